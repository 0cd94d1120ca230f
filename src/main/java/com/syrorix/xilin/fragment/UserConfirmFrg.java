/*
 * Hosts two UserConfirmListFrg pages in a fixed-width tabbed view pager. The first page lists
 * entries still awaiting review, and the second, flagged with isVerifiedList, lists entries
 * already reviewed.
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

public class UserConfirmFrg extends Fragment {
    List<Fragment> fragments = new ArrayList();
    NFStableWidthViewPager qiuzhuCategoryViewpager;
    List<String> titles = new ArrayList();

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_user_confirm, container, false);
        ButterKnife.bind(this, fragmentView);
        // Both lists are cleared first because onCreateView runs again each time the view is
        // recreated, while this instance and its fields survive.
        this.titles.clear();
        this.fragments.clear();
        this.titles.add("待审核");
        this.titles.add("已审核");
        UserConfirmListFrg confirmedFrg = new UserConfirmListFrg();
        confirmedFrg.isVerifiedList = true;
        // Titles and fragments are matched by index, so index 0 must be the unverified list and
        // index 1 the verified one.
        this.fragments.add(new UserConfirmListFrg());
        this.fragments.add(confirmedFrg);
        // Each tab is half the screen wide so the two tabs fill it. The height term is 1.5% of the
        // screen height, e.g. 1334 px * 1.5 / 100 = 20.01, truncated to 20.
        this.qiuzhuCategoryViewpager.setup(123, this.titles, this.fragments, getChildFragmentManager(), 1, AppUtils.getScreenWidth(getActivity()) / 2, (int) ((((double) AppUtils.getScreenHeight(getActivity())) * 1.5d) / 100.0d), Color.rgb(102, 102, 102), Color.rgb(226, 106, 106), Color.rgb(102, 102, 102), Color.rgb(226, 106, 106), 16.0f);
        return fragmentView;
    }
}
