/*
 * Lists plain strings as selectable rows. Each bind shows the string and attaches a new listener
 * carrying this adapter and the row position. A null list gives zero rows. The list is held by
 * reference, so edits to it appear only after a notify call.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class IdentitySelectNewAdapter extends RecyclerView.Adapter<IdentitySelectNewAdapter.CommonSelectViewHolder> {

    List<String> identityNames=null;
    ItemClickListener itemClickListener;
    public IdentitySelectNewAdapter(List<String> identityNames, ItemClickListener itemClickListener){
        this.identityNames=identityNames;
        this.itemClickListener=itemClickListener;
    }
    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {
        // Replacing the listener on every bind keeps recycled holders from reporting a previous
        // row's position.
        holder.itemView.setOnClickListener(new IdentitySelectNewClickListener(this,position));
        holder.title.setText(identityNames.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check here is what keeps onBindViewHolder from calling get on a missing list.
        return identityNames!=null?identityNames.size():0;
    }
    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_identity_select layout as the other selection adapters.
        View commonView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_identity_select,parent,false);
        CommonSelectViewHolder commonViewHolder=new CommonSelectViewHolder(commonView);
        return commonViewHolder;
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        public CommonSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
