/*
 * Shows one interaction message with its replies, and lets the user comment on it or answer a
 * comment. onCreate binds the views, builds a hidden header, sets a placeholder adapter, starts a
 * refresh through PoliceInteractionRefreshListener and registers a local broadcast receiver, which
 * onDestroy removes. loadDetail fetches the message named by the "id" extra into
 * InteractionDetailLoadHandler, and buildItems flattens the loaded message into typed rows.
 * onClick runs the comment box: write_commit opens it, commit_container closes it and commit_now
 * posts its text, adding the reply fields when commitMode is 2. call handles the drop-down menu
 * items: delete confirmation, report page and progress screen.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.R;
import com.syrorix.xilin.adapter.PoliceAnswerDetailAdapter;
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter;
import com.syrorix.xilin.bean.HeaderItem;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.MessageResponse;
import com.syrorix.xilin.bean.RecordItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoliceAndPeopleInteractionDetailActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {
    CustTitle title;
    LinearLayout commitContainer;
    XRecyclerView detailContent;
    TextView writeCommit;
    RelativeLayout opbuttonContainer;
    View opbtnSep;
    EditText contentToCommit;
    TextView commitNow;
    ImageView deleteTips;
    RelativeLayout contentContainer;
    /**
     * buildItems and the delete dialog both read this, so it must be set before either runs.
     */
    MessageResponse messageDetail;
    ImageView headerImage;
    TextView headerName;
    TextView headerTime;
    TextView headerContent;
    TextView headerStatus;
    TextView headerLocation;
    // 1: comment on the message, 2: reply to a comment
    int commitMode;
    /**
     * Sent as "replyId" only when commitMode is 2.
     */
    int replyId;
    /**
     * Its id is sent as "toUserId" in reply mode, so it must be non-null whenever commitMode is 2.
     */
    UserProfile replyTarget;
    NFNineGridView imageGrid;
    int position;
    // Where a reply row goes in items: after the tapped row and its replies.
    int pendingIndex;
    View headerView;
    /**
     * Stays null until onCreate; onClick toggles the keyboard through it.
     */
    InputMethodManager inputMethodManager = null;
    List<ListItem> items = new ArrayList<>();
    LinearLayoutManager layoutManager;
    List<int[]> itemTypes = new ArrayList<>();
    PoliceAnswerDetailAdapter answerAdapter;

    /**
     * Rows come out in a fixed order: a police-reply header (type 3) with one type-5 row per
     * police reply, a comment header (type 3) only for a public message, then each comment as a
     * type-1 row followed by its sub-replies as type-2 rows. For example, one police reply and a
     * public message with two comments, the first having two sub-replies, give header, police row,
     * header, comment, sub, sub, comment, which is seven rows. It reads messageDetail, not its
     * argument.
     */
    public List<ListItem> buildItems(MessageResponse messageResponse){
        List<ListItem> allItems = new ArrayList<>();
        messageDetail.getMessage().getReplies();
        int replyCount = messageDetail.getMessage().getReplies().size();
        int policeReplyCount = messageDetail.getMessage().getPoliceReplies().size();
        // With no police replies neither the header nor any police rows are added.
        if(policeReplyCount>0){
            HeaderItem huodong = new HeaderItem(3,"民警答复");
            allItems.add(huodong);
        }
        for(int i=0;i<policeReplyCount;i++){
            RecordItem item = new RecordItem(5,messageDetail.getMessage().getPoliceReplies().get(i));
            allItems.add(item);
        }
        // A non-public message still gets its comment rows; only the header is left out.
        if(messageDetail.getMessage().isPublic()) {
            // The count in the header comes from getReplyNum, not from the size of the replies
            // list.
            HeaderItem huodong = new HeaderItem(3, "评价(" + messageDetail.getMessage().getReplyNum() + ")");
            allItems.add(huodong);
        }
        for(int i=0;i<replyCount;i++){
            LocationItem item = new LocationItem(1,messageDetail.getMessage().getReplies().get(i));
            allItems.add(item);
            // A null sub-reply list is skipped, and an empty one adds nothing.
            if(messageDetail.getMessage().getReplies().get(i).getSubReplies()!=null){
                int subReplyCount = messageDetail.getMessage().getReplies().get(i).getSubReplies().size();
                for(int k=0;k<subReplyCount;k++){
                    // Each sub-reply is passed the user of the comment it sits under through
                    // withReplyUser before it is wrapped.
                    ReplyItem replyItem =
                            new ReplyItem(2,messageDetail.getMessage()
                                    .getReplies().get(i).getSubReplies().get(k).withReplyUser(messageDetail.getMessage().getReplies().get(i).getUser()));
                    allItems.add(replyItem);
                }
            }
        }
        return allItems;
    }

    /**
     * A missing "id" extra falls back to 0, and that id is still requested.
     */
    public void loadDetail(){
        final SyrorixHttpClient httpClient = new SyrorixHttpClient();
        // replace acts on the path literal before apiBase is prepended, so id 42 yields apiBase +
        // "/xilin/p2p/message/42/detail/".
        String url = ServerConfig.apiBase + "/xilin/p2p/message/{id}/detail/".replace("{id}",""+getIntent().getIntExtra("id",0));
        httpClient.fetch(this, url, new InteractionDetailLoadHandler(this));
    }

    public void onClick(View view) {
        JSONObject paramJsonCommit;
        int viewId = view.getId();
        switch (viewId) {
            case R.id.write_commit:
                // A user whose RIGHT_KEY value is not HAS_RIGHT gets the auth status dialog and
                // the box stays closed.
                if(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY)!= RoleType.HAS_RIGHT){
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
                    return;
                }
                commitContainer.setVisibility(View.VISIBLE);
                contentToCommit.setHint("请输入要发表的内容");
                // The field is made focusable first, because requestFocus does nothing on a view
                // that cannot take focus.
                contentToCommit.setFocusable(true);
                contentToCommit.setFocusableInTouchMode(true);//设置触屏
                contentToCommit.requestFocus();//请求焦点
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                // In mode 1 the request carries only messageId and content.
                commitMode = 1;
                break;
            case R.id.commit_container:
                commitContainer.setVisibility(View.GONE);
                // Toggles the keyboard back, pairing with the toggle made when the box opened.
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.commit_now:
                // Only an empty field is refused; the length is not trimmed, so text of spaces
                // alone passes.
                if(contentToCommit.getText().toString().length()<1) {
                    AppUtils.showToast(this, "评论内容不能为空！");
                    return;
                }
                paramJsonCommit = new JSONObject();
                try {
                    paramJsonCommit.put("messageId",getIntent().getIntExtra("id",0));
                    paramJsonCommit.put("content",contentToCommit.getText().toString());
                    if(commitMode==2){
                        paramJsonCommit.put("replyId",replyId);
                        paramJsonCommit.put("toUserId",replyTarget.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nfnf","paramJsonCommit:"+paramJsonCommit);
                // The path is passed without apiBase, unlike loadDetail; the result goes to
                // CommentSubmitHandler.
                new SyrorixHttpClient().postJson(this,"/xilin/p2p/message/reply/publish/",paramJsonCommit,new CommentSubmitHandler(this));
                break;
        }
    }

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager16;
    IntentFilter filter;
    BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_police_and_people_interaction_detail);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new PoliceDetailCloseListener(this));
        
        // Index 0 is filled with null so the three pairs sit at indexes 1, 2 and 3.
        itemTypes.add(null);
        itemTypes.add(new int[]{1, 2});
        itemTypes.add(new int[]{1, 2});
        itemTypes.add(new int[]{1, 3});
        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);
        // With loading more off, only refresh reaches the loading listener.
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new PoliceInteractionRefreshListener(this));
        // Inflating against detailContent without attaching gives the header layout params from
        // the list; addHeaderView then attaches it.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_call_the_police_detail_header, detailContent, false);
        imageGrid = headerView.findViewById(R.id.imgGrid);
        headerImage = headerView.findViewById(R.id.user_name1_avatar_view);
        headerName = headerView.findViewById(R.id.user_name);
        headerTime = headerView.findViewById(R.id.date);
        headerContent = headerView.findViewById(R.id.content);
        headerStatus = headerView.findViewById(R.id.op_btn1);
        headerLocation = headerView.findViewById(R.id.op_btn2);
        headerImage.setOnClickListener(new InteractionPersonClickListener(this));
        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        inputMethodManager = (InputMethodManager)getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        detailContent.setAdapter(new YeweihuiTousujianyiDetailAdapter(null,null));
        // Starts a refresh from code, so the first load goes through the same listener as a user's
        // pull.
        detailContent.refresh();
        contentToCommit.addTextChangedListener(new PoliceInteractionCommitColorWatcher(this));

        localBroadcastManager16 = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
        refreshReceiver = new PoliceInteractionDetailReceiver(this);
        // Registered on the local bus, so only broadcasts sent through LocalBroadcastManager in
        // this app reach the receiver.
        localBroadcastManager16.registerReceiver(refreshReceiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive this screen.
        localBroadcastManager16.unregisterReceiver(refreshReceiver);
    }

    @Override
    public void call(View view, int i) {
        switch (i){
            case R.id.shanchu:
                MaterialDialog.Builder dialogDel = new MaterialDialog.Builder(this);
                // The prompt quotes the message content, so the detail must already be loaded.
                dialogDel.content("确定要移除:"+messageDetail.getMessage().getContent()+"？");
                dialogDel.contentColor(Color.BLACK);
                dialogDel.positiveText("确定");
                dialogDel.negativeText("取消");
                dialogDel.onPositive(new ComplaintDeleteConfirmListener(this));
                dialogDel.onNegative(new PoliceInteractionDialogCallback(this));
                dialogDel.show();
                break;
            case R.id.jubao_item:
                Intent reportIntent = new Intent(PoliceAndPeopleInteractionDetailActivity.this, XilinWebviewActivity.class);
                reportIntent.putExtra("title", "举报");
                // For message id 7 the URL carries moduleId=7 with complainedUserId fixed at 0,
                // the complaints-and-suggestions report type and the current community's id.
                reportIntent.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=0&moduleId="+getIntent().getIntExtra("id",0)+"&moduleType="+ ReportType.ReportTypeComplaintsAndSuggestions.getValue()+"&communityId="+ AppUtils.getCurrentCommunity().getId());
                startActivity(reportIntent);
                break;
            case R.id.chuli_progress:
                Intent processIntent = new Intent(PoliceAndPeopleInteractionDetailActivity.this,TousuProcessNewActivity.class);
                processIntent.putExtra("id",getIntent().getIntExtra("id",0));
                startActivity(processIntent);
                break;
        }
    }

    @Override
    public void call() {

    }
}
