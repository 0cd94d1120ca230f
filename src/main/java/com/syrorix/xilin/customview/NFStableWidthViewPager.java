/*
 * Builds a scrollable row of fixed-width text tabs over a ViewPager of fragments, with a colored
 * bar under the current tab. The constructor only creates the inner views and setup attaches them,
 * so nothing shows until setup runs, and it needs a non-empty title list. Tapping a tab sets the
 * pager's page; the page-change listener then slides and resizes the bar between the two tabs
 * being scrolled across, scrolls the tab strip, and recolors the titles once scrolling stops. The
 * tab, page and fragment lists share indexes, so titles and fragments should line up one to one.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NFStableWidthViewPager extends LinearLayout {


    /**
     * Scrolls the tab strip sideways; holds contentLayout.
     */
    private HorizontalScrollView scrollView = null;
    /**
     * Stacks the tab row, the indicator row and tabBackground vertically inside the scroll view.
     */
    private LinearLayout contentLayout = null;
    private LinearLayout tabLayout = null;
    private LinearLayout tabBackground = null;
    /**
     * Holds the indicator; the listener scrolls this container to move the bar.
     */
    private LinearLayout indicatorContainer = null;
    private LinearLayout indicator = null;
    /**
     * The title TextViews in tab order; each sits inside a tabWidth-wide wrapper that the listener
     * reads for positions.
     */
    private List<TextView> tabViews = null;
    List<Fragment> fragments = null;
    private int currentIndex = 0;
    private ViewPager viewPager = null;
    private int selectedColor = 0;
    private int normalColor = 0;
    private Context context = null;

    /**
     * The only constructor takes attributes, so the view is meant to be inflated from layout XML.
     */
    public NFStableWidthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        tabViews = new ArrayList<>();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        viewPager = new ViewPager(context);

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabBackground = new LinearLayout(context);
        tabBackground.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicator = new LinearLayout(context);
        indicator.setOrientation(HORIZONTAL);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Must run before the view is used. viewPagerId becomes the pager's id, which the fragment
     * adapter needs to place fragments in it; indicatorHeight times four sets the bar's height,
     * tabWidth each tab's width, and tabMargin the text's top and bottom gap.
     */
    public void setup(int viewPagerId, List<String> tabTitles, List<Fragment> contentFragments, FragmentManager fragmentManager,
                      int indicatorHeight, int tabWidth, int tabMargin, int tabBgColor, int indicatorColor,
                      int normalColor, int selectedColor, float fontSizeSp) {
        this.viewPager.setId(viewPagerId);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        fragments = contentFragments;

        final LinearLayout.LayoutParams tabParams = new LayoutParams(tabWidth, LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0,tabMargin,0,tabMargin);
        for (int i = 0; i < tabTitles.size(); ++i) {
            TextView tab = new TextView(context);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so fontSizeSp is in scaled pixels.
            tab.setTextSize(2, fontSizeSp);
            tab.setBackgroundColor(Color.WHITE);
            tab.setText(tabTitles.get(i));
            tab.setOnClickListener(new TabClickListener(i));
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            // The first tab starts selected, matching setCurrentItem(0) below.
            if (i == 0) {
                tab.setTextColor(selectedColor);
            } else {
                tab.setTextColor(normalColor);
            }
            tabViews.add(tab);
            // The wrapper centers the title in a tabWidth-wide cell; onPageScrolled reads the
            // wrapper's width and left.
            LinearLayout textLayout = new LinearLayout(getContext());
            textLayout.setGravity(Gravity.CENTER);
            textLayout.addView(tab, textParams);
            this.tabLayout.addView(textLayout, tabParams);
        }
        LayoutParams tabLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentLayout.addView(tabLayout, tabLayoutParams);
        contentLayout.setBackgroundColor(Color.WHITE);

        // Measures the first title before layout with an unconstrained width, so its measured
        // width is the text's natural width; the bar starts at that width.
        measureTabView(tabViews.get(0), 2);
        indicator.setBackgroundColor(indicatorColor);

        measureTabView(tabViews.get(0), 2);
        LayoutParams indicatorContainerParams = new LayoutParams(tabViews.get(0).getMeasuredWidth(), indicatorHeight*4);
        indicatorContainer.addView(indicator, indicatorContainerParams);

        tabBackground.setBackgroundColor(tabBgColor);

        LinearLayout.LayoutParams tabBgParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Order matters here: tabs on top, the bar below them, tabBackground last.
        contentLayout.addView(indicatorContainer, indicatorParams);
        contentLayout.addView(tabBackground, tabBgParams);

        LinearLayout.LayoutParams scrollViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        scrollView.addView(contentLayout, scrollViewParams);
        LinearLayout.LayoutParams scroll12Params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        NFStableWidthViewPager.this.addView(scrollView, scroll12Params);

        final LinearLayout.LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        // The adapter is handed the same list as fragments, not a copy.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, fragments));
        this.viewPager.setCurrentItem(0);
        // This replaces any listener set earlier on the pager.
        this.viewPager.setOnPageChangeListener(new PageChangeListener());
        this.addView(this.viewPager, contentParams);
    }

    /**
     * Pages come straight from the given list, so getItem returns the same Fragment instances;
     * FragmentStatePagerAdapter can drop off-screen pages and keep their saved state.
     */
    public static class FragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public FragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
            super(fragmentManager);
            this.fragments = fragmentList;
        }

        public List<Fragment> fragments;
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }


    /**
     * 功能跳转选项卡
     */
    public class TabClickListener implements View.OnClickListener {
        /**
         * Page index this tab opens.
         */
        int position = 0;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Only moves the pager; the page-change listener then updates the bar and the colors.
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Measures child outside layout: an unconstrained width unless its params give a fixed one,
     * and an exact height if that is positive, else unconstrained. When child has no params, type
     * 1 assumes match/match and type 2 wrap/wrap; any other type leaves them null and the width
     * line throws NullPointerException.
     */
    private void measureTabView(View child, int type) {
        ViewGroup.LayoutParams Tablp = child.getLayoutParams();
        if (Tablp == null) {
            if (type == 1) {
                Tablp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

            } else if (2 == type) {
                Tablp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // A parent spec of 0 means UNSPECIFIED with size 0, so a wrap or match width comes out as
        // the child's natural width.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, Tablp.width);
        int lpHeight = Tablp.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }

        child.measure(childWidthSpec, childHeightSpec);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Set by onPageSelected and read when scrolling stops.
         */
        private int selectedPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 0 is SCROLL_STATE_IDLE: colors switch only once the pager settles, not
            // mid-swipe.
            switch (state) {
                case 0:
                    int size = tabViews.size();
                    for (int i = 0; i < size; ++i) {
                        if (selectedPosition == i) {
                            tabViews.get(i).setTextColor(selectedColor);
                        } else {
                            tabViews.get(i).setTextColor(normalColor);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // Moves the bar by scrolling its container to a negative x, which shifts the content
            // right. Example: title left 60 in its wrapper, wrapper width 200, next title left 50
            // and offset 0.5 give 60 + (200 + 50 - 60)*0.5 = 155, plus 5, so scrollTo(-160). This
            // is skipped on the last page, where no next tab exists.
            if (position < tabViews.size() - 1) {
                indicatorContainer.scrollTo(
                        -tabViews.get(position).getLeft()
                                - (int) ((
                                ((LinearLayout)tabViews.get(position).getParent()).getWidth()  + tabViews.get(position+1).getLeft() - tabViews.get(position).getLeft()) * positionOffset)
                        - 5
                        , 0);
            }

            if (position < tabViews.size() - 1) {
                LayoutParams indicatorParams = (LayoutParams) indicator.getLayoutParams();
                // The bar's width blends the two titles' widths by offset, then drops both
                // paddings and 10px. Example: widths 120 and 80 at offset 0.25 give 120 - 10 =
                // 110, and 100 with zero padding.
                int newWidth = tabViews.get(position).getWidth() + (int) ((tabViews.get(position + 1).getWidth() - tabViews.get(position).getWidth()) * positionOffset);
                indicatorParams.width = newWidth - tabViews.get(position).getPaddingLeft() - tabViews.get(position).getPaddingRight() - 10;
                indicator.setLayoutParams(indicatorParams);
            }

            // Scrolls the strip to the previous tab's wrapper left plus its title's left, advanced
            // by that title's width times offset; page 0 never scrolls it.
            if (position > 0) {
                scrollView.scrollTo(((LinearLayout)(tabViews.get(position-1).getParent())).getLeft() + tabViews.get(position-1).getLeft() + (int)(tabViews.get(position-1).getWidth() * positionOffset), 0);
            }
        }

        /**
         * Only records the page; recoloring waits for the idle state.
         */
        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
        }
    }
}
