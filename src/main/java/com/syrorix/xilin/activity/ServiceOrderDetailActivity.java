/*
 * Order detail screen for mutual-help service orders, opened either in the provider role
 * (isServiceOrder true, the default) or in the buyer role. onCreate picks the status labels and
 * the detail path by role, builds a hidden header inside a pull-to-refresh list, and calls
 * refresh. loadOrderDetail fetches the order using the "id" extra. showServiceButtons and
 * showVendeeButtons set the action buttons from a status code. Remarks entered in
 * TipsInputActivity come back through onActivityResult and are posted to the server. In the buyer
 * role only, a local refresh receiver is registered, and onDestroy removes it.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.IdentitySelectAdapter;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceOrderDetailActivity extends AuthBaseActivity {

    CustTitle title;
    TextView opBtn1;
    TextView opBtn2;
    TextView opBtn3;
    RelativeLayout opBtnContainer;
    XRecyclerView serviceOrderConetent;


    View headerView;
    /**
     * Chosen by role in onCreate; it is null before then.
     */
    String[] statusLabels = null;
    /**
     * Indexed by status code, and each entry holds three ints; the buyer list below follows the
     * same layout.
     */
    List<int[]> serviceStatusSteps = new ArrayList<>();
    List<int[]> vendeeStatusSteps = new ArrayList<>();
    /**
     * {id} is replaced with the id extra for each request; onCreate switches this to the vendee
     * path in the buyer role.
     */
    String orderDetailUrl = "/xilin/orderMutualHelp/{id}/vender/detail/";
    IntentFilter receiverFilter;
    BroadcastReceiver refreshReceiver;
    LocalBroadcastManager localBroadcastManager;
    TextView priceText;
    TextView serviceText;
    ImageView statusIcon;
    RelativeLayout extraContainer;
    TextView statusText;
    TextView remarkText;
    TextView amountText;
    TextView tipsText;
    TextView dateText;
    TextView countText;
    TextView timeText;
    TextView phoneText;
    TextView nameText;
    TextView addressText;
    ImageView thumbImg;
    TextView durationText;
    TextView contactText;
    ImageView statusImg;
    ImageView avatarImg;
    ImageView vendorAvatarImg;
    LinearLayout detailContainer;
    LinearLayout operationContainer;
    com.syrorix.xilin.bean.OrderInfo orderInfo;
    /** The same reply as orderInfo, as the chat and dial listeners read it. */
    com.syrorix.xilin.bean.OrderInfo orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order_detail);
        ButterKnife.bind(this);

        // A missing extra counts as the provider role.
        if(getIntent().getBooleanExtra("isServiceOrder",true)){
            statusLabels = Dictionaries.helpOrderStatusHints;
        }else{
            statusLabels = Dictionaries.helpOrderActionHints;

            // Only the buyer role creates the manager and receiver; they stay null in the provider
            // role, which is what onDestroy checks.
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            receiverFilter = new IntentFilter();
            receiverFilter.addAction("android.intent.action.REFRESH_BOOKING_DATA");
            refreshReceiver = new ServiceOrderReceiver(this);
            localBroadcastManager.registerReceiver(refreshReceiver, receiverFilter);
        }

        serviceOrderConetent.setLayoutManager(new LinearLayoutManager(this));

        //add header
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_service_order_detail_header, serviceOrderConetent, false);
        priceText = headerView.findViewById(R.id.price_text);
        serviceText = headerView.findViewById(R.id.service_text);
        statusIcon = headerView.findViewById(R.id.status_icon);
        extraContainer = headerView.findViewById(R.id.extra_container);
        statusText = headerView.findViewById(R.id.status_text);
        remarkText = headerView.findViewById(R.id.remark_text);
        amountText = headerView.findViewById(R.id.amount_text);
        tipsText = headerView.findViewById(R.id.tips_text);
        dateText = headerView.findViewById(R.id.date_text);
        countText = headerView.findViewById(R.id.count_text);
        timeText = headerView.findViewById(R.id.time_text);
        phoneText = headerView.findViewById(R.id.phone_text);
        nameText = headerView.findViewById(R.id.name_text);
        addressText = headerView.findViewById(R.id.address_text);
        thumbImg = headerView.findViewById(R.id.service_thumb);
        durationText = headerView.findViewById(R.id.duration_text);
        contactText = headerView.findViewById(R.id.contact_text);
        statusImg = headerView.findViewById(R.id.status_img);
        vendorAvatarImg = headerView.findViewById(R.id.vendor_avatar_img);
        detailContainer = headerView.findViewById(R.id.detail_container);
        operationContainer = headerView.findViewById(R.id.operation_container);
        avatarImg = headerView.findViewById(R.id.avatar_img);
        // The operation buttons and the header both start hidden.
        opBtnContainer.setVisibility(View.GONE);
        headerView.setVisibility(View.GONE);
        serviceOrderConetent.addHeaderView(headerView);
        // Only pull-to-refresh is enabled; the list does no paging.
        serviceOrderConetent.setLoadingMoreEnabled(false);
        serviceOrderConetent.setPullRefreshEnabled(true);
        serviceOrderConetent.setLoadingListener(new ServiceOrderRefreshListener(this));

        // Index 0 is a null placeholder, so the list index equals the status code, e.g.
        // serviceStatusSteps.get(2) is {0,1,3}.
        serviceStatusSteps.add(null);
        serviceStatusSteps.add(new int[]{0,1,2});
        serviceStatusSteps.add(new int[]{0,1,3});
        serviceStatusSteps.add(new int[]{0,2,4});
        serviceStatusSteps.add(new int[]{0,6,8});
        serviceStatusSteps.add(new int[]{0,6,2});

        // Buyer steps cover status codes 1 to 3 only.
        vendeeStatusSteps.add(null);
        vendeeStatusSteps.add(new int[]{0,1,7});
        vendeeStatusSteps.add(new int[]{0,2,8});
        vendeeStatusSteps.add(new int[]{0,4,5});

        title.setLeftImage(2131230937);
        title.setCenterText("订单详情");
        title.setOnClickLeftListener(new ServiceOrderCloseListener(this));
        // Checked again here because operationContainer comes from the header, which did not exist
        // at the first check.
        if(!getIntent().getBooleanExtra("isServiceOrder",true)){
            operationContainer.setVisibility(View.GONE);
            orderDetailUrl = "/xilin/orderMutualHelp/{id}/vendee/detail/";
        }
        serviceOrderConetent.setAdapter(new IdentitySelectAdapter(null, null));
        // Starts the first load through the pull-refresh path, which calls the loading listener
        // set above.
        serviceOrderConetent.refresh();
    }

    @Override
    protected void onDestroy() {
        // Null in the provider role, where no receiver was registered.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
    /**
     * The id extra defaults to 0; e.g. id 15 in the provider role requests apiBase +
     * "/xilin/orderMutualHelp/15/vender/detail/".
     */
    public void loadOrderDetail() {
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.get(ServiceOrderDetailActivity.this, ServerConfig.apiBase + orderDetailUrl.replace("{id}", "" + getIntent().getIntExtra("id", 0)), new ServiceOrderDetailCallback(ServiceOrderDetailActivity.this));
    }

    /**
     * Posts an empty JSON object to url with {id} replaced by orderId; the status array and the
     * context go to the callback.
     */
    public void requestOrderAction(Context context, String url, String orderId, int[] status, int action) {
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        JSONObject params = new JSONObject();
        httpClient.postJson(context, url.replace("{id}", orderId), params, new ServiceOrderRefreshCallback(this, context, status));
    }


    /**
     * Provider buttons: opBtn3 is always shown, and status must parse as an int or parseInt throws
     * NumberFormatException. Code 1 offers accept and refuse, code 2 offers service, and code 6
     * offers accept or refuse for a chargeback. Codes 3 to 5 and 7 to 9 hide opBtn1 and opBtn2,
     * and any other code leaves them as they were.
     */
    public void showServiceButtons(String status) {
        opBtn3.setVisibility(View.VISIBLE);
        switch (Integer.parseInt(status)) {
            case 1:
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.VISIBLE);
                opBtn1.setText("接受");
                opBtn2.setText("拒绝");
                opBtn1.setBackgroundResource(2131230849);
                opBtn1.setTextColor(getResources().getColor(2131099936));
                opBtn2.setBackgroundResource(2131230848);
                opBtn2.setTextColor(getResources().getColor(2131099923));
                opBtn1.setOnClickListener(new ServiceOrderAcceptClickListener(this));
                opBtn2.setOnClickListener(new ServiceOrderRefuseListener(this));
                break;
            case 2:
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.GONE);
                opBtn1.setBackgroundResource(2131230849);
                opBtn1.setTextColor(getResources().getColor(2131099936));
                opBtn1.setText("服务");
                opBtn1.setOnClickListener(new ServiceOrderHelpClickListener(this));
                break;
            case 3:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 4:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 5:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 6:
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.VISIBLE);
                opBtn1.setText("接受退单");
                opBtn2.setText("拒绝退单");
                opBtn1.setBackgroundResource(2131230849);
                opBtn1.setTextColor(getResources().getColor(2131099936));
                opBtn2.setBackgroundResource(2131230848);
                opBtn2.setTextColor(getResources().getColor(2131099923));
                opBtn1.setOnClickListener(new AcceptChargebackClickListener(this));
                opBtn2.setOnClickListener(new RefuseChargebackClickListener(this));
                break;
            case 7:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 8:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 9:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Buyer buttons: opBtn3 is always hidden. Using opBtn1 only, code 1 offers cancel, 2 a
     * chargeback request, 4 completion and 5 a review. Codes 3 and 6 to 9 hide both buttons, and
     * unlisted codes leave them unchanged.
     */
    public void showVendeeButtons(String status) {
        opBtn3.setVisibility(View.GONE);
        switch (Integer.parseInt(status)) {
            case 1:
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.GONE);
                opBtn1.setText("取消订单");
                opBtn1.setTextColor(getResources().getColor(2131099923));
                opBtn1.setBackgroundResource(2131230848);
                opBtn1.setOnClickListener(new ServiceOrderCancelClickListener(this));
                break;
            case 2:
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.GONE);
                opBtn1.setText("申请退单");
                opBtn1.setTextColor(getResources().getColor(2131099923));
                opBtn1.setBackgroundResource(2131230848);
                opBtn1.setOnClickListener(new ServiceOrderDetailChargebackListener(this));
                break;
            case 3:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 4:
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.GONE);
                opBtn1.setText("完成");
                opBtn1.setBackgroundResource(2131230849);
                opBtn1.setTextColor(getResources().getColor(2131099936));
                opBtn1.setOnClickListener(new ServiceOrderConfirmClickListener(this));
                break;
            case 5:
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.GONE);
                opBtn1.setText("评价");
                opBtn1.setBackgroundResource(2131230849);
                opBtn1.setTextColor(getResources().getColor(2131099936));
                opBtn1.setOnClickListener(new ServiceOrderCommitClickListener(this));
                break;
            case 6:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 7:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 8:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
            case 9:
                opBtn1.setVisibility(View.GONE);
                opBtn2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is handled the same way; only a RESULT_OK reply posts the remarks.
        if (resultCode == Activity.RESULT_OK) {
            JSONObject params = new JSONObject();
            try {
                params.put("providerRemarks", data.getStringExtra("tips"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result Intent is also handed to the response handler along with the activity.
            new SyrorixHttpClient().postJson(ServiceOrderDetailActivity.this, "/xilin/orderMutualHelp/{id}/vender/remarks/".replace("{id}", "" + (getIntent().getIntExtra("id", 0))), params, new ServiceOrderDetailResponseHandler(ServiceOrderDetailActivity.this, data));
        }
    }

    /**
     * Opens TipsInputActivity with request code 1; its reply arrives in onActivityResult above.
     */
    public void onClick(View view) {
        startActivityForResult(new Intent(this, TipsInputActivity.class), 1);
    }
}
