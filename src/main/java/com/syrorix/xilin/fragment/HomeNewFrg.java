/*
 * Builds the home screen: a title bar with the current community name, a header with shortcut
 * entries, a banner and a notice marquee, and a paged message list fed by cached HTTP requests.
 * onCreateView wires all of this, fills the list with placeholder rows, posts the first load, and
 * registers a local broadcast receiver and an IM conversation listener; onDestroyView removes
 * both. loadMessages pages through the feed using lastMessageId as a cursor, loadMessageCounts
 * fetches the counts, and showMarquee turns notice lists into scrolling marquee items. Tapping the
 * community name opens a popup that lists the user's communities so the user can switch between
 * them.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.DynamicQRcodeActivity;
import com.syrorix.xilin.adapter.CourtChangeListAdapter;
import com.syrorix.xilin.adapter.HomeMessageNewAdapter;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.HomeResponse;
import com.syrorix.xilin.bean.MarqueeAdapter;
import com.syrorix.xilin.bean.MarqueeItem;
import com.syrorix.xilin.bean.MessageStatisticsResponse;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.ValueHolder;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.syrorix.xilin.util.SpUtil;
import com.hyphenate.easeui.R;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeNewFrg extends Fragment {

    ImageView moreIcon;
    ImageView repairIcon;
    TextView moreLabel;
    TextView repairLabel;
    private int displayMode = 0;
    View serviceEntry;
    LinearLayout titlebarOuterContainer;
    PopupWindow courtPopup;
    ImageView fenxiang;

    MessageStatisticsResponse headerData;

    /**
     * Static forwarder so that helper classes holding a HomeNewFrg can open the community popup
     * through showCourtPopup.
     */
    static void access$4600(HomeNewFrg frg, View view) {
        frg.showCourtPopup(view);
    }

    /**
     * Opens the dynamic QR code screen only when the permission check returns HAS_RIGHT; any other
     * value is passed to the host's status dialog instead. The host activity must be an
     * AuthBaseActivity, or the cast throws ClassCastException.
     */
    public void openDynamicQrCode() {
        if (PermissionChecker.getRight(PermissionChecker.dynamicQrRight) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.dynamicQrRight));
            return;
        }
        Intent intent = new Intent(getActivity(), DynamicQRcodeActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_new, container, false);
        // ButterKnife binds only the title-bar and list views listed in HomeNewFrg_ViewBinding;
        // every header view further down is looked up by hand from the separately inflated header
        // layout.
        ButterKnife.bind(this, rootView);
        AppUtils.setStatusBarStyle(false, getActivity());

        // The search icon is hidden only when the renter right equals USER_AUTH_RENTER; the click
        // listener is attached in both cases.
        if (PermissionChecker.getRight(PermissionChecker.renterRight) == RoleType.USER_AUTH_RENTER) {
            serchNeighber.setVisibility(View.GONE);
        } else {
            serchNeighber.setVisibility(View.VISIBLE);
        }
        serchNeighber.setOnClickListener(new NeighborSearchClickListener(this));

        // On API 23 and later, outside display mode 1, the title bar gets a top padding equal to
        // the status bar height, so its content starts below the status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.displayMode != 1) {
             titlebarOuterContainer.setPadding(0, AppUtils.getStatusBarHeight((Context) getActivity()), 0, 0);
        }

        fenxiang.setOnClickListener(new InvitateClickListener(this));


        // Looks for the community whose id matches the stored current id. The loop never stops
        // early, so with duplicate ids the last match wins. A non-numeric stored id makes parseInt
        // throw NumberFormatException. With no match, the title keeps the text from the layout.
        User.CommunitiesBean current = null;
        List<User.CommunitiesBean> communities = User.getInstance().getCommunities();
        Iterator iterator = communities.iterator();
        while (iterator.hasNext()) {
            User.CommunitiesBean community = (User.CommunitiesBean) iterator.next();
            if (community.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                current = community;
            }
        }

        courtName.setOnClickListener(new HomeNewFrgClickListener(this));


        if (current != null) {
            // The two trailing spaces leave a gap before the right-hand arrow drawable that
            // showCourtPopup later sets on this view.
            courtName.setText(current.getName()+"  ");
        }

        // Display mode 1 hides the title bar and skips the header entirely, so headerView stays
        // null and none of the header fields below are assigned.
        if (this.displayMode == 1) {
            titlebarContainer.setVisibility(View.GONE);
        } else {
            // The header is inflated with the container only to get layout params and is not
            // attached here; it is handed to the adapter at the end of this method.
            headerView = LayoutInflater.from(this.getActivity()).inflate(R.layout.fragment_share_message_header, container, false);

            serviceEntry = headerView.findViewById(R.id.service_entry);
            banner = (Banner) headerView.findViewById(R.id.convenient_banner);
            reportEntry = headerView.findViewById(R.id.baoguan_entry);
            marqueeView = (MarqueeView) headerView.findViewById(R.id.marqueeView);

            marqueeIcon=(ImageView)headerView.findViewById(R.id.marqueeIcon);

            marqueeTitle = (TextView) headerView.findViewById(R.id.marqueeTitle);
            marqueeContainer = (LinearLayout) headerView.findViewById(R.id.marqueeContainer);
            meetingEntry = headerView.findViewById(R.id.meeting_entry);
            signIcon = (ImageView) headerView.findViewById(R.id.meeting_icon);
            titleIcon = (ImageView) headerView.findViewById(R.id.title_icon);
            partyEntry = headerView.findViewById(R.id.party_entry);
            feedbackEntry = headerView.findViewById(R.id.feedback_entry);
            questionEntry = headerView.findViewById(R.id.question_entry);
            lawEntry = headerView.findViewById(R.id.law_entry);
            moreIcon = (ImageView) headerView.findViewById(R.id.more_icon);
            repairIcon = (ImageView) headerView.findViewById(R.id.repair_icon);
            repairLabel = (TextView) headerView.findViewById(R.id.repair_label);
            moreLabel = (TextView) headerView.findViewById(R.id.more_label);
            statisticsEntry = headerView.findViewById(R.id.statistics_entry);

            notifyBadge = (MaterialBadgeTextView) headerView.findViewById(R.id.notice_unread_count);
            yewuBadge = (MaterialBadgeTextView) headerView.findViewById(R.id.yewu_unread_count);
            yeweihuiBadge = (MaterialBadgeTextView) headerView.findViewById(R.id.yeweihui_unread_count);

            yeweihuiBadge.setHighLightMode();
            yewuBadge.setHighLightMode();

            if (AppUtils.getCurrentCommunity()!=null && AppUtils.getCurrentCommunity().getTemplate()==2) {
                repairLabel.setText("报修");
                repairIcon.setImageResource(2131231377);
                moreLabel.setText("更多");
                moreIcon.setImageResource(2131231382);
            } else {
                repairLabel.setText("报修");
                repairIcon.setImageResource(2131231377);
                moreLabel.setText("更多");
                moreIcon.setImageResource(2131231382);
            }
            // Activity.runOnUiThread runs the badge task immediately here, because onCreateView
            // already executes on the main thread.
            getActivity().runOnUiThread(new HomeNewFrgBadgeRunnable(this));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            // The banner keeps a 360:134 width-to-height ratio using integer math: a
            // 1080-pixel-wide screen gives 1080 * 134 / 360 = 402 pixels.
            layoutParams.height = AppUtils.getScreenWidth(getActivity()) * 134 / 360;
            banner.setLayoutParams(layoutParams);

            int yeweiCount = SpUtil.getString(getActivity(), "yeweihuiUnreadCount", 0);
            if (yeweiCount > 0) {
                yeweihuiBadge.setVisibility(View.GONE);
            } else {
                yeweihuiBadge.setVisibility(View.GONE);
            }
            this.meetingEntry.setOnClickListener(new OpenYeWeiHuiClickListener(this));
            meetingEntry.setOnClickListener(new YeWeiHuiClickListener2(this));
            reportEntry.setOnClickListener(new HomeToPoliceClick(this));
            questionEntry.setOnClickListener(new VoteListClickListener(this));
            feedbackEntry.setOnClickListener(new HomeToCommunityClick(this));
            lawEntry.setOnClickListener(new LawEntryClickListener(this));
            partyEntry.setOnClickListener(new VisitorClickListener(this));

            marqueeContainer.setOnClickListener(new OpenYeWeiHuiClickListener(this));
            statisticsEntry.setOnClickListener(new StatisticsEntryClickListener(this));
            serviceEntry.setOnClickListener(new HomeMoreTabClickListener(this));
        }
        refreshLayout.setOnRefreshListener(new HomeRefreshCallback(this));
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity());
        this.messageList.setLayoutManager(manager);
        // Keeps up to 20 off-screen item views bound instead of recycling them at once, which
        // avoids rebinding when the user scrolls back a short distance.
        this.messageList.setItemViewCacheSize(20);

        // placeholder items shown until the first load finishes
        for (int index = 0; index < 10; ++index) {
            ValueHolder holder = new ValueHolder();
            holder.setIntValue(5);
            holder.setObjectValue(null);
            this.messages.add(holder);
        }
        // The list starts invisible behind its placeholder rows; nothing in this method makes it
        // visible again.
        this.messageList.setVisibility(View.INVISIBLE);
        // headerView is passed to the adapter as it is, which means null in display mode 1.
        this.messageAdapter = new HomeMessageNewAdapter(this.messages, headerView, new HomeNewFrgItemClickListener(this));
        this.messageList.setAdapter(this.messageAdapter);

        // Posting defers the first load until the list has been attached and laid out, instead of
        // running it inside onCreateView.
        messageList.post(new HomeNewFrgRefreshRunnable(this));

        ConversationListManager.getInstance().refreshImItems(this.getActivity());
        // The listener is kept in mConversationListener so that onDestroyView can remove this
        // exact instance.
        LTIMClient.getConversionManager().addConversationListener(mConversationListener = new HomeConversationListener(this));
        localBroadcastManager = LocalBroadcastManager.getInstance(this.getActivity());
        // All twelve actions share one receiver. It is registered through LocalBroadcastManager,
        // so only broadcasts sent through that manager inside this process reach it.
        actionFilter = new IntentFilter();
        actionFilter.addAction("android.intent.action.PUBLISHED_MESSAGE");
        actionFilter.addAction("android.intent.action.PUBLISHED_TOUPIAO");
        actionFilter.addAction("android.intent.action.PUBLISHED_CHOUBEI_TOUPIAO");
        actionFilter.addAction("android.intent.action.PUBLISHED_FUWU");
        actionFilter.addAction("android.intent.action.PUBLISHED_QIUZHU");
        actionFilter.addAction("android.intent.action.PUBLISHED_TUIJIAN");
        actionFilter.addAction("android.intent.action.CHANGE_HX_ACCOUNT");
        actionFilter.addAction("android.intent.action.REFRESH_USER_INFO");
        actionFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        actionFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        actionFilter.addAction("android.intent.action.PUSH_MESSAGE_YEWEIHUI_CHANGED");
        actionFilter.addAction("android.intent.action.NOTIFICATION_VISITOR_COME");

        actionReceiver = new HomeNewReceiver(this);
        localBroadcastManager.registerReceiver(actionReceiver, actionFilter);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Mirrors the two registrations in onCreateView. Every view creation registers new
        // instances, so without this the old receiver and listener would keep pointing at a
        // destroyed view.
        localBroadcastManager.unregisterReceiver(actionReceiver);
        LTIMClient.getConversionManager().removeConversationListener(mConversationListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marquee flipping runs only between onStart and onStop, so the animation stops while the
        // fragment is not visible.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    /**
     * Static forwarder that lets helper classes pass a notice list to showMarquee.
     */
    static void access$4900(HomeNewFrg frg, List list) {
        frg.showMarquee(list);
    }

    void showCourtPopup(View anchor) {
        // The popup layout is inflated without a parent because the PopupWindow supplies its own
        // window.
        View popupView = LayoutInflater.from(this.getActivity()).inflate(R.layout.fragment_share_message_popup, (ViewGroup) null, false);
        // Puts a different arrow drawable on the community name while the popup is shown. Its
        // bounds must be set by hand, because setCompoundDrawables uses the drawable's existing
        // bounds, unlike the WithIntrinsicBounds variant.
        Drawable arrow = this.getResources().getDrawable(2131231968);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        this.courtName.setCompoundDrawables(null, null, arrow, null);

        RecyclerView courtList = (RecyclerView) popupView.findViewById(R.id.court_list);
        LinearLayout contentContainer = (LinearLayout) popupView.findViewById(R.id.content_container);
        ((LinearLayout) popupView.findViewById(R.id.close_bar)).setOnClickListener(new HomeNewFrgDismissListener(this));
        courtList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Each of the current user's communities becomes one row, and a tap on a row goes to
        // CommunitySwitchClickListener.
        courtList.setAdapter(new CourtChangeListAdapter(User.getInstance().getCommunities(), new CommunitySwitchClickListener(this)));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect frame = new Rect();
        // The visible display frame excludes the system bars, so the popup sizes follow the usable
        // area of the window.
        this.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        if (android.os.Build.VERSION.SDK_INT < 9) {
            frame.top = 0;
        }

        // Worked sizes: with a 1920-pixel-high frame and a 144-pixel anchor, the list gets 1920 /
        // 2 = 960 pixels and the popup gets 1920 - 144 - 1 = 1775 pixels, filling the space below
        // the anchor.
        int listHeight = frame.height() / 2;
        this.courtPopup = new PopupWindow(popupView, frame.width(), frame.height() - anchor.getHeight() - 1);
        this.courtPopup.setOutsideTouchable(true);
        ViewGroup.LayoutParams listParams = courtList.getLayoutParams();
        listParams.height = listHeight;
        courtList.setLayoutParams(listParams);
        this.courtPopup.setOnDismissListener(new HomeNewDismissListener(this));
        // Being focusable with a non-null background lets the back key and taps outside the popup
        // dismiss it.
        this.courtPopup.setFocusable(true);
        this.courtPopup.setOutsideTouchable(true);
        this.courtPopup.setBackgroundDrawable(new BitmapDrawable());
        // Gravity 48 is Gravity.TOP, so the y offset counts from the top of the window and places
        // the popup one pixel below the anchor's bottom edge on screen.
        this.courtPopup.showAtLocation(anchor, 48, 0, anchor.getHeight() + 1 + location[1]);
    }

    /**
     * Requests the message counts from the count endpoint with no query parameters. loading and
     * cacheMode are only passed through to PushMessageCallback, which handles the response.
     */
    public void loadMessageCounts(boolean loading, int cacheMode) {

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        ApiClient client = new ApiClient();
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(ServerConfig.apiBase + "/xilin/");

        urlBuilder.append("message/count/list/");
        String url = urlBuilder.toString();
        client.getCached(getActivity(), url, params, cacheMode, new PushMessageCallback(this, loading, cacheMode));
    }

    void showMarquee(List<HomeResponse.Notice> notices) {
        // A null list returns early and leaves the current marquee as it is.
        if (notices == null) {
            return;
        }

        List items = new ArrayList<>();
        for (int index = 0; index < notices.size(); ++index) {
            // Each notice's type is used as an index into categoryNames. A type whose entry is
            // empty gets an empty label, and a type past the end of the array throws
            // ArrayIndexOutOfBoundsException. The third value is the literal prefix followed by
            // the position, so index 2 gives "时间 2".
            items.add(new MarqueeItem(notices.get(index).getTitle(), this.categoryNames[notices.get(index).getType()], "时间 " + index));
        }

        // Every call builds a new factory and installs it, so the marquee shows only the latest
        // notice list.
        MarqueeFactory<RelativeLayout, MarqueeItem> factory = new MarqueeAdapter(getActivity());
        factory.setOnItemClickListener(new HomeMarqueeClickListener(this));
        factory.setData(items);
        marqueeView.setInAndOutAnim(R.anim.marquee_in, R.anim.marquee_out);
        marqueeView.setMarqueeFactory(factory);
        marqueeView.startFlipping();


        // Communities with template 2 get a different marquee icon; a null current community falls
        // through to the else branch.
        if (AppUtils.getCurrentCommunity()!=null && AppUtils.getCurrentCommunity().getTemplate()==2) {
            marqueeIcon.setImageResource(2131231566);
        } else {
            marqueeIcon.setImageResource(2131231565);
        }

    }


    /**
     * Loads one page of the home feed. A refresh resets the cursor to 0 and re-enables load-more,
     * so a list that had reached its end can page again.
     */
    public void loadMessages(boolean loading, boolean refresh, int cacheMode) {
        if (refresh) {
            this.lastMessageId = 0;
            this.refreshLayout.setEnableLoadmore(true);
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        ApiClient client = new ApiClient();
        params.put("flag", "false");
        // Only display mode 1 limits the feed to userId.
        if (this.displayMode == 1) {
            params.put("userId", userId + "");
        }

        // Cursor paging: id 0 with direction 2 requests the first page, and any other
        // lastMessageId with direction 1 requests the page after it. This method only ever resets
        // the cursor; it moves forward only when something else sets lastMessageId.
        if (this.lastMessageId == 0) {
            params.put("id", "0");
            params.put("direction", "2");
        } else {
            params.put("id", this.lastMessageId + "");
            params.put("direction", "1");
        }
        params.put("pageSize", "30");
        params.put("mine", "false");
        Log.d("nfnf", params.toString());
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(ServerConfig.apiBase + "/xilin/");
        urlBuilder.append("home/message/list1/");

        String url = urlBuilder.toString();
        // refresh, loading and cacheMode are handed to HomeNewDataHandler, which receives the
        // response.
        client.getCached(getActivity(), url, params, cacheMode, new HomeNewDataHandler(this, refresh, loading, cacheMode));
    }

    /**
     * Rows backing messageAdapter, seeded with ten placeholder rows in onCreateView.
     */
    List<ValueHolder> messages = new ArrayList<>();
    /**
     * Paging cursor for loadMessages; the value 0 means request the first page.
     */
    int lastMessageId = 0;
    RecyclerView messageList;
    ImageView marqueeIcon ;
    MarqueeView marqueeView;
    LinearLayout marqueeContainer;
    ImageView serchNeighber;
    RelativeLayout titlebarContainer;
    TextView marqueeTitle;
    ImageView signIcon;
    TextView courtName;
    ImageView titleIcon;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter actionFilter;
    BroadcastReceiver actionReceiver;
    NFRefreshLayout refreshLayout;
    LinearLayout outerContainer;
    MaterialBadgeTextView notifyBadge;
    MaterialBadgeTextView yewuBadge;
    MaterialBadgeTextView yeweihuiBadge;
    View headerView;
    int pageIndex;
    HomeMessageNewAdapter messageAdapter;
    Banner banner;
    int userId;
    /**
     * Category labels that showMarquee looks up by a notice's type. Entries 0 to 3 are empty, so
     * those types show no label.
     */
    public static final String[] categoryNames = new String[]{"", "", "", "", "通知公示", "会议记录", "问题反映", "财务公开", "吐槽", "业委会知识", "召集入驻", "召集筹备", "成立业委会", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "统计周报"};
    LTConversationManager.LTConversationListener mConversationListener;
    HomeResponse topBanners;
    HomeResponse bottomBanners;
    int unreadMessages = 0;
    int replyCount = 0;
    int pendingCount = 0;
    View partyEntry;
    View lawEntry;
    View feedbackEntry;
    View questionEntry;
    View reportEntry;
    View statisticsEntry;
    View meetingEntry;
}
