/*
 * Draws a horizontal row of step markers joined by lines, one marker per StepBean. setStepNum
 * fixes the step count and requests layout. onMeasure sizes the view to fit the row, and
 * onSizeChanged caches each marker's center x and a line band around the vertical middle. onDraw
 * combines those cached centers with each bean's state and the current step index. The optional
 * OnDrawListener fires after each position recalculation and at the start of each draw, so outside
 * code can read getCircleCenterPointPositionList and getCircleRadius there.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepsViewIndicator extends View {

    public interface OnDrawListener {
        void onDrawn();
    }

    /**
     * Highest index whose bean has state 1, set by setStepNum; it keeps its earlier value when no
     * bean has that state.
     */
    private int lastCompletedIndex;
    private List<StepBean> stepList;

    /**
     * Index of the highlighted step; onDraw gives this marker the attention icon over a white disc
     * whatever its state.
     */
    int step = 0;

    /**
     * Width offered by the parent in the last measure pass that was not UNSPECIFIED; onSizeChanged
     * centers the row inside it.
     */
    private int viewWidth;
    private Paint unCompletedPaint;
    private Paint completedPaint;
    private PathEffect dashEffect;
    private Path linePath;

    /**
     * 40dp in pixels (80px at density 2), the reference for height, line thickness and marker
     * radius.
     */
    private int baseSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

    @ColorInt
    private int unCompletedLineColor = ContextCompat.getColor(getContext(), R.color.gainsboro);
    @ColorInt
    private int completedLineColor = Color.WHITE;

    private float lineWidth;
    private float lineBottom;
    private float lineTop;
    private float centerY;

    private float circleRadius;

    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;
    private List<Float> circleCenterPositions;
    private float stepSpacing;

    private int stepCount = 0;
    private OnDrawListener onDrawListener;

    public HorizontalStepsViewIndicator(Context context) {
        this(context,null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        stepList = new ArrayList<>();
        linePath = new Path();
        // 8px dash, 8px gap, phase 1, used only for lines that follow unfinished steps.
        dashEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
        circleCenterPositions = new ArrayList<>();
        unCompletedPaint = new Paint();
        completedPaint = new Paint();

        /**不连续线**/
        unCompletedPaint.setAntiAlias(true);
        unCompletedPaint.setColor(unCompletedLineColor);
        unCompletedPaint.setStyle(Paint.Style.STROKE);
        unCompletedPaint.setStrokeWidth(2);
        /**连续的线**/
        completedPaint.setAntiAlias(true);
        completedPaint.setColor(completedLineColor);
        completedPaint.setStyle(Paint.Style.STROKE);
        completedPaint.setStrokeWidth(2);

        /**未完成的线**/
        unCompletedPaint.setPathEffect(dashEffect);
        // Replaces the STROKE style set above, so the completed paint fills; both the solid
        // connector rectangles and the white disc behind the current step need that.
        completedPaint.setStyle(Paint.Style.FILL);
        // At density 2 the band is 4px thick and the radius is 22.4px.
        lineWidth = baseSize * 0.05f;
        circleRadius = baseSize * 0.28f;

        completeIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_checked);
        attentionIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_checked_selected);
        defaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_not_fill);
    }

    public List<Float> getCircleCenterPointPositionList() {
        return circleCenterPositions;
    }

    public float getCircleRadius() {
        return this.circleRadius;
    }

    public int getStep() {
        return step;
    }

    /**
     * Connectors are drawn before markers so the icons cover the line ends. stepList must hold at
     * least as many beans as there are cached centers.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (onDrawListener != null) {
            onDrawListener.onDrawn();
        }
        //画线
        unCompletedPaint.setColor(unCompletedLineColor);
        // Reset on each draw because the marker loop below leaves this paint white.
        completedPaint.setColor(completedLineColor);
        // There is one connector per pair of neighbours, and the left step's state picks its
        // style, so n centers give n-1 lines.
        for (int i = 0; i < circleCenterPositions.size() - 1; i++) {
            float startX = circleCenterPositions.get(i);
            float endX = circleCenterPositions.get(i + 1);
            // A completed step gets a filled band reaching 10px inside both circles so no gap
            // shows at the icon edges; centers 70 and 150 with radius 20 give a band from x 80 to
            // 140.
            if (stepList.get(i).getState() == 1) {
                //画实连线
                canvas.drawRect(startX + circleRadius - 10, lineTop, endX - circleRadius + 10, lineBottom, completedPaint);
            } else {
                //画虚线
                linePath.reset();
                // The dashed line runs exactly from one circle edge to the next along centerY.
                linePath.moveTo(startX + circleRadius, centerY);
                linePath.lineTo(endX - circleRadius, centerY);
                canvas.drawPath(linePath, unCompletedPaint);
            }
        }

        /*画圆形*/
        Rect bounds;
        for (int i = 0; i < circleCenterPositions.size(); i++) {
            float position = circleCenterPositions.get(i);

            // A square twice the radius wide around the center, truncated to whole pixels, shared
            // by whichever icon is drawn.
            bounds = new Rect((int) (position - circleRadius), (int) (centerY - circleRadius), (int) (position + circleRadius), (int) (centerY + circleRadius));
            StepBean stepBean = stepList.get(i);
            if (step == i) {
                completedPaint.setColor(Color.WHITE);
                canvas.drawCircle(position, centerY, 1.1f * (circleRadius), completedPaint);
                attentionIcon.setBounds(bounds);
                attentionIcon.draw(canvas);
            } else {
                // States -1 and 0 both use the default icon and state 1 uses the completed icon;
                // any other state leaves the marker undrawn.
                if (stepBean.getState() == -1) {
                    defaultIcon.setBounds(bounds);
                    defaultIcon.draw(canvas);
                } else if (stepBean.getState() == 0) {
                    defaultIcon.setBounds(bounds);
                    defaultIcon.draw(canvas);
                } else if (stepBean.getState() == 1) {
                    //已完成
                    completeIcon.setBounds(bounds);
                    completeIcon.draw(canvas);
                }
            }

        }
    }

    /**
     * Height is baseSize, reduced to the offered height when the parent sets a limit.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        height = baseSize;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // Width is just the row: three steps of radius 20 with spacing 40 give 2*20*3 + 40*2 =
        // 200.
        setMeasuredDimension((int) (circleRadius * 2 * stepCount + stepSpacing * (stepCount - 1)), height);
    }

    /**
     * Runs once the real size is known, so centerY, the band edges and the centers follow the
     * final height and the last recorded viewWidth.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerY = getHeight() * 0.5f;
        lineTop = centerY - lineWidth / 2.0f;
        lineBottom = centerY + lineWidth / 2.0f;
        circleCenterPositions.clear();

        for (int i = 0; i < stepCount; i++) {
            // Leftover width is split evenly on both sides, then centers advance by 2r plus
            // spacing: viewWidth 300, three steps, radius 20 and spacing 40 leave 50 per side,
            // giving 70, 150 and 230.
            float position = (viewWidth - 2 * circleRadius * stepCount - (stepCount - 1) * stepSpacing) / 2 + circleRadius + i * 2 * circleRadius + i * stepSpacing;
            circleCenterPositions.add(position);
        }
        // Positions have just been rebuilt, so the listener can read the new list here.
        if (onDrawListener != null) {
            onDrawListener.onDrawn();
        }
    }

    /**
     * This and the other icon and color setters only store the value; it appears on the next draw.
     */
    public void setAttentionIcon(Drawable attentionIcon) {
        this.attentionIcon = attentionIcon;
    }

    public void setCompleteIcon(Drawable completeIcon) {
        this.completeIcon = completeIcon;
    }

    public void setCompletedLineColor(int completedLineColor) {
        this.completedLineColor = completedLineColor;
    }

    public void setDefaultIcon(Drawable defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show on the next draw; onMeasure and
     * onSizeChanged read stepCount.
     */
    public void setStepNum(List<StepBean> stepList) {
        this.stepList = stepList;
        this.stepCount = stepList.size();
        if (this.stepList != null && this.stepList.size() > 0) {
            for (int i = 0; i < stepCount; i++) {
                int state = this.stepList.get(i).getState();
                if (state == 1) {
                    this.lastCompletedIndex = i;
                }
            }
        }
        // Measured width depends on stepCount, so a new layout pass is needed.
        requestLayout();
    }

    /**
     * Returns this for chaining; the spacing is used at the next measure and size change.
     */
    public HorizontalStepsViewIndicator setStepSpacing(int stepSpacing) {
        this.stepSpacing = stepSpacing;
        return this;
    }

    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.unCompletedLineColor = unCompletedLineColor;
    }
}
