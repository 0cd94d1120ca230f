/*
 * Builds the signed-in user's profile page. It fills a header from AppUtils.getCurrentCommunity()
 * and User.getInstance() and shows admin-only rows when AppUtils.isAdmin() is true. A scroll
 * listener swaps between two top bars and fades the first one as the page scrolls, and local
 * broadcasts toggle two badge views. onCreateView must run first: it binds the views, reads badge
 * counts from the host MainActivity, registers the receiver and conversation listener, and fills
 * the page. onDestroyView removes the same receiver and listener. onMyClick maps tapped view ids
 * to the activities they open.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.AdminCheckActivity;
import com.syrorix.xilin.activity.BankCardListActivity;
import com.syrorix.xilin.activity.GroupOwnerListActivity;
import com.syrorix.xilin.activity.GroupSettingsActivity;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.MultiHelpNewActivity;
import com.syrorix.xilin.activity.MyPersonalActivity;
import com.syrorix.xilin.activity.MyReportRepairsActivity;
import com.syrorix.xilin.activity.MySeekHelpActivity;
import com.syrorix.xilin.activity.MyServiceProviderActivity;
import com.syrorix.xilin.activity.MySuggestionsActivity;
import com.syrorix.xilin.activity.NeignberRecommandListActivity;
import com.syrorix.xilin.activity.NewCarListActivity;
import com.syrorix.xilin.activity.NewConfirmActivity;
import com.syrorix.xilin.activity.OthersSharedMessageActivity;
import com.syrorix.xilin.activity.PetsListActivity;
import com.syrorix.xilin.activity.PropertyEvaluateActivity;
import com.syrorix.xilin.activity.ServiceOrderNewActivity;
import com.syrorix.xilin.activity.ToupiaoListActivity;
import com.syrorix.xilin.activity.XilinSettingsActivity;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.ObservableScrollView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import java.util.Iterator;

public class woFrg extends Fragment {

    @BindView(R.id.my_report_repairs)
    RelativeLayout myReportRepairs;

    @BindView(R.id.multi_help_container)
    RelativeLayout multiHelpContainer;


    @BindView(R.id.my_suggestions)
    RelativeLayout mySuggestions;

    @BindView(R.id.settings)
    ImageView setting;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.user_info_container)
    LinearLayout userInfoContainer;

    @BindView(R.id.header_container)
    FrameLayout headerContainer;

    @BindView(R.id.identity_state)
    ImageView identityState;

    @BindView(R.id.administrator)
    ImageView administrator;

    @BindView(R.id.admin_check_arrow)
    ImageView adminCheckArrow;

    @BindView(R.id.admin_check_container)
    RelativeLayout adminCheckContainer;

    /**
     * Expanded-state top bar: shown while the page is near the top, with a white background whose
     * alpha follows the scroll offset.
     */
    @BindView(R.id.group_top_container)
    LinearLayout topBarContainer;

    /**
     * Collapsed-state top bar, shown instead of topBarContainer once the scroll ratio passes 0.55.
     */
    @BindView(R.id.group_top_container1)
    LinearLayout topBarContainer1;

    @BindView(R.id.forbidden)
    TextView forbidden;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.seek_help_container)
    RelativeLayout seekHelpContainer;

    @BindView(R.id.reliable_num)
    TextView reliableNum;

    @BindView(R.id.user_identity_container)
    LinearLayout userIdentityContainer;

    @BindView(R.id.my_cars)
    RelativeLayout myCars;

    @BindView(R.id.my_pets)
    RelativeLayout myPets;

    @BindView(R.id.position)
    TextView position;

    @BindView(R.id.job)
    TextView job;

    @BindView(R.id.confirm_states)
    ImageView confirmStates;


    @BindView(R.id.confirmed)
    ImageView confirmed;

    @BindView(R.id.scroll_outer_container)
    LinearLayout scrollOuterLayou;

    @BindView(R.id.float_userinfo_container)
    RelativeLayout floatUserinfoCotainer;

    @BindView(R.id.float_userinfo_container1)
    RelativeLayout floatUserinfoCotainer1;

    @BindView(R.id.user_identity)
    TextView userIdentity;

    @BindView(R.id.help_order_container)
    LinearLayout helpOrderContainer;

    @BindView(R.id.center_container)
    LinearLayout myInfoContainer;

    @BindView(R.id.outer_scrollview)
    ObservableScrollView outerScrollview;

    @BindView(R.id.bankcard_container)
    RelativeLayout testContainer;

    @BindView(R.id.admin_check_tips)
    MaterialBadgeTextView adminCheckTips;

    @BindView(R.id.ownercheck_tips)
    MaterialBadgeTextView ownerCheckTips;

    @BindView(R.id.group_setting_container)
    RelativeLayout groupSettingContainer;

    @BindView(R.id.group_owner_container)
    RelativeLayout groupOwnerContainer;

    @BindView(R.id.admin_bg_sep)
    View adminBgSep;

    @BindView(R.id.building_no_container)
    LinearLayout buidingnoContainer;

    @BindView(R.id.admin_sep)
    View adminSep;

    @BindView(R.id.shared_messages_container)
    RelativeLayout sharedMessageContainer;

    @BindView(R.id.my_vote_container)
    RelativeLayout myVoteContainer;


    @BindView(R.id.serviceorder_container)
    LinearLayout serviceOrderContainer;

    @BindView(R.id.my_recommand_container)
    RelativeLayout myRecommandContainer;

    @BindView(R.id.my_personal_container)
    RelativeLayout personalInfoContainer;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.house_person_num)
    TextView housePersonNum;

    @BindView(R.id.home_people_list)
    LinearLayout homePeopleList;

    /**
     * Which top bar the scroll listener last showed: -1 before any scroll event, 0 for
     * topBarContainer, 1 for topBarContainer1. It lets visibility be switched only when the state
     * actually changes, and -1 makes sure the first event always sets one of the two.
     */
    int stateIndex = -1;

    int[] confirmCounts = new int[4];

    /**
     * Rebuilds every header field from the current community and the user singleton; it reads
     * getCurrentCommunity() before the null check further down, so a community must already be
     * set. It is called from both onCreateView and onViewCreated.
     */
    public void refreshUserInfo() {
        // Joins each owners' committee member position with a trailing space, so positions "A" and
        // "B" give "A B ". An empty member list gives "", which later helps decide whether the
        // building row is hidden.
        int size = AppUtils.getCurrentCommunity().getOwnersCommitteeMembers().size();
        String tempPosition = "";
        for(int i = 0; i<size; i++) {
            tempPosition = tempPosition+AppUtils.getCurrentCommunity().getOwnersCommitteeMembers().get(i).getPosition()+" ";
        }
        position.setText(tempPosition);
        // Community state "0" picks the user_identity_certing drawable and "2" picks
        // user_identity_confirmconfirm; any other value, including null, falls to
        // user_identity_confirmed.
        if("0".equals(AppUtils.getCurrentCommunity().getState())) {
            identityState.setImageResource(R.drawable.user_identity_certing);
        } else if("2".equals(AppUtils.getCurrentCommunity().getState())) {
            identityState.setImageResource(R.drawable.user_identity_confirmconfirm);
        } else {
            identityState.setImageResource(R.drawable.user_identity_confirmed);
        }

        // The forbidden label appears only while the community reports confinement; its width is
        // also subtracted from the name's space below.
        forbidden.setVisibility(AppUtils.getCurrentCommunity().isConfinement()?View.VISIBLE:View.GONE);
        administrator.setVisibility(AppUtils.isAdmin()?View.VISIBLE:View.GONE);

        if("0".equals(AppUtils.getCurrentCommunity().getState())) {
            confirmed.setImageResource(R.drawable.confirmstate_1);
        } else {
            confirmed.setImageResource(R.drawable.ic_zhanghao_ipsbo);
        }

        // Admin rows and their two separators are shown or hidden together, so the separators
        // never appear without the group settings and admin check rows.
        if(AppUtils.isAdmin()) {
            adminBgSep.setVisibility(View.VISIBLE);
            adminSep.setVisibility(View.VISIBLE);
            groupSettingContainer.setVisibility(View.VISIBLE);

            adminCheckContainer.setVisibility(View.VISIBLE);
        } else {
            groupSettingContainer.setVisibility(View.GONE);

            adminCheckContainer.setVisibility(View.GONE);
            adminBgSep.setVisibility(View.GONE);
            adminSep.setVisibility(View.GONE);
        }


        ImageLoader2.loadAvatar(getActivity(), User.getInstance().getAvator(), logo);
        // Skill descriptions are joined the same way as positions, each followed by a space; with
        // no skills the string stays "" and the job view is hidden further down.
        Iterator<User.SkillsBean> iterable = User.getInstance().getSkills().iterator();
        String skillStr = "";
        while(iterable.hasNext()) {
            skillStr +=iterable.next().getDes()+" ";
        }

        // Space left for the name is the screen width minus 176 dp of fixed header content. For
        // example, 1080 px minus 528 px (176 dp at 3x) leaves 552 px; if the forbidden text
        // measures 120 px, the name gets 432 px.
        int tempScreenWidth = AppUtils.getScreenWidth(getActivity()) - AppUtils.dpToPx(getActivity(), 176.0F);

        //姓名宽度不超过剩余空间（禁言时再减去禁言提示的宽度）
        float tempNameWidth = AppUtils.getCurrentCommunity().isConfinement()?tempScreenWidth-forbidden.getPaint().measureText("(禁言中)"):tempScreenWidth;
        // A name wider than the available space is clamped to it. Otherwise the width is the
        // measured text plus left and right padding, rounded up, so a 300.4 px name with 10 px
        // padding each side gets 321 px.
        if(name.getPaint().measureText(User.getInstance().getName())>tempNameWidth) {
            name.getLayoutParams().width = (int) tempNameWidth;
        } else {
            name.getLayoutParams().width = (int) Math.ceil(name.getPaint().measureText(User.getInstance().getName()) + name.getPaddingLeft() + name.getPaddingRight());
        }
        // Setting the same LayoutParams object back asks the view to lay itself out again with the
        // changed width.
        name.setLayoutParams(name.getLayoutParams());

        job.setText(skillStr);
        // Only this block checks the community for null; the lines above it have already read from
        // it.
        if(AppUtils.getCurrentCommunity()!=null) {
            reliableNum.setText(""+AppUtils.getCurrentCommunity().getReliability());
            name.setText(User.getInstance().getName());
            String identityStr = "";

            // State "1" hides the building row and labels the user as not verified. For any other
            // state, the identity code picks one of three fixed labels, and unknown codes fall to
            // the default label.
            if(TextUtils.equals("1",AppUtils.getCurrentCommunity().getState())) {
                buidingnoContainer.setVisibility(View.GONE);
                identityStr = "未认证";
            } else {
                buidingnoContainer.setVisibility(View.VISIBLE);
                switch (AppUtils.getCurrentCommunity().getIdentity()) {
                    case "1":
                        identityStr = "业主";
                        break;

                    case "2":
                        identityStr = "租客";
                        break;

                    case "3":
                        identityStr = "产权登记人";
                        break;

                    default:
                        identityStr = "已认证未知用户";
                        break;
                }
            }

            housePersonNum.setText(""+User.getInstance().getPeopleInHouseNum());
            userIdentity.setText(identityStr);
            userName.setText(User.getInstance().getName());

            // Decides the building row's final visibility, replacing what was set in the state
            // branch above. It hides only when both the community address and the joined position
            // text are empty.
            if(TextUtils.isEmpty(AppUtils.getCurrentCommunity().getAddress())
                    && TextUtils.isEmpty(position.getText().toString())) {
                buidingnoContainer.setVisibility(View.GONE);
            } else {
                buidingnoContainer.setVisibility(View.VISIBLE);
            }

            // Works on the text set from skillStr, so an empty skill list hides the job view.
            if(TextUtils.isEmpty(job.getText().toString())) {
                job.setVisibility(View.GONE);
            } else {
                job.setVisibility(View.VISIBLE);
            }

            // Community name and address are concatenated with no separator.
            address.setText(AppUtils.getCurrentCommunity().getName()+AppUtils.getCurrentCommunity().getAddress());

        }
    }

    /**
     * Kept as fields so onDestroyView can unregister exactly the receiver and listener instances
     * that onCreateView registered.
     */
    LocalBroadcastManager localBroadcastManager;
    IntentFilter broadcastFilter;
    LTConversationManager.LTConversationListener conversationListener;

    BroadcastReceiver receiver;

    /**
     * Handles only two of the actions the filter registers; every other registered action reaches
     * onReceive and matches neither branch, so it changes nothing.
     */
    private class WoUnreadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("android.intent.action.MESSAGE_READED".equals(action)) {
                // Unread items are refreshed before getUnreadCount() is read, so the badge
                // decision uses the updated count. Any count above zero shows the admin check
                // badge, and zero hides it.
                ConversationListManager.getInstance().refreshImItems(getActivity());
                if(ConversationListManager.getInstance().getUnreadCount()>0) {
                    adminCheckTips.setVisibility(View.VISIBLE);
                } else {
                    adminCheckTips.setVisibility(View.GONE);
                }
            } else if("android.intent.action.NOTIFICATION_USER_OWNER_CONFIRM".equals(action)) {
                // This branch only shows the owner check badge; nothing in this receiver hides it
                // again.
                ownerCheckTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both callbacks have empty bodies; the instance is still registered in onCreateView and
     * removed in onDestroyView through the conversationListener field.
     */
    private class WoConversationListener implements LTConversationManager.LTConversationListener {
        public void unReadCountUpdated(int count) {
        }

        @Override
        public void onLTConversations(java.util.List<com.syrorix.im.entity.LTConversation> conversations) {
        }
    }

    private class WoScrollListener implements com.syrorix.xilin.listener.ObservableScrollListener {

        @Override
        public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
            if (scrollView == outerScrollview) {
                // The fade distance is a fixed 274 dp (176 + 98) of scrolling, independent of the
                // actual header height.
                int tempHeight = AppUtils.dpToPx(getActivity(), 176 + 98);

                // Scroll ratio clamped to at most 1. If the fade height is 822 px, y = 411 gives
                // 0.5, y = 500 gives about 0.61, and any y of 822 or more gives 1.
                float gap = (float)y/(float)tempHeight>(float)1?(float)1:(float)y/(float)tempHeight;
                // At 0.55 and below the expanded bar shows, above it the collapsed bar shows. The
                // stateIndex checks keep each scroll event from toggling visibility again when the
                // state is unchanged.
                if(gap>(float)0.55 && stateIndex!=1) {
                    topBarContainer1.setVisibility(View.VISIBLE);
                    topBarContainer.setVisibility(View.GONE);
                    stateIndex = 1;
                } else if(gap<=(float)0.55 && stateIndex!=0) {
                    topBarContainer.setVisibility(View.VISIBLE);
                    topBarContainer1.setVisibility(View.GONE);
                    stateIndex = 0;
                }

                // Alpha grows linearly with the ratio, so a ratio of 0.5 gives (int)127.5 = 127
                // and a ratio of 1 gives fully opaque white.
                topBarContainer.setBackgroundColor(Color.argb((int)(gap*255), 255, 255, 255));
            }
        }
    }

    /**
     * Tapping the info area opens NewConfirmActivity when the community state is "0", and
     * MyPersonalActivity for every other state, including null.
     */
    private class PermissionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
                String state = AppUtils.getCurrentCommunity().getState();
                if (TextUtils.equals(state, "0")) {
                    startActivity(new Intent(getActivity(), NewConfirmActivity.class));
                }
                else {
                    Intent intent = new Intent(getActivity(), MyPersonalActivity.class);
                    startActivity(intent);
                }

        }
    }


    /**
     * Layout inflation and ButterKnife binding come first, because every later step writes to the
     * bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        ButterKnife.bind(this, view);
        myInfoContainer.setOnClickListener(new PermissionClickListener());
        // Casts the host to MainActivity, so this fragment only works inside that activity.
        // tabClickCounts needs at least five entries: index 1 drives the admin badge and index 4
        // drives the owner badge.
        if(((MainActivity)getActivity()).tabClickCounts[1]>0) {
            adminCheckTips.setVisibility(View.VISIBLE);
        } else {
            adminCheckTips.setVisibility(View.GONE);
        }

        if(((MainActivity)getActivity()).tabClickCounts[4]>0) {
            ownerCheckTips.setVisibility(View.VISIBLE);
        } else {
            ownerCheckTips.setVisibility(View.GONE);
        }

        // Starts fully transparent so it matches a scroll ratio of 0 before any scroll event
        // arrives.
        topBarContainer.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // On API 23 and above, both bars get top padding equal to the status bar height so their
        // content sits below it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            topBarContainer.setPadding(0, AppUtils.getStatusBarHeight(getActivity()), 0, 0);
            topBarContainer1.setPadding(0, AppUtils.getStatusBarHeight(getActivity()), 0, 0);
        }



        // Refreshes conversation items once when the view is created, so the unread data is
        // current before any MESSAGE_READED broadcast arrives.
        ConversationListManager.getInstance().refreshImItems(getActivity());

        forbidden.setVisibility(AppUtils.getCurrentCommunity().isConfinement()?View.VISIBLE:View.GONE);
        administrator.setVisibility(AppUtils.isAdmin()?View.VISIBLE:View.GONE);

        if("0".equals(AppUtils.getCurrentCommunity().getState())) {
            confirmed.setImageResource(R.drawable.confirmstate_1);
        } else {
            confirmed.setImageResource(R.drawable.ic_zhanghao_ipsbo);
        }

        int size = AppUtils.getCurrentCommunity().getOwnersCommitteeMembers().size();
        String tempPosition = "";
        for(int i = 0; i<size; i++) {
            tempPosition = tempPosition+AppUtils.getCurrentCommunity().getOwnersCommitteeMembers().get(i).getPosition()+" ";
        }
        position.setText(tempPosition);

        if("0".equals(AppUtils.getCurrentCommunity().getState())) {
            identityState.setImageResource(R.drawable.user_identity_certing);
        } else if("2".equals(AppUtils.getCurrentCommunity().getState())){
            identityState.setImageResource(R.drawable.user_identity_confirmconfirm);
        } else {
            identityState.setImageResource(R.drawable.user_identity_confirmed);
        }


        // The listener compares against outerScrollview, so it must be attached after binding has
        // assigned that field.
        outerScrollview.setScrollViewListener(new WoScrollListener());
        refreshUserInfo();

        //在onCreateView中注册
        localBroadcastManager = LocalBroadcastManager
                .getInstance(getActivity());
        broadcastFilter = new IntentFilter();
        // Registers eleven actions, though WoUnreadReceiver reacts only to MESSAGE_READED and
        // NOTIFICATION_USER_OWNER_CONFIRM.
        broadcastFilter.addAction("android.intent.action.REFRESH_USER_INFO");
        broadcastFilter.addAction("android.intent.action.PUBLISHED_MESSAGE");
        broadcastFilter.addAction("android.intent.action.CHANGE_COMMUNITY");

        broadcastFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        broadcastFilter.addAction("android.intent.action.PUSH_MESSAGE");
        broadcastFilter.addAction("android.intent.action.MESSAGE_READED");
        broadcastFilter.addAction("android.intent.action.NOTIFICATION_USER_CONFIRM");
        broadcastFilter.addAction("android.intent.action.NOTIFICATION_USER_OWNER_CONFIRM");
        broadcastFilter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM");
        broadcastFilter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_CHOUBEI_CONFIRM");
        broadcastFilter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_KAIQI_CONFIRM");
        // The receiver is registered with the local broadcast manager, so only broadcasts sent
        // through that manager inside this app reach it.
        receiver = new WoUnreadReceiver();
        localBroadcastManager.registerReceiver(receiver, broadcastFilter);

        LTIMClient.getConversionManager().addConversationListener(
                conversationListener = new WoConversationListener());

        return view;
    }

    /**
     * Unregisters the receiver and listener before the superclass tears the view down, so no
     * callback touches views whose binding has been released.
     */
    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    /**
     * Each case opens one activity, and some attach the user id under "userId" or "userid". Ids
     * not listed fall to the default case and do nothing.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.serviceorder_container: {
                startActivity(new Intent(getActivity(), ServiceOrderNewActivity.class));
                break;
            }


            case R.id.seek_help_container: {
                Intent intent = new Intent(getActivity(), MySeekHelpActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.multi_help_container: {
                Intent intent = new Intent(getActivity(), MultiHelpNewActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.my_personal_container: {
                Intent intent = new Intent(getActivity(), MyPersonalActivity.class);
                startActivity(intent);
                break;
            }


            case R.id.group_setting_container: {
                Intent intent = new Intent(getActivity(), GroupSettingsActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.group_owner_container: {
                Intent intent = new Intent(getActivity(), GroupOwnerListActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.my_report_repairs: {
                Intent intent = new Intent(getActivity(), MyReportRepairsActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.my_suggestions: {
                Intent intent = new Intent(getActivity(), MySuggestionsActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.settings: {
                Intent intent = new Intent(getActivity(), XilinSettingsActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.my_cars: {
                Intent intent = new Intent(getActivity(), NewCarListActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.my_pets: {
                Intent intent = new Intent(getActivity(), PetsListActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.my_service_container: {
                Intent intent = new Intent(getActivity(), MyServiceProviderActivity.class);
                startActivity(intent);

                break;
            }


            case R.id.my_vote_container: {
                Intent intent = new Intent(getActivity(), ToupiaoListActivity.class);
                intent.putExtra("userId", User.getInstance().getId());
                startActivity(intent);

                break;
            }

            case R.id.bankcard_container: {
                Intent intent = new Intent(getActivity(), BankCardListActivity.class);
                startActivity(intent);

                break;
            }

            case R.id.my_recommand_container: {
                Intent intent = new Intent(getActivity(), NeignberRecommandListActivity.class);
                intent.putExtra("userId", User.getInstance().getId());
                startActivity(intent);

                break;
            }


            // Forwards the first four tabClickCounts entries as separate extras, indices 0 to 3 in
            // order, so the admin check screen receives every pending count.
            case R.id.admin_check_container: {
                Intent intent = new Intent(getActivity(), AdminCheckActivity.class);
                intent.putExtra("userconfirm", ((MainActivity)getActivity()).tabClickCounts[0]);
                intent.putExtra("yeweihuiMemberConfirm", ((MainActivity)getActivity()).tabClickCounts[1]);
                intent.putExtra("yeweihuiSponsorConfirm", ((MainActivity)getActivity()).tabClickCounts[2]);
                intent.putExtra("yeweihuiKaiqiConfirm", ((MainActivity)getActivity()).tabClickCounts[3]);

                startActivity(intent);
                break;
            }

            case R.id.property_evaluate_container: {
                Intent intent = new Intent(getActivity(), PropertyEvaluateActivity.class);
                startActivity(intent);

                break;
            }

            // Unlike the vote and recommendation cases, this extra key is lowercase "userid".
            case R.id.shared_messages_container: {
                Intent intent = new Intent(getActivity(), OthersSharedMessageActivity.class);
                intent.putExtra("userid", User.getInstance().getId());
                startActivity(intent);

                break;
            }

            case R.id.user_confirm_container: {
                Intent intent = new Intent(getActivity(), NewConfirmActivity.class);
                startActivity(intent);

                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Runs right after onCreateView returns and fills the header a second time from the same
     * singletons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshUserInfo();
    }
}
