/*
 * Shows a fixed two-column menu of six mutual-help entries. Taps go to ServiceMenuClickListener,
 * which is built with this activity. Pull-to-refresh is turned off because nothing here reloads
 * the menu.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.MyServiceAdapter;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class MyServiceActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView myServiceList;
    /**
     * Filled once in onCreate and handed to the adapter. The order of the add() calls is the order
     * the labels appear on screen.
     */
    List<String> menuItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service);
        ButterKnife.bind(this);
        {
            title.setLeftImage(2131230937);
            title.setCenterText("互助服务");
            title.setOnClickLeftListener(new ServiceFinishListener(MyServiceActivity.this));
        }
        menuItems.add("售出订单");
        menuItems.add("买入订单");
        menuItems.add("购买历史");
        menuItems.add("我的服务");
        menuItems.add("我的响应");
        menuItems.add("我的求助");
        {
            // Two columns, so the six labels fill three rows.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            myServiceList.setLayoutManager(mLayoutManager);
            myServiceList.setPullRefreshEnabled(false);
            MyServiceAdapter adapter = new MyServiceAdapter(menuItems, new ServiceMenuClickListener(MyServiceActivity.this));
            myServiceList.setAdapter(adapter);
        }
    }

}
