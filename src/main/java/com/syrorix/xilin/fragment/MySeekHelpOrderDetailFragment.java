/*
 * Shows the detail of the user's own help request: a header with the state, the accepted helper's
 * contact and price, and a hand-built list of responses, plus action buttons chosen by state. The
 * data comes from setResponse, which must be called before onCreateView. loadDetail fetches the
 * same detail again, and sendRequest posts an action, each through a callback that holds this
 * fragment. A local broadcast receiver is registered when the view is created and removed when it
 * is destroyed, so other screens can ask for a reload. Many of the header views are found by hand
 * in the inflated header, not through the binding.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.IdentitySelectAdapter;
import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.util.ApiHttpClient;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.math.BigDecimal;

import org.json.JSONObject;

public class MySeekHelpOrderDetailFragment extends Fragment {

    TextView opBtn1;
    TextView opBtn2;
    RelativeLayout opBtnContainer;
    XRecyclerView seekHelpDetailContent;
    View headerView;

    TextView titleView, serviceTimeView, nameView, phoneView, compensationView, descView, priceView;
    LinearLayout responseList, opButtons;
    ImageView callButton, chatButton, avatarView;
    View divider1, divider2;
    RelativeLayout priceContainer;
    LinearLayout contactContainer;
    TextView typeText,  statusText, detailText;
    ImageView typeIcon;
    LinearLayout timeContainer;

    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    BroadcastReceiver receiver;
    IntentFilter intentFilter;
    SeekHelpDetailBean response;

    /**
     * Stores the detail that onCreateView renders. Returns this for chaining at construction.
     */
    public MySeekHelpOrderDetailFragment setResponse(SeekHelpDetailBean response) {
        this.response = response;
        return this;
    }

    /**
     * Parses the state string and sets up the action buttons for it. States 2, 3 and 4 show one
     * button with a cancel, confirm or evaluate listener. States 5 and 7 keep the button row
     * visible but hide the button container. State 6 hides both. Any other number, such as 1,
     * leaves visibility as it was, and a non-numeric string throws NumberFormatException.
     */
    public void updateOpButtons(String type) {
        switch (Integer.parseInt(type)) {
            case 2:
                opButtons.setVisibility(View.VISIBLE);
                opBtnContainer.setVisibility(View.VISIBLE);
                opBtn1.setVisibility(View.VISIBLE);
                // The second button is hidden in every case that shows a button, so only opBtn1 is
                // ever used.
                opBtn2.setVisibility(View.GONE);

                opBtn1.setText("放弃求助");
                opBtn1.setOnClickListener(new SeekHelpCancelClickListener(this));
                break;
            case 3:
                opButtons.setVisibility(View.VISIBLE);
                opBtnContainer.setVisibility(View.VISIBLE);
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.GONE);

                opBtn1.setText("确认");
                opBtn1.setOnClickListener(new SeekHelpConfirmClickListener(this));
                break;
            case 4:
                opButtons.setVisibility(View.VISIBLE);
                opBtnContainer.setVisibility(View.VISIBLE);
                opBtn1.setVisibility(View.VISIBLE);
                opBtn2.setVisibility(View.GONE);
                opBtn1.setText("评价");
                opBtn1.setOnClickListener(new SeekHelpOrderCommitListener(this));
                break;
            case 5:
                opButtons.setVisibility(View.VISIBLE);
                opBtnContainer.setVisibility(View.GONE);
                break;
            case 6:
                opBtnContainer.setVisibility(View.GONE);
                opButtons.setVisibility(View.GONE);
                break;
            case 7:
                opButtons.setVisibility(View.VISIBLE);
                opBtnContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * The id comes from the host activity's intent extra "id", with 0 as the default. For example,
     * 42 gives ".../xilin/seekHelpMessage/42/seekDetail/".
     */
    public void loadDetail() {
        ApiHttpClient client = new ApiHttpClient();
        client.postJson(getActivity(), ServerConfig.apiBase + "/xilin/seekHelpMessage/{id}/seekDetail/".replace("{id}", "" + getActivity().getIntent().getIntExtra("id", 0)), new MySeekHelpOrderDetailCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fuwu_fuwu_order_seek_help_type, container, false);
        ButterKnife.bind(this, view);
        seekHelpDetailContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list is passed as parent only for layout parameters (attach is false); addHeaderView
        // below actually places the header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.seek_help_detail, seekHelpDetailContent, false);
        typeText = (TextView) headerView.findViewById(R.id.type_text);
        typeIcon = (ImageView) headerView.findViewById(R.id.type_icon);
        statusText = (TextView) headerView.findViewById(R.id.response_hint);
        detailText=(TextView)headerView.findViewById(R.id.detail_text);

        divider1 = headerView.findViewById(R.id.divider1);
        divider2 = headerView.findViewById(R.id.divider2);
        priceContainer = (RelativeLayout) headerView.findViewById(R.id.price_container);
        contactContainer = (LinearLayout) headerView.findViewById(R.id.contact_container);

        titleView = (TextView) headerView.findViewById(R.id.title_view);
        priceView = (TextView) headerView.findViewById(R.id.price_view);
        serviceTimeView = (TextView) headerView.findViewById(R.id.service_time_view);
        nameView = (TextView) headerView.findViewById(R.id.service_name_view);
        phoneView = (TextView) headerView.findViewById(R.id.service_phone_view);
        compensationView = (TextView) headerView.findViewById(R.id.compensation_view);
        callButton = (ImageView) headerView.findViewById(R.id.icon1);
        chatButton = (ImageView) headerView.findViewById(R.id.icon2);
        avatarView = (ImageView) headerView.findViewById(R.id.avatar);
        descView = (TextView) headerView.findViewById(R.id.desc_view);
        responseList = (LinearLayout) headerView.findViewById(R.id.response_list);
        opButtons = (LinearLayout) headerView.findViewById(R.id.op_buttons);
        timeContainer = (LinearLayout) headerView.findViewById(R.id.identity_container);
        seekHelpDetailContent.addHeaderView(headerView);

        // Only pull-to-refresh is allowed. The adapter starts with null data, so the list has one
        // before any load.
        seekHelpDetailContent.setLoadingMoreEnabled(false);
        seekHelpDetailContent.setPullRefreshEnabled(true);
        seekHelpDetailContent.setLoadingListener(new SeekHelpLoadListener(this));
        seekHelpDetailContent.setAdapter(new IdentitySelectAdapter(null, null));

        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.REFRESH_MY_SEEK_HELP");

        // A new receiver is registered on each view creation and paired with the unregister in
        // onDestroyView, so each view has exactly one active receiver.
        receiver = new SeekHelpRefreshReceiver(this);
        broadcastManager.registerReceiver(receiver, intentFilter);

        // With no response set, the header stays unfilled and only the empty list is shown.
        if (response != null) {
            // Any ret other than "200" shows the error text plus the server message and returns
            // before the header is filled.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(getActivity(), getResources().getString(R.string.response_error) + response.getMsg(), Toast.LENGTH_SHORT).show();
                return view;
            }


            headerView.setVisibility(View.VISIBLE);

            // the dictionary arrays are indexed by state, which starts at 1
            typeText.setText(Dictionaries.STATE_NAMES[Integer.parseInt(response.getData().getState()) - 1]);
            typeIcon.setImageResource(Dictionaries.STATE_ICONS[Integer.parseInt(response.getData().getState()) - 1]);
            statusText.setText(Dictionaries.STATE_HINTS[Integer.parseInt(response.getData().getState()) - 1]);
            detailText.setText(response.getData().getContent());
            serviceTimeView.setText("服务时间：" + (TextUtils.isEmpty(response.getData().getServiceTime()) ? "不限" : response.getData().getServiceTime()));
            timeContainer.setOnClickListener(new SeekHelpDetailClickListener(this));
            // With an accepted helper, the name, avatar, phone and remark are filled and the call
            // and chat buttons are wired. Without one, the price and contact sections and their
            // dividers are hidden.
            if (response.getData().getAcceptedUser() != null) {
                nameView.setText(response.getData().getAcceptedUser().getName());
                ImageLoader2.loadRoundedUrl(getActivity(), response.getData().getAcceptedUser().getUserInfo().getAvatar(), avatarView);
                callButton.setOnClickListener(new DialPhoneClickListener(MySeekHelpOrderDetailFragment.this));
                chatButton.setOnClickListener(new OrderChatClickListener(MySeekHelpOrderDetailFragment.this));
                phoneView.setText(response.getData().getAcceptedUser().getPhone());
                // A null or empty remark is shown as "无".
                descView.setText(TextUtils.isEmpty(response.getData().getAcceptedUser().getRemark()) ? "无" : response.getData().getAcceptedUser().getRemark());
            } else {
                priceContainer.setVisibility(View.GONE);
                contactContainer.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);

            }


            titleView.setText(response.getData().getTitle());

            String price;
            // Reward type "0" means free. Any other value, including null, counts as paid.
            boolean isFree = "0".equals(response.getData().getRewardType());

            if (isFree)
                price = "免费";
            else {
                // A paid request with no accepted helper, or with an empty price, shows "面议".
                // Otherwise the price is rounded half-up to two decimals: "12.345" becomes "12.35"
                // and "8" becomes "8.00". A non-numeric price throws NumberFormatException.
                if (response.getData().getAcceptedUser() == null || TextUtils.isEmpty(response.getData().getAcceptedUser().getPrice()))
                    price = "面议";
                else
                    price = "" + new BigDecimal(response.getData().getAcceptedUser().getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }

            priceView.setText(price);
            compensationView.setText(!isFree ? "有偿" : "免费");
            updateOpButtons(response.getData().getState());
            // Clears rows from an earlier fill before the current responses are added.
            responseList.removeAllViewsInLayout();
            int length = response.getData().getResponseUsers().size();
            if (length == 0) {
                responseList.setVisibility(View.GONE);
            } else {
                responseList.setVisibility(View.VISIBLE);
            }
            // Each response becomes one TextView with the name and time on the first line and the
            // content below.
            for (int i = 0; i < length; i++) {
                SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean user = response.getData().getResponseUsers().get(i);
                TextView tv = new TextView(getActivity());
                tv.setText(user.getName() + " " + user.getTime() + "\n" + user.getContent());
                // Every row but the last gets the divider background; with three users, rows 0 and
                // 1 get the divider and row 2 gets the closing background.
                if (i < length - 1) {
                    tv.setBackgroundResource(R.drawable.row_devider);
                } else {
                    tv.setBackgroundResource(R.drawable.identity_selector_last_way);
                }
                responseList.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }


        }
        return view;
    }

    /**
     * Unregisters the receiver from onCreateView. This runs before super so the fragment stops
     * receiving refresh broadcasts before its view is torn down.
     */
    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * Replaces {id} in the given URL and posts an empty JSON object. The callback receives this
     * fragment and the caller's context.
     */
    public void sendRequest(Context context, String url, String id) {
        JSONObject json = new JSONObject();
        ApiHttpClient client = new ApiHttpClient();
        client.postJson(context, url.replace("{id}", id), json, new SeekHelpActionCallback(this, context));
    }
}
