/*
 * Shows one complaint or suggestion, chosen by the intent's "id" extra, as a pull-to-refresh list.
 * The list header holds the post, its images and a three-way attitude vote, and the rows below are
 * comments, each followed by its replies. onCreate binds and hides the header, sets a placeholder
 * adapter and starts a refresh. loadDetail requests the detail, while updateAttitudeViews and
 * buildDetailItems read detailBean, so that field must be set before either runs. publishAttitude
 * and the commit_now branch of onClick post a vote or a comment, and replyMode, replyId and
 * replyTarget decide whether the comment is sent as a reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter;
import com.syrorix.xilin.bean.ComplaintResponse2;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class YeweihuiTousujianyiDetailNewActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {


    androidx.recyclerview.widget.LinearLayoutManager layoutManager;

    RelativeLayout opbuttonContainer;
    TextView writeCommit;
    EditText contentToCommit;
    LinearLayout commitContainer;
    TextView commitNow;
    View opbtnSep;
    TextView meToo;
    YeweihuiTousujianyiDetailAdapter detailAdapter;
    XRecyclerView detailContent;
    ComplaintResponse2 detailBean;

    View headerView;

    LinearLayout attitudeRow1;
    LinearLayout attitudeRow2;
    LinearLayout attitudeRow3;

    View barOne;
    View barTwo;
    View barThree;

    TextView countOne;
    TextView countTwo;
    TextView countThree;

    TextView percentOne;
    TextView percentTwo;
    TextView percentThree;

    TextView tvReplyCount;
    /**
     * Sum of the three attitude counts, recomputed on each updateAttitudeViews call and used as
     * the weightSum of every attitude row.
     */
    int totalWeight = 0;

    CustTitle title;

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager26;
    IntentFilter refreshFilter;
    BroadcastReceiver refreshReceiver;

    /**
     * buildDetailItems builds and returns a new list of its own rather than filling this one.
     */
    List<ListItem> detailItems = new ArrayList<>();
    /**
     * Stays null until onCreate fetches the service; the commit_container and write_commit
     * branches of onClick call it directly.
     */
    InputMethodManager inputMethodManager=null;
    ImageView moreIcon;
    ImageView attitudeIconOne;
    ImageView attitudeIconTwo;
    ImageView attitudeIconThree;

    TextView tvHeaderTitle;
    TextView tvHeaderName;
    TextView tvHeaderContent;
    TextView tvHeaderTime;

    TextView tvAttitudeCount;
    TextView tvAttitudeTitle;

    LinearLayout attitudeBarContainer;


    TextView tvTime;
    TextView tvName;
    NFNineGridView headerImageGrid;
    NFNineGridView imageGrid;

    int unusedCount;
    /**
     * write_commit sets this to 1. Only the value 2 adds replyId and toUserId to the commit
     * payload.
     */
    int replyMode;//1 发表评论，2 回复他人
    /**
     * Sent as replyId only when replyMode is 2.
     */
    int replyId;
    /**
     * Must be non-null whenever replyMode is 2, because its id becomes toUserId.
     */
    UserProfile replyTarget;
    List<int[]> attitudeRanges = new ArrayList<>();

    /**
     * Posts {"attitude": attitude} for the given complaint. TousuDetailResponseHandler receives
     * the attitude value along with the activity.
     */
    public void publishAttitude(int complaintId, int attitude) {
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("attitude", attitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient().postJson(this, "/xilin/complaintsAndSuggestions/{id}/attitude/publish/".replace("{id}", complaintId + ""), paramJson, new TousuDetailResponseHandler(this, attitude));
    }

    /**
     * Brings the header's vote area in line with detailBean: it highlights the user's own choice,
     * shows each count and its share, and sizes the three bars.
     */
    public void updateAttitudeViews() {
        // Attitude codes map to icons in reverse order: 1 selects icon three, 2 selects icon two
        // and 3 selects icon one, while 0 clears all three. Any other value leaves the icons as
        // they were.
        switch (detailBean.getComplaint().getMyAttitude()) {

            case 0:
                attitudeIconOne.setSelected(false);
                attitudeIconTwo.setSelected(false);
                attitudeIconThree.setSelected(false);
                break;
            case 1:
                attitudeIconOne.setSelected(false);
                attitudeIconTwo.setSelected(false);
                attitudeIconThree.setSelected(true);
                break;
            case 2:
                attitudeIconOne.setSelected(false);
                attitudeIconTwo.setSelected(true);
                attitudeIconThree.setSelected(false);
                break;
            case 3:
                attitudeIconOne.setSelected(true);
                attitudeIconTwo.setSelected(false);
                attitudeIconThree.setSelected(false);
                break;
        }

        // Each row's weightSum is the total, and each bar's weight is its own count, so a bar
        // spans count/total of its row. For example, counts 3, 1 and 0 give a total of 4, and bar
        // one fills three quarters.
        totalWeight = detailBean.getComplaint().getCountOne() + detailBean.getComplaint().getCountThree() + detailBean.getComplaint().getCountTwo();
        attitudeRow1.setWeightSum(totalWeight);
        attitudeRow2.setWeightSum(totalWeight);
        attitudeRow3.setWeightSum(totalWeight);
        countOne.setText(detailBean.getComplaint().getCountOne() + "");
        countTwo.setText(detailBean.getComplaint().getCountTwo() + "");
        countThree.setText(detailBean.getComplaint().getCountThree() + "");

        BigDecimal divisor = new BigDecimal(totalWeight);
        BigDecimal addOne = new BigDecimal(detailBean.getComplaint().getCountOne());
        BigDecimal addTwo = new BigDecimal(detailBean.getComplaint().getCountTwo());
        BigDecimal addThree = new BigDecimal(detailBean.getComplaint().getCountThree());


        // Dividing by a zero total would throw an ArithmeticException, so with no votes every
        // share reads 0%.
        if (totalWeight == 0) {
            percentOne.setText("0%");
            percentTwo.setText("0%");
            percentThree.setText("0%");
        } else {

            // Divides at scale 10 with rounding mode 5 (ROUND_HALF_DOWN), multiplies by 100, then
            // cuts to one decimal with mode 1 (ROUND_DOWN). For example, 2 of 3 gives
            // 0.6666666667, then 66.66666667, then 66.6%, and 1 of 3 gives 33.3%. The shown shares
            // can therefore add up to less than 100%.
            percentOne.setText(addOne.divide(divisor, 10, 5).multiply(new BigDecimal(100)).setScale(1, 1) + "%");
            percentTwo.setText(addTwo.divide(divisor, 10, 5).multiply(new BigDecimal(100)).setScale(1, 1) + "%");
            percentThree.setText(addThree.divide(divisor, 10, 5).multiply(new BigDecimal(100)).setScale(1, 1) + "%");
        }
        // The cast needs each bar's parent to be a LinearLayout. The bar's weight is its raw
        // count, measured against the weightSum set above.
        LinearLayout.LayoutParams pp1 = (LinearLayout.LayoutParams) barOne.getLayoutParams();
        pp1.weight = detailBean.getComplaint().getCountOne();
        barOne.setLayoutParams(pp1);

        LinearLayout.LayoutParams pp2 = (LinearLayout.LayoutParams) barTwo.getLayoutParams();
        pp2.weight = detailBean.getComplaint().getCountTwo();
        barTwo.setLayoutParams(pp2);

        LinearLayout.LayoutParams pp3 = (LinearLayout.LayoutParams) barThree.getLayoutParams();
        pp3.weight = detailBean.getComplaint().getCountThree();
        barThree.setLayoutParams(pp3);
    }


    /**
     * Requests the detail for the intent's "id" extra, which falls back to 0 when absent, with
     * TousujianyiDetailCallback handling the response.
     */
    public void loadDetail() {
        new ApiClient().get(YeweihuiTousujianyiDetailNewActivity.this, ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/{id}/detail/".replace("{id}", getIntent().getIntExtra("id", 0) + "")
                , new TousujianyiDetailCallback(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the input overlay hides it and toggles the soft keyboard with
            // HIDE_NOT_ALWAYS.
            case R.id.commit_container:
                commitContainer.setVisibility(View.GONE);
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(),
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.commit_now:
                // Only zero-length text is rejected, with a toast and no request. The text is not
                // trimmed.
                if (contentToCommit.getText().toString().length() < 1) {
                    AppUtils.showToast(this, "评论内容不能为空！");
                    return;
                }


                JSONObject paramJsonCommit = new JSONObject();
                try {
                    // messageId is the complaint id taken from the intent, the same id that
                    // loadDetail uses.
                    paramJsonCommit.put("messageId", getIntent().getIntExtra("id", 0));
                    paramJsonCommit.put("content", contentToCommit.getText().toString());

                    // In reply mode the payload also names the comment being answered and its
                    // author.
                    if (replyMode == 2) {
                        paramJsonCommit.put("replyId", replyId);
                        paramJsonCommit.put("toUserId", replyTarget.getId());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d("nfnf", "paramJsonCommit:" + paramJsonCommit);
                // ComplaintCommentCallback handles the response. The input field is not cleared
                // here.
                new ApiClient().postJson(YeweihuiTousujianyiDetailNewActivity.this, "/xilin/complaintsAndSuggestions/reply/publish/", paramJsonCommit, new ComplaintCommentCallback(this));
                break;
            // Opens the input overlay, focuses the field and forces the keyboard up. It also
            // resets replyMode to 1, so the next commit is a top-level comment.
            case R.id.write_commit:
                commitContainer.setVisibility(View.VISIBLE);
                contentToCommit.setHint("请输入要发表的内容");
                contentToCommit.setFocusable(true);
                contentToCommit.setFocusableInTouchMode(true);
                contentToCommit.requestFocus();
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(),
                        0,
                        InputMethodManager.SHOW_FORCED);
                replyMode = 1;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_tousujianyi_detail_new);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("问题详情");

        // The left title button closes the screen through ComplaintDetailFinishListener.
        title.setOnClickLeftListener(new ComplaintDetailFinishListener(this));
        // Index 0 holds null and indices 1 to 3 each hold a pair, the same numbering as the
        // attitude codes 1 to 3 in updateAttitudeViews.
        attitudeRanges.add(null);
        attitudeRanges.add(new int[]{1, 2});
        attitudeRanges.add(new int[]{1, 2});
        attitudeRanges.add(new int[]{1, 3});

        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);
        // With load-more off, the list reloads only through pull-down or refresh().
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new TousujianyiDetailRefreshListener(this));
        meToo.setOnClickListener(new ComplaintEchoClickListener(this));


        // Inflated against detailContent with attachToRoot false, so it gets the parent's layout
        // params but is attached only by addHeaderView below.
        headerView = LayoutInflater.from(YeweihuiTousujianyiDetailNewActivity.this).inflate(R.layout.activity_yeweihui_tousujianyi_detail_new_header, detailContent, false);
        headerImageGrid = headerView.findViewById(R.id.imgGrid);
        moreIcon = headerView.findViewById(R.id.user_name1_avatar_view);
        attitudeIconOne = headerView.findViewById(R.id.opbutton_container_sep_attitude_icon_one);
        attitudeIconTwo = headerView.findViewById(R.id.name_sep_02_attitude_icon_two);
        attitudeIconThree = headerView.findViewById(R.id.submit_area_attitude_icon_three);
        tvHeaderTitle = headerView.findViewById(R.id.user_name);
        tvHeaderName = headerView.findViewById(R.id.date);
        // This id comes from the com.syrorix.im module's R class, not the app's.
        tvHeaderContent = headerView.findViewById(com.syrorix.im.R.id.content);
        tvHeaderTime = headerView.findViewById(R.id.commit_num_text);
        tvAttitudeCount = headerView.findViewById(R.id.op_btn1);
        tvAttitudeTitle = headerView.findViewById(R.id.op_btn2);
        tvReplyCount = headerView.findViewById(R.id.roster_status_tv_tv_reply_count);
        attitudeBarContainer = headerView.findViewById(R.id.user_header_attitude_bar_container);

        tvTime = headerView.findViewById(R.id.result_title);
        tvName = headerView.findViewById(R.id.result_detail);
        imageGrid = headerView.findViewById(R.id.result_img_grid);

        attitudeRow1 = headerView.findViewById(R.id.vote_total_percent);
        attitudeRow2 = headerView.findViewById(R.id.vote_total_percent_attitude_row2);
        attitudeRow3 = headerView.findViewById(R.id.vote_total_percent_attitude_row3);
        barOne = headerView.findViewById(R.id.vote_percent_indecator);
        barTwo = headerView.findViewById(R.id.vote_percent_indecator_01_bar_two);
        barThree = headerView.findViewById(R.id.vote_percent_indecator_02_bar_three);
        countOne = headerView.findViewById(R.id.vote_num);
        countTwo = headerView.findViewById(R.id.vote_num_01_count_two);
        countThree = headerView.findViewById(R.id.vote_num_02_count_three);
        percentOne = headerView.findViewById(R.id.vote_percent_indecator_03_percent_one);
        percentTwo = headerView.findViewById(R.id.vote_percent_indecator_04_percent_two);
        percentThree = headerView.findViewById(R.id.vote_percent_indecator_05_percent_three);


        // Tapping this header icon goes to TousujianyiPublisherClickListener, which is also where
        // the Droppy menu callbacks below would come from.
        moreIcon.setOnClickListener(new TousujianyiPublisherClickListener(this));
        // Added hidden; no code in this class makes it visible again.
        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // A placeholder adapter with null arguments gives the list an adapter before the first
        // load. refresh() then starts a pull-to-refresh cycle through the loading listener set
        // above.
        detailContent.setAdapter(new YeweihuiTousujianyiDetailAdapter(null, null));
        detailContent.refresh();


        contentToCommit.addTextChangedListener(new TousujianyiCommitTextWatcher(this));

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        localBroadcastManager26 = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        refreshFilter = new IntentFilter();
        refreshFilter.addAction("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
        refreshReceiver = new YeweihuiDetailRefreshReceiver(this);
        localBroadcastManager26.registerReceiver(refreshReceiver, refreshFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager26.unregisterReceiver(refreshReceiver);
    }

    /**
     * Flattens the comment tree into list rows. Each comment becomes a type 1 LocationItem,
     * followed by its replies as type 2 ReplyItems passed through withCommentId with the parent
     * comment's id. For example, comment A with two replies and comment B with none give [A, A.r1,
     * A.r2, B]. A comment whose replies list is null adds only its own row.
     */
    public List<ListItem> buildDetailItems(ComplaintResponse2 detailBean) {
        List<ListItem> detailItems = new ArrayList<>();
        List<ForumData.KnowledgeData.Comment> comments = detailBean.getComplaint().getComments();
        int count=detailBean.getComplaint().getComments().size();
        for (int i = 0; i < count; i++) {
            detailItems.add(new LocationItem(1, detailBean.getComplaint().getComments().get(i)));
            if (detailBean.getComplaint().getComments().get(i).getReplies() != null) {
                int replyCount=detailBean.getComplaint().getComments().get(i).getReplies().size();
                for (int j = 0; j <replyCount ; j++) {
                    detailItems.add(new ReplyItem(2
                            , detailBean.getComplaint().getComments().get(i).getReplies().get(j).withCommentId(detailBean.getComplaint().getComments().get(i).getId())));
                }
            }
        }
        return detailItems;
    }


    /**
     * Droppy menu click callback, where i is the id of the chosen menu item.
     */
    @Override
    public void call(View view, int i) {
        switch (i) {
            case R.id.chuli_progress://投诉进度
                Intent intentProcess = new Intent(YeweihuiTousujianyiDetailNewActivity.this, TousuProcessNewActivity.class);
                // Forwards the same complaint id to the progress screen.
                intentProcess.putExtra("id", getIntent().getIntExtra("id", 0));
                startActivity(intentProcess);
                break;
            case R.id.jubao_item://举报
                Intent intent = new Intent(YeweihuiTousujianyiDetailNewActivity.this, XilinWebviewActivity.class);
                intent.putExtra("title", "举报");
                // The report page URL carries complainedUserId fixed to "0", the complaint id as
                // moduleId, the complaints-and-suggestions module type and the current community's
                // id. A current community must therefore be set.
                intent.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=" + "0" + "&moduleId=" + getIntent().getIntExtra("id", 0) + "&moduleType=" + ReportType.ReportTypeComplaintsAndSuggestions.getValue() + "&communityId=" + AppUtils.getCurrentCommunity().getId());
                startActivity(intent);
                break;
            case R.id.shanchu://删除投诉或者建议

                // Asks for confirmation with the complaint's title. The two listener classes
                // handle the confirm and cancel buttons.
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(YeweihuiTousujianyiDetailNewActivity.this);
                dialogBuilder.content("确定要移除:" + detailBean.getComplaint().getTitle() + "？");
                dialogBuilder.contentColor(android.graphics.Color.BLACK);

                dialogBuilder.positiveText("确定");
                dialogBuilder.negativeText("取消");


                dialogBuilder.onPositive(new TousujianyiDeleteDialogListener(this));
                dialogBuilder.onNegative(new YeweihuiTousujianyiDialogListener(this));


                dialogBuilder.show();
                break;
        }
    }

    /**
     * Dismiss callback of the Droppy menu; nothing happens on dismiss.
     */
    @Override
    public void call() {

    }
}
