/*
 * Shows a list of service orders, one row each, built from the order's mutual-help post, its
 * price, its deal count and its state. onBindViewHolder turns the numeric state string into a
 * status label and decides, state by state, whether the first action button is shown and which
 * listener object it gets. The second button is hidden in states 1 to 9. postOrderAction is the
 * shared network path: it fills an order id into a URL template, posts an empty JSON body with
 * JsonHttpClient, and hands the reply to BookingRefreshCallback along with this adapter.
 */
package com.syrorix.xilin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.OrderListResponse2;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.utils.JsonHttpClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class OrderServiceListAdapter extends RecyclerView.Adapter<OrderServiceListAdapter.ServiceOrderListViewHolder> {
    /**
     * Null is shown as zero rows.
     */
    List<OrderListResponse2.Order> orders = null;
    ItemClickListener clickListener = null;
    List<int[]> stateRanges = new ArrayList<>();

    public OrderServiceListAdapter(List<OrderListResponse2.Order> orders, ItemClickListener clickListener) {
        this.orders = orders;
        this.clickListener = clickListener;

        // The null at index 0 keeps the three pairs at indexes 1 to 3, so a 1-based index selects
        // a pair directly.
        stateRanges.add(null);
        stateRanges.add(new int[]{1, 7});
        stateRanges.add(new int[]{2, 8});
        stateRanges.add(new int[]{4, 5});
    }

    @Override
    public ServiceOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row form, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_service_list, parent, false);
        return new ServiceOrderListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ServiceOrderListViewHolder holder, int position) {
        // A new listener is made on each bind so it captures this row's position.
        holder.itemView.setOnClickListener(new OrderItemClickListener(this, position));

        OrderListResponse2.Order order = orders.get(position);
        ImageLoader2.loadPictureUrl(holder.itemView.getContext(),
                order.getMutualHelp().getImage(), holder.userHeader);

        holder.title.setText(order.getMutualHelp().getTitle());
        // State is a 1-based numeric string, so state "3" shows helpOrderStatusTexts[2]; a
        // non-numeric state throws NumberFormatException, and a state beyond the table's length
        // throws an index exception.
        holder.orderState.setText(Dictionaries.helpOrderStatusTexts[Integer.parseInt(order.getState()) - 1]);
        // The unit price is rounded half-up to two decimals, so 10.5 shows as "10.50".
        holder.costs.setText("" + new BigDecimal(order.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.dealNum.setText("×" + order.getDealNumber());
        // The total is the price times the deal number, rounded the same way, so 10.5 × 3 gives a
        // label ending in "31.50".
        holder.totalCosts.setText("合计：" + (new BigDecimal(order.getPrice()).multiply(new BigDecimal(order.getDealNumber()))).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.userInfo.setText(order.getMutualHelp().getUser().getName());
        // Each case sets both buttons because a recycled holder would otherwise keep the previous
        // order's visibility, text and listener.
        switch (Integer.parseInt(order.getState())) {
            // States 1, 2, 4 and 5 show opBtn1 with a state-specific label and a listener given
            // this adapter and the order; states 3 and 6 to 9 show no button.
            case 1:
                holder.opBtn1.setVisibility(View.VISIBLE);
                holder.opBtn2.setVisibility(View.GONE);
                holder.opBtn1.setText("取消订单");
                holder.opBtn1.setOnClickListener(new OrderCancelListener(this, order));
                break;
            case 2:
                holder.opBtn1.setVisibility(View.VISIBLE);
                holder.opBtn2.setVisibility(View.GONE);
                holder.opBtn1.setText("申请退单");
                holder.opBtn1.setOnClickListener(new OrderChargebackListener(this, order));
                break;
            case 3:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
                break;
            case 4:
                holder.opBtn1.setVisibility(View.VISIBLE);
                holder.opBtn2.setVisibility(View.GONE);
                holder.opBtn1.setText("完成");
                holder.opBtn1.setOnClickListener(new OrderConfirmClickListener(this, order));
                break;
            case 5:
                holder.opBtn1.setVisibility(View.VISIBLE);
                holder.opBtn2.setVisibility(View.GONE);
                holder.opBtn1.setText("评价");
                holder.opBtn1.setOnClickListener(new OrderServiceClickListener(this, order));
                break;
            case 6:
                holder.opBtn1.setVisibility(View.GONE);
                holder.opBtn2.setVisibility(View.GONE);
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
            // Any other state leaves both buttons as the recycled holder last had them.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (orders != null) return orders.size();
        return 0;
    }

    /**
     * Replaces every "{id}" in the URL with id, so "a/{id}/b" with id "42" becomes "a/42/b", then
     * posts an empty JSON object; ranges is passed through unchanged to the callback.
     */
    public void postOrderAction(Context context, String url, String id, int[] ranges) {
        JSONObject obj = new JSONObject();
        url = url.replace("{id}", id);
        JsonHttpClient client = new JsonHttpClient();
        client.postJson(context, url, obj, new BookingRefreshCallback(this, context, ranges));
    }

    static class ServiceOrderListViewHolder extends RecyclerView.ViewHolder {
        ImageView userHeader;
        TextView title;
        TextView costs;
        TextView userInfo;
        TextView orderState;
        TextView opBtn1;
        TextView opBtn2;
        TextView dealNum;
        TextView totalCosts;

        ServiceOrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
