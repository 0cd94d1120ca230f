/*
 * Shows another user's personal details in a header placed above an otherwise empty
 * pull-to-refresh list. onCreate binds the title and list with ButterKnife, inflates the header
 * and looks up its text views and containers. It then hides the header, registers it on the list
 * and starts a refresh. loadDetail posts a request for the user named by the id extra and hands
 * the response to a PersonalDetailLoadCallback built with this activity.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.IdentitySelectAdapter;
import com.syrorix.xilin.bean.UserResponse2;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.HttpRequestClient;
import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.loopj.android.http.RequestParams;

public class OthersPersonalDetailActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView personalDetailContent;
    TextView nameText;
    TextView addressText;
    TextView jobText;
    TextView phoneText;
    TextView identityText;
    TextView positionText;
    TextView forbiddenText;
    TextView messageText;
    TextView schoolText;
    RelativeLayout addressContainer;
    RelativeLayout phoneContainer;
    View divider1, divider2;

    /**
     * The inflated header that holds every detail view. It starts GONE and is added to the list as
     * a header rather than as a row.
     */
    View headerView;
    UserResponse2 personInfo;

    /**
     * Builds the URL by substituting the id extra into the path template. For example, id 42 gives
     * apiBase + "/xilin/user/42/detail/", and a missing extra substitutes 0. The params are empty,
     * so the user id travels only in the path.
     */
    public void loadDetail() {
        RequestParams params = new RequestParams();
        HttpRequestClient client = new HttpRequestClient();
        client.postRequest(this, ServerConfig.apiBase + "/xilin/user/{id}/detail/".replace("{id}", getIntent().getIntExtra("id", 0) + ""), params, new PersonalDetailLoadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_personal_detail);
        ButterKnife.bind(this);

        personalDetailContent.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the list as parent so layout params resolve, but not attached (false),
        // because addHeaderView below does the attaching.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_others_personal_detail_header, personalDetailContent, false);
        // These lookups run on headerView rather than the activity, because the views live in the
        // inflated header. findViewById returns null for any ID the header lacks.
        nameText = headerView.findViewById(R.id.name);
        addressText = headerView.findViewById(R.id.sex);
        jobText = headerView.findViewById(R.id.confirm_address);
        phoneText = headerView.findViewById(R.id.phone_number);
        identityText = headerView.findViewById(R.id.invitaion);
        positionText = headerView.findViewById(R.id.inner_apply_seal_container_position_text);
        forbiddenText = headerView.findViewById(R.id.skills);
        messageText = headerView.findViewById(R.id.skills_select_message_text);
        schoolText = headerView.findViewById(R.id.inner_apply_seal_container_school_text);
        addressContainer = headerView.findViewById(R.id.address_container);
        phoneContainer = headerView.findViewById(R.id.phone_number_container);
        divider1 = headerView.findViewById(R.id.phone_open_divider1_2);
        divider2 = headerView.findViewById(R.id.address_text_divider2_2);

        title.setLeftImage(2131230937);
        title.setCenterText("个人资料");
        title.setOnClickLeftListener(new OthersPersonalDetailBackClickListener(this));
        // Hidden from the start, before it is registered as the list's header.
        headerView.setVisibility(View.GONE);
        personalDetailContent.addHeaderView(headerView);
        personalDetailContent.setLoadingMoreEnabled(false);
        personalDetailContent.setPullRefreshEnabled(true);
        personalDetailContent.setLoadingListener(new OthersPersonalRefreshListener(this));
        // Both adapter constructor arguments are null; the detail content is carried by the header
        // view.
        personalDetailContent.setAdapter(new IdentitySelectAdapter(null, null));
        // With pull-to-refresh enabled above, XRecyclerView's refresh() enters the refreshing
        // state and calls the listener's onRefresh. This starts the first load without a user
        // gesture.
        personalDetailContent.refresh();
    }
}
