/*
 * Hosts three tabbed pages of the user's seek-help orders, each a SeekHelpOrderListFrg, with
 * states 0, 1 and 2 in tab order. The title and fragment lists are cleared and refilled in pairs
 * on each view creation, so index i of titles names index i of fragments. Both are passed to the
 * bound pager with the child fragment manager.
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

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class SeekHelpOrderFrg extends Fragment {

    NFViewPager fuwuCategoryViewpager;


    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_seek_help_order, container, false);
        ButterKnife.bind(this, view);

        titles.clear();
        fragments.clear();
        titles.add("全部");
        fragments.add(new SeekHelpOrderListFrg().setState(0));
        titles.add("待接受");
        fragments.add(new SeekHelpOrderListFrg().setState(1));
        titles.add("进行中");
        fragments.add(new SeekHelpOrderListFrg().setState(2));

        // Several arguments scale with the screen: 6% of the width, where 1080 px gives 64, and
        // 1.5% of the height, truncated to int.
        fuwuCategoryViewpager.initTabs(5000, titles, fragments, getChildFragmentManager(), 0, AppUtils.getScreenWidth(getActivity()) * 6 / 100, AppUtils.getScreenWidth(getActivity()) * 6 / 100, (int)(AppUtils.getScreenHeight(getActivity())*1.5/100), (int)(AppUtils.getScreenHeight(getActivity())*1.5/100), Color.rgb(245, 245, 245), Color.rgb(75, 198, 107), Color.rgb(102, 102, 102), Color.rgb(75, 198, 107), Color.rgb(245, 245, 245),14 );

        return view;
    }
}
