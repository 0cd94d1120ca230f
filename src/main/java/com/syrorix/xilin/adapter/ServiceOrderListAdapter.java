/*
 * Shows service orders in a RecyclerView, one row per order with image, title, unit and total
 * price, quantity, buyer name, status text and up to two action buttons. onCreateViewHolder
 * inflates the row and the holder binds its views. onBindViewHolder fills them from the order at
 * that position and attaches click listeners, each given this adapter so it can reach the
 * adapter's list, listener and updateOrderState. The order's numeric status decides which buttons
 * show and what they do.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.OrderListResponse2.Order;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.utils.JsonHttpClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServiceOrderListAdapter extends RecyclerView.Adapter<ServiceOrderListAdapter.ServiceOrderListViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows and no row is bound.
     */
    List<Order> orders = null;
    /**
     * Filled by the constructor: index 0 is null and indexes 1 to 5 each hold one two-number pair,
     * so a lookup by 1 to 5 gets an array and a lookup by 0 gets null.
     */
    List<int[]> operationTypes = new ArrayList<>();
    ItemClickListener listener;


    public ServiceOrderListAdapter(List<Order> orders, ItemClickListener listener) {
        this.orders = orders;
        this.listener = listener;
        operationTypes.add(null);
        operationTypes.add(new int[]{1, 2});
        operationTypes.add(new int[]{1, 3});
        operationTypes.add(new int[]{2, 4});
        operationTypes.add(new int[]{6, 8});
        operationTypes.add(new int[]{6, 2});
    }

    @Override
    public void onBindViewHolder(ServiceOrderListViewHolder holder, int position) {

        // The listener captures the position given for this bind, not the order object.
        holder.itemView.setOnClickListener(new ServiceOrderClickListener(this, position));
        Order order = orders.get(position);
        ImageLoader2.loadPictureUrl(holder.itemView.getContext(), order.getService().getImg(), holder.userHeader);
        holder.title.setText(order.getService().getTitle());
        // The status string must parse as an integer, and status n reads entry n − 1: for example,
        // status "1" shows entry 0, so status 0 or a value past the table's end throws.
        holder.orderState.setText(Dictionaries.helpOrderStatusTexts[Integer.parseInt(order.getStatus()) - 1]);
        // Unit price rounded half up to two places, e.g. 12.5 shows as 12.50.
        holder.costs.setText("" + new BigDecimal(order.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.dealNum.setText("×" + order.getCount());
        // Price is multiplied by count before rounding, e.g. price 12.5 and count 3 gives 37.50
        // after the fixed prefix.
        holder.totalCosts.setText("合计：" + new BigDecimal(order.getPrice()).multiply(new BigDecimal(order.getCount())).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.userInfo.setText(order.getUser().getName());
        // Status 1 shows two buttons with accept and refuse listeners, 2 shows one button with a
        // service listener, 6 shows two buttons with chargeback accept and refuse listeners, and
        // 3, 4, 5, 7, 8 and 9 hide both. A status matching no case leaves the buttons' visibility,
        // text and listeners as the recycled holder last had them.
        switch (Integer.parseInt(order.getStatus())) {

            case 1:
                holder.opBtn1.setVisibility(View.VISIBLE);
                holder.opBtn2.setVisibility(View.VISIBLE);
                holder.opBtn1.setText("接受");
                holder.opBtn2.setText("拒绝");
                holder.opBtn1.setOnClickListener(new ServiceOrderAcceptListener(this, holder, order));
                holder.opBtn2.setOnClickListener(new ServiceOrderRefuseListener(this, order));

                break;
            case 2:


                holder.opBtn1.setVisibility(View.VISIBLE);
                holder.opBtn2.setVisibility(View.GONE);
                holder.opBtn1.setText("服务");
                holder.opBtn1.setOnClickListener(new ServiceOrderServiceListener(this, order));

                break;
            case 3:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
                break;
            case 4:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
                break;
            case 5:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
                break;
            case 6:
                holder.opBtn1.setVisibility(View.VISIBLE);
                holder.opBtn2.setVisibility(View.VISIBLE);
                holder.opBtn1.setText("接受退单");
                holder.opBtn2.setText("拒绝退单");

                holder.opBtn1.setOnClickListener(new ChargebackClickListener(this, order));
                holder.opBtn2.setOnClickListener(new RefuseChargebackClickListener(this, order));

                break;
            case 7:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
                break;
            case 8:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
                break;
            case 9:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public ServiceOrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_service_order, parent, false);
        return new ServiceOrderListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return (orders != null ? orders.size() : 0);
    }

    static class ServiceOrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_header)
        ImageView userHeader;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.costs)
        TextView costs;
        @BindView(R.id.user_info)
        TextView userInfo;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.deal_num)
        TextView dealNum;
        @BindView(R.id.total_costs)
        TextView totalCosts;
        @BindView(R.id.op_btn1)
        TextView opBtn1;
        @BindView(R.id.op_btn2)
        TextView opBtn2;


        ServiceOrderListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class;
            // the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces every "{id}" in url with id, e.g. "order/{id}/accept" with id "42" becomes
     * "order/42/accept", then posts an empty JSON object there. The result goes to an
     * OrderRefreshCallback built from this adapter, the context and operationCode.
     */
    public void updateOrderState(Context context, String url, String id, int[] operationCode) {
        JSONObject params = new JSONObject();
        url = url.replace("{id}", id);
        JsonHttpClient client = new JsonHttpClient();
        client.postJson(context, url, params, new OrderRefreshCallback(this, context, operationCode));

    }

}
