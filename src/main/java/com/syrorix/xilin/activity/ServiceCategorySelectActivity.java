/*
 * Shows a list to pick one entry from, chosen by the integer extra "type". For type 0 the entries
 * arrive ready-made in the serializable "data" extra and go straight into an
 * IdentitySelectNewAdapter. For types 1 to 4 the activity requests a dictionary list from the
 * server and passes the reply, with a key string for that type, to
 * ServiceCategorySelectResponseHandler. Types 2 and 4 narrow the request with an id taken from the
 * intent.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.IdentitySelectNewAdapter;
import com.syrorix.xilin.bean.CommentListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;

import java.util.ArrayList;
import com.syrorix.xilin.R;

public class ServiceCategorySelectActivity extends AuthBaseActivity {
    CustTitle title;

    RecyclerView courtList;

    int type;

    CommentListResponse selectedItem;
    /** The same reply as selectedItem, as the item listener reads it. */
    CommentListResponse listResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_category_select);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);

        title.setCenterText(getIntent().getStringExtra("title"));

        title.setOnClickLeftListener(new ServiceCategoryFinishListener(this));

        // A missing extra gives 0, so a launch without "type" takes the ready-made list path.
        type = getIntent().getIntExtra("type", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        courtList.setLayoutManager(layoutManager);

        if (type == 0 ) {
            // The cast is unchecked, and the list is null if the "data" extra is absent.
            ArrayList serviceCategories = (ArrayList) getIntent().getSerializableExtra("data");

            IdentitySelectNewAdapter adapter = new IdentitySelectNewAdapter(serviceCategories, new ServiceCategoryClickListener(this));

            courtList.setAdapter(adapter);

        } else {
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

            String dictUrl = "";

            String key = "";

            // Only types 1 to 4 set a path and a key; any other non-zero type keeps the initial
            // values assigned above.
            switch (type) {
                case  1:
                    dictUrl =  "/xilin/dict/pet/species/list/";
                    key = "specieses";
                    break;

                case  2:
                    // Breeds are requested for one species, whose id must come as the "speciesId"
                    // string extra; case 4 does the same for vehicle types with "brandId".
                    params.add("speciesId", getIntent().getStringExtra("speciesId"));
                    dictUrl =  "/xilin/dict/pet/breed/list/";
                    key = "breeds";
                    break;

                case 3:
                    dictUrl =  "/xilin/dict/vehicle/brand/list/";
                    key = "brands";
                    break;

                case 4:
                    params.add("brandId", getIntent().getStringExtra("brandId"));
                    dictUrl =  "/xilin/dict/vehicle/type/list/";
                    key = "vehicleTypes";
                    break;
            }

            // The paths are relative, so the base is added once here, after the switch; type 1,
            // for example, becomes ServerConfig.apiBase followed by
            // "/xilin/dict/pet/species/list/".
            dictUrl = ServerConfig.apiBase + dictUrl;

            new ApiClient().requestWithParams(this, dictUrl, params,
                    new ServiceCategorySelectResponseHandler(this, key));
        }
    }

}
