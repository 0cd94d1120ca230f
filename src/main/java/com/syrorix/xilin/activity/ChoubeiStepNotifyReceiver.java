/*
 * Turns local broadcasts about newly published notices or votes into NoticeItem entries and puts
 * each at the front of the notice list of the activity's current step. It then gives that list to
 * the activity's adapter and redraws it. Both handled actions copy the id, img, date and title
 * extras. The receiver reads the activity's prepareInfo, currentStep and adapter fields directly,
 * so prepareInfo must be loaded and currentStep must index an existing step before any broadcast
 * arrives.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.bean.ChoubeiFlow;

class ChoubeiStepNotifyReceiver extends BroadcastReceiver {
    final YeweihuiChoubeiStepActivity activity;

    ChoubeiStepNotifyReceiver(final YeweihuiChoubeiStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("android.intent.action.PUBLISHED_YEWEIHUI_CHOUBEI_NOTIFICATION".equals(intent.getAction())) {
            final ChoubeiFlow.ChoubeiFlowStep.NoticeItem noticeItem = new ChoubeiFlow.ChoubeiFlowStep.NoticeItem();
            noticeItem.setId(intent.getIntExtra("id", 0));
            noticeItem.setImg(intent.getStringExtra("img"));
            noticeItem.setDate(intent.getStringExtra("date"));
            noticeItem.setTitle(intent.getStringExtra("title"));
            // Inserting at index 0 puts the newest item at the top of the list; a missing id extra
            // becomes 0.
            this.activity.prepareInfo.getSteps().get(this.activity.currentStep).getNotices().add(0, noticeItem);
        }
        else if ("android.intent.action.PUBLISHED_CHOUBEI_TOUPIAO".equals(intent.getAction())) {
            final ChoubeiFlow.ChoubeiFlowStep.NoticeItem noticeItem2 = new ChoubeiFlow.ChoubeiFlowStep.NoticeItem();
            noticeItem2.setId(intent.getIntExtra("id", 0));
            // vote entries are marked with type 1
            noticeItem2.setType(1);
            noticeItem2.setImg(intent.getStringExtra("img"));
            noticeItem2.setDate(intent.getStringExtra("date"));
            noticeItem2.setTitle(intent.getStringExtra("title"));
            this.activity.prepareInfo.getSteps().get(this.activity.currentStep).getNotices().add(0, noticeItem2);
        }
        this.activity.adapter.setData(this.activity.prepareInfo.getSteps().get(this.activity.currentStep).getNotices());
        this.activity.adapter.notifyDataSetChanged();
    }
}
