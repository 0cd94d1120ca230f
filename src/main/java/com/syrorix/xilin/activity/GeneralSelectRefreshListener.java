/*
 * Fills GeneralSelectActivity's option list on pull-to-refresh. Type 0 takes the list passed in
 * the intent's "data" extra. Other types fetch options from the server and leave the result to
 * OptionListCallback, together with the refresh layout and the JSON key to read.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.adapter.IdentitySelectNewAdapter;
import com.syrorix.xilin.utils.ApiClient;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

class GeneralSelectRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final GeneralSelectActivity activity;

    GeneralSelectRefreshListener(GeneralSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (activity.type == 0) {
            activity.courtList.setAdapter(new IdentitySelectNewAdapter(
                    (ArrayList) activity.getIntent().getSerializableExtra("data"), new GeneralSelectItemClickListener(this)));
            // No request is made for type 0, so the refresh is ended right away.
            refreshLayout.finishRefreshing();
        } else {
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            String url = "";
            String typeName = "";
            // Only type 1 sets a path and key (repair categories, "categories"). Any other type
            // leaves both empty, so the request goes to ServerConfig.apiBase alone.
            switch (activity.type) {
                case 1:
                    url = "/xilin/dict/repair/category/list";
                    typeName = "categories";
                    break;
            }
            // refreshLayout is handed to the callback, since the refresh cannot end until the
            // reply arrives.
            new ApiClient().requestWithParams(activity, ServerConfig.apiBase + url, params, new OptionListCallback(this, refreshLayout, typeName));
        }
    }
}
