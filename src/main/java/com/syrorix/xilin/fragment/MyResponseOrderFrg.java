/*
 * Builds a tabbed pager of four order lists, one per state filter, and hands the paired titles and
 * fragments to the custom view pager. The titles and fragments lists are matched by index, so
 * entry 0 of each forms the first tab, and so on.
 */
package com.syrorix.xilin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFViewPager;
import com.syrorix.xilin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyResponseOrderFrg extends Fragment {

    NFViewPager fuwuCategoryViewpager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_fuwu_fuwu_order_frg, container, false);
        ButterKnife.bind(this, view);

        // onCreateView can run again for the same fragment instance when its view is recreated, so
        // both lists are emptied first; without this the tabs would be appended a second time.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // Each list fragment gets a state code (0, 1, 3, 4) that it later sends as the "state"
        // request parameter; the code for each tab must stay at the same index as its title.
        fragments.add(new MyResponseOrderListFrg().setState(0));
        titles.add("待接受");
        fragments.add(new MyResponseOrderListFrg().setState(1));
        titles.add("进行中");
        fragments.add(new MyResponseOrderListFrg().setState(3));
        titles.add("未接受");
        fragments.add(new MyResponseOrderListFrg().setState(4));


        // The width-based values are 6% of the screen width after integer division, e.g. 1080 px
        // gives 6480 / 100 = 64; the height-based values are 1.5% of the screen height, truncated,
        // e.g. 1920 px gives 28.8, cast to 28.
        fuwuCategoryViewpager.initTabs(5000, titles, fragments, getChildFragmentManager(), 0,
                AppUtils.getScreenWidth(getActivity()) * 6 / 100,
                AppUtils.getScreenWidth(getActivity()) * 6 / 100,
                (int) (AppUtils.getScreenHeight(getActivity()) * 1.5 / 100),
                (int) (AppUtils.getScreenHeight(getActivity()) * 1.5 / 100),
                Color.rgb(245, 245, 245),
                Color.rgb(75, 198, 107),
                Color.rgb(102, 102, 102),
                Color.rgb(75, 198, 107),
                Color.rgb(245, 245, 245),
                14);
        return view;
    }
}
