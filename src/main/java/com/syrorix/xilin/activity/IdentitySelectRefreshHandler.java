/*
 * Fills the selection list of IdentitySelectActivity each time its pull-to-refresh runs, choosing
 * the source from the activity's type. Type 0 shows the list passed in the intent extra "data" at
 * once, and type 100 loads nothing and leaves the refresh running. Any other type fetches a
 * dictionary from the server. For a fetch, the switch picks the endpoint path, any parent id
 * parameter and the JSON key that holds the list. IdentityListCallback then gets the refresh
 * layout and that key to parse the reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.adapter.IdentitySelectNewAdapter;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;

import com.loopj.android.http.RequestParams;

class IdentitySelectRefreshHandler extends RefreshListenerAdapter{
    final IdentitySelectActivity activity;
    IdentitySelectRefreshHandler(IdentitySelectActivity a){
        activity=a;
    }
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        int type=activity.type;
        if (type == 0) {
            // the list to choose from is passed in by the caller
            IdentitySelectNewAdapter adapter=new IdentitySelectNewAdapter((ArrayList) activity.getIntent().getSerializableExtra("data"),new ItemSelectResultListener(this));
            activity.courtList.setAdapter(adapter);
            // Only the type 0 branch ends the refresh here; for a fetch, the refresh layout is
            // passed on to the callback.
            refreshLayout.finishRefreshing();
        } else if (type != 100) {
            RequestParams params=new RequestParams();
            // key of the list in the response
            String listKey="categories";
            // For a type with no case, path and listKey both stay empty, so the request goes to
            // apiBase alone.
            String path="";
            switch (activity.type){
                case 1:
                    path="/xilin/dict/pet/species/list/";
                    listKey="specieses";
                    break;
                case 2:
                    // Breeds depend on the species chosen earlier, passed in the intent as
                    // speciesId, and type 4 does the same with brandId for vehicle types.
                    params.add("speciesId",activity.getIntent().getStringExtra("speciesId"));
                    path="/xilin/dict/pet/breed/list/";
                    listKey="breeds";
                    break;
                case 3:
                    path="/xilin/dict/vehicle/brand/list/";
                    listKey="brands";
                    break;
                case 4:
                    params.add("brandId",activity.getIntent().getStringExtra("brandId"));
                    path="/xilin/dict/vehicle/type/list/";
                    listKey="vehicleTypes";
                    break;
                // Types 5 and 7 keep the default list key "categories".
                case 5:
                    path="/xilin/dict/mutualHelpCategory/list/";
                    break;
                case 6:
                    path="/xilin/dict/mutualHelpUnit/list/";
                    listKey="units";
                    break;
                case 7:
                    path="/xilin/dict/seekHelpCategory/list/";
                    break;
                default:
                    listKey="";
                    break;
            }
            new SyrorixHttpClient().get(activity, ServerConfig.apiBase+path, params,new IdentityListCallback(this,refreshLayout,listKey));
        }


    }
}
