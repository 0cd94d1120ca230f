/*
 * Resizes each tab of a TabLayout to the width of its label, with 10 dp margins on both sides. It
 * treats the layout's first child as the tab strip and reads each tab's text view through
 * reflection.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.util.AppUtils;

import java.lang.reflect.Field;

class TabIndicatorPaddingTask implements Runnable {
   final HuzhuFrg fragment;
   final TabLayout tabLayout;

   TabIndicatorPaddingTask(HuzhuFrg fragment, TabLayout tabLayout) {
      this.fragment = fragment;
      this.tabLayout = tabLayout;
   }

   @Override
   public void run() {
      try {
         LinearLayout tabStrip = (LinearLayout)this.tabLayout.getChildAt(0);
         // The margin is computed once and reused for the left and right sides of every tab.
         int margin = AppUtils.dpToPx(this.tabLayout.getContext(), 10.0F);
         for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // Reads the tab's private text view to size each tab to its label.
            Field textViewField = tabView.getClass().getDeclaredField("mTextView");
            textViewField.setAccessible(true);
            TextView textView = (TextView)textViewField.get(tabView);
            // Padding is cleared so the width set below is taken up by the label alone.
            tabView.setPadding(0, 0, 0, 0);
            int width = textView.getWidth();
            // A tab that has not been laid out yet reports width 0, so its label is measured with
            // unspecified size specs to get its natural width.
            if (width == 0) {
               textView.measure(0, 0);
               width = textView.getMeasuredWidth();
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tabView.getLayoutParams();
            params.width = width;
            params.leftMargin = margin;
            params.rightMargin = margin;
            tabView.setLayoutParams(params);
            tabView.invalidate();
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
   }
}
