/*
 * Screen that shows extra home shortcuts in a four-column grid. onCreate binds the views through
 * ButterKnife and sets up the title bar with a back action. It then builds tabItems from drawable
 * and label pairs and hands the list to HomeTabListAdapter together with
 * HomeMoreTabItemClickListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.HomeTabListAdapter;
import com.syrorix.xilin.bean.IdNamePair;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreTabActivity extends AuthBaseActivity {
    /**
     * Assigned by the view binding during ButterKnife.bind; null before that call and after
     * unbind.
     */
    CustTitle title;

    XRecyclerView homeTabList;
    /**
     * Filled once in onCreate. Each entry pairs a drawable resource id with a label.
     */
    List<IdNamePair> tabItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_more_tab);

        // Must follow setContentView so the binding can find title and homeTabList in the inflated
        // layout; the calls below would hit null fields otherwise.
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.back);
        title.setCenterText("更多");
        title.setOnClickLeftListener(new HomeMoreTabFinishListener(this));

        homeTabList.setLayoutManager(new GridLayoutManager(this, 4));

        // mutual help is only offered for template 2
        if (AppUtils.getCurrentCommunity() != null && AppUtils.getCurrentCommunity().getTemplate() == 2) {
            // getCurrentCommunity() is null-checked first, so with no current community this entry
            // is skipped and the list starts with the next one.
            tabItems.add(new IdNamePair(R.drawable.home_mutual_help_active, "互助服务"));
        }

        tabItems.add(new IdNamePair(R.drawable.home_adminstration_active, "拜访管理"));
        tabItems.add(new IdNamePair(R.drawable.home_knowing_active, "知识资讯"));
        tabItems.add(new IdNamePair(R.drawable.home_property_fee_active, "物业缴费"));
        tabItems.add(new IdNamePair(R.drawable.home_parking_fee_active, "车位管理费"));

        // Insertion order sets grid order, which HomeMoreTabItemClickListener maps by position.
        // Template 2 gives five entries, any other case gives four.
        homeTabList.setAdapter(new HomeTabListAdapter(tabItems, new HomeMoreTabItemClickListener(this)));
    }
}
