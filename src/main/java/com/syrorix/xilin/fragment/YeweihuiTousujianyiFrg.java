/*
 * Fragment whose view pager field is filled in by its ViewBinding class.
 */
package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;

import com.syrorix.xilin.customview.NFViewPager;

public class YeweihuiTousujianyiFrg extends Fragment {
    NFViewPager fuwuCategoryViewpager;
}
