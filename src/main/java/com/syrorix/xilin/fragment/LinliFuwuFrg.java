/*
 * A fragment that holds a single NFViewPager field and no behaviour.
 */
package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;

import com.syrorix.xilin.customview.NFViewPager;

public class LinliFuwuFrg extends Fragment {
    NFViewPager fuwuCategoryViewpager;
}
