/*
 * Lists the personnel records passed in by the launching intent so the user can pick one to
 * authenticate with. onCreate reads the list from the data extra, appends a last entry with id
 * -100 whose label depends on the flag extra, and starts a refresh. refreshTips builds a new
 * adapter over tips with the item and other-community listeners, then ends the refresh indicator.
 * authenticate posts the chosen record's id, and RegistTipsCallback handles the reply.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.RegistTipsAdapter;
import com.syrorix.xilin.bean.PersonnelListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 友邻--注册提醒
 */
public class RegistTipsActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    /**
     * Filled from the data extra in onCreate, which then adds to it, so the extra must be present.
     */
    ArrayList<PersonnelListResponse.Personnel> tips;

    /**
     * 以选中的人员信息进行认证
     *
     * @param id 人员信息id
     */
    public void authenticate(int id) {
        JSONObject object = new JSONObject();
        try {
            // The request body is a single field, for example {"id": 12} for id 12.
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient httpclient = new ApiClient();
        httpclient.postJson(this, "/xilin/user/community/authenticateByPersonnelInformation/", object, new RegistTipsCallback(this));
    }

    public void refreshTips() {
        // Each refresh replaces the adapter instead of updating the old one, so the list always
        // reflects the current contents of tips.
        neighberList.setAdapter(new RegistTipsAdapter(tips, new RegistTipsItemClickListener(this), new SelectOtherCommunityItemClickListener(this)));
        neighberList.refreshComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_regist_tips);
        ButterKnife.bind(this);

        tips = (ArrayList<PersonnelListResponse.Personnel>) getIntent().getSerializableExtra("data");

        title.setLeftImage(R.drawable.icon_back);
        title.setCenterText("注册提醒");
        title.setOnClickLeftListener(new RegistTipsBackListener(this));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        neighberList.setLayoutManager(llm);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new RegistTipsRefreshListener(this));
        // Until refreshTips runs, the list shows an adapter built with no data and no listeners.
        neighberList.setAdapter(new RegistTipsAdapter(null, null, null));

        PersonnelListResponse.Personnel another = new PersonnelListResponse.Personnel();
        another.setId(-100);
        // Flag 1 labels the extra entry as a retry of authentication, and flag 0, which is also
        // the default when the extra is missing, labels it as choosing another community. Any
        // other value leaves it without a name.
        if (getIntent().getIntExtra("flag", 0) == 1) {
            another.setName("这不是我，重新认证");
        } else if (getIntent().getIntExtra("flag", 0) == 0) {
            another.setName("重新选择小区");
        }
        tips.add(another);
        neighberList.refresh();
    }

}
