/*
 * Fragment for a message feed with a title bar, a community switcher and, unless mode is 1, a
 * header of entry points and unread badges. onCreateView binds the views, labels courtName with
 * the current community, builds the header, and sets up the XRecyclerView with
 * ShareRefreshListener. It then posts ShareRefreshTask and registers ShareMessageReceiver for five
 * local actions, which stays registered until onDestroyView. loadMessages pages the sharedMessage
 * list 30 items at a time using lastMessageId as the cursor, and loadMessageCount fetches counts;
 * both go through ApiClient.getCached with handlers that are given this fragment. showCourtPopup
 * opens a full-width popup below the anchor view that lists the user's communities.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.adapter.CourtChangeListAdapter;
import com.syrorix.xilin.adapter.SharedMessageAdapter;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageStatisticsResponse;
import com.syrorix.xilin.bean.ShareMessageData;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;
import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class ShareMessageFrg extends Fragment {

    /**
     * Paging cursor for loadMessages. 0 requests the first page, and clearFirst resets it to 0.
     */
    int lastMessageId = 0;

    LinearLayout outerContainer;

    XRecyclerView messageList;

    RelativeLayout titlebarContainer;

    ImageView xiaoxiImg;

    MaterialBadgeTextView unreadTips;

    FrameLayout messageContainer;

    ImageView bellIcon;
    ImageView chatIcon;

    MaterialBadgeTextView messageBadge;

    SharedMessageAdapter messageAdapter;

    /**
     * Both counters are set to 0 at the start of each onResume.
     */
    int pendingCount = 0;
    int unreadCount = 0;


    TextView courtName;
    /**
     * Holds the window from the latest showCourtPopup call; each call creates a new one.
     */
    PopupWindow courtPopup;

    ShareMessageData selectedCourtInfo;
    ShareMessageData courtInfo;

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    View serviceEntry;
    View yeweihuiEntry;

    /**
     * mode 1 hides the title bar, skips the header and the status-bar padding, and adds userId to
     * the message query.
     */
    private int mode = 0;

    MaterialBadgeTextView yeweihuiBadge;
    MaterialBadgeTextView serviceBadge;

    View communityEntry;
    View identityView;

    /**
     * Sent as userId by loadMessages only when mode is 1.
     */
    int userId;
    MessageStatisticsResponse sharedBean;

    /**
     * Returns this for chaining with setMode; userId is read when messages are loaded.
     */
    public ShareMessageFrg setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_share_message, container, false);
        ButterKnife.bind(this, dialogView);
        // Top padding equal to the status bar height is added only on API 23 and above, and only
        // when the title bar is shown (mode not 1).
        if (Build.VERSION.SDK_INT >= 23 && mode != 1) {
            outerContainer.setPadding(0, AppUtils.getStatusBarHeight((Context) getActivity()), 0, 0);
        }
        messageContainer.setOnClickListener(new MessageCenterClickListener(this));
        User.CommunitiesBean currentCourt = null;
        // The loop keeps the last community whose id equals the parsed current id, and
        // currentCourt stays null when none match. parseInt throws NumberFormatException if the
        // stored id is not a number.
        for (User.CommunitiesBean item : User.getInstance().getCommunities()) {
            if (item.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                currentCourt = item;
            }
        }

        courtName.setOnClickListener(new ShareCourtPopupClickListener(this));
        if (currentCourt != null) {
            courtName.setText(currentCourt.getName() + "  ");
        }

        if (mode == 1) {
            titlebarContainer.setVisibility(View.GONE);
        } else {
            unreadTips.setBadgeCount(ConversationListManager.getInstance().getUnreadCount());
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_share_message_header, container, false);

            identityView = headerView.findViewById(R.id.ownercheck_tips_01_identity_view);
            if (null != currentCourt) {
                // Identity "2" hides the identity view and "1" shows it. Any other value, or no
                // current community, leaves the layout's default visibility.
                if ("2".equals(currentCourt.getIdentity())) {
                    identityView.setVisibility(View.GONE);
                } else if ("1".equals(currentCourt.getIdentity())) {
                    identityView.setVisibility(View.VISIBLE);
                }
            }

            communityEntry = headerView.findViewById(R.id.yeweihui_unread_count_03_community_entry);
            serviceEntry = headerView.findViewById(R.id.read_num_service_entry);
            chatIcon = headerView.findViewById(R.id.remarks_chat_icon);
            bellIcon = headerView.findViewById(R.id.ownercheck_tips_02_bell_icon);


            yeweihuiEntry = headerView.findViewById(R.id.my_info_container_yeweihui_entry);
            messageBadge = headerView.findViewById(R.id.outer_scrollview_message_badge);
            serviceBadge = headerView.findViewById(R.id.read_num_service_badge);
            yeweihuiBadge = headerView.findViewById(R.id.yeweihui_unread_count);

            yeweihuiBadge.setHighLightMode();
            serviceBadge.setHighLightMode();

            // In this method the service badge is always hidden, while the yeweihui badge follows
            // the stored count.
            serviceBadge.setVisibility(View.GONE);

            // A stored yeweihuiUnreadCount above 0 shows the badge; 0, the default, or below hides
            // it.
            int yeweihuiDot = (int) SpUtil.getString(getActivity(), "yeweihuiUnreadCount", 0);
            if (yeweihuiDot > 0) {
                yeweihuiBadge.setVisibility(View.VISIBLE);
            } else {
                yeweihuiBadge.setVisibility(View.GONE);
            }

            communityEntry.setOnClickListener(new YeWeiHuiClickListener(this));
            yeweihuiEntry.setOnClickListener(new CommunityAuthClickListener(this));
            serviceEntry.setOnClickListener(new ShareServiceNoOpClickListener(this));
            identityView.setOnClickListener(new ShareMessageClickListener(this));


            // The header is added to the list itself, so it scrolls with the messages.
            messageList.addHeaderView(headerView);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        messageList.setLayoutManager(layoutManager);
        messageList.setLoadingListener(new ShareRefreshListener(this));
        // post queues ShareRefreshTask on the list's UI thread, so it runs after onCreateView has
        // returned.
        messageList.post(new ShareRefreshTask(this));


        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_MESSAGE");
        intentFilter.addAction("android.intent.action.REFRESH_USER_INFO");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        intentFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        intentFilter.addAction("android.intent.action.PUSH_MESSAGE_YEWEIHUI_CHANGED");
        receiver = new ShareMessageReceiver(this);
        // Registered for each created view and unregistered in onDestroyView, so registrations
        // stay paired when the view is recreated.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        return dialogView;
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        pendingCount = 0;
        unreadCount = 0;
        // messageBadge is found in the header, which is built only when mode is not 1, so in mode
        // 1 the badge is left alone.
        if (mode != 1) {
            Log.d("nfnf", "bagereceived");

            if (unreadCount > 0) {
                getActivity().runOnUiThread(new ShareMessageBadgeRunnable(this));
            } else {
                messageBadge.setVisibility(View.GONE);
            }
            Log.d("nfnf", "bagereceived");

        }
        super.onResume();
    }

    public static final String[] tabTitles = new String[]{"分享", "分享", "分享", "分享"};

    public ShareMessageFrg() {
        super();
    }

    public ShareMessageFrg setMode(int mode) {
        this.mode = mode;
        return this;
    }


    void showCourtPopup(View anchor) {
        final View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_share_message_popup, null, false);

        final Drawable down;
        // While the popup is open, courtName's right drawable is swapped to one loaded by numeric
        // resource id. ShareMessageDismissListener, set below, handles the dismissal.
        down = getResources().getDrawable(2131231968);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        courtName.setCompoundDrawables(null, null, down, null);

        RecyclerView courtList = (RecyclerView) popupView.findViewById(R.id.court_list);
        LinearLayout contentView = (LinearLayout) popupView.findViewById(R.id.content_container);
        LinearLayout outerView = (LinearLayout) popupView.findViewById(R.id.why_confirm_btn_action);

        // A tap on the outer area runs ShareDialogDismissListener.
        outerView.setOnClickListener(new ShareDialogDismissListener(this));


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        courtList.setLayoutManager(layoutManager);
        // One row for each community of the current user; ShareCommunitySwitchListener receives
        // the pick.
        courtList.setAdapter(new CourtChangeListAdapter(User.getInstance().getCommunities(), new ShareCommunitySwitchListener(this)));


        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        Rect anchorRect = new Rect();
        // anchorRect receives the window's visible display frame, the area not covered by system
        // bars.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(anchorRect);


        // Below API 9 the frame's top is forced to 0.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
            anchorRect.top = 0;
        }

        // The list gets half the visible height; for example, an 1800 px frame gives a 900 px
        // list.
        int decorHeight = anchorRect.height() / 2;


        // The popup is as wide as the frame. Its height is the frame height minus the anchor
        // height minus 1, for example 1800 - 120 - 1 = 1679 px, matching the 1 px offset used in
        // showAtLocation.
        courtPopup = new PopupWindow(popupView, anchorRect.width(), anchorRect.height() - anchor.getHeight() - 1);
        courtPopup.setOutsideTouchable(true);


        ViewGroup.LayoutParams listParams = courtList.getLayoutParams();
        listParams.height = decorHeight;


        courtList.setLayoutParams(listParams);
        courtPopup.setOnDismissListener(new ShareMessageDismissListener(this));
        // Closes the popup window when touch outside.
        courtPopup.setFocusable(true);
        courtPopup.setOutsideTouchable(true);
        // Removes default background.
        courtPopup.setBackgroundDrawable(new BitmapDrawable());

        // Shown with top gravity at x 0 and y just below the anchor: the anchor's screen y plus
        // its height plus 1, for example 300 + 120 + 1 = 421.
        courtPopup.showAtLocation(anchor, Gravity.TOP, 0, location[1] + anchor.getHeight() + 1);
    }

    /**
     * The mode parameter shadows the field. It is passed to getCached and to
     * SharePushMessageCallback, not used as the display mode.
     */
    public void loadMessageCount(boolean refresh, int mode) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        (new ApiClient()).getCached(getActivity(), ServerConfig.apiBase + "/xilin/message/count/list/", params, mode, new SharePushMessageCallback(this, refresh, mode));
    }

    public void loadMessages(final boolean refresh, final boolean clearFirst, final int saveCache) {

        // clearFirst restarts paging: the cursor goes back to 0, load-more is re-enabled and the
        // no-more state is cleared before the request is sent.
        if (clearFirst) {
            lastMessageId = 0;
            messageList.setLoadingMoreEnabled(true);
            messageList.setNoMore(false);
            messageList.reset();
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("flag", "false");
        if (mode == 1) {
            params.put("userId", "" + userId);
        }
        // The first page sends id 0 with direction 2. Later pages send the stored cursor with
        // direction 1; for example, lastMessageId 812 gives id=812 and direction=1.
        if (lastMessageId == 0) {
            params.put("id", "0");
            params.put("direction", "2");
        } else {
            params.put("id", "" + lastMessageId);
            params.put("direction", "1");
        }
        // The page size is fixed at 30, and flag and mine are sent as false on every call.
        params.put("pageSize", "30");
        params.put("mine", "false");

        Log.d("nfnf", params.toString());
        (new ApiClient()).getCached(getActivity(), ServerConfig.apiBase + "/xilin/sharedMessage/list/", params, saveCache, new ShareMessageHandler(this, refresh, saveCache));
    }
}
