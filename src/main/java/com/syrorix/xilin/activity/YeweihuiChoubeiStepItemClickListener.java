/*
 * Dispatches taps on the committee-preparation action list by position. Positions 0 and 1 open
 * publish screens for the next step. Position 2 advances or completes the process. Position 3
 * moves back a step, and position 4 submits the current step with action 2. Every branch reads the
 * adapter's current step.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiChoubeiStepItemClickListener implements ItemClickListener {
    final YeweihuiChoubeiStepActivity activity;

    YeweihuiChoubeiStepItemClickListener(YeweihuiChoubeiStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case 0://通知社区居民
                Intent intent3 = new Intent(activity, FabuYwhNotificationActivity.class);
                // The step sent is one past the adapter's current step, so current 2 sends 3.
                intent3.putExtra("step", activity.adapter.getCurrentStep() + 1);
                activity.startActivity(intent3);
                break;
            case 1://发起投票
                Intent intent2 = new Intent(activity, FabuToupiaoActivity.class);
                intent2.putExtra("step", activity.adapter.getCurrentStep() + 1);
                activity.startActivity(intent2);
                break;
            case 2:
                // With 5 steps this holds only when the current step is 4 and step 4 has status 2.
                if (activity.adapter.getCurrentStep() == activity.prepareInfo.getSteps().size() - 1 &&
                        activity.prepareInfo.getSteps().get(activity.prepareInfo.getSteps().size() - 1).getStatus() == 2) {
                    if (activity.allStepsCompleted(activity.prepareInfo)) {
                        Intent intent = new Intent(activity, YeweihuiKaiqiFirstStepActivity.class);
                        intent.putExtra("choubeikaiqi", 1);
                        activity.startActivity(intent);
                        // The preparation screen is finished, so back navigation does not return
                        // to it.
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "还有未完成的步骤，请完成后开启！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Otherwise the current step is submitted with action 1.
                    activity.submitStepAction(activity.adapter.getCurrentStep(), 1);
                }
                break;
            case 3:
                // No lower bound is checked here, so at current step 0 selectStep receives -1.
                activity.selectStep(activity.adapter.getCurrentStep() - 1);
                break;
            case 4:
                activity.submitStepAction(activity.adapter.getCurrentStep(), 2);
                break;
            default:
                break;
        }
    }
}
