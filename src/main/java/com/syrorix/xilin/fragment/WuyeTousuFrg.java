/*
 * Builds a tabbed pager of repair-order lists, one WuyeBaoxiuListFrg per state. Each tab takes its
 * title from the complaint status texts.
 */
package com.syrorix.xilin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFViewPager;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;

import java.util.ArrayList;
import java.util.List;

public class WuyeTousuFrg extends Fragment {

    NFViewPager fuwuCategoryViewpager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View rootView = layoutInflater.inflate(R.layout.frg_yeweihui_baoxiu, container, false);
        ButterKnife.bind(this, rootView);
        // Cleared because these lists belong to the fragment while onCreateView runs again for
        // each new view, which would otherwise duplicate the tabs.
        titles.clear();
        fragments.clear();
        // States 1 to 3 take their titles from indices 0 to 2, which is the state minus one.
        for (int i = 1; i < 4; i++) {
            titles.add(Dictionaries.complaintStatusTexts[i - 1]);
            WuyeBaoxiuListFrg clientOrderListFragment = new WuyeBaoxiuListFrg();
            clientOrderListFragment.setState(i);
            fragments.add(clientOrderListFragment);

        }

        // the fourth status gets no tab
        titles.add(Dictionaries.complaintStatusTexts[4]);
        WuyeBaoxiuListFrg clientOrderListFragment = new WuyeBaoxiuListFrg();
        clientOrderListFragment.setState(5);
        fragments.add(clientOrderListFragment);
        // The size arguments scale with the screen. 6% of a 1080-pixel width is 64 after integer
        // division, and 1.5% of a 1920-pixel height is 28 after the cast. The child fragment
        // manager is passed so the pages are owned by this fragment.
        fuwuCategoryViewpager.initTabs(5000,
                titles, fragments, this.getChildFragmentManager(),
                0,
                AppUtils.getScreenWidth(getActivity()) * 6 / 100,
                AppUtils.getScreenWidth(getActivity()) * 6 / 100,
                (int) (AppUtils.getScreenHeight(getActivity()) * 1.5 / 100),
                (int) (AppUtils.getScreenHeight(getActivity()) * 1.5 / 100),
                Color.rgb(255, 255, 255),
                Color.rgb(255, 106, 106),
                Color.rgb(102, 102, 102),
                Color.rgb(255, 106, 106),
                Color.rgb(245, 245, 245),
                16.0F);

        return rootView;
    }

}
