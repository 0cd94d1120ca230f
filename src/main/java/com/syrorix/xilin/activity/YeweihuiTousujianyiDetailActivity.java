/*
 * Shows one complaint or suggestion. A header view inside an XRecyclerView carries the complaint's
 * text, images and a satisfied/neutral/dissatisfied vote breakdown, and the rows below hold
 * property replies, the treatment result, and comments with their nested replies. onCreate binds
 * the views, inflates the header hidden and calls refresh on the list. loadDetail fetches the
 * detail for the "id" intent extra and passes it to YeweihuiTousujianyiDetailResponseHandler.
 * buildListItems turns a response into rows, and refreshVoteStats redraws the vote area from
 * complaintDetail. Comments are posted from a bottom input panel, and the commitMode field decides
 * whether a post is a top-level comment or a reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter;
import com.syrorix.xilin.bean.ComplaintResponse2;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.HeaderItem;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ProcessRecordItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.ResultItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the detail screen and also acts as the Droppy popup menu's click and dismiss callback;
 * call(View, int) handles the menu entries.
 */
public class YeweihuiTousujianyiDetailActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {
    View headerView;
    NFNineGridView imageGrid;
    ImageView illBg;
    TextView statusLabelText;
    TextView createTimeText;
    TextView statusText, contentText, nameText, addressText, dateText;

    LinearLayout satisfiedBox, neutralBox, dissatisfiedBox;

    ImageView satisfiedIcon, neutralIcon, dissatisfiedIcon;
    TextView goodCountText, neutralCountText, badCountText, goodPercentText, neutralPercentText, badPercentText;

    /**
     * Sum of the support, neutral and opposition counts. refreshVoteStats recomputes it and uses
     * it as the weight sum of each vote bar.
     */
    int totalVotes = 0;

    /**
     * Latest detail response. refreshVoteStats and the delete dialog both read it, so it must be
     * set before either runs.
     */
    ComplaintResponse2 complaintDetail;

    /**
     * buildListItems builds and returns its own local list instead of filling this field.
     */
    List<ListItem> listItems = new ArrayList<>();

    CustTitle title;

    XRecyclerView detailContent;

    LinearLayoutManager detailLayoutManager;
    YeweihuiTousujianyiDetailAdapter detailAdapter;

    TextView meToo;

    TextView writeCommit;

    RelativeLayout opbuttonContainer;

    LinearLayout commitContainer;

    ImageView deleteTips;

    RelativeLayout contentContainer;

    TextView commitNow;

    EditText contentToCommit;
    View opbtnSep;

    LinearLayout attitudeBarGood;
    LinearLayout attitudeBarNeutral;
    LinearLayout attitudeBarBad;

    View attitudeWeightGood;
    View attitudeWeightNeutral;
    View attitudeWeightBad;


    InputMethodManager inputMethodManager = null;

    /**
     * Filled once in onCreate: a null at index 0, then the pairs {1, 2}, {1, 2} and {1, 3}.
     */
    List<int[]> spanList = new ArrayList<>();

    /**
     * Comment id sent as replyId when commitMode is 2.
     */
    int replyId;
    /**
     * Set to 1 when write_commit opens the panel for a top-level comment; a value of 2 makes
     * commit_now add replyId and toUserId to the request.
     */
    int commitMode;

    /**
     * User whose id is sent as toUserId in reply mode; it must be non-null whenever commitMode is
     * 2.
     */
    UserProfile replyTarget;

    int pendingState;

    /**
     * onCreate registers refreshReceiver for the REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI action with
     * this manager, and onDestroy unregisters it.
     */
    LocalBroadcastManager localBroadcastManager25;

    BroadcastReceiver refreshReceiver;

    IntentFilter refreshFilter;

    /**
     * Posts {"attitude": select} to the attitude endpoint, with userStatus substituted for {id} in
     * the path. The path is relative, unlike loadDetail, which prefixes ServerConfig.apiBase.
     * TousujianyiVoteResponseHandler receives select along with the activity.
     */
    public void publishAttitude(int userStatus, int select) {
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("attitude", select);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new SyrorixHttpClient().postJson(this, "/xilin/complaintsAndSuggestions/{id}/attitude/publish/"
                .replace("{id}", "" + userStatus), paramJson, new TousujianyiVoteResponseHandler(this, select));
    }

    /**
     * Redraws the vote area from complaintDetail. It first highlights the icon for the current
     * attitude, then writes the counts, the percentages and the bar weights.
     */
    public void refreshVoteStats() {
        // Attitude code 1 selects the dissatisfied icon, 2 the neutral icon, 3 the satisfied icon
        // and 0 none. Any other value leaves the previous selection unchanged.
        switch (complaintDetail.getComplaint().getAttitude()) {
            case 1:
                satisfiedIcon.setSelected(false);
                neutralIcon.setSelected(false);
                dissatisfiedIcon.setSelected(true);
                break;
            case 2:
                satisfiedIcon.setSelected(false);
                neutralIcon.setSelected(true);
                dissatisfiedIcon.setSelected(false);
                break;
            case 3:
                satisfiedIcon.setSelected(true);
                neutralIcon.setSelected(false);
                dissatisfiedIcon.setSelected(false);
                break;
            case 0:
                satisfiedIcon.setSelected(false);
                neutralIcon.setSelected(false);
                dissatisfiedIcon.setSelected(false);
                break;
        }
        totalVotes = complaintDetail.getComplaint().getSupport() + complaintDetail.getComplaint().getOpposition() + complaintDetail.getComplaint().getNeutral();
        // Each bar's weight sum is the total, and its inner view's weight is one count, so the
        // inner view fills count/total of its bar. For example, 3 support out of 12 fills a
        // quarter of the good bar.
        attitudeBarGood.setWeightSum(totalVotes);
        attitudeBarNeutral.setWeightSum(totalVotes);
        attitudeBarBad.setWeightSum(totalVotes);
        goodCountText.setText("" + complaintDetail.getComplaint().getSupport());
        neutralCountText.setText("" + complaintDetail.getComplaint().getNeutral());
        badCountText.setText("" + complaintDetail.getComplaint().getOpposition());
        BigDecimal totalBd = new BigDecimal(totalVotes);
        BigDecimal goodBd = new BigDecimal(complaintDetail.getComplaint().getSupport());
        BigDecimal neutralBd = new BigDecimal(complaintDetail.getComplaint().getNeutral());
        BigDecimal badBd = new BigDecimal(complaintDetail.getComplaint().getOpposition());

        // Prevents division by zero, which BigDecimal.divide rejects with an ArithmeticException.
        if (totalVotes == 0) {
            goodPercentText.setText("0" + "%");
            neutralPercentText.setText("0" + "%");
            badPercentText.setText("0" + "%");
        } else {
            // Divides to 10 decimal places, scales to percent, then truncates to one decimal. For
            // support 1 of total 3: 0.3333333333, then 33.3333333300, shown as "33.3%". Because
            // each value is truncated, the three percentages can add up to less than 100.
            goodPercentText.setText(goodBd.divide(totalBd, 10, BigDecimal.ROUND_HALF_DOWN).
                    multiply(new BigDecimal(100)).
                    setScale(1, BigDecimal.ROUND_DOWN) + "%");

            neutralPercentText.setText(neutralBd.divide(totalBd, 10, BigDecimal.ROUND_HALF_DOWN).
                    multiply(new BigDecimal(100)).
                    setScale(1, BigDecimal.ROUND_DOWN) + "%");
            badPercentText.setText(badBd.divide(totalBd, 10, BigDecimal.ROUND_HALF_DOWN).
                    multiply(new BigDecimal(100)).
                    setScale(1, BigDecimal.ROUND_DOWN) + "%");
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) attitudeWeightGood.getLayoutParams();
        params.weight = complaintDetail.getComplaint().getSupport();
        attitudeWeightGood.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) attitudeWeightNeutral.getLayoutParams();
        params.weight = complaintDetail.getComplaint().getNeutral();
        attitudeWeightNeutral.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) attitudeWeightBad.getLayoutParams();
        params.weight = complaintDetail.getComplaint().getOpposition();
        attitudeWeightBad.setLayoutParams(params);
    }

    /**
     * GETs the detail for the "id" intent extra, using 0 if the extra is absent, with
     * ServerConfig.apiBase prefixed. YeweihuiTousujianyiDetailResponseHandler handles the reply.
     */
    public void loadDetail() {
        new SyrorixHttpClient().get(this, ServerConfig.apiBase
                + "/xilin/complaintsAndSuggestions/{id}/detail/"
                .replace("{id}", "" + getIntent().getIntExtra("id", 0)), new YeweihuiTousujianyiDetailResponseHandler(this));
    }

    /**
     * When CreateGroupActivity returns OK, its "tips" extra becomes the group name posted to the
     * createGroup endpoint for this complaint's id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CreateGroupActivity.REQUEST_GROUP_NAME && resultCode == Activity.RESULT_OK) {
            JSONObject paramJson = new JSONObject();
            try {
                paramJson.put("groupname", data.getStringExtra("tips"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new SyrorixHttpClient().postJson(this, "/xilin/complaintsAndSuggestions/{id}/createGroup/"
                    .replace("{id}", "" + getIntent().getIntExtra("id", 0)), paramJson, new ComplaintDetailRequestCallback(this));
        }

    }

    /**
     * Click handler that the view binding wires to commit_container, write_commit and commit_now.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_container:
                commitContainer.setVisibility(View.GONE);
                // toggleSoftInputFromWindow flips the keyboard rather than forcing a state, so
                // whether this shows or hides it depends on the current keyboard state.
                // write_commit uses the same call to open it.
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.write_commit:
                // Without RoleType.HAS_RIGHT the user sees the auth status dialog and the panel
                // stays closed.
                if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
                    return;
                } else {
                    commitContainer.setVisibility(View.VISIBLE);
                    contentToCommit.setHint("请输入要发表的内容");
                    contentToCommit.setFocusable(true);
                    contentToCommit.setFocusableInTouchMode(true);
                    contentToCommit.requestFocus();
                    inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                    commitMode = 1;
                }

                break;
            case R.id.commit_now:
                // Rejects only an empty field; whitespace-only text has a length of at least 1 and
                // is sent.
                if (contentToCommit.getText().toString().length() < 1) {
                    AppUtils.showToast(this, "评论内容不能为空！");
                    return;
                }
                JSONObject paramJsonCommit = new JSONObject();
                try {
                    paramJsonCommit.put("messageId", getIntent().getIntExtra("id", 0));
                    paramJsonCommit.put("content", contentToCommit.getText().toString());
                    // Reply mode adds the target comment and user; a top-level comment sends only
                    // messageId and content.
                    if (commitMode == 2) {
                        paramJsonCommit.put("replyId", replyId);
                        paramJsonCommit.put("toUserId", replyTarget.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nfnf", "paramJsonCommit:" + paramJsonCommit);
                new SyrorixHttpClient().postJson(this, "/xilin/complaintsAndSuggestions/reply/publish/", paramJsonCommit, new CommentPublishCallback(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yeweihui_tousujianyi_detail_layout);
        // Runs right after setContentView so that title, detailContent, meToo and contentToCommit
        // are assigned before they are used below.
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.title_back);
        title.setCenterText("问题详情");
        title.setOnClickLeftListener(new YeweihuiTousujianyiCloseListener(this));
        spanList.add(null);
        spanList.add(new int[]{1, 2});
        spanList.add(new int[]{1, 2});
        spanList.add(new int[]{1, 3});
        detailLayoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(detailLayoutManager);
        // Paging is off, so only pull-to-refresh reaches TousuRefreshListener.
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new TousuRefreshListener(this));

        meToo.setOnClickListener(new YeweihuiTousujianyiClickListener(this));
        // Header with the complaint itself and the attitude statistics
        headerView = LayoutInflater.from(this).inflate(R.layout.yeweihui_tousu_header_view, detailContent, false);
        imageGrid = (NFNineGridView) headerView.findViewById(R.id.image_grid);
        illBg = (ImageView) headerView.findViewById(R.id.ill_bg);

        satisfiedIcon = (ImageView) headerView.findViewById(R.id.satisfied_icon);
        neutralIcon = (ImageView) headerView.findViewById(R.id.neutral_icon);
        dissatisfiedIcon = (ImageView) headerView.findViewById(R.id.dissatisfied_icon);
        satisfiedBox = (LinearLayout) headerView.findViewById(R.id.satisfied_box);
        neutralBox = (LinearLayout) headerView.findViewById(R.id.neutral_box);
        dissatisfiedBox = (LinearLayout) headerView.findViewById(R.id.dissatisfied_box);

        statusLabelText = (TextView) headerView.findViewById(R.id.status_label_text);
        createTimeText = (TextView) headerView.findViewById(R.id.create_time_text);
        // The content text view's id comes from the com.syrorix.im R class, not from this app's R
        // class.
        contentText = (TextView) headerView.findViewById(com.syrorix.im.R.id.content);
        nameText = (TextView) headerView.findViewById(R.id.name_text);
        addressText = (TextView) headerView.findViewById(R.id.address_text);
        statusText = (TextView) headerView.findViewById(R.id.status_text);
        dateText = (TextView) headerView.findViewById(R.id.date_text);
        tagContainer = (LinearLayout) headerView.findViewById(R.id.tag_container);

        imageContainer = (LinearLayout) headerView.findViewById(R.id.image_container);


        attitudeBarGood = (LinearLayout) headerView.findViewById(R.id.attitude_bar_good);
        attitudeBarNeutral = (LinearLayout) headerView.findViewById(R.id.attitude_bar_neutral);
        attitudeBarBad = (LinearLayout) headerView.findViewById(R.id.attitude_bar_bad);

        attitudeWeightGood = headerView.findViewById(R.id.attitude_weight_good);
        attitudeWeightNeutral = headerView.findViewById(R.id.attitude_weight_neutral);
        attitudeWeightBad = headerView.findViewById(R.id.attitude_weight_bad);

        goodCountText = (TextView) headerView.findViewById(R.id.good_count_text);
        neutralCountText = (TextView) headerView.findViewById(R.id.neutral_count_text);
        badCountText = (TextView) headerView.findViewById(R.id.bad_count_text);
        goodPercentText = (TextView) headerView.findViewById(R.id.good_percent_text);
        neutralPercentText = (TextView) headerView.findViewById(R.id.neutral_percent_text);
        badPercentText = (TextView) headerView.findViewById(R.id.bad_percent_text);

        illBg.setOnClickListener(new OwnerDetailClickListener(this));

        // The header stays hidden until the detail has loaded (YeweihuiTousujianyiDetailResponseHandler).
        headerView.setVisibility(View.GONE);
        // The header sits above the adapter's rows and stays hidden until the detail arrives.
        detailContent.addHeaderView(headerView);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Installs an adapter built with null arguments before the first refresh. refresh() is
        // called after setLoadingListener, so the listener is already in place when it runs.
        detailContent.setAdapter(new YeweihuiTousujianyiDetailAdapter(null, null));
        detailContent.refresh();

        contentToCommit.addTextChangedListener(new TousuDetailTextWatcher(this));

        localBroadcastManager25 = LocalBroadcastManager.getInstance(this);
        refreshFilter = new IntentFilter();
        refreshFilter.addAction("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
        refreshReceiver = new DetailRefreshReceiver(this);
        localBroadcastManager25.registerReceiver(refreshReceiver, refreshFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of onCreate. Without it, the manager would keep
        // holding the receiver and, through it, this activity.
        localBroadcastManager25.unregisterReceiver(refreshReceiver);
    }

    LinearLayout tagContainer;

    LinearLayout imageContainer;

    /**
     * Empty override; nothing is done for this callback.
     */
    @Override
    public void call() {

    }

    /**
     * Flattens a detail response into list rows in this order. First comes a "物业答复" header plus
     * one row per property reply, when there are any. Next comes a "处理结果" header plus the result
     * row, when state is 2. Then comes an "评价(n)" header, which is always present. Last comes each
     * comment followed by its replies. For example, 2 property replies, state 1 and one comment
     * with 2 replies give 1 + 2 + 1 + 1 + 2 = 7 rows.
     */
    public List<ListItem> buildListItems(ComplaintResponse2 detailResponse) {
        List<ListItem> listItems = new ArrayList<>();
        // 以下是评论、回复
        List<ForumData.KnowledgeData.Comment> comments = detailResponse.getComplaint().getReplies();
        int commentCount = comments.size();
        // getReplies and getPropertyReplies must not be null here, because size() is called on
        // both; only a comment's nested reply list is null-checked.
        int propsCount = detailResponse.getComplaint().getPropertyReplies().size();
        if (propsCount > 0) {
            listItems.add(new HeaderItem(3, "物业答复"));
        }
        for (int i = 0; i < propsCount; i++) {
            listItems.add(new ProcessRecordItem(5, detailResponse.getComplaint().getPropertyReplies().get(i)));
        }
        if (detailResponse.getComplaint().getState() == 2) {
            listItems.add(new HeaderItem(3, "处理结果"));
            listItems.add(new ResultItem(4, detailResponse.getComplaint().getTreatResult()));
        }
        // The count comes from getReplyNum, not from the size of the replies list, so the header
        // can differ from the number of comment rows.
        listItems.add(new HeaderItem(3, "评价(" + detailResponse.getComplaint().getReplyNum() + ")"));
        for (int i = 0; i < commentCount; i++) {
            listItems.add(new LocationItem(1, detailResponse.getComplaint().getReplies().get(i)));
            if (detailResponse.getComplaint().getReplies().get(i).getReplies() != null) {
                int replyCount = detailResponse.getComplaint().getReplies().get(i).getReplies().size();
                for (int x = 0; x < replyCount; x++) {
                    // withParentId tags each reply with its comment's id before the reply is
                    // wrapped in a row.
                    listItems.add(new ReplyItem(2, detailResponse.getComplaint().getReplies().get(i).getReplies().get(x).withParentId(detailResponse.getComplaint().getReplies().get(i).getCommentId())));
                }
            }

        }
        return listItems;
    }

    /**
     * Handles Droppy menu picks by view id.
     */
    @Override
    public void call(View v, int id) {
        Intent intent = null;
        switch (id) {
            case R.id.delete_item:
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
                // The dialog text uses the complaint title, so complaintDetail must already be
                // loaded. Confirm and cancel go to ComplaintDeleteDialogCallback and
                // YeweihuiTousuDismissCallback.
                dialog.content("确定要移除:" + complaintDetail.getComplaint().getTitle() + "？");
                dialog.contentColor(Color.BLACK);

                dialog.positiveText("确定");
                dialog.negativeText("取消");
                dialog.onPositive(new ComplaintDeleteDialogCallback(this));
                dialog.onNegative(new YeweihuiTousuDismissCallback(this));
                dialog.show();
                break;

            case R.id.report_item:
                intent = new Intent(this, XilinWebviewActivity.class);
                intent.putExtra("title", "举报");
                // Report page URL with complainedUserId fixed at 0, the complaint id as moduleId,
                // the complaints-and-suggestions report type and the current community id.
                intent.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=" + 0 + "&moduleId="
                        + getIntent().getIntExtra("id", 0) + "&moduleType=" + ReportType.ReportTypeComplaintsAndSuggestions.getValue()
                        + "&communityId=" + AppUtils.getCurrentCommunity().getId());
                startActivity(intent);
                break;
            case R.id.process_item:
                intent = new Intent(this, TousuProcessNewActivity.class);
                // The process screen receives the same complaint id.
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                startActivity(intent);
                break;
        }
    }

}
