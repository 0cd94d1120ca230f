package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeMoreTabActivity_ViewBinding implements Unbinder {
    private HomeMoreTabActivity target;

    public HomeMoreTabActivity_ViewBinding(HomeMoreTabActivity target, View source) {
        this.target = target;

        // Binds the views onCreate uses. title resolves through the imported R, while homeTabList
        // names the app's R explicitly.
        target.title = butterknife.a.c_2.b(source, R.id.title, "field 'title'", CustTitle.class);
        target.homeTabList = butterknife.a.c_2.b(source, com.syrorix.xilin.R.id.home_tab_list, "field 'homeTabList'", XRecyclerView.class);
    }
}
