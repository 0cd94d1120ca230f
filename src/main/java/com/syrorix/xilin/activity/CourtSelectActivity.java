/*
 * Shows the communities passed in the "courts" extra as a vertical list. Tapping an item goes to
 * CourtItemClickListener along with the full response. The left title image closes the screen.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.CourtSelectAdapter;
import com.syrorix.xilin.bean.CommunityListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.R;

public class CourtSelectActivity extends AuthBaseActivity {

    CustTitle title;
    RecyclerView courtList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_select);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("请选择您的小区");
        title.setOnClickLeftListener(v -> {
            finish();
        });
        CommunityListResponse data = (CommunityListResponse) getIntent().getSerializableExtra("courts");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(linearLayoutManager);
        CommunityListResponse courts = (CommunityListResponse) getIntent().getSerializableExtra("courts");
        // Without the "courts" extra the list gets no adapter and stays empty.
        if (courts != null) {
            courtList.setAdapter(new CourtSelectAdapter(courts.getCommunities(), new CourtItemClickListener(this, courts)));
            Log.d("nfnfcount:", courts.getCommunities().size() + "");
        }
    }
}
