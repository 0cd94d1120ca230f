/*
 * Shows one help request with its comments and replies, and lets the viewer comment, reply,
 * contact the publisher, respond to the request, report it or delete it. loadDetail fetches the
 * detail by the id in the launching intent, and buildListItems turns a SeekHelpResponse into the
 * flat item list for the recycler. Button clicks arrive in onClick, where each action is first
 * checked against PermissionChecker, and popup menu picks arrive in call(View, int). Comments and
 * replies share one input box: replyMode picks which one is sent, and replyId and replyTarget are
 * posted only in reply mode.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.R;
import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.SeekHelpResponse;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.ActionSheetDialog;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;
import com.shehabic.droppy.DroppyClickCallbackInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QiuzhuDetailActivity extends AuthBaseActivity implements DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {

    //附加数据
    List<ListItem> commentList = new ArrayList<>();
    /**
     * Fetched in onCreate and used to toggle the soft keyboard when the comment box opens or
     * closes.
     */
    InputMethodManager inputManager = null;

    /**
     * Inflated in onCreate and added to detailContent as its header row; the header view fields
     * below are looked up inside it.
     */
    View headerView = null;


    /**
     * The contact, respond and delete paths dereference this, so it must be non-null before those
     * buttons or menu items are used.
     */
    SeekHelpResponse detailBean;

    /**
     * These views, from title to writeCommitContainer and from secondBtnImg to contentContainer,
     * are assigned by QiuzhuDetailActivity_ViewBinding rather than in onCreate.
     */
    CustTitle title;

    XRecyclerView detailContent;

    LinearLayout opbuttonContainer;
    TextView writeCommit;
    TextView connectHim;
    View bottomSep;
    TextView responseNow;
    EditText contentToCommit;
    LinearLayout commitContainer;
    TextView commitNow;
    LinearLayout writeCommitContainer;
    //需要动态替换的视图
    NFNineGridView nineGridView;
    TextView priceText;
    TextView distanceText;
    TextView contentView;
    TextView contentText;
    ImageView ownerAvatar;
    TextView contactHint;
    TextView statusText;
    TextView publishTime;
    TextView ownerName;
    TextView locationText;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView imageView5;
    LinearLayout imageContainer;
    ImageView secondBtnImg;
    LinearLayout connectHimContainer;
    ImageView deleteTips;
    RelativeLayout contentContainer;

    //回复数据
    int replyMode; //1、评论   2、回复
    int selectedIndex;
    /**
     * Read only when replyMode is 2, where its id is posted as toUserId.
     */
    UserProfile replyTarget;
    /**
     * Posted as replyId, and only in reply mode.
     */
    int replyId;

    LinearLayoutManager layoutManager;
    LinliQiuzhuDetailAdapter adapter;


    /**
     * Builds the URL from the intent's id, which defaults to 0 when the extra is missing. For
     * example, id 42 gives apiBase + /xilin/seekHelpMessage/42/detail/. QiuzhuDetailHandler
     * receives the response.
     */
    public void loadDetail(){


        new SyrorixHttpClient()
                .get(this,
                        ServerConfig.apiBase
                                + "/xilin/seekHelpMessage/{id}/detail/".replace("{id}", "" + getIntent().getIntExtra("id", 0)),
                        new QiuzhuDetailHandler(QiuzhuDetailActivity.this));

    }

    /**
     * Request code 1 is the one the respond button uses. A successful response therefore also
     * closes this detail screen, and any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK && requestCode == 1 ){
            finish();


        }
    }

    /**
     * For each action, a right other than HAS_RIGHT shows the auth status dialog and ends the
     * click before anything else runs.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.write_commit:
                if( PermissionChecker.getRight(PermissionChecker.SEEK_HELP_COMMENT) != RoleType.HAS_RIGHT){
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.SEEK_HELP_COMMENT));
                    return;
                }

                // Opens the box in comment mode and focuses the field. Setting replyMode to 1
                // keeps replyId and toUserId out of the post.
                commitContainer.setVisibility(View.VISIBLE);
                contentToCommit.setHint("请输入要发表的内容");
                contentToCommit.setFocusable(true);
                contentToCommit.setFocusableInTouchMode(true);
                contentToCommit.requestFocus();
                inputManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                replyMode =1;
                break;
            case R.id.connect_him:

                if(  PermissionChecker.getRight(PermissionChecker.SEEK_HELP_CONTACT) != RoleType.HAS_RIGHT){
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.SEEK_HELP_CONTACT));
                    return;
                }

                final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);

                actionSheetDialog.build();
                actionSheetDialog.setCancelable(false);
                actionSheetDialog.setCanceledOnTouchOutside(false);
                actionSheetDialog.addSheetItem("发送消息", ActionSheetDialog.SheetColor.Blue, new QiuzhuChatItemClickListener(QiuzhuDetailActivity.this));
                // With an empty publisher phone number the click ends after a toast, so the sheet
                // appears only when both items were added.
                if(!TextUtils.isEmpty(detailBean.getSeekHelp().getPublisher().getPhoneNumber())){
                    actionSheetDialog.addSheetItem("拨打电话", ActionSheetDialog.SheetColor.Blue, new QiuzhuCallItemListener(this));
                }else{
                    Toast.makeText(this, "未找到联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }


                actionSheetDialog.show();

                break;
            case R.id.response_now:
                if(  PermissionChecker.getRight(PermissionChecker.SEEK_HELP_RESPONSE) != RoleType.HAS_RIGHT){
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.SEEK_HELP_RESPONSE));
                    return;
                }

                // Responding also requires a bound phone number; without one, a dialog offers to
                // bind it and the click ends.
                if(!AppUtils.hasPhoneNumber()){
                    MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(this);
                    materialDialog.content("请先绑定手机号！");
                    materialDialog.contentColor(Color.BLACK);
                    materialDialog.positiveText("去绑定");
                    materialDialog.negativeText("以后再说");
                    materialDialog.onNegative(new QiuzhuDetailDialogCallback(this));
                    materialDialog.onPositive(new BindPhoneDialogCallback(this));
                    materialDialog.show();
                    return;
                }

                Intent intent = new Intent(this, QiuzhuResponseActivity.class);
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                intent.putExtra("isFree", detailBean.getSeekHelp().getIsFree());
                // Time type "0" passes the service time itself; any other value passes the text
                // for "no limit".
                intent.putExtra("time", "0".equals(detailBean.getSeekHelp().getTimeType())?detailBean.getSeekHelp().getServiceTime():"不限");

                intent.putExtra("username", detailBean.getSeekHelp().getPublisher().getUserName());
                intent.putExtra("userid", detailBean.getSeekHelp().getPublisher().getUserId());
                intent.putExtra("avator", detailBean.getSeekHelp().getPublisher().getAvatar());

                // The img extra is set only when the request has images, and it uses the first
                // one; otherwise the response screen gets no img extra.
                if(detailBean.getSeekHelp().getImages().size()>0){
                    intent.putExtra("img", detailBean.getSeekHelp().getImages().get(0).getUrl());
                }

                intent.putExtra("title", detailBean.getSeekHelp().getTitle());

                startActivityForResult(intent, 1);
                break;
            // Tapping the box's container hides the box and toggles the keyboard again.
            case R.id.commit_container:
                commitContainer.setVisibility(View.GONE);
                inputManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.commit_now:
                // An empty comment is rejected with a toast before any JSON is built.
                if(TextUtils.isEmpty(contentToCommit.getText().toString())){
                    AppUtils.showToast(QiuzhuDetailActivity.this,"评论内容不能为空！");
                    return;
                }
                JSONObject postObject = new JSONObject();


                try {
                    postObject.put("seekHelpMessageId", getIntent().getIntExtra("id", 0));
                    postObject.put("content", contentToCommit.getText().toString());
                    // Reply mode requires replyTarget to be set, because its id is read here.
                    if(replyMode==2){
                        postObject.put("replyId", replyId);
                        postObject.put("toUserId", replyTarget.getId());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Comments and replies share this endpoint, and QiuzhuCommentHandler handles the
                // result.
                new SyrorixHttpClient()
                        .postJson(QiuzhuDetailActivity.this,
                                "/xilin/seekHelpMessage/reply/publish/",
                                postObject,
                                new QiuzhuCommentHandler(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiuzhu_detail);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("求助详情");
        title.setOnClickLeftListener(new QiuzhuDetailCloseListener(this));

        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);

        // Inflated with detailContent as the parent but not attached, so that addHeaderView can
        // take it as a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_qiuzhu_detail_header, detailContent, false);
        imageContainer = (LinearLayout) headerView.findViewById(R.id.zan_num_zan_avatar_container);
        nineGridView = (NFNineGridView) headerView.findViewById(R.id.imgGrid);
        priceText = (TextView) headerView.findViewById(R.id.contentView_price_text_2);
        distanceText = (TextView) headerView.findViewById(R.id.award);
        contentView = (TextView) headerView.findViewById(R.id.content);
        contentText = (TextView) headerView.findViewById(R.id.serviceorder_container_03_content_text);
        ownerAvatar = (ImageView) headerView.findViewById(R.id.user_header);
        contactHint = (TextView) headerView.findViewById(R.id.about_xilin_container_contact_hint);
        statusText = (TextView) headerView.findViewById(R.id.about_xilin_container_subject_text);
        publishTime = (TextView) headerView.findViewById(R.id.commit_num_text);
        ownerName = (TextView) headerView.findViewById(R.id.user_info);
        locationText = (TextView) headerView.findViewById(R.id.pub_date);
        imageView1 = (ImageView) headerView.findViewById(R.id.img01_image_view1);
        imageView2 = (ImageView) headerView.findViewById(R.id.img02_image_view2);
        imageView3 = (ImageView) headerView.findViewById(R.id.img03_image_view3);
        imageView4 = (ImageView) headerView.findViewById(R.id.img04_image_view4);
        imageView5 = (ImageView) headerView.findViewById(R.id.img05_image_view5);
        // the header stays hidden until the detail has been loaded
        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        // Only pull-to-refresh is enabled; comments are not loaded page by page.
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new QiuzhuRefreshListener(this));

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Starts with an adapter that has null data. refresh() is called only after the loading
        // listener above is set, so that listener sees the first refresh.
        detailContent.setAdapter(new LinliQiuzhuDetailAdapter(null, null));
        detailContent.refresh();

        contentToCommit.addTextChangedListener(new QiuzhuCommitTextWatcher(this));
    }

    /**
     * Popup menu callback: the report item opens the report page in a web view, and the delete
     * item asks for confirmation first.
     */
    @Override
    public void call(View view, int id) {
        switch (id){
            case R.id.jubao_item:
                Intent intent = new Intent(this, XilinWebviewActivity.class);
                intent.putExtra("title", "举报");
                // The report URL carries this request's id as moduleId, the helping report type
                // and the current community's id, with complainedUserId fixed at 0.
                intent.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=0&moduleId="+getIntent().getIntExtra("id", 0)+"&moduleType="+ReportType.ReportTypeHelping.getValue()+"&communityId="+ AppUtils.getCurrentCommunity().getId());
                startActivity(intent);
                break;
            case R.id.shanchu:
                MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(QiuzhuDetailActivity.this);
                // The message quotes the request title. Confirming goes to DeleteConfirmListener,
                // and cancelling goes to QiuzhuDetailDialogListener.
                materialDialog.content("确定要移除:"+ detailBean.getSeekHelp().getTitle()+"？");
                materialDialog.contentColor(Color.BLACK);
                materialDialog.positiveText("确定");
                materialDialog.negativeText("取消");
                materialDialog.onPositive(new DeleteConfirmListener(this));
                materialDialog.onNegative(new QiuzhuDetailDialogListener(this));
                materialDialog.show();
                break;
        }
    }

    /**
     * Dismissing the popup menu needs no action.
     */
    @Override
    public void call() {}

    // each comment is followed by its replies
    public List<ListItem> buildListItems(SeekHelpResponse detailBean){

        // Builds a new local list and leaves the commentList field of the same name unchanged. For
        // example, comment A with two replies and comment B with null replies gives [A(1),
        // A.r1(2), A.r2(2), B(1)].
        List<ListItem> commentList = new ArrayList<>();


        // No comments, or a null content on the first one, gives an empty list.
        if(!detailBean.getSeekHelp().getComments().isEmpty() && detailBean.getSeekHelp().getComments().get(0).getContent()!=null){
            int len = detailBean.getSeekHelp().getComments().size();

            for(int i=0;i<len;i++){

                commentList.add(new LocationItem(1, detailBean.getSeekHelp().getComments().get(i)));


                if(detailBean.getSeekHelp().getComments().get(i).getReplies()!=null ){
                    int replyCount = detailBean.getSeekHelp().getComments().get(i).getReplies().size();

                    for(int j=0; j< replyCount;j++){

                        ForumData.KnowledgeData.Comment.CommentReply bean = detailBean.getSeekHelp().getComments().get(i).getReplies().get(j);

                        // Each reply is stamped with its parent comment's id through setCommentId,
                        // and the value returned by that call becomes the item's payload.
                        ReplyItem itemBean = new ReplyItem(2, bean.setCommentId(detailBean.getSeekHelp().getComments().get(i).getId()));
                        commentList.add(itemBean);
                    }


                }
            }

        }

        return commentList;

    }

    /** Shows the dialog for a missing right, under the name the listeners call. */
    public void handleNoRight(com.syrorix.xilin.bean.RoleType type) {
        showAuthStatusDialog(type);
    }
}
