/*
 * Fragment that builds the discovery screen from frg_main_find. onCreateView binds the views
 * through ButterKnife and sets the visibility of rows from the community template and the user's
 * neighbour permission. It shows the unread conversation count as a badge. It also registers a
 * local broadcast receiver for three actions and an IM conversation listener. onDestroyView
 * removes both of those. onClick is the shared target for the clickable rows and opens the
 * matching activity.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.HuzhuActivity;
import com.syrorix.xilin.activity.MyNeigberListActivity;
import com.syrorix.xilin.activity.NeighberHomeActivity;
import com.syrorix.xilin.activity.ToupiaoListActivity;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class FaxianFrg extends Fragment {


    /**
     * These view fields are assigned by FaxianFrg_ViewBinding during ButterKnife.bind and are null
     * before onCreateView runs.
     */
    LinearLayout outerContainer;

    TextView courtName;

    ImageView xiaoxiImg;

    MaterialBadgeTextView unreadTips;

    RelativeLayout neignberRecommandContainer;

    RelativeLayout titlebarContainer;

    FrameLayout messageContainer;

    RelativeLayout myNeignberContainer;

    View myNeignberSep;

    View wentilanSep;

    ImageView weixinFriends;

    ImageView qqFriends;

    ImageView weixinZone;

    ImageView wentilanImg;

    RelativeLayout wentilanContainer;

    RelativeLayout toupiaoContainer;


    /**
     * The filter, receiver and conversation listener are kept as fields so that onDestroyView can
     * unregister the exact instances registered in onCreateView.
     */
    IntentFilter intentFilter;

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcast;
    BroadcastReceiver receiver;
    LTConversationManager.LTConversationListener conversationListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.frg_main_find, container, false);

        // Binding must come before any of the view fields below are touched, or they would still
        // be null.
        ButterKnife.bind(this, root);

        // The top padding equals the status bar height, and it is added only on API 23 and above;
        // older versions keep the layout's own padding.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {

            outerContainer.setPadding(0, AppUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        // Only template 2 shows the discussion row; every other template value hides it with GONE,
        // so it takes no space.
        if(AppUtils.getCurrentCommunity().getTemplate() == 2) {
            wentilanContainer.setVisibility(View.VISIBLE);
        } else {
            wentilanContainer.setVisibility(View.GONE);
        }

        messageContainer.setOnClickListener(new FaxianMessageClickListener(this));

        // Conversations are refreshed before the count is read, so the badge starts from the
        // current state rather than a stale one.
        ConversationListManager.getInstance().refreshImItems(getActivity());
        unreadTips.setBadgeCount(ConversationListManager.getInstance().getUnreadCount());


        localBroadcast = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        intentFilter.addAction("android.intent.action.REFRESH_USER_INFO");
        receiver = new FaxianReceiver(this);
        // Registration happens on each onCreateView, and the matching unregister in onDestroyView
        // keeps one registration per view lifetime.
        localBroadcast.registerReceiver(receiver,intentFilter);

        // Renters lose both the my-neighbour row and its separator; every other role sees both.
        if(PermissionChecker.getRight(PermissionChecker.NEIGHBOR_PERMISSION) == RoleType.USER_AUTH_RENTER) {
            myNeignberContainer.setVisibility(View.GONE);
            myNeignberSep.setVisibility(View.GONE);
        } else {
            myNeignberContainer.setVisibility(View.VISIBLE);
            myNeignberSep.setVisibility(View.VISIBLE);
        }
        // The assignment inside the call stores the listener so that removeConversationListener
        // can take the same object later.
        LTIMClient.getConversionManager().addConversationListener(conversationListener = new FaxianConversationListener(this));
        return root;
    }

    @Override
    public void onDestroyView() {
        // Both unregistrations happen before super.onDestroyView, while the fields still hold the
        // registered instances.
        localBroadcast.unregisterReceiver(receiver);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroyView();

    }



    /**
     * Shared click target for the bound rows. Only four view ids are handled, and a click from any
     * other view does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.taolun_container:

                startActivity(new Intent(getActivity(),HuzhuActivity.class));
                break;
            case R.id.neighber_recomand_container:

                startActivity(new Intent(getActivity(),NeighberHomeActivity.class));
                break;
            case R.id.my_neighber_container:

                // Opens the list only for HAS_RIGHT. Other roles get the auth dialog, which needs
                // an AuthBaseActivity host.
                if(PermissionChecker.getRight(PermissionChecker.NEIGHBOR_PERMISSION) == RoleType.HAS_RIGHT) {
                    startActivity(new Intent(getActivity(),MyNeigberListActivity.class));
                } else {
                    ((AuthBaseActivity) getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.NEIGHBOR_PERMISSION));
                }
                break;
            case R.id.toupiao_container:

                startActivity(new Intent(getActivity(),ToupiaoListActivity.class));

                break;
        }
    }
}
