/*
 * Builds a tab strip above a ViewPager: a row of text tabs inside a horizontal scroll view, with
 * one indicator bar under the tabs and one above, both following the pages as they swipe. initTabs
 * must run first, because it creates the tabs, lays out the indicators, sets the adapter and
 * attaches PageChangeListener. While a swipe runs, onPageScrolled slides and resizes the
 * indicators and scrolls the tab strip. Tab colours are set in initTabs, in setNFCurrentItem and
 * again each time a swipe settles. The listener and tab clicks share tabViews, viewPager and the
 * two colour fields of the outer instance.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NFViewPager extends LinearLayout {

    /**
     * Reads tabViews, the colours and the indicator views of the enclosing instance, so it only
     * works once initTabs has filled them.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Set by onPageSelected, which fires before the scroll state goes back to idle, so the
         * idle handler sees the page that was just chosen.
         */
        private int currentPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            // Recolours only when the swipe has settled, so tab colours don't flicker mid-swipe.
            // The tab at currentPosition gets the selected colour and all the others get the
            // normal colour.
            if (state == ViewPager.SCROLL_STATE_IDLE ){
                int tabCount = tabViews.size();
                for(int i=0; i < tabCount; i++) {
                    if (currentPosition == i ) {
                        tabViews.get(i).setTextColor(selectedColor);
                    }
                    else {
                        tabViews.get(i).setTextColor(normalColor);
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            // Scrolling a container to a negative x moves its content right. For example, with a
            // tab at left 100 and width 80 and an offset of 0.5, this scrolls to -140, which puts
            // the indicator 140 px further right.
            topIndicatorContainer.scrollTo (-tabViews.get(position).getLeft() - (int)(tabViews.get(position).getWidth() * positionOffset), 0);
            bottomIndicatorContainer.scrollTo (-tabViews.get(position).getLeft() - (int)(tabViews.get(position).getWidth() * positionOffset), 0);
            if (position < tabViews.size() - 1)
            {
                // Interpolates the indicator width between this tab and the next. With widths 80
                // and 120 and an offset of 0.5, curWidth = 80 + (120 - 80) * 0.5 = 100. The last
                // tab has no next tab, so the width is left as it is.
                int curWidth = tabViews.get(position).getWidth() + (int)((tabViews.get(position + 1).getWidth() - tabViews.get(position).getWidth()) * positionOffset);
                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) topIndicator.getLayoutParams();
                // Together with the 5 + paddingLeft margin set in initTabs, removing both paddings
                // and 10 px leaves the bar 5 px short of the text on each side.
                layoutParam.width = curWidth - tabViews.get(position).getPaddingLeft() - tabViews.get(position).getPaddingRight()  - 10;
                topIndicator.setLayoutParams(layoutParam);

                layoutParam = (LinearLayout.LayoutParams) bottomIndicator.getLayoutParams();
                layoutParam.width = curWidth - tabViews.get(position).getPaddingLeft() - tabViews.get(position).getPaddingRight()  - 10;
                bottomIndicator.setLayoutParams(layoutParam);
            }

            if (position > 0)
            {
                // Scrolls the strip so the tab before the current one sits at the left edge, which
                // keeps the next tab in view. On the first page no tab comes before it, so the
                // strip doesn't scroll.
                scrollView.scrollTo(tabViews.get(position-1).getLeft() + (int)(tabViews.get(position-1).getWidth() * positionOffset), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only records the position. Colours wait for onPageScrollStateChanged.
            currentPosition = position;
        }
    }

    /**
     * Each tab gets its own instance that holds the tab's index, so a click jumps the pager to the
     * matching page.
     */
    public class TabClickListener implements OnClickListener {
        int position = 0;

        public TabClickListener(int position) {
            super();
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);

        }
    }

    private HorizontalScrollView scrollView = null;
    private LinearLayout contentLayout = null;
    private LinearLayout tabLayout = null;

    private LinearLayout topIndicatorContainer = null;
    private LinearLayout bottomIndicatorContainer = null;
    private LinearLayout topIndicator = null;
    private LinearLayout bottomIndicator = null;

    /**
     * Holds the tabs in page order. Pages index this list by position, so there must be a tab for
     * every fragment.
     */
    List<TextView> tabViews = null;
    List<Fragment> fragments = null;
    private int currentPage = 0;

    private ViewPager viewPager = null;
    private int selectedColor = 0;
    private int normalColor = 0;
    private Context context = null;

    public NFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        tabViews = new ArrayList<TextView>();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        viewPager = new ViewPager(context);

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);

        topIndicatorContainer = new LinearLayout (context);
        topIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);

        bottomIndicatorContainer = new LinearLayout (context);
        bottomIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);

        topIndicator = new LinearLayout (context);
        topIndicator.setOrientation(LinearLayout.HORIZONTAL);

        bottomIndicator = new LinearLayout (context);
        bottomIndicator.setOrientation(LinearLayout.HORIZONTAL);


    }

    public ViewPager getViewPager(){
        return viewPager;
    }

    /**
     * Moves the pager and colours the tabs at once, without waiting for a swipe to settle.
     */
    public void setNFCurrentItem(int i){
        viewPager.setCurrentItem(i);
        int tabCount = tabViews.size();
        for(int p = 0; p < tabCount; p++) {
            if (i == p ) {
                tabViews.get(p).setTextColor(selectedColor);
            }
            else {
                tabViews.get(p).setTextColor(normalColor);
            }
        }
    }

    public void initTabs(int viewPagerId, List<String> tabNames, final List<Fragment> fragments, FragmentManager fragmentManager, int indicatorHeight, int tabPaddingLeft, int tabPaddingRight, int tabPaddingTop, int tabPaddingBottom, int tabBackgroundColor, int tabIndicatorColor, int tabTextNormalColor, int tabTextSelectedColor, int tabBgLayoutColor, float tabTextSize) {
        // Clearing old tabs and child views lets initTabs be called again with a new set of tabs.
        tabViews.clear();
        this.removeAllViews();
        // FragmentStatePagerAdapter places fragments into its container by id, so the pager needs
        // an id before the adapter is set.
        viewPager.setId(viewPagerId);
        selectedColor = tabTextSelectedColor;
        normalColor = tabTextNormalColor;
        this.fragments = fragments;

        LayoutParams tabTxtlayoutParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabLayout.removeAllViews();
        for(int i=0; i < tabNames.size(); i++)
        {
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            tab.setText(tabNames.get(i));
            tab.setOnClickListener(new TabClickListener(i));
            tab.setPadding(tabPaddingLeft, tabPaddingTop, tabPaddingRight, tabPaddingBottom);
            // Only the first tab starts selected, to match setCurrentItem(0) below.
            if (i == 0)
            {
                tab.setTextColor(selectedColor);
            }
            else
            {
                tab.setTextColor(normalColor);
            }
            tabViews.add(tab);
            tabLayout.addView(tab, tabTxtlayoutParam);
        }



        LayoutParams tabLayoutParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.removeAllViews();
        contentLayout.addView(tabLayout, tabLayoutParam);

        topIndicator.setBackgroundColor(tabIndicatorColor);
        bottomIndicator.setBackgroundColor(tabIndicatorColor);

        // The tabs have not been laid out yet, so getWidth would return 0. Measuring the first tab
        // gives the width needed for the starting indicator. tabNames must not be empty.
        measureView(tabViews.get(0), 2);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(tabViews.get(0).getMeasuredWidth() - tabPaddingLeft - tabPaddingRight - 10,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin lines the bar up under the first tab's text, 5 px in from the padding.
        layoutParam.setMargins(5 + tabPaddingLeft, 0, 0, 0);
        topIndicatorContainer.removeAllViews();
        topIndicatorContainer.addView(topIndicator, layoutParam);

        // The lower bar gets an explicit height of four times indicatorHeight.
        layoutParam = new LinearLayout.LayoutParams(tabViews.get(0).getMeasuredWidth() - tabPaddingLeft - tabPaddingRight - 10,
                indicatorHeight * 4);
        layoutParam.setMargins(5 + tabPaddingLeft, 0, 0, 0);
        bottomIndicatorContainer.removeAllViews();
        bottomIndicatorContainer.addView(bottomIndicator, layoutParam);

        topIndicatorContainer.setBackgroundColor(tabBackgroundColor);
        bottomIndicatorContainer.setBackgroundColor(tabBackgroundColor);

        LayoutParams indicatorLayoutParam1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams indicatorLayoutParam2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The vertical stack is tabs, then bottomIndicatorContainer, then topIndicatorContainer.
        contentLayout.addView(bottomIndicatorContainer, indicatorLayoutParam2);
        contentLayout.addView(topIndicatorContainer, indicatorLayoutParam1);

        scrollView.setBackgroundColor(tabBgLayoutColor);
        LayoutParams scrollViewParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView.removeAllViews();
        scrollView.addView(contentLayout, scrollViewParam);
        LayoutParams scrollLayoutParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(scrollView, scrollLayoutParam);

        LayoutParams viewPagerLayoutParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The same fragment list backs both the adapter and the page count.
        viewPager.setAdapter(new FragmentListAdapter(fragmentManager, fragments));
        viewPager.setCurrentItem(0);
        // Attached after setCurrentItem(0), so that initial call doesn't reach the listener.
        viewPager.setOnPageChangeListener(new PageChangeListener());
        addView(viewPager, viewPagerLayoutParam);
    }

    // MeasureSpecMode: 1 fills the parent, 2 wraps the content
    private void measureView(View child, int MeasureSpecMode){
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p==null) {
            //if the p is null ,it means the child is not belong to some layout so then creat some rules for the child self!
            if (1 == MeasureSpecMode){
                p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }else if (2 == MeasureSpecMode){
                p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // Measures a view that hasn't been laid out. With WRAP_CONTENT and a parent spec of 0, the
        // width spec is unspecified, so the view takes its natural width. The height is exact only
        // when the params give a positive height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,0,p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Pages are the fragments from the caller's list, taken in list order.
     */
    public static class FragmentListAdapter extends FragmentStatePagerAdapter{

        public List<Fragment> fragments;
        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // 得到缓存的fragment
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object obj = super.instantiateItem(container, position);
            return obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            System.out.println("**********************************position Destory" + position);
        }

        // 得到第position个item
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment object stored in the list at position, rather than creating a
            // new one.
            return fragments.get(position);
        }
    }
}
