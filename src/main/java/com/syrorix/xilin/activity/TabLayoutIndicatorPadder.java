/*
 * Resizes each tab of a TabLayout so that it is exactly as wide as its label and has an equal
 * margin on each side. It reaches the label through reflection on each tab view's private
 * mTextView field. It then rewrites that view's padding, width and margins.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.util.AppUtils;

import java.lang.reflect.Field;

class TabLayoutIndicatorPadder implements Runnable {
    final MultiHelpNewActivity activity;
    final TabLayout tabLayout;

    TabLayoutIndicatorPadder(MultiHelpNewActivity multiHelpNewActivity, TabLayout tabLayout) {
        this.activity = multiHelpNewActivity;
        this.tabLayout = tabLayout;
    }

    // Shrinks every tab to the width of its text and puts a fixed margin on both sides.
    @Override
    public void run() {
        try {
            // The first child of the TabLayout is taken as the strip that holds one view per tab.
            LinearLayout linearLayout = (LinearLayout) this.tabLayout.getChildAt(0);
            int dpToPx = AppUtils.dpToPx(this.tabLayout.getContext(), 10.0f);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View childAt = linearLayout.getChildAt(i);
                // If a tab view lacks the mTextView field, the exception leaves the loop, so that
                // tab and the ones after it keep their old layout.
                Field declaredField = childAt.getClass().getDeclaredField("mTextView");
                declaredField.setAccessible(true);
                TextView textView = (TextView) declaredField.get(childAt);
                childAt.setPadding(0, 0, 0, 0);
                int width = textView.getWidth();
                // A width of 0 means the label has not been laid out yet. measure(0, 0) passes
                // UNSPECIFIED for both axes, which gives the label's natural size.
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                // The tab's padding was cleared above, so the tab's width now equals its text
                // width. Each side margin is whatever AppUtils.dpToPx returns for 10 dp.
                layoutParams.width = width;
                layoutParams.leftMargin = dpToPx;
                layoutParams.rightMargin = dpToPx;
                childAt.setLayoutParams(layoutParams);
                childAt.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }
}
