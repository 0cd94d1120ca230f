/*
 * Shows responses to help requests in a RecyclerView, one row per ResponseOrder, driven by two
 * status codes: the response's own status and the status of the help request it answers.
 * onBindViewHolder fills the texts and uses those two codes to choose the state label, which
 * action buttons show, and the listener each button gets. Listeners are built with this adapter
 * and the order. sendRequest posts an operation to a URL with an id filled in and passes the reply
 * to an OperationResponseHandler.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.OrderListBean;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.Dictionaries;

import java.util.List;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class MyResponseOrderListAdapter extends RecyclerView.Adapter<MyResponseOrderListAdapter.MySeekHelpOrderViewHolder> {


    List<OrderListBean.ResponseOrder> items = null;
    ItemClickListener listener;
    public MyResponseOrderListAdapter(List<OrderListBean.ResponseOrder> items, ItemClickListener listener){
        this.items = items;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(MySeekHelpOrderViewHolder vh, int i){
        // Each bind installs a fresh row listener holding position i, replacing the one a recycled
        // holder carried.
        vh.itemView.setOnClickListener(new MyResponseOrderClickListener(this, i));
        OrderListBean.ResponseOrder order = items.get(i);
        vh.title.setText(order.getSeekHelp().getTitle());
        // An empty or null service time shows as "服务时间：不限"; otherwise the time string follows the
        // same prefix.
        vh.serviceTime.setText("服务时间：" + (TextUtils.isEmpty(order.getSeekHelp().getServiceTime())?"不限":order.getSeekHelp().getServiceTime()));
        // getSeekHelp() and its getUser() must both be non-null, or binding throws.
        vh.serviceUserName.setText("求助者：" + order.getSeekHelp().getUser().getName());
        // Only the exact string "0" shows "免费". Any other value, null included, shows "有偿"; for
        // example, "0.00" shows "有偿".
        vh.serviceReward.setText("0".equals(order.getSeekHelp().getReward())?"免费":"有偿");
        // The response status must be a numeric string. Codes other than 1 to 4 match no case and
        // leave the state text and buttons as the recycled holder last had them.
        switch (Integer.parseInt(order.getStatus())){
            case 1: {
                // While the response status is 1, a help-request status of "6" hides both buttons
                // and labels the row "已放弃"; any other help-request status offers a single cancel
                // button.
                if("6".equals(order.getSeekHelp().getStatus())){
                    vh.btn1.setVisibility(View.GONE);
                    vh.btn2.setVisibility(View.GONE);
                    vh.state.setText("已放弃");
                }else{
                    vh.state.setText("待接受");
                    vh.btn1.setVisibility(View.VISIBLE);
                    vh.btn2.setVisibility(View.GONE);
                    vh.btn1.setText("取消响应");
                    vh.btn1.setOnClickListener(new CancelResponseClickListener(this, order));
                }
                break;
            }
            case 2:{
                // Maps the help-request status onto taskStatusTexts by subtracting one, so status
                // "1" reads index 0 and "7" reads index 6. The status must be at least 1 and
                // within the array.
                vh.state.setText(Dictionaries.taskStatusTexts[Integer.parseInt(order.getSeekHelp().getStatus()) - 1]);
                // Every inner case sets the visibility of both buttons, because a recycled holder
                // may arrive with buttons that an earlier row made visible.
                switch (Integer.parseInt(order.getSeekHelp().getStatus())){
                    case 1: {
                        vh.btn1.setVisibility(View.VISIBLE);
                        vh.btn2.setVisibility(View.GONE);
                        vh.btn1.setText("取消响应");
                        vh.btn1.setOnClickListener(new CancelOrderClickListener(this, order));
                        break;
                    }
                    case 2: {
                        vh.btn1.setVisibility(View.VISIBLE);
                        vh.btn2.setVisibility(View.GONE);
                        vh.btn1.setText("完成帮忙");
                        vh.btn1.setOnClickListener(new ResponseOrderClickListener(this, order));
                        break;
                    }
                    case 3: {
                        vh.btn1.setVisibility(View.GONE);
                        vh.btn2.setVisibility(View.GONE);
                        break;
                    }
                    case 4: {
                        vh.btn1.setVisibility(View.GONE);
                        vh.btn2.setVisibility(View.GONE);
                        break;
                    }
                    case 5: {
                        vh.btn1.setVisibility(View.VISIBLE);
                        vh.btn2.setVisibility(View.VISIBLE);
                        vh.btn1.setText("接受");
                        // Status 5 is the only help-request state that shows both buttons, each
                        // with its own listener bound to this order.
                        vh.btn1.setOnClickListener(new ResponseOrderAcceptCancelListener(this, order));
                        vh.btn2.setText("拒绝");
                        vh.btn2.setOnClickListener(new ResponseRefuseClickListener(this, order));
                        break;
                    }
                    case 6: {
                        //已放弃
                        vh.btn1.setVisibility(View.GONE);
                        vh.btn2.setVisibility(View.GONE);
                        break;
                    }
                    case 7: {
                        vh.btn1.setVisibility(View.GONE);
                        vh.btn2.setVisibility(View.GONE);
                        break;
                    }
                }
                break;
            }
            case 3:{
                // Response statuses 3 and 4 hide both buttons and show a fixed label instead of
                // the dictionary text.
                vh.btn1.setVisibility(View.GONE);
                vh.btn2.setVisibility(View.GONE);
                vh.state.setText("未接受");
                break;
            }
            case 4:{
                vh.btn1.setVisibility(View.GONE);
                vh.btn2.setVisibility(View.GONE);
                vh.state.setText("已取消");
                break;
            }
        }

    }

    @Override
    public MySeekHelpOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        // Every row uses the same layout, so the view type argument is ignored.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_response_order_list, viewGroup, false);

        return new MySeekHelpOrderViewHolder(itemView);
    }

    @Override
    public int getItemCount(){
        // A null list yields zero rows, so onBindViewHolder is never reached with items unset.
        return items != null?items.size():0;
    }

    static class MySeekHelpOrderViewHolder extends RecyclerView.ViewHolder{
        TextView title,state,serviceTime,serviceUserName,serviceReward;
        TextView btn1,btn2;
        MySeekHelpOrderViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void sendRequest(Context context, String url, String id){
        JSONObject jsonObject = new JSONObject();
        // String.replace swaps every "{id}" occurrence; for example, "a/{id}/b" with id "42"
        // becomes "a/42/b". A null url or id throws NullPointerException here, before any request
        // is made.
        url = url.replace("{id}", id);
        ApiClient client = new ApiClient();
        // Posts an empty JSON object as the body, using a new ApiClient for each call. The reply
        // goes to an OperationResponseHandler built with this adapter and the context.
        client.postJson(context, url,jsonObject, new OperationResponseHandler(this, context));
    }
}
