/*
 * Hosts one tabbed page per order status, each a ServiceOrderListFrg given its tab index and this
 * fragment's state as list type. State 0 takes titles from orderStatusTexts and any other state
 * takes them from serviceStatusTexts. The tab count always follows orderStatusTexts, so
 * serviceStatusTexts needs at least as many entries.
 */
package com.syrorix.xilin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.NFViewPager;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class ServiceOrderFrg extends Fragment {

    NFViewPager fuwuCategoryViewpager;

    private int state;

    /**
     * Returns this for chaining; it must be set before onCreateView, which reads it to pick the
     * titles and the list type.
     */
    public ServiceOrderFrg setState(int state) {
        this.state = state;
        return this;
    }

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_seek_help_order, container, false);
        ButterKnife.bind(this, view);
        titles.clear();
        fragments.clear();


        for(int i=0;i<Dictionaries.orderStatusTexts.length;i++) {
            if (state == 0) {
                titles.add(Dictionaries.orderStatusTexts[i]);
            } else {
                titles.add(Dictionaries.serviceStatusTexts[i]);
            }


            ServiceOrderListFrg fragment = new ServiceOrderListFrg();
            fragment.setPosition(i);
            fragment.setListType(state);
            fragments.add(fragment);
        }

        // The screen-scaled arguments use 6% of the width and 1.5% of the height, truncated: a
        // 1080 by 1920 screen gives 64 and 28.
        fuwuCategoryViewpager.initTabs(5000, titles, fragments, getChildFragmentManager(), 0, AppUtils.getScreenWidth(getActivity())*6/100, AppUtils.getScreenWidth(getActivity())*6/100, (int)(AppUtils.getScreenHeight(getActivity())*1.5/100), (int)(AppUtils.getScreenHeight(getActivity())*1.5/100), Color.rgb(245, 245, 245), Color.rgb(75, 198, 107), Color.rgb(102, 102, 102), Color.rgb(75, 198, 107), Color.rgb(245, 245, 245),14 );

        return view;
    }
}
