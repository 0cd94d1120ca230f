/*
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart 3.0.x), which no registry
 * here serves. A View that draws the slices of its PieData in proportion to their values, with the
 * values' text, a hole with centre text, a transparent ring and the legend below; a tap on a slice
 * reports its entry to the OnChartValueSelectedListener. Only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the slices and reports taps but never marks the selected slice, which the library draws
 * pushed outward from the centre.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Legend legend = new Legend();
    private PieData data;
    private Description description = new Description();
    private OnChartValueSelectedListener selectedListener;
    private boolean usePercentValues;
    private final float[] extraOffsets = new float[4];
    private boolean drawSliceText = true;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private String noDataText = "No chart data available.";
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float rotationAngle = 270f;
    private float phase = 1f;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Grows the slices from nothing to their full sweep over the given time. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phase = easing.getInterpolation((float) animation.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float total(List<PieEntry> entries) {
        float sum = 0;
        for (PieEntry entry : entries) {
            sum += Math.abs(entry.getY());
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getDataSet() == null || data.getDataSet().getValues().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getValues();
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(legend.getYOffset()) * 2 : 0;
        viewPortHandler.getContentRect().set(dp(extraOffsets[0]), dp(extraOffsets[1]),
                getWidth() - dp(extraOffsets[2]), getHeight() - dp(extraOffsets[3]) - legendHeight);
        RectF content = viewPortHandler.getContentRect();
        float radius = Math.max(0, Math.min(content.width(), content.height()) / 2f);
        circle.set(content.centerX() - radius, content.centerY() - radius, content.centerX() + radius, content.centerY() + radius);
        float sum = total(entries);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = sum == 0 ? 0 : Math.abs(entry.getY()) / sum * 360f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            float labelRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.7f;
            float x = circle.centerX() + (float) Math.cos(middle) * labelRadius;
            float y = circle.centerY() + (float) Math.sin(middle) * labelRadius;
            float value = usePercentValues && sum != 0 ? Math.abs(entry.getY()) / sum * 100f : entry.getY();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value, entry, 0, viewPortHandler) : String.valueOf(value);
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            canvas.drawText(text, x, y, paint);
            if (drawSliceText && entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(entry.getLabel(), x, y + dp(data.getValueTextSize()) + 2, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * transparentCircleRadius / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(12));
            canvas.drawText(centerText.toString(), circle.centerX(), circle.centerY() + dp(4), paint);
        }
        if (description.getText().length() > 0) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(8));
            canvas.drawText(description.getText(), getWidth() - dp(5), getHeight() - dp(5), paint);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, set, content.bottom + dp(legend.getYOffset()));
        }
    }

    /**
     * Always lays the legend out in one row below the chart, starting from the left offset,
     * whatever its position and direction; the library places it by those settings.
     */
    private void drawLegend(Canvas canvas, PieDataSet set, float top) {
        float size = dp(legend.getTextSize());
        float x = dp(extraOffsets[0]);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(size);
        List<PieEntry> entries = set.getValues();
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, top, x + size * 0.8f, top + size * 0.8f, paint);
            x += size;
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, top + size * 0.8f, paint);
            x += paint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || selectedListener == null || data == null || event.getActionMasked() != MotionEvent.ACTION_UP) {
            // Dragging never turns the chart, unlike the library, where rotationEnabled lets a
            // drag rotate it; here the flag only decides whether touches are claimed.
            return highlightPerTap || rotationEnabled;
        }
        float dx = event.getX() - circle.centerX();
        float dy = event.getY() - circle.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        List<PieEntry> entries = data.getDataSet().getValues();
        float sum = total(entries);
        if (distance > circle.width() / 2 || (drawHole && distance < circle.width() / 2 * holeRadius / 100f) || sum == 0) {
            selectedListener.onNothingSelected();
            return true;
        }
        float touched = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 720) % 360;
        float angle = 0;
        for (int i = 0; i < entries.size(); i++) {
            angle += Math.abs(entries.get(i).getY()) / sum * 360f;
            if (touched <= angle) {
                // The tapped slice is only reported; the chart is not redrawn with it highlighted
                // as in the library.
                selectedListener.onValueSelected(entries.get(i), new Highlight(i, entries.get(i).getY(), 0));
                return true;
            }
        }
        selectedListener.onNothingSelected();
        return true;
    }
}
