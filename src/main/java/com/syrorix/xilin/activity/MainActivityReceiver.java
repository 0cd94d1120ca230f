/*
 * Keeps MainActivity's badges, user and community state and third tab in step with app-wide
 * broadcasts. The confirmation actions store unread counts into tabClickCounts slots 0 to 4, the
 * push-message action sets the message badge, and the group action refreshes group info. The
 * refresh-user and change-community actions reload user and community and swap tab 3 between a
 * question-board and a mutual-help fragment by community template. Each call ends by showing or
 * hiding the "me" tab dot from slot 1.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.syrorix.xilin.R;
import com.syrorix.xilin.fragment.HuzhuFrg;
import com.syrorix.xilin.fragment.WentilanFrg;
import com.syrorix.xilin.util.AppUtils;

class MainActivityReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainActivityReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.NOTIFICATION_USER_CONFIRM".equals(intent.getAction())) {
            // Each count defaults to 0 when the unreadCount extra is missing, which resets that
            // slot.
            activity.tabClickCounts[0] = intent.getIntExtra("unreadCount", 0);
        } else if ("android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM".equals(intent.getAction())) {
            activity.tabClickCounts[1] = intent.getIntExtra("unreadCount", 0);
        } else if ("android.intent.action.NOTIFICATION_YEWEIHUI_CHOUBEI_CONFIRM".equals(intent.getAction())) {
            activity.tabClickCounts[2] = intent.getIntExtra("unreadCount", 0);
        } else if ("android.intent.action.NOTIFICATION_YEWEIHUI_KAIQI_CONFIRM".equals(intent.getAction())) {
            activity.tabClickCounts[3] = intent.getIntExtra("unreadCount", 0);
        } else if ("android.intent.action.NOTIFICATION_USER_OWNER_CONFIRM".equals(intent.getAction())) {
            activity.tabClickCounts[4] = intent.getIntExtra("unreadCount", 0);
        } else if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
            activity.xiaoxiTipsDot.setBadgeCount(intent.getIntExtra("unreadCount", 0));
        } else if ("android.intent.action.GROUP_INFOMATION_CHANGED".equals(intent.getAction())) { //更新群信息
            activity.refreshGroupInfo();
        }
        // Tested apart from the chain above, which has no branch for these two actions.
        if ("android.intent.action.REFRESH_USER_INFO".equals(intent.getAction()) || "android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
            activity.refreshUserInfo();
            activity.refreshCommunity();

            // Template 2 selects the question-board fragment; any other template selects the
            // mutual-help one.
            if (AppUtils.getCurrentCommunity().getTemplate() == 2) {
                // The instance is new on each broadcast, so the contains() check below does not
                // find it and it is added to message_wrapper.
                WentilanFrg wentilanFrg = new WentilanFrg();
                // Fragments are swapped on screen only when tab index 2 is selected; otherwise
                // only fragments[2] and the tab label and icon change.
                for (int i = 0; i < activity.tabLayouts.length; i++) {
                    if (activity.tabLayouts[i].isSelected() && i == 2) {
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        if (!activity.getSupportFragmentManager().getFragments().contains(wentilanFrg)) {
                            transaction.add(R.id.message_wrapper, wentilanFrg);
                        }
                        // The fragment still held in fragments[2] is hidden before that slot is
                        // overwritten below.
                        transaction.hide(activity.fragments[2]);
                        //把要显示的当前fragment显示
                        transaction.show(wentilanFrg);
                        // commitAllowingStateLoss lets the swap run even after the activity's
                        // state has been saved; the change is then not kept on restore.
                        transaction.commitAllowingStateLoss();
                    }
                }
                activity.fragments[2] = wentilanFrg;
                activity.mainRbTab3Text.setText("问题栏");
                activity.mainRbTab3Img.setImageResource(R.drawable.question_bottom_item_selector);
            } else {
                HuzhuFrg huzhuFrg = new HuzhuFrg();
                for (int i = 0; i < activity.tabLayouts.length; i++) {
                    if (activity.tabLayouts[i].isSelected() && i == 2) {
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        if (!activity.getSupportFragmentManager().getFragments().contains(huzhuFrg)) {
                            transaction.add(R.id.message_wrapper, huzhuFrg);
                        }
                        transaction.hide(activity.fragments[2]);
                        //把要显示的当前fragment显示
                        transaction.show(huzhuFrg);
                        transaction.commitAllowingStateLoss();
                    }
                }
                activity.fragments[2] = huzhuFrg;
                activity.mainRbTab3Text.setText("互助");
                activity.mainRbTab3Img.setImageResource(R.drawable.huzhu_bottom_item_selector);
            }
        }
        // FABU replays a click on the publish button through onMyClick.
        if ("android.intent.action.FABU".equals(intent.getAction())) {
            activity.onMyClick(activity.mainImgFabu);
        }

        // Only slot 1, the count from the YEWEIHUI_MEMBER_CONFIRM action, drives the dot; a count
        // of 0 or below hides it.
        boolean hasUnconfirm = activity.tabClickCounts[1] <= 0 ? false : true;
        if (hasUnconfirm) {
            activity.woTipsDot.setVisibility(View.VISIBLE);
        } else {
            activity.woTipsDot.setVisibility(View.GONE);
        }
    }
}
