/*
 * Shows a horizontal step bar: a HorizontalStepsViewIndicator draws the step graphics, and this
 * layout adds a text label for each step centred on the x position the indicator reports. setSteps
 * hands the step list to the indicator, onSizeChanged spreads the steps evenly over the width, and
 * setCurrentStep updates the indicator and rebuilds the labels. Because this view is the
 * indicator's draw listener, each onDrawn call also rebuilds every label with the current colours
 * and size. Setters return this for chaining.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.StepBean;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

public class HorizontalStepView extends LinearLayout implements HorizontalStepsViewIndicator.OnDrawListener {

    // 未完成文字颜色
    private int unselectedTextColor = ContextCompat.getColor(getContext(), R.color.gray2);
    // 完成文字颜色
    private int selectedTextColor = ContextCompat.getColor(getContext(), android.R.color.white);
    // 当前步骤
    private int currentStep;
    // 文字大小
    private int textSize = 14;
    /**
     * Draws the steps and reports circle centres; created by inflation in initView.
     */
    private HorizontalStepsViewIndicator indicator;
    /**
     * Holds only the step labels; cleared and refilled on every onDrawn.
     */
    private RelativeLayout contentLayout;
    /**
     * Refers to the last label created; each pass of the onDrawn loop reassigns it to a new
     * TextView.
     */
    private TextView stepLabel;
    /**
     * Null until setSteps; until then no spacing is set and no labels are built.
     */
    List<StepBean> steps;
    ItemClickListener stepListener;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates widget_step into this layout, so indicator and content become its children;
     * registering as the draw listener makes every indicator draw rebuild the labels here.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_step, this);
        indicator = view.findViewById(R.id.indicator);
        indicator.setOnDrawListener(this);
        contentLayout = view.findViewById(R.id.rl_content);
        // Touch handling goes to a StepTouchListener built with this view.
        this.setOnTouchListener(new StepTouchListener(this));
    }

    /**
     * 设置选中文字颜色
     */
    public HorizontalStepView setSelectedTextColor(int color) {
        // Used on the next label rebuild, not at once.
        selectedTextColor = color;
        return this;
    }

    /**
     * 设置未选择文字颜色
     */
    public HorizontalStepView setUnselectedTextColor(int color) {
        // Used on the next label rebuild, not at once.
        unselectedTextColor = color;
        return this;
    }

    /**
     * 设置完成部分线段的背景颜色
     */
    public HorizontalStepView setCompletedLineColor2(int color) {
        indicator.setCompletedLineColor(color);
        return this;
    }

    /**
     * 设置未完成部分线段的背景颜色
     */
    public HorizontalStepView setUnCompletedLineColor2(int color) {
        indicator.setUnCompletedLineColor(color);
        return this;
    }

    /**
     * 设置监听
     */
    public HorizontalStepView setStepListener(ItemClickListener stepListener) {
        this.stepListener = stepListener;
        return this;
    }

    /**
     * 设置默认图片
     */
    public HorizontalStepView setDefaultIcon2(Drawable con) {
        indicator.setDefaultIcon(con);
        return this;
    }

    /**
     * 设置文字大小
     */
    public HorizontalStepView setTextSize(int textSize) {
        // Non-positive sizes are ignored; labels apply the value in sp.
        if (textSize > 0) {
            this.textSize = textSize;
        }
        return this;
    }

    /**
     * 设置完成图片
     */
    public HorizontalStepView setCompleteIcon2(Drawable con) {
        indicator.setCompleteIcon(con);
        return this;
    }

    /**
     * 设置正在进行图片
     */
    public HorizontalStepView setAttentionIcon2(Drawable con) {
        indicator.setAttentionIcon(con);
        return this;
    }

    /**
     * 设置当前步骤
     */
    public HorizontalStepView setCurrentStep(int currentStep) {
        // Updates the indicator, then rebuilds the labels straight away so the bold label matches
        // the new step, using the circle positions the indicator holds at that moment.
        this.currentStep = currentStep;
        indicator.setStep(currentStep);
        onDrawn();
        return this;
    }


    /** Same as setCurrentStep. */
    public HorizontalStepView b(int currentStep) {
        return setCurrentStep(currentStep);
    }

    /**
     * 设置步骤条
     */
    public HorizontalStepView setSteps(List<StepBean> steps) {
        // Keeps the list and gives it to the indicator; spacing is set only on the next size
        // change or setStepWidth call.
        this.steps = steps;
        indicator.setStepNum(steps);
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (null != steps) {
            indicator.setStepSpacing(w / (steps.size() + 1));
        }
    }

    public void setStepWidth(int stepSize) {
        // Uses the current width, so before layout the spacing is 0; a stepSize of -1 divides by
        // zero.
        indicator.setStepSpacing(getWidth() / (stepSize + 1));
    }


    @Override
    public void onDrawn() {
        // Labels are rebuilt from scratch every time rather than updated.
        if (null != contentLayout) {
            contentLayout.removeAllViews();

            List<Float> mCircleCenterPointPositionList = indicator.getCircleCenterPointPositionList();

            if ((null != steps) && (null != mCircleCenterPointPositionList) && (mCircleCenterPointPositionList.size() > 0)) {
                // Only steps that have a circle centre reported by the indicator get a label.
                for (int i = 0; i < steps.size() && i < mCircleCenterPointPositionList.size(); i++) {

                    stepLabel = new TextView(getContext());
                    stepLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    stepLabel.setText(steps.get(i).getName());
                    // Measuring with unspecified specs gives the label's natural width, needed to
                    // centre it before layout.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    stepLabel.measure(w, h);
                    int stepLabelWidth = stepLabel.getMeasuredWidth();
                    // Centres the label on its circle, e.g. centre 150 and width 40 place it at x
                    // 130; the halving is integer division.
                    stepLabel.setX(mCircleCenterPointPositionList.get(i) - stepLabelWidth / 2);
                    stepLabel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // 已完成和未完成文字颜色
                    if (i == currentStep) {
                        // Only the label at currentStep is bold with the selected colour; every
                        // other label, earlier or later, uses the unselected colour.
                        stepLabel.setTypeface(null, Typeface.BOLD);
                        stepLabel.setTextColor(selectedTextColor);
                    } else {
                        stepLabel.setTypeface(null, Typeface.NORMAL);
                        stepLabel.setTextColor(unselectedTextColor);
                    }
                    contentLayout.addView(stepLabel);

                }
            }
        }

    }
}
