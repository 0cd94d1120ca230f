/*
 * Shows one property-repair record with its comment thread and lets the user post a comment or
 * open a remove or report action from a popup menu. onCreate binds views, builds a hidden list
 * header from a separate layout and starts a refresh of the XRecyclerView. loadDetail requests the
 * record by the intent's "id" extra and passes the response to ComplaintDetailHandler, while
 * buildItems flattens a response's comments and replies into list items. onClick opens the comment
 * box, publishes its text as a comment or reply depending on commitMode, or closes the box.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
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
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.PropertyRepairResponse;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WuyeBaoxiuDetailActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {

    List<ListItem> items = new ArrayList<ListItem>();
    LinearLayoutManager layoutManager;
    XRecyclerView detailContent;
    View headerView;
    YeweihuiTousujianyiDetailAdapter adapter;
    RelativeLayout rightActionContainer;
    RelativeLayout leftActionContainer;
    NFNineGridView nineGridView;
    PropertyRepairResponse repairDetail;
    RelativeLayout opbuttonContainer;
    TextView writeCommit;
    LinearLayout commitContainer;
    TextView commitNow;
    EditText contentToCommit;
    CustTitle title;

    TextView replyCountText;
    TextView likeCountText;

    /**
     * Read only when commitMode is 2, as the replyId sent with the post.
     */
    int replyToId;
    /**
     * Read only when commitMode is 2; its id is sent as toUserId.
     */
    UserProfile replyTarget;
    /**
     * onClick sets this to 1 when the comment box opens; the value 2 adds the reply fields to the
     * publish request.
     */
    int commitMode;

    TextView timeText;
    TextView addressText;
    TextView ownerText;
    TextView statusText;
    TextView typeText;
    TextView priorityText;
    TextView contentTitleText;
    TextView contentText;
    ImageView moreIcon;
    TextView dateText;
    TextView phoneText;
    /**
     * Stays null until onCreate fetches the service; onClick toggles the keyboard through it.
     */
    InputMethodManager inputMethodManager = null;
    int spareIndex;

    List<int[]> itemSpans = new ArrayList<>();

    /**
     * Substitutes the intent's "id" extra into the path, using 0 when the extra is absent. For
     * example, id 42 gives ServerConfig.apiBase + "/xilin/property/repair/42/detail/".
     */
    public void loadDetail() {
        ApiClient httpClient = new ApiClient();
        httpClient.request(this, ServerConfig.apiBase + "/xilin/property/repair/{id}/detail/".replace("{id}", getIntent().getIntExtra("id", 0) + ""), new ComplaintDetailHandler(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.write_commit:
                commitContainer.setVisibility(View.VISIBLE);
                contentToCommit.setHint("请输入要发表的内容");
                contentToCommit.setFocusable(true);
                contentToCommit.setFocusableInTouchMode(true);
                contentToCommit.requestFocus();
                // toggleSoftInputFromWindow flips the keyboard's current state rather than forcing
                // it open, so the keyboard shows only if it was hidden.
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Mode 1 marks a top-level comment, so the publish step leaves out replyId and
                // toUserId.
                commitMode = 1;
                break;
            case R.id.commit_now:
                // Only zero-length text is refused; text made only of spaces is posted.
                if (contentToCommit.getText().toString().length() < 1) {
                    AppUtils.showToast(WuyeBaoxiuDetailActivity.this, "评论内容不能为空！");
                    return;
                }
                JSONObject paramJsonCommit = new JSONObject();
                try {
                    // The record id comes from the same "id" extra that loadDetail uses, so the
                    // comment attaches to the record on screen.
                    paramJsonCommit.put("messageId", getIntent().getIntExtra("id", 0));
                    paramJsonCommit.put("content", contentToCommit.getText().toString());
                    // replying to a specific reply
                    if (commitMode == 2) {
                        // Mode 2 needs replyToId and replyTarget to be set beforehand; with a null
                        // replyTarget, getId throws.
                        paramJsonCommit.put("replyId", replyToId);
                        paramJsonCommit.put("toUserId", replyTarget.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nfnf", "paramJsonCommit:" + paramJsonCommit);
                ApiClient httpClient = new ApiClient();
                httpClient.postJson(WuyeBaoxiuDetailActivity.this, "/xilin/property/repair/reply/publish/", paramJsonCommit, new WuyeBaoxiuCommentResponseHandler(this));
                break;
            case R.id.commitContainer:
                // Closing the box toggles the keyboard a second time, which undoes the toggle made
                // when the box opened.
                commitContainer.setVisibility(View.GONE);
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    /**
     * Each comment becomes a LocationItem tagged 1, followed by its replies as ReplyItems tagged
     * 2, and each reply carries its parent's commentId through withCommentId. For example, comment
     * A with replies r1 and r2 and comment B with null replies give [A, r1, r2, B]. The comments
     * list itself must be non-null. The result is a new list and does not touch the items field.
     */
    public List<ListItem> buildItems(PropertyRepairResponse propertyRepairResponse) {
        List<ListItem> list = new ArrayList<>();
        propertyRepairResponse.getPropertyRepair().getComments();
        int len = propertyRepairResponse.getPropertyRepair().getComments().size();
        // one entry per comment, followed by its replies
        for (int i = 0; i < len; i++) {
            list.add(new LocationItem(1, propertyRepairResponse.getPropertyRepair().getComments().get(i)));
            // A null replies list is skipped, so a comment without replies still gets its own
            // entry.
            if (propertyRepairResponse.getPropertyRepair().getComments().get(i).getReplies() != null) {
                int len2 = propertyRepairResponse.getPropertyRepair().getComments().get(i).getReplies().size();
                for (int j = 0; j < len2; j++) {
                    list.add(new ReplyItem(2, propertyRepairResponse.getPropertyRepair().getComments().get(i).getReplies().get(j).withCommentId(propertyRepairResponse.getPropertyRepair().getComments().get(i).getCommentId())));
                }
            }
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuye_baoxiu_detail);
        // bind must follow setContentView, since it looks views up in the inflated layout, and
        // must come before title and detailContent are used below.
        ButterKnife.bind(this);
        title.setLeftImage(R.mipmap.icon_title_return);
        title.setCenterText("报修详情");
        title.setOnClickLeftListener(new WuyeBaoxiuDetailFinishListener(this));
        title.setRightTextColor(getResources().getColor(R.color.secondary_text));
        itemSpans.add(null);
        itemSpans.add(new int[]{1, 2});
        itemSpans.add(new int[]{1, 2});
        itemSpans.add(new int[]{1, 3});


        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new WuyeBaoxiuRefreshListener(this));
        // Passing detailContent as the parent with attachToRoot false gives the header the list's
        // layout parameters without adding it; addHeaderView adds it further down.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_wuye_baoxiu_detail_header, detailContent, false);
        nineGridView = (NFNineGridView) headerView.findViewById(R.id.image_gallery);
        moreIcon = (ImageView) headerView.findViewById(R.id.user_name1_avatar_view);
        timeText = (TextView) headerView.findViewById(R.id.time_stamp);
        contentTitleText = (TextView) headerView.findViewById(R.id.content_title);
        contentText = (TextView) headerView.findViewById(R.id.content);
        addressText = (TextView) headerView.findViewById(R.id.commit_num_text);
        ownerText = (TextView) headerView.findViewById(R.id.order_owner_text);
        statusText = (TextView) headerView.findViewById(R.id.repair_status_display);
        replyCountText = (TextView) headerView.findViewById(R.id.op_btn1);
        likeCountText = (TextView) headerView.findViewById(R.id.op_btn2);
        dateText = (TextView) headerView.findViewById(R.id.yeweihui_unread_count_21_date_text_3);
        typeText = (TextView) headerView.findViewById(R.id.fee_02_type_text_2);
        priorityText = (TextView) headerView.findViewById(R.id.fee_04_priority_text);
        leftActionContainer = (RelativeLayout) headerView.findViewById(R.id.fee_01_left_action_container);
        phoneText = (TextView) headerView.findViewById(R.id.confirm_address_phone_text_2);
        rightActionContainer = (RelativeLayout) headerView.findViewById(R.id.fee_03_right_action_container);

        moreIcon.setOnClickListener(new OwnerIndexClickListener(this));

        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A placeholder adapter built from two nulls gives the list an adapter before any data is
        // set.
        detailContent.setAdapter(new YeweihuiTousujianyiDetailAdapter(null, null));
        // refresh starts loading right away through the loading listener set above, so the first
        // fetch needs no pull from the user.
        detailContent.refresh();
        contentToCommit.addTextChangedListener(new CommitTextColorWatcher(this));
    }

    @Override
    public void call(View parentView, int itemId) {
        switch (itemId) {
            // remove entry of the popup menu
            case R.id.shanchu:
                final MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
                // Reads repairDetail's title, so repairDetail must be set before this entry is
                // chosen.
                dialog.content("确定要移除:" + repairDetail.getPropertyRepair().getTitle() + "？");
                dialog.contentColor(Color.BLACK);
                dialog.positiveText("确定");
                dialog.negativeText("取消");
                dialog.onPositive(new WuyeDeleteDialogCallback(this));
                dialog.onNegative(new WuyeBaoxiuDialogListener(this));
                dialog.show();
                break;
            // report entry of the popup menu
            case R.id.jubao_item:
                Intent intent = new Intent(this, XilinWebviewActivity.class);
                // For id 42 and community 7, the query is
                // complainedUserId=0&moduleId=42&moduleType=<ReportTypeRepair
                // value>&communityId=7, appended to ServerConfig.apiBase + "/xilin/complainPage".
                String url = ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=0&moduleId=" + getIntent().getIntExtra("id", 0) + "&moduleType=" + ReportType.ReportTypeRepair.getValue() + "&communityId=" + AppUtils.getCurrentCommunity().getId();
                intent.putExtra("title", "举报");
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }

    /**
     * Dismissing the popup triggers nothing here.
     */
    @Override
    public void call() {

    }
}
