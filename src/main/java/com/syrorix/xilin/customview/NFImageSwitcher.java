/*
 * An image carousel made of a ViewPager of fragments under a row of clickable dot indicators, with
 * optional timed paging. setup must run first because it builds the pager, adapter, dot list and
 * handler that setData, the listeners and sendHandlerMessage depend on. The pager's internal
 * scroller is swapped for SlowScroller, so each page change lasts scrollDuration.
 * PageChangeListener moves the highlighted dot and, whenever scrolling settles, sets nextPage by
 * bouncing between the first and last page. While auto-scroll is on, a Timer runs
 * SwitcherTimerTask every 4 seconds.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.syrorix.xilin.R;

public class NFImageSwitcher extends FrameLayout {
    /**
     * Kept for creating the pager, the layer layouts and the dot ImageViews.
     */
    private Context context = null;
    private List<Fragment> fragments = null;
    private FragmentListAdapter pagerAdapter;
    ViewPager viewPager = null;
    private LinearLayout indicatorLayout = null;
    private Handler handler = null;
    /**
     * Current bounce direction through the pages; it flips at either end.
     */
    private boolean scrollingForward = true;
    /**
     * Next page in the bounce direction, refreshed each time scrolling becomes idle.
     */
    int nextPage = 1;
    private Timer timer = null;
    private TimerTask timerTask = null;
    int unselectedResId;
    int selectedResId;
    int indicatorMargin;
    private List<ImageView> indicators = null;

    // 指示器点击事件
    public class IndicatorClickListener implements OnClickListener {

        /**
         * Index of the dot this listener belongs to; tapping the dot asks the pager for that page.
         */
        private int position = 0;

        public IndicatorClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);
        }

    }

    public static class FragmentListAdapter extends FragmentPagerAdapter {

        /**
         * Public so setData can swap the list; getCount follows the new list after
         * notifyDataSetChanged.
         */
        public List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm,
                                   List<Fragment> data) {
            super(fm);
            fragments = data;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // 获取ViewPage要显示的View集合大小
        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    // 轮播监听器
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private int currentPosition = 0;

        @Override
        public void onPageScrollStateChanged(int positon) {

            // Runs on every scroll state change, and the dots are repainted each time; only the
            // idle state 0 updates direction and nextPage.
            int size = fragments.size();
            // 当前页面停止
            if (positon == 0) {
                // With three pages, settling on 2 turns backward with nextPage 1, then 0, where it
                // turns forward with nextPage 1 again.
                if (currentPosition == 0) {
                    scrollingForward = true;
                }
                if (currentPosition == size - 1) {
                    scrollingForward = false;
                }
                if (scrollingForward) {
                    nextPage = currentPosition + 1;
                } else {
                    nextPage = currentPosition - 1;
                }

            }
            // Highlights the dot for currentPosition, which onPageScrolled last set to the
            // leftmost visible page.
            for (int i = 0; i < size; i++) {
                if (currentPosition == i) {
                    indicators.get(i).setImageResource(selectedResId);
                } else {
                    indicators.get(i).setImageResource(unselectedResId);
                }
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            // Modes other than 0 and 2 hide the dot row as soon as the pages move.
            if (switchMode != 0 && switchMode != 2) {
                indicatorLayout.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // In mode 0 each selection restarts the timer, so the next automatic change comes a
            // full 4 seconds later.
            if (switchMode == 0) {
                stopAutoScroll();
                startAutoScroll();
            }
        }

    }

    private SlowScroller scroller = null;
    private int switchMode = 0;
    /**
     * Milliseconds every page scroll takes; it is 300 unless setduration changes it.
     */
    private int scrollDuration = 300;

    public class SlowScroller extends Scroller {

        public SlowScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            // The requested duration is replaced by scrollDuration, read on each call, so
            // setduration affects later scrolls.
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    public NFImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NFImageSwitcher(Context context) {
        super(context);
        this.context = context;
    }
    
    /**
     * Depends on setup having built the adapter and dots. The adapter gets the new list, and the
     * dots are rebuilt with the pager's current item selected.
     */
    public void setData(List<Fragment> fragments) {
    	this.fragments = fragments;
    	pagerAdapter.fragments = fragments;
    	pagerAdapter.notifyDataSetChanged();
        indicators.clear();
        indicatorLayout.removeAllViews();
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < this.fragments.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = indicatorMargin;
            ImageView imageView = new ImageView(context);
            if (i == (currentItem)) {
                imageView.setImageResource(selectedResId);
            } else {
                imageView.setImageResource(unselectedResId);
            }
            imageView.setOnClickListener(new IndicatorClickListener(i));
            indicators.add(imageView);
            indicatorLayout.addView(imageView, params);
        }
        
        // With one page or none there is nothing to choose between, so the row is hidden.
        if(fragments.size() <= 1)
        	indicatorLayout.setVisibility(View.INVISIBLE);
        else
        	indicatorLayout.setVisibility(View.VISIBLE);
    }

    public void setduration(int duration) {
        scrollDuration = duration;
    }

    public void setmode(int mode) {
        switchMode = mode;
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are dropped here and
     * startAutoScroll creates fresh ones.
     */
    public void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Builds both layers; referenceAlignRule holds RelativeLayout rule verbs for the dot row, and
     * the four margins surround it. Returns this for chaining.
     */
    public NFImageSwitcher setup(int unselectedResId, int selectedResId,
                                 FragmentManager fragmentManager, List<Fragment> fragments, int[] referenceAlignRule, int indicatorMargin,
                                 int marginLeft, int marginRight, int marginTop, int marginBottom) {
        this.unselectedResId = unselectedResId;
        this.selectedResId = selectedResId;
        this.indicatorMargin = indicatorMargin;
        // With null fragments only the dot images and margin are stored, and no views are built.
        if (fragments == null)
            return this;

        this.fragments = fragments;
        // Use Frame Layout to layer images and indicators
        viewPager = new ViewPager(context);
        viewPager.setId(R.id.head_img);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        
        pagerAdapter = new FragmentListAdapter(fragmentManager,
                this.fragments);

        viewPager.setAdapter(pagerAdapter);
        
        Field mScroller;
        try {
            // Reflection on ViewPager's private mScroller; if this fails the stack trace is
            // printed and the pager keeps its own scroll timing.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new SlowScroller(viewPager.getContext(),
                    new AccelerateInterpolator());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.setOnPageChangeListener(new PageChangeListener());

        // Put view pages into layer 0
        LinearLayout layer_0 = new LinearLayout(context);
        LinearLayout.LayoutParams layerParams_1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layer_0.addView(viewPager, layerParams_1);
        // The pager and the dot row sit in separate layers of this FrameLayout, both filling it,
        // so the dots lie over the images.
        this.addView(layer_0, layoutParams);

        // Put indicators into layer 1
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        indicators = new ArrayList<ImageView>();
        for (int i = 0; i < this.fragments.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = indicatorMargin;

            ImageView imageView = new ImageView(context);
            // The first dot starts selected, matching the pager's initial page 0.
            if (i == 0) {
                imageView.setImageResource(selectedResId);
            } else {
                imageView.setImageResource(unselectedResId);
            }
            imageView.setOnClickListener(new IndicatorClickListener(i));
            indicators.add(imageView);
            indicatorLayout.addView(imageView, params);
        }

        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        indicatorParams.setMargins(marginLeft, marginTop, marginRight,marginBottom);
        for (int i = 0; i < referenceAlignRule.length; i++)
            indicatorParams.addRule(referenceAlignRule[i]);

        RelativeLayout  indicatorLayer = new RelativeLayout(context);
        indicatorLayer.addView(indicatorLayout, indicatorParams);


        this.addView(indicatorLayer, layoutParams);

        // The handler receives this view; sendHandlerMessage posts to it.
        handler = new SwitcherHandler(this);
        return this;
    }

    public void startAutoScroll() {
        if (timer == null)
            timer = new Timer();
        if (timerTask == null)
            timerTask = new SwitcherTimerTask(this);

        if (timer != null && timerTask != null) {
            // The first run comes after 4 seconds, then one every 4 seconds.
            timer.schedule(timerTask, 4000l, 4000l);
        }
    }

    public void sendHandlerMessage(int key) {
        if (handler != null) {
            // Takes a pooled message with what set to key and addresses it to this handler;
            // nothing is sent before setup creates the handler.
            Message msg = Message.obtain(handler, key);
            handler.sendMessage(msg);
        }
    }
}
