/*
 * Touch handler that consumes the down event only when a step listener is set, so the matching up
 * event reaches it. On release it picks the step whose indicator circle centre lies nearest the
 * touch x. The indicator is looked up by id inside the step view, and the touch x is shifted into
 * its coordinates. Only indices below both the centre count and the step count are considered, and
 * a tie keeps the lower index.
 */
package com.syrorix.xilin.customview;

import android.view.MotionEvent;
import android.view.View;

import com.syrorix.xilin.R;

import java.util.List;

/**
 * Tap on a HorizontalStepView: on release, the step whose circle centre lies nearest to the touch
 * is reported to the view's step listener.
 */
class StepTouchListener implements View.OnTouchListener {
    final HorizontalStepView stepView;

    StepTouchListener(HorizontalStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return stepView.stepListener != null;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || stepView.stepListener == null || stepView.steps == null) {
            return false;
        }
        HorizontalStepsViewIndicator indicator = stepView.findViewById(R.id.indicator);
        if (indicator == null) {
            return false;
        }
        List<Float> centres = indicator.getCircleCenterPointPositionList();
        if (centres == null || centres.isEmpty()) {
            return false;
        }
        // Centres are in the indicator's coordinates; the touch is in this view's.
        float x = event.getX() - indicator.getLeft();
        // Centres 20, 60 and 100 with a shifted x of 75 give distances 55, 15 and 25, so step 1 is
        // reported.
        int nearest = 0;
        for (int i = 1; i < centres.size() && i < stepView.steps.size(); i++) {
            if (Math.abs(centres.get(i) - x) < Math.abs(centres.get(nearest) - x)) {
                nearest = i;
            }
        }
        stepView.stepListener.onItemClick(view, nearest);
        return true;
    }
}
