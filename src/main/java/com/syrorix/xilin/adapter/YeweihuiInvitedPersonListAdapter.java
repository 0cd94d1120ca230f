/*
 * Lists invited people as rows with an avatar and a name. Each bind loads the avatar of the person
 * at that position through the image loader and sets the name. It also installs a click listener
 * built with this adapter and the position. A null list yields no rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiInvitedPersonListAdapter extends RecyclerView.Adapter<YeweihuiInvitedPersonListAdapter.CommonSelectViewHolder>{

    /**
     * Read by position on each bind; in this class it is set only through the constructor.
     */
    List<MemberItem> persons = null;
    ItemClickListener listener;

    public YeweihuiInvitedPersonListAdapter(List<MemberItem> persons, ItemClickListener listener){
        this.persons = persons;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, final int position){
        // A new listener is set on each bind, so a recycled row carries the position it was last
        // bound to.
        holder.itemView.setOnClickListener(new YeweihuiInvitedClickListener(this ,  position));
        ImageLoader2.loadUserHeader(holder.itemView.getContext(), persons.get(position).getAvatar(),  holder.userHeader);
        holder.userName.setText(persons.get(position).getName());
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_invited_person_list, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount(){
        if(persons != null){
            return persons.size();
        }else {
            return 0;
        }
    }

    /**
     * Holder whose two views are filled through ButterKnife.bind by the matching _ViewBinding
     * class.
     */
    static class CommonSelectViewHolder extends RecyclerView.ViewHolder{

        ImageView userHeader;
        TextView userName;

        public CommonSelectViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
