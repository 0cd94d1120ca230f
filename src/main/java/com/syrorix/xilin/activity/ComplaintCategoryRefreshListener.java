/*
 * Pull-to-refresh listener for the complaint-category picker: each refresh gesture fetches the
 * category list again from the server and passes the reply, with this listener and the refresh
 * layout, to a CourtListLoadHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.util.AppHttpClient;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.loopj.android.http.RequestParams;

class ComplaintCategoryRefreshListener extends RefreshListenerAdapter {
    final TousuCategorySelectActivity activity;

    ComplaintCategoryRefreshListener(TousuCategorySelectActivity tousuCategorySelectActivity) {
        activity = tousuCategorySelectActivity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        super.onRefresh(twinklingRefreshLayout);
        // The request carries no parameters, and the refresh layout is handed to the response
        // handler instead of being finished here.
        new AppHttpClient().request(activity, ServerConfig.apiBase + "/xilin/dict/complaintCategory/list/", new RequestParams(), new CourtListLoadHandler(this, twinklingRefreshLayout));
    }
}
