/*
 * Shows the details of one vote inside a pull-to-refresh list whose header view is built in
 * onCreate. loadDetail posts to the vote detail endpoint with the id from the launching intent and
 * hands the reply to ToupiaoDetailCallback. showVoteOptions and showVoteResults each rebuild the
 * same option container in the header, one as choices and one as count bars. The activity also
 * shares a link to WeChat and registers in WXEntryActivity's shared handler list from onCreate to
 * onDestroy to get share results. A popup menu and a bottom dialog drive the more, delete and
 * report actions.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.SharedMessageDetailAdapter;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.VoteContent;
import com.syrorix.xilin.bean.VoteDetail;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.syrorix.xilin.wxapi.WXEntryActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class ToupiaoDetailActivity extends AuthBaseActivity implements View.OnClickListener, IWXAPIEventHandler, com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {
    CustTitle title;
    VoteDetail voteDetail;
    XRecyclerView detailContent;
    View headerView;
    ImageView headerImage;
    TextView titleText;
    TextView startTimeText;
    TextView endTimeText;
    TextView statusText;
    TextView countText;
    TextView creatorText;
    TextView totalText;
    RelativeLayout voteInfoLayout;
    LinearLayout optionList;
    TextView hintText;
    ImageView star1, star2, star3, star4, star5, star6;
    TextView voteCountText;
    /**
     * Holds star1 to star6 in that order, built in onCreate once the header views are found.
     */
    ImageView[] stars;
    LinearLayout resultContainer;
    TextView emptyText;
    me.shaohui.bottomdialog.BottomDialog bottomMenu;
    LinearLayoutManager layoutManager;
    ImageView deleteTips;

    /**
     * Filled in option order by showVoteOptions, so index i matches option i; showVoteResults
     * fills resultViews the same way.
     */
    List<View> optionViews = new ArrayList<>();
    List<View> resultViews = new ArrayList<>();

    /**
     * Stays null until onCreate, so shareToWeChat works only after onCreate has run.
     */
    IWXAPI wxApi = null;

    /**
     * Clears the container and optionViews first, so calling this again replaces the rows instead
     * of adding to them. Only rows of a votable vote get a click listener; otherwise the rows are
     * display-only.
     */
    public void showVoteOptions(VoteDetail vote) {
        optionList.removeAllViews();
        optionViews.clear();
        for (int i = 0; i < vote.getContent().getOptions().size(); i++) {
            VoteContent.VoteDetailContent.VoteOption option = vote.getContent().getOptions().get(i);
            final View optionView = LayoutInflater.from(this).inflate(R.layout.item_vote_option, null, false);
            optionViews.add(optionView);
            TextView name = (TextView) optionView.findViewById(R.id.text);
            name.setText(option.getName());
            if (vote.getContent().isVotable()) {
                // The listener receives the option's index i along with the option and the whole
                // vote.
                optionView.setOnClickListener(new ToupiaoOptionClickListener(this, option, vote, i));
            }
            optionList.addView(optionView);
        }


    }

    /**
     * Reuses the container that showVoteOptions fills and clears only resultViews. Each row's bar
     * has weightSum set to the vote's total count and its filled view weighted by the option's
     * count. With a total of 10 and a count of 3, the filled part takes 3/10 of the bar's width.
     */
    public void showVoteResults(VoteDetail vote) {
        optionList.removeAllViews();
        resultViews.clear();
        for (int i = 0; i < vote.getContent().getOptions().size(); i++) {
            VoteContent.VoteDetailContent.VoteOption option = vote.getContent().getOptions().get(i);
            final View optionView = LayoutInflater.from(this).inflate(R.layout.item_vote_result, null, false);
            TextView name = (TextView) optionView.findViewById(R.id.text);
            LinearLayout barLayout = optionView.findViewById(R.id.ll_gold_star);
            barLayout.setWeightSum(vote.getContent().getTotalCount());

            name.setText(option.getName());
            TextView votePercent = optionView.findViewById(R.id.vote_percent);
            // Shows the raw vote count as text, not a percentage.
            votePercent.setText(option.getCount() + "");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) optionView.findViewById(R.id.view_checked).getLayoutParams();
            params.weight = (float) option.getCount();
            optionView.findViewById(R.id.view_checked).setLayoutParams(params);
            // Result rows can always be clicked, with the option index i passed to the listener.
            optionView.setOnClickListener(new OptionVotedUsersClickListener(this, vote, i));
            resultViews.add(optionView);
            optionList.addView(optionView);
        }
    }

    /**
     * If the intent has no "id" extra, the id is 0. With id 42 the request goes as a POST to
     * apiBase + "/xilin/vote/42/detail/".
     */
    public void loadDetail() {
        ApiClient httpClient = new ApiClient();
        int vid = getIntent().getIntExtra("id", 0);
        String url = ServerConfig.apiBase + "/xilin/vote/{id}/detail/".replace("{id}", vid + "");
        httpClient.postJson(this, url, new ToupiaoDetailCallback(this));
    }

    /**
     * The share button sends to WeChat with scene 0, which the WeChat SDK defines as a chat
     * session. Any click that reaches here then closes the bottom menu if it is visible.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share) {
            shareToWeChat(0);
        }
        if (bottomMenu.isVisible()) {
            bottomMenu.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toupiao_detail);
        // Fills title, detailContent and deleteTips from the layout, so it must run before the
        // lines below use them.
        ButterKnife.bind(this);
        // Created before registering with WXEntryActivity.eventHandlers below, so the API object is ready
        // before this activity is added to that list.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        WXEntryActivity.eventHandlers.add(this);

        title.setLeftImage(R.drawable.back_normal);
        // The bottom dialog is only configured here: its layout comes from pop_toupiao_detail, its
        // views are wired by ToupiaoDetailClickBinder, and it is shown later from the more menu.
        me.shaohui.bottomdialog.BottomDialog builder = me.shaohui.bottomdialog.BottomDialog.create(getSupportFragmentManager());
        builder.setLayoutRes(R.layout.pop_toupiao_detail);
        builder.setViewListener(new ToupiaoDetailClickBinder(this));
        bottomMenu = builder;
        title.setCenterText("投票详情");
        title.setOnClickLeftListener(new ToupiaoDetailBackListener(this));
        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);
        // Only pull-to-refresh stays active; there is no paging.
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new VoteRefreshListener(this));
        headerView = LayoutInflater.from(this).inflate(R.layout.item_vote_head, detailContent, false);
        // These lookups search headerView, not the activity layout, so they must come after the
        // header is inflated.
        headerImage = (ImageView) headerView.findViewById(R.id.ance_head_image);
        titleText = (TextView) headerView.findViewById(R.id.title);
        startTimeText = (TextView) headerView.findViewById(R.id.time);
        endTimeText = (TextView) headerView.findViewById(R.id.tv_item_anceinfo_create_time);
        statusText = (TextView) headerView.findViewById(R.id.state);
        countText = (TextView) headerView.findViewById(R.id.ppp);
        creatorText = (TextView) headerView.findViewById(R.id.tv_item_anceinfo_cpmme_from);
        totalText = (TextView) headerView.findViewById(R.id.vote_percent);

        voteInfoLayout = (RelativeLayout) headerView.findViewById(R.id.userinfo);
        optionList = (LinearLayout) headerView.findViewById(R.id.vote_options);

        hintText = (TextView) headerView.findViewById(R.id.hint);
        star1 = (ImageView) headerView.findViewById(R.id.iv_star_1);
        star2 = (ImageView) headerView.findViewById(R.id.iv_star_2);
        star3 = (ImageView) headerView.findViewById(R.id.iv_star_3);
        star4 = (ImageView) headerView.findViewById(R.id.iv_star_4);
        star5 = (ImageView) headerView.findViewById(R.id.iv_star_5);
        star6 = (ImageView) headerView.findViewById(R.id.iv_star_6);

        voteCountText = (TextView) headerView.findViewById(R.id.number);
        stars = new ImageView[]{star1, star2, star3, star4, star5, star6};
        resultContainer = (LinearLayout) headerView.findViewById(R.id.vote_person_images);
        emptyText = headerView.findViewById(R.id.done);
        detailContent.addHeaderView(headerView);
        // The header starts hidden.
        headerView.setVisibility(View.GONE);

        detailContent.setAdapter(new SharedMessageDetailAdapter(null, null));
        // Starts a refresh in code, so the refresh listener set above runs once when the screen
        // opens.
        detailContent.refresh();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy() so the destroyed activity is no longer in
        // WXEntryActivity.eventHandlers.
        WXEntryActivity.eventHandlers.remove(this);
        super.onDestroy();
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Turns the share result code into a toast; any code not listed shows the unknown-error text.
     */
    @Override
    public void onResp(BaseResp resp) {
        String result;

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持";
                break;
            default:
                result = "未知错误";
                break;
        }

        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }


    /**
     * Appends the current time in milliseconds to the prefix; "webpage" becomes "webpage" followed
     * by the millisecond digits, and null gives only the digits. Two calls in the same millisecond
     * with the same prefix give the same id.
     */
    private String createTransactionId(String s) {
        if (s == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return s + System.currentTimeMillis();
        }
    }

    /**
     * The flags value goes straight into the request's scene, so the caller picks the WeChat
     * destination.
     */
    public void shareToWeChat(int flags) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.community-app.example";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "\u90bb\u5c45\u4eec\u90fd\u5728\u7528\u559c\u90bb\uff0c\u8d76\u7d27\u6765\u52a0\u5165\u6211\u4eec\uff01";
        msg.description = "\u5206\u4eab\u793e\u533a\u4fe1\u606f\uff0c\u90bb\u91cc\u4e92\u52a9\u670d\u52a1\uff0c\u6210\u7acb\u4e1a\u59d4\u4f1a\uff0c\u76d1\u7763\u7269\u4e1a\u670d\u52a1\uff0c\u90bb\u5c45\u4eec\u90fd\u5728\u559c\u90bb\uff0c\u6253\u9020\u5b89\u5168\u7f8e\u597d\u793e\u533a\uff01";

        // Decodes the app icon, scales it to 150 by 150, recycles the decoded original, then
        // compresses the scaled copy into the message's thumbnail bytes.
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
        thumbBmp.recycle();
        msg.thumbData = InvitateActivity.compressBitmap(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("webpage");
        req.message = msg;
        req.scene = flags;
        wxApi.sendReq(req);
    }

    /**
     * Handles popup menu item clicks; an id not listed here does nothing.
     */
    @Override
    public void call(View anchor, int id) {
        switch (id) {
            case R.id.fg_more_menu:
                // Without HAS_RIGHT for RIGHT_KEY, the user gets the no-right tip for that value
                // and the bottom menu stays closed.
                if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
                    showNoRightTip(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
                    return;
                }
                bottomMenu.show();
                break;
            case R.id.delete:
                MaterialDialog.Builder builder1 = new MaterialDialog.Builder(this);
                builder1.content("确定要删除吗？");
                builder1.contentColor(Color.BLACK);
                builder1.positiveText("确定");
                builder1.negativeText("取消");
                // Only the positive button goes to ToupiaoDeleteConfirmListener; the negative one
                // goes to ToupiaoDetailDialogListener.
                builder1.onPositive(new ToupiaoDeleteConfirmListener(this));
                builder1.onNegative(new ToupiaoDetailDialogListener(this));
                builder1.show();
                break;
            case R.id.report:
                Intent intent = new Intent(this, XilinWebviewActivity.class);
                intent.putExtra("title", "举报");
                // The complaint page gets complainedUserId fixed at "0", the vote id from the
                // intent (0 if missing), the vote report type and the current community's id.
                intent.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage" + "?complainedUserId=" + "0" + "&moduleId=" + getIntent().getIntExtra("id", 0) + "&moduleType=" + ReportType.ReportTypeVote.getValue() + "&communityId=" + AppUtils.getCurrentCommunity().getId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Dismiss callback of the popup menu; nothing happens on dismiss.
     */
    @Override
    public void call() {

    }
}
