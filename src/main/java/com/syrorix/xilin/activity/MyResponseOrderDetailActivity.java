/*
 * Shows the detail of one help response, chosen by the "id" intent extra. The page is built as a
 * pull-to-refresh list whose header view holds the status display. loadDetail fetches the record
 * and hands it to ResponseOrderDetailCallback. updateStatusView reads the response status and the
 * nested seek-help status from order to set texts, the icon and which action buttons show. Each
 * button gets a listener object, and postAction sends the empty-body POST that those actions use.
 * A receiver for the refresh broadcast is registered in onCreate and unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Context;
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

import com.syrorix.xilin.adapter.IdentitySelectAdapter;
import com.syrorix.xilin.bean.ResponseOrder;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.Dictionaries;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class MyResponseOrderDetailActivity extends AuthBaseActivity {
  /**
   * The current reply. updateStatusView reads it, so it must be set before that method is called.
   */
  ResponseOrder order;
  /** The same reply as order, as the chat listener reads it. */
  ResponseOrder detailResponse;
  CustTitle title;
  TextView btn1;
  TextView btn2;
  RelativeLayout opBtnContainer;
  XRecyclerView responseDetailContent;

  /**
   * Header inflated in onCreate. Its child views are looked up once there and kept in the fields
   * below.
   */
  View headerItemView;
  TextView statusText, detailText1, detailText2, detailText3, detailText4,
      detailText5, detailText6, detailText7, stateText, extraText;
  ImageView statusIcon, avatarImage, helpIconRight, helpIconLeft;
  LinearLayout rowOne, rowTwo, rowThree;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_response_order_detail);
    ButterKnife.bind(this);
    responseDetailContent.setLayoutManager(new LinearLayoutManager(this));
    // Inflating with the list as parent but without attaching gives the header the list's layout
    // params. The header is added later through addHeaderView.
    headerItemView = LayoutInflater.from(this).inflate(R.layout.activity_my_response_order_detail_header_item, responseDetailContent, false);
    statusText = headerItemView.findViewById(R.id.order_state_02_status_text_2);
    detailText1 = headerItemView.findViewById(R.id.seek_help_container_02_detail_text1);
    detailText2 = headerItemView.findViewById(R.id.seek_help_container_01_detail_text2);
    detailText6 = headerItemView.findViewById(R.id.result_title_detail_text6);
    avatarImage = headerItemView.findViewById(R.id.order_state_05_avatar_image);
    statusIcon = headerItemView.findViewById(R.id.order_state_01_status_icon_2);
    stateText = headerItemView.findViewById(R.id.order_state_03_state_text);
    detailText3 = headerItemView.findViewById(R.id.serviceorder_container_07_detail_text3);
    detailText4 = headerItemView.findViewById(R.id.connect_name_01_detail_text4);
    detailText5 = headerItemView.findViewById(R.id.serviceorder_container_02_detail_text5);
    detailText7 = headerItemView.findViewById(R.id.serviceorder_container_01_detail_text7);
    rowThree = headerItemView.findViewById(R.id.seek_help_container);
    rowOne = headerItemView.findViewById(R.id.service_cost_container_row_one);
    rowTwo = headerItemView.findViewById(R.id.service_cost_container_row_two);
    helpIconLeft = headerItemView.findViewById(R.id.connect_name_03_help_icon_left);
    helpIconRight = headerItemView.findViewById(R.id.connect_name_02_help_icon_right);
    extraText = headerItemView.findViewById(R.id.order_state_04_extra_text);
    // The button bar and the header both start hidden.
    opBtnContainer.setVisibility(View.GONE);
    headerItemView.setVisibility(View.GONE);
    responseDetailContent.addHeaderView(headerItemView);
    // Load-more is off and pull-refresh is on, because the page holds one record rather than a
    // paged list.
    responseDetailContent.setLoadingMoreEnabled(false);
    responseDetailContent.setPullRefreshEnabled(true);
    responseDetailContent.setLoadingListener(new OrderDetailRefreshListener(this));
    title.setLeftImage(2131230937);
    title.setCenterText("我帮助的");
    title.setOnClickLeftListener(new ResponseOrderDetailCloseListener(this));

    broadcastManager = LocalBroadcastManager.getInstance(this);
    intentFilter7 = new IntentFilter();
    intentFilter7.addAction("android.intent.action.REFRESH_MY_SEEK_HELP");
    receiver = new MyResponseDetailReceiver(this);
    broadcastManager.registerReceiver(receiver, intentFilter7);

    // The adapter starts with null data; the header carries the detail content.
    responseDetailContent.setAdapter(new IdentitySelectAdapter(null, null));
    // Starts the first load through the loading listener set above.
    responseDetailContent.refresh();
  }

  LocalBroadcastManager broadcastManager;
  IntentFilter intentFilter7;
  BroadcastReceiver receiver;

  @Override
  protected void onDestroy() {
    // Pairs with the registration in onCreate, so the local broadcast manager no longer holds this
    // receiver or activity.
    broadcastManager.unregisterReceiver(receiver);
    super.onDestroy();
  }

  public void loadDetail() {
    ApiClient client = new ApiClient();
    // replace applies only to the path literal, before it is joined to apiBase. A missing id extra
    // defaults to 0. For example, id 42 gives apiBase + "/xilin/responseSeekHelp/42/detail/".
    String url = ServerConfig.apiBase + "/xilin/responseSeekHelp/{id}/detail/".replace("{id}", "" + getIntent().getIntExtra("id", 0));
    client.fetch(this, url, new ResponseOrderDetailCallback(this));
  }

  /**
   * action is a URL template. Its "{id}" is replaced with actionMsg, and a template without "{id}"
   * is posted unchanged. The body is always an empty JSON object. The context passed in is used
   * for the request, and both it and this activity go to the callback.
   */
  public void postAction(final Context activity, String action, String actionMsg) {
    JSONObject jsonObject = new JSONObject();
    ApiClient client = new ApiClient();
    String url = action.replace("{id}", actionMsg);
    client.postJson(activity, url, jsonObject, new OrderDetailCallback(this, activity));
  }

  /**
   * Requires order and its data to be set. Status strings are parsed with Integer.parseInt, so a
   * non-numeric status throws NumberFormatException.
   */
  public void updateStatusView() {
    // Response statuses 1 to 4 are handled. Any other value matches no case and leaves the texts
    // and buttons as they were.
    switch (Integer.parseInt(order.getData().getStatus())) {
      case 1:
        // The hint arrays are indexed by status minus one, so status 1 reads index 0.
        stateText.setText(Dictionaries.helpResponseHints[Integer.parseInt(order.getData().getStatus()) - 1]);
        // A seek-help status of "6" overrides the pending state: both buttons are hidden and the
        // abandoned text is shown.
        if ("6".equals(order.getData().getSeekHelp().getStatus())) {
          btn1.setVisibility(View.GONE);
          btn2.setVisibility(View.GONE);
          statusText.setText("已放弃");
        } else {
          btn1.setVisibility(View.VISIBLE);
          btn2.setVisibility(View.GONE);
          btn1.setText("取消响应");
          btn1.setOnClickListener(new CancelResponseOrderClickListener(this));
          statusText.setText("待接受");
        }
        break;
      case 2:
        // For an accepted response, the icon and both texts come from the seek-help status. For
        // example, seek-help status 5 reads index 4 of serviceStatusImages, helpReplyHints and
        // taskStatusTexts.
        statusIcon.setImageResource(Dictionaries.serviceStatusImages[Integer.parseInt(order.getData().getSeekHelp().getStatus()) - 1]);
        stateText.setText(Dictionaries.helpReplyHints[Integer.parseInt(order.getData().getSeekHelp().getStatus()) - 1]);
        statusText.setText(Dictionaries.taskStatusTexts[Integer.parseInt(order.getData().getSeekHelp().getStatus()) - 1]);
        // 计算按钮显示 1:取消响应 2：完成帮忙,
        switch (Integer.parseInt(order.getData().getSeekHelp().getStatus())) {
          case 1:
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn1.setText("取消响应");
            btn1.setOnClickListener(new ResponseCancelClickListener(this));
            break;
          case 2:
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.GONE);
            btn1.setText("完成帮忙");
            btn1.setOnClickListener(new ResponseServiceClickListener(this));
            break;
          case 3:
            // Seek-help statuses 3, 4, 6 and 7 hide both buttons. A value outside 1 to 7 leaves
            // the buttons unchanged.
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            break;
          case 4:
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            break;
          case 5:
            // 显示接受和拒绝按钮
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn1.setText("接受");
            // Status 5 is the only case that shows both buttons. btn1 gets
            // ResponseOrderCancelListener and btn2 gets RefuseCancelClickListener.
            btn1.setOnClickListener(new ResponseOrderCancelListener(this));
            btn2.setText("拒绝");
            btn2.setOnClickListener(new RefuseCancelClickListener(this));
            break;
          case 6:
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            break;
          case 7:
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            break;
        }
        break;
      case 3:
        // Status 3 reads index 2 of helpResponseHints and hides both buttons.
        stateText.setText(Dictionaries.helpResponseHints[Integer.parseInt(order.getData().getStatus()) - 1]);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        statusText.setText("未接受");
        break;
      case 4:// 取消
        // Status 4 reads index 3 of helpResponseHints.
        stateText.setText(Dictionaries.helpResponseHints[Integer.parseInt(order.getData().getStatus()) - 1]);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        statusText.setText("已取消");
        break;
    }
  }
}
