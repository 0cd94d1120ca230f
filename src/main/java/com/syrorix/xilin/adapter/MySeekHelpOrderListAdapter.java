/*
 * Lists help requests in a RecyclerView, one row per SeekHelpOrder, with the row's contents and
 * actions driven by the order's numeric status string. onBindViewHolder shows either a
 * response-count block (statuses 1 and 6) or a service-user block (all other statuses). It then
 * takes the state label from Dictionaries and picks the action button and listener for that
 * status. Listeners are built with this adapter and the order. sendRequest posts an empty JSON
 * body to a URL with the id filled in and hands the reply to a SeekHelpOperationCallback.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.SeekHelpListBean;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.Dictionaries;

import java.util.List;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class MySeekHelpOrderListAdapter extends RecyclerView.Adapter<MySeekHelpOrderListAdapter.MySeekHelpOrderViewHolder> {


    List<SeekHelpListBean.SeekHelpOrder> items = null;
    ItemClickListener listener;
    public MySeekHelpOrderListAdapter(List<SeekHelpListBean.SeekHelpOrder> items, ItemClickListener listener){
        this.items = items;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(MySeekHelpOrderViewHolder vh, int i){
        // Replaces the row click listener on each bind, so it carries the current position i.
        vh.itemView.setOnClickListener(new MySeekHelpOrderClickListener(this, i));
        SeekHelpListBean.SeekHelpOrder order = items.get(i);
        vh.title.setText(order.getTitle());
        vh.serviceTime.setText("服务时间：" + (TextUtils.isEmpty(order.getServiceTime())?"不限":order.getServiceTime()));
        // The status is read as a 1-based index into taskStatusTexts, so "3" shows index 2. A
        // non-numeric, null or out-of-range status throws here, before any visibility is set.
        vh.state.setText(Dictionaries.taskStatusTexts[Integer.parseInt(order.getStatus()) - 1]);
        // Statuses 1 and 6 show how many users responded; for example, a count of 3 reads "3人响应".
        // Any other status hides the count and shows the service user's name instead.
        if("1".equals(order.getStatus()) || "6".equals(order.getStatus())){
            vh.serviceUserName.setVisibility(View.GONE);
            vh.responseUserOps.setVisibility(View.GONE);
            vh.responseNum.setVisibility(View.VISIBLE);
            vh.responseInfo.setVisibility(View.VISIBLE);
            vh.responseNum.setText(order.getResponseCount() + "人响应");
        }else{

            vh.serviceUserName.setVisibility(View.VISIBLE);
            vh.responseUserOps.setVisibility(View.VISIBLE);
            vh.responseNum.setVisibility(View.GONE);
            vh.responseInfo.setVisibility(View.GONE);
            // getServiceUser() must be non-null for any status other than 1 or 6.
            vh.serviceUserName.setText(order.getServiceUser().getName());
        }

        // Only the exact string "0" shows "免费"; null or any other value shows "有偿".
        vh.serviceReward.setText("0".equals(order.getReward())?"免费":"有偿");
        // opBtn is made visible for every row first, so only case 6 needs to hide it. Without this
        // line, a holder recycled from a status 6 row would keep opBtn hidden.
        vh.opBtn.setVisibility(View.VISIBLE);
        switch (Integer.parseInt(order.getStatus())){
            case 1: {
                vh.opBtn.setText("放弃求助");
                vh.opBtn.setVisibility(View.VISIBLE);
                // Status 1 acts through opBtn and leaves btn1 and btn2 unchanged.
                vh.opBtn.setOnClickListener(new SeekHelpCancelClickListener(this, order));
                break;
            }
            case 2: {
                // Cases 2 to 4 each show btn1 alone, with a label and listener specific to that
                // status, and hide btn2.
                vh.btn1.setText("放弃求助");
                vh.btn1.setVisibility(View.VISIBLE);
                vh.btn2.setVisibility(View.GONE);
                vh.btn1.setOnClickListener(new SeekHelpOrderCancelClickListener(this, order));
                break;
            }
            case 3: {
                vh.btn1.setText("确认");
                vh.btn1.setVisibility(View.VISIBLE);
                vh.btn2.setVisibility(View.GONE);
                vh.btn1.setOnClickListener(new SeekHelpOrderConfirmClickListener(this, order));
                break;
            }
            case 4: {
                vh.btn1.setText("评价");
                vh.btn1.setVisibility(View.VISIBLE);
                vh.btn2.setVisibility(View.GONE);
                vh.btn1.setOnClickListener(new SeekHelpOrderClickListener(this, order));
                break;
            }
            case 5: {
                // Statuses 5 and 7 hide both action buttons and attach no listener.
                vh.btn1.setVisibility(View.GONE);
                vh.btn2.setVisibility(View.GONE);
                break;
            }
            case 6: {
                //已放弃
                vh.opBtn.setVisibility(View.GONE);
                break;
            }
            case 7: {
                vh.btn1.setVisibility(View.GONE);
                vh.btn2.setVisibility(View.GONE);
                break;
            }

        }

    }


    @Override
    public MySeekHelpOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        // A single layout serves all rows, so the view type argument is not used.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_seek_help_order_list, viewGroup, false);

        return new MySeekHelpOrderViewHolder(itemView);
    }

    @Override
    public int getItemCount(){
        // A null list reports no rows.
        return items != null?items.size():0;
    }

    static class MySeekHelpOrderViewHolder extends RecyclerView.ViewHolder{
        TextView title,state,serviceTime,serviceUserName,responseNum,serviceReward;
        TextView btn1,btn2,opBtn;
        RelativeLayout responseInfo,responseUserOps;
        MySeekHelpOrderViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void sendRequest(Context context, String url, String id){
        JSONObject jsonObject = new JSONObject();
        // Every "{id}" in url is replaced by id; for example, "a/{id}" with "7" gives "a/7". A
        // null argument throws NullPointerException.
        url = url.replace("{id}", id);
        ApiClient client = new ApiClient();
        // A new ApiClient posts the empty JSON object, and the result goes to a
        // SeekHelpOperationCallback built with this adapter and the context.
        client.postJson(context, url,jsonObject, new SeekHelpOperationCallback(this, context));
    }
}
