/*
 * Fragment holding only a stable-width view pager field, which LinliQiuzhuFrg_ViewBinding fills
 * from the layout.
 */
package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;

import com.syrorix.xilin.customview.NFStableWidthViewPager;

public class LinliQiuzhuFrg extends Fragment {

    NFStableWidthViewPager qiuzhuCategoryViewpager;
}
