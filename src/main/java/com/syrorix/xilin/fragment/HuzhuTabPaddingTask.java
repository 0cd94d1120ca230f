/*
 * Resizes each tab of a TabLayout so it is exactly as wide as its label, with a fixed 10 dp margin
 * on each side. It takes the tab strip as the TabLayout's first child and reads each tab view's
 * private mTextView by reflection. As a Runnable it can be posted to run after layout, when label
 * widths are known; a width of 0 falls back to an unconstrained measure. A reflection failure is
 * logged and ends the loop.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.util.AppUtils;

import java.lang.reflect.Field;

class HuzhuTabPaddingTask implements Runnable {
    final HuzhuFrg1 fragment;
    final TabLayout tabLayout;

    HuzhuTabPaddingTask(HuzhuFrg1 fragment, TabLayout tabLayout) {
        this.fragment = fragment;
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        try {
            // Assumes the first child is the LinearLayout holding the tab views; any other type
            // throws a ClassCastException, which is not caught.
            LinearLayout ll_tab = (LinearLayout) tabLayout.getChildAt(0);
            int margin = AppUtils.dpToPx(tabLayout.getContext(), 10.0F);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                // the tab view keeps its label in a private field
                Field textviewfield = child.getClass().getDeclaredField("mTextView");
                textviewfield.setAccessible(true);
                TextView mTextView = (TextView) textviewfield.get(child);
                // Clearing the tab's own padding makes the width set below equal the label width
                // exactly.
                child.setPadding(0, 0, 0, 0);

                int width = mTextView.getWidth();
                // Before first layout the label reports 0; measure(0, 0) passes UNSPECIFIED specs,
                // which yields the text's natural width.
                if (width == 0) {
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                // Example: a 60 px label with dpToPx returning 30 gives a 60 px tab with 30 px on
                // each side.
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
