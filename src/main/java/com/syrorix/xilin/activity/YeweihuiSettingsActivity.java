/*
 * Shows the owners' committee settings screen as a refreshable list whose only content is a header
 * with two option buttons. onCreate binds views, inflates the header, attaches one click listener
 * to each option, hides the header, and starts a refresh. loadSettings queries the committee
 * endpoint and hands the reply to a response handler built with this activity.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.OwnersCommitteeResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 业委会相关设置
 */
public class YeweihuiSettingsActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView detailContent;
    View footerView;
    TextView firstOption;
    TextView secondOption;


    OwnersCommitteeResponse ownersCommitteeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_setting);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_arrow_back_24dp);
        title.setCenterText("业委会设置 ");

        title.setOnClickLeftListener(new YeweihuiSettingsBackListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(linearLayoutManager);

        // Inflated against the list so layout params resolve, but not attached, because
        // addHeaderView adds it below.
        footerView = LayoutInflater.from(this).inflate(R.layout.yeweihui_shezhi_footer, detailContent, false);

        firstOption = (TextView) footerView.findViewById(R.id.first_operation);
        secondOption = (TextView) footerView.findViewById(R.id.second_operation);

        firstOption.setOnClickListener(new YeweihuiSettingsClickListener(this));
        secondOption.setOnClickListener(new YeweihuiChoubeiTipsClickListener(this));

        // The header starts hidden; nothing in this class shows it again.
        footerView.setVisibility(View.GONE);

        detailContent.addHeaderView(footerView);
        detailContent.setLoadingMoreEnabled(false); // 不允许加载更多
        // The refresh listener is given the activity.
        detailContent.setLoadingListener(new SettingsRefreshListener(this));
        // Built with null arguments, so the rows come from the header view alone.
        LinliQiuzhuDetailAdapter adapter = new LinliQiuzhuDetailAdapter(null, null);
        detailContent.setAdapter(adapter);

        // Starts a refresh right away instead of waiting for a pull.
        detailContent.refresh();


    }

    public void loadSettings() {
        // The query takes no parameters; the handler is given the activity.
        new SyrorixHttpClient().query(YeweihuiSettingsActivity.this, ServerConfig.apiBase + "/xilin/ownersCommittee/query/",
                new YeweihuiSettingsResponseHandler(this));
    }

}
