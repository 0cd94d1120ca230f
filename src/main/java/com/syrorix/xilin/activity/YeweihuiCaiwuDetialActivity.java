/*
 * Shows the detail of one expenditure record inside a pull-to-refresh list whose header view
 * carries every detail field. onCreate sets up the title bar and the list, inflates the header,
 * looks up its views, hides it and adds it to the list, then calls refresh() so the loading
 * listener fires at once. loadDetail builds the detail address from the "id" extra of the
 * launching intent and posts it, handing the reply to CaiwuDetailResponseHandler. The header views
 * are shared fields, so they must be looked up in onCreate before any reply can fill them.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.PropertyRecordResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

public class YeweihuiCaiwuDetialActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView neighberList;
    View headerView; // 列表头

    /**
     * These header fields are not set by the view binding; they stay null until onCreate looks
     * them up in headerView.
     */
    TextView amountText;
    TextView typeName;
    TextView payee;
    TextView purpose;
    TextView remark;
    TextView incomeText;
    TextView accountText;
    TextView category;
    TextView timeText;
    TextView dateText;
    NFNineGridView pictureGrid;
    ImageView avatar;
    TextView userName;
    TextView voucherNo;
    TextView handler;
    RelativeLayout attachmentContainer;
    TextView approver;
    TextView auditTimeText;
    TextView statusText;
    TextView createTimeText;
    TextView balanceText;
    TextView balanceAfterText;
    RelativeLayout extraContainer;

    PropertyRecordResponse expenditureRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_caiwu_detial);
        // Binding must follow setContentView so that title and neighberList exist before the lines
        // below use them.
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("账单详情");
        title.setOnClickLeftListener(new CaiwuDetailBackListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        // Paging is off because the page holds a single record; a pull only reloads it.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new YeweihuiCaiwuDetialRefreshListener(this));  // 设置监听器

        // Passing the list as parent with attachToRoot false gives the header layout params from
        // the list, while addHeaderView below does the actual adding.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_yeweihui_caiwu_detial_header, neighberList, false);
        // 初始化列表头
        amountText = (TextView) headerView.findViewById(R.id.amount_text);
        typeName = (TextView) headerView.findViewById(R.id.type_name);
        payee = (TextView) headerView.findViewById(R.id.payee);
        purpose = (TextView) headerView.findViewById(R.id.purpose);
        remark = (TextView) headerView.findViewById(R.id.remark);
        incomeText = (TextView) headerView.findViewById(R.id.income_text);
        accountText = (TextView) headerView.findViewById(R.id.account_text);
        category = (TextView) headerView.findViewById(R.id.category);
        timeText = (TextView) headerView.findViewById(R.id.time);
        dateText = (TextView) headerView.findViewById(R.id.date_text);
        pictureGrid = (NFNineGridView) headerView.findViewById(R.id.picture_grid);
        avatar = (ImageView) headerView.findViewById(R.id.user_header);
        userName = (TextView) headerView.findViewById(R.id.user_name);
        voucherNo = (TextView) headerView.findViewById(R.id.voucher_no);
        handler = (TextView) headerView.findViewById(R.id.handler);
        attachmentContainer = (RelativeLayout) headerView.findViewById(R.id.attachment_container);
        approver = (TextView) headerView.findViewById(R.id.approver);
        auditTimeText = (TextView) headerView.findViewById(R.id.audit_time_text);
        statusText = (TextView) headerView.findViewById(R.id.status_text);
        createTimeText = (TextView) headerView.findViewById(R.id.create_time_text);
        balanceText = (TextView) headerView.findViewById(R.id.balance_text);
        balanceAfterText = (TextView) headerView.findViewById(R.id.balance_after_text);
        extraContainer = (RelativeLayout) headerView.findViewById(R.id.extra_container);
        // The header starts hidden, so nothing half-filled shows before the detail arrives.
        headerView.setVisibility(View.GONE);

        neighberList.addHeaderView(headerView);
        // The adapter is built from two null arguments, so the record appears only through the
        // header.
        AdminListAdapter adapter = new AdminListAdapter(null, null);
        neighberList.setAdapter(adapter);
        // refresh() fires the registered loading listener, starting the first load without a
        // manual pull.
        neighberList.refresh();
    }

    // 加载账单详情
    public void loadDetail() {
        RequestParams params = new RequestParams();
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        // For an "id" extra of 42 this gives apiBase + "/xilin/expenditure/records/42/detail/"; a
        // missing extra gives 0 in the path.
        String url = ServerConfig.apiBase + "/xilin/expenditure/records/{id}/detail/".replace("{id}", "" + this.getIntent().getIntExtra("id", 0));
        // The params are empty; the record id travels only in the path.
        httpClient.postJson(this, url, params, new CaiwuDetailResponseHandler(this));
    }
}
