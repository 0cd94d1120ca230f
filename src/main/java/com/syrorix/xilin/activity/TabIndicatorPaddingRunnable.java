/*
 * Resizes each tab in a TabLayout so its width matches its text, with 10dp margins on both sides.
 * The tab row is read as the layout's first child. Each tab's text view is reached through a
 * private "mTextView" field using reflection.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.util.AppUtils;

import java.lang.reflect.Field;

class TabIndicatorPaddingRunnable implements Runnable {
    final ServiceOrderNewActivity activity;
    final TabLayout tabLayout;

    TabIndicatorPaddingRunnable(ServiceOrderNewActivity serviceOrderNewActivity, TabLayout tabLayout) {
        this.activity = serviceOrderNewActivity;
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        try {
            // Assumes child 0 of the TabLayout is the LinearLayout holding the tab views.
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int wpx = AppUtils.dpToPx(this.tabLayout.getContext(), 10.0f);
            // If a tab lacks the field, the exception ends the loop. Tabs handled before it keep
            // their new size.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View childAt = tabStrip.getChildAt(i);
                // Size each tab to the width of its text view, read via reflection
                Field declaredField = childAt.getClass().getDeclaredField("mTextView");
                declaredField.setAccessible(true);
                TextView textView = (TextView) declaredField.get(childAt);
                // Padding is cleared so the tab's width comes only from its text.
                childAt.setPadding(0, 0, 0, 0);
                int width = textView.getWidth();
                // A width of 0 means the view has not been laid out yet. measure(0, 0) passes
                // UNSPECIFIED specs, so the measured width is the text's natural width.
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                layoutParams.width = width;
                // wpx is 10dp converted to pixels once, before the loop, and used for both margins
                // of every tab.
                layoutParams.leftMargin = wpx;
                layoutParams.rightMargin = wpx;
                childAt.setLayoutParams(layoutParams);
                childAt.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
