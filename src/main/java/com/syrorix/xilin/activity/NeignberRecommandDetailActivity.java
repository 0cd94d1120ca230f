/*
 * Shows one convenience-recommendation entry with its comment thread and lets the user comment,
 * like or unlike, delete or report it. onCreate sets up the title bar, inflates a hidden header
 * into the XRecyclerView and calls refresh(), which hands control to RecommandRefreshListener.
 * loadDetail fetches the entry named by the "id" intent extra, and buildCommentList flattens the
 * response's replies into list rows. onClick handles the bound buttons, and call(View,int) handles
 * popup-menu choices. The "id" extra is read with a default of 0 and keys every request.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.syrorix.xilin.adapter.NeignberRecommandDetailAdapter;
import com.syrorix.xilin.adapter.SharedMessageDetailAdapter;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.RecommendDetailResponse;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Droppy's click and dismiss callbacks: menu choices arrive in call(View,int), and the
 * dismiss callback call() does nothing.
 */
public class NeignberRecommandDetailActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {
    ImageView zanAvatar6;
    LinearLayoutManager layoutManager;
    NeignberRecommandDetailAdapter adapter;
    /**
     * Selects the kind of post commit_now sends: 1 is a plain comment (set by write_commit), and 2
     * also sends replyId and replyTarget's id.
     */
    int commitType;
    int replyId;
    /**
     * Read only when commitType is 2, and then it must be non-null because its id goes into the
     * request.
     */
    UserProfile replyTarget;
    int replyPosition;
    View headerView;
    LinearLayout commitContainer;
    TextView commitNow;
    RelativeLayout contentContainer;
    EditText contentToCommit;
    ImageView deleteTips;
    XRecyclerView detailContent;
    /**
     * Holds the loaded detail response; the like button reads its evaluated flag, so it must be
     * set before zan_container is clicked.
     */
    RecommendDetailResponse contactInfo;
    TextView userName;
    TextView recommandTypeText;
    TextView phoneText;
    NFNineGridView imageGrid;
    TextView goodCommentText;
    TextView reliabilityText;
    TextView addressText;
    TextView distanceText;
    ImageView moreButton;
    ImageView badgeIcon;
    RelativeLayout opbuttonContainer;
    View opbuttonContainerSep;
    ImageView headerIcon;
    TextView commitNumText;
    TextView descriptionText;
    TextView reliebleNum;
    LinearLayout zanAvatarContainer;
    RelativeLayout phoneContainer;
    CustTitle title;
    RelativeLayout addressContainer;
    ImageView zanAvatar1;
    ImageView zanAvatar2;
    TextView writeCommit;
    ImageView zanAvatar3;
    ImageView zanAvatar4;
    ImageView zanAvatar5;
    LinearLayout zanContainer;
    ImageView zanImg;
    /**
     * Built from the response by buildCommentList, with top-level replies followed by their
     * sub-replies.
     */
    List<ListItem> commentList = new ArrayList<>();
    /**
     * Assigned in onCreate; onClick uses it to toggle the keyboard, so clicks before onCreate
     * finishes would fail.
     */
    InputMethodManager inputMethodManager = null;

    /**
     * Flattens two levels of replies into one list, tagging each row with a view type. For
     * example, replies A (two sub-replies) and B (none) give [A:1, A1:2, A2:2, B:1]. The outer
     * replies list is read without a null check, so the response must contain it.
     */
    public List<ListItem> buildCommentList(RecommendDetailResponse response) {
        List<ListItem> items = new ArrayList<>();
        response.getContactInfo().getReplies();
        int size = response.getContactInfo().getReplies().size();
        for (int i = 0; i < size; i++) {
            // type 1: a reply
            items.add(new LocationItem(1, response.getContactInfo().getReplies().get(i)));
            // A reply with a null sub-reply list adds only its own type-1 row.
            if (response.getContactInfo().getReplies().get(i).getReplies() != null) {
                int subSize = response.getContactInfo().getReplies().get(i).getReplies().size();
                for (int j = 0; j < subSize; j++) {
                    // type 2: a sub-reply of that reply
                    items.add(new ReplyItem(2,
                            response.getContactInfo().getReplies().get(i).getReplies().get(j)
                                    .withCommentId(response.getContactInfo().getReplies().get(i).getId())));
                }
            }
        }
        return items;
    }

    public void loadDetail() {
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.get(NeignberRecommandDetailActivity.this,
                ServerConfig.apiBase + "/xilin/recommendation/contactInfo/{id}/detail/"
                        .replace("{id}", "" + getIntent().getIntExtra("id", 0)),
                new NeighberRecommandDetailCallback(NeignberRecommandDetailActivity.this));
    }

    /**
     * Dispatches on the clicked view's id; permission-gated actions stop early and show the
     * auth-status dialog.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_container:
                commitContainer.setVisibility(View.GONE);
                // toggleSoftInputFromWindow flips the keyboard state rather than forcing it
                // hidden, so this closes the keyboard only if it is showing.
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.commit_now:
                // Blank input is rejected with a toast and nothing is sent.
                if (TextUtils.isEmpty(contentToCommit.getText().toString())) {
                    AppUtils.showToast(this, "评论内容不能为空！");
                    return;
                }
                JSONObject param = new JSONObject();
                try {
                    param.put("contactInfoId", getIntent().getIntExtra("id", 0));
                    param.put("content", contentToCommit.getText().toString());
                    // A reply adds the target comment id and the user being answered; a plain
                    // comment sends only the entry id and the text.
                    if (commitType == 2) {
                        param.put("replyId", replyId);
                        param.put("toUserId", replyTarget.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nfnf", "param:" + param.toString());
                SyrorixHttpClient client = new SyrorixHttpClient();
                client.post(NeignberRecommandDetailActivity.this, "/xilin/recommendation/contactInfo/reply/publish/", param,
                        new NeighborRecommandCommentHandler(NeignberRecommandDetailActivity.this));
                break;
            case R.id.write_commit:
                // Commenting needs the COMMENT right; otherwise the dialog reports the current
                // right and the input panel stays hidden.
                if (PermissionChecker.getRight(PermissionChecker.COMMENT) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.COMMENT));
                    return;
                }
                commitContainer.setVisibility(View.VISIBLE);
                contentToCommit.setHint("请输入要发表的内容");
                contentToCommit.setFocusable(true);
                contentToCommit.setFocusableInTouchMode(true);
                contentToCommit.requestFocus();
                // Called after requestFocus so the keyboard opens on the edit box.
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                commitType = 1;
                break;
            case R.id.zan_container:
                // Liking needs the EVALUATE right and is checked before contactInfo is read.
                if (PermissionChecker.getRight(PermissionChecker.EVALUATE) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.EVALUATE));
                    return;
                }
                // Already evaluated means this click cancels the like; otherwise it publishes one.
                // Each direction has its own callback.
                if (contactInfo.getContactInfo().isEvaluated()) {
                    JSONObject json = new JSONObject();
                    SyrorixHttpClient client1 = new SyrorixHttpClient();
                    client1.post(NeignberRecommandDetailActivity.this, "/xilin/recommendation/contactInfo/{id}/evaluate/cancel/".replace("{id}", "" + (getIntent().getIntExtra("id", 0))), json,
                            new CancelLikeCallback(NeignberRecommandDetailActivity.this));
                } else {
                    JSONObject json = new JSONObject();
                    SyrorixHttpClient client1 = new SyrorixHttpClient();
                    client1.post(NeignberRecommandDetailActivity.this, "/xilin/recommendation/contactInfo/{id}/evaluate/publish/".replace("{id}", "" + (getIntent().getIntExtra("id", 0))), json,
                            new NeighborRecommendLikeHandler(NeignberRecommandDetailActivity.this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neignber_recommand_detail);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("便民推荐详情");
        title.setOnClickLeftListener(new NeignberRecommandDetailBackListener(NeignberRecommandDetailActivity.this));
        layoutManager = new LinearLayoutManager(NeignberRecommandDetailActivity.this);
        detailContent.setLayoutManager(layoutManager);
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new RecommandRefreshListener(NeignberRecommandDetailActivity.this));
        // Inflated with detailContent as parent but not attached (false), because addHeaderView
        // inserts it into the list below.
        headerView = LayoutInflater.from(NeignberRecommandDetailActivity.this).inflate(R.layout.activity_neignber_recommand_detail_header, detailContent, false);
        zanAvatarContainer = headerView.findViewById(R.id.zan_num_zan_avatar_container);
        userName = headerView.findViewById(R.id.name);
        phoneText = headerView.findViewById(R.id.phone_number);
        reliabilityText = headerView.findViewById(R.id.reliable);
        imageGrid = headerView.findViewById(R.id.imgGrid);
        addressText = headerView.findViewById(R.id.address_text);
        distanceText = headerView.findViewById(R.id.distance_text);
        moreButton = headerView.findViewById(R.id.header_img);
        headerIcon = headerView.findViewById(R.id.left_02_header_icon);
        badgeIcon = headerView.findViewById(R.id.loadmore_default_footer_tv_badge_icon);
        descriptionText = headerView.findViewById(R.id.description);
        addressContainer = headerView.findViewById(R.id.address_container);
        phoneContainer = headerView.findViewById(R.id.phone_container);
        goodCommentText = headerView.findViewById(R.id.fullscreen_video_view_good_comment_text);
        recommandTypeText = headerView.findViewById(R.id.recommand_type_text);
        commitNumText = headerView.findViewById(R.id.commit_num_text);
        zanAvatar1 = headerView.findViewById(R.id.img01_image_view1);
        zanAvatar2 = headerView.findViewById(R.id.img02_image_view2);
        zanAvatar3 = headerView.findViewById(R.id.img03_image_view3);
        zanAvatar4 = headerView.findViewById(R.id.img04_image_view4);
        zanAvatar5 = headerView.findViewById(R.id.img05_image_view5);
        zanAvatar6 = headerView.findViewById(R.id.img06_zan_avatar6);
        moreButton.setOnClickListener(new NeignberRecommandDetailClickListener(NeignberRecommandDetailActivity.this));
        // The header starts hidden and is added to the list in that state.
        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        inputMethodManager = (InputMethodManager) getSystemService("input_method");
        detailContent.setAdapter(new SharedMessageDetailAdapter(null, null));
        // refresh() starts the list's pull-to-refresh, which reaches the RecommandRefreshListener
        // registered above; the listener must be set first or the first load would have no
        // receiver.
        detailContent.refresh();
        // Registered after the views are bound, since the watcher is tied to contentToCommit's
        // text changes.
        contentToCommit.addTextChangedListener(new CommitButtonColorWatcher(NeignberRecommandDetailActivity.this));
    }

    @Override
    public void call() {

    }

    /**
     * Receives the chosen popup item by id; ids other than delete and report are ignored.
     */
    @Override
    public void call(View v, int id) {
        if (id == R.id.shanchu) {
            // confirm before deleting
            MaterialDialog.Builder builder = new MaterialDialog.Builder(NeignberRecommandDetailActivity.this);
            builder.content("确定要删除吗？");
            builder.contentColor(-16777216);
            builder.positiveText("确定");
            builder.negativeText("取消");
            builder.onPositive(new ContactDeleteDialogListener(NeignberRecommandDetailActivity.this));
            builder.onNegative(new RecommandDetailDialogListener(NeignberRecommandDetailActivity.this));
            builder.show();

        } else if (id == R.id.jubao_item) {
            // open the report page
            Intent intent = new Intent(NeignberRecommandDetailActivity.this, XilinWebviewActivity.class);
            intent.putExtra("title", "举报");
            // Builds the complaint page URL from the entry id, the recommendation report type and
            // the current community. For example, entry 42 in community 7 gives
            // "...complainPage?complainedUserId=0&moduleId=42&moduleType=<type
            // value>&communityId=7".
            intent.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=0&moduleId="
                    + getIntent().getIntExtra("id", 0) +
                    "&moduleType=" + ReportType.ReportTypeRecommend.getValue() +
                    "&communityId=" + AppUtils.getCurrentCommunity().getId());
            startActivity(intent);
        }
    }

}
