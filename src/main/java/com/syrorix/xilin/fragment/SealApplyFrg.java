/*
 * Hosts two tabbed pages of seal applications, each a SealApplyListFrg: the first lists state 1
 * and the second state 0. The titles and fragments lists are cleared and rebuilt on every view
 * creation. They are then handed to the bound pager with the child fragment manager, so the pages
 * are nested in this fragment.
 */
package com.syrorix.xilin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.NFStableWidthViewPager;
import com.syrorix.xilin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class SealApplyFrg extends Fragment {

    NFStableWidthViewPager fuwuCategoryViewpager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_seal_apply, container, false);
        ButterKnife.bind(this, view);


        titles.clear();
        fragments.clear();
        titles.add("进行中");
        titles.add("已结束");

        SealApplyListFrg fragment = new SealApplyListFrg();
        fragment.setState(1);
        fragments.add(fragment);

        fragment = new SealApplyListFrg();
        fragment.setState(0);
        fragments.add(fragment);

        // One argument is half the screen width and another is 1.5% of the screen height,
        // truncated to int; a screen 1920 px high gives 28.
        fuwuCategoryViewpager.setup(123, titles, fragments, getChildFragmentManager(), 1, AppUtils.getScreenWidth(getActivity())/2, (int)(AppUtils.getScreenHeight(getActivity())*1.5/100), Color.rgb(102, 102, 102), Color.rgb(75, 198, 107), Color.rgb(102, 102, 102), Color.rgb(75, 198, 107), 16);

        return view;
    }
}
