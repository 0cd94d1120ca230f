/*
 * A row of equal-width title tabs with a coloured line drawn below them. setTitles builds one
 * centred text view per title. onSizeChanged divides the width evenly among the titles, and
 * dispatchDraw draws the line that wide at translateX. Titles must be set before the view is first
 * sized, because the width calculation reads how many there are.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleViewPagerIndicator extends LinearLayout
{

    private int indicatorColor = Color.GREEN;
    private Paint paint;
    private int itemWidth;
    private float translateX;
    private String[] titles;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(indicatorColor);
        paint.setStrokeWidth(9);

    }

    /**
     * 设置tab
     */
    private void buildTabs() {
        int childCount = getChildCount();
        if (childCount > 0) {
            this.removeAllViews();
        }
        int itemCount = titles.length;
        // A weight sum equal to the tab count, with weight 1 and width 0 for each tab, splits the
        // row evenly.
        setWeightSum(itemCount);
        TextView tv;
        LayoutParams lp;
        for (int i = 0; i < itemCount; i++) {
            tv = new TextView(getContext());
            lp = new LayoutParams(0,
                    LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.BLACK);
            tv.setText(titles[i]);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setLayoutParams(lp);
            tv.setOnClickListener(new IndicatorClickListener(this));
            this.addView(tv);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // The line is drawn after the children, so it sits on top of the tab views.
        super.dispatchDraw(canvas);

        canvas.save();

        // Moves the origin to translateX, 2 px above the bottom edge. Save and restore keep the
        // translation from affecting later drawing.
        canvas.translate(translateX,
                getHeight() - 2);
        canvas.drawLine(0, 0, itemWidth, 0, paint);

        canvas.restore();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each tab's share of the width. For example, 1080 px and 3 titles gives 360 px. Any
        // remainder is dropped by integer division.
        itemWidth = w / titles.length;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        paint.setColor(indicatorColor);
        // Redraws at once so the new colour appears without waiting for a layout change.
        invalidate();
    }

    // 设置标题
    public void setTitles(String[] titles) {
        // Rebuilds all tabs, removing any from an earlier call first.
        this.titles = titles;
        buildTabs();
    }

}
