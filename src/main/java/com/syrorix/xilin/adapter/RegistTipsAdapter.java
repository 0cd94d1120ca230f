/*
 * RecyclerView adapter for personnel entries. An entry whose id is -100 is drawn as a one-line row
 * from item_regist_tips. Every other entry is drawn as a card from item_regist_tips_2, showing the
 * community, an identity label, the name and a circular face image. The view type decides the
 * layout. onBindViewHolder then fills the holder according to its class, attaching
 * RegistTipsClickListener to cards and RegistTipsSecondaryClickListener to the special row.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.PersonnelListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class RegistTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<PersonnelListResponse.Personnel> tips = null;
    ItemClickListener itemListener = null;

    ItemClickListener otherCommunityListener = null;

    public RegistTipsAdapter(List<PersonnelListResponse.Personnel> tips, ItemClickListener itemListener, ItemClickListener otherCommunityListener ) {
        this.tips = tips;
        this.itemListener = itemListener;
        this.otherCommunityListener = otherCommunityListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view with no rows.
        if(this.tips != null) {
            return this.tips.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // an id of -100 marks the "select other community" row
        if(tips.get(position).getId() == -100) {
            // Only that exact id gives type 2; every other id, including 0 or negative values,
            // gives a card.
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regist_tips_2, parent, false);
                RegistTipsViewHolder viewHolder = new RegistTipsViewHolder(view);
                return viewHolder;
            case 2:
                // Reuses the view variable declared in case 1, since all cases of a Java switch
                // share one scope.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regist_tips, parent, false);
                SelectOthersCommunityViewHolder secondary = new SelectOthersCommunityViewHolder(view);
                return secondary;
        }

        // Any type other than 1 or 2 falls through to here and is given a card row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regist_tips_2, parent, false);
        RegistTipsViewHolder viewHolder = new RegistTipsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is read before the holder check because both kinds of row use it.
        PersonnelListResponse.Personnel personnel = tips.get(position);
        if (holder instanceof RegistTipsViewHolder) {
            RegistTipsViewHolder viewHolder = (RegistTipsViewHolder) holder;
            viewHolder.communityName.setText(personnel.getCommunityName());
            String identityStr = "未知";
            // Identity codes 1 to 6 map to: owner, tenant, registered property holder, property
            // management, frequent visiting relative or friend, and courier. Any other code keeps
            // 未知 (unknown).
            switch (personnel.getIdentity()) {
                case 1:
                    identityStr = "业主";
                    break;
                case 2:
                    identityStr = "租客";
                    break;
                case 3:
                    identityStr = "产权登记人";
                    break;
                case 4:
                    identityStr = "物业";
                    break;
                case 5:
                    identityStr = "常访亲友";
                    break;
                case 6:
                    identityStr = "快递员";
                    break;
            }
            viewHolder.identity.setText(identityStr);
            // The person's name goes into the field called buildingNo.
            viewHolder.buildingNo.setText(personnel.getName());
            ImageLoader2.loadCircledUrl(holder.itemView.getContext(), personnel.getFace(), viewHolder.faceImg);
            holder.itemView.setOnClickListener(new RegistTipsClickListener(this, position));

        } else if(holder instanceof SelectOthersCommunityViewHolder) {
            SelectOthersCommunityViewHolder secondary = (SelectOthersCommunityViewHolder) holder;
            // The label text comes from the entry's own name, so the -100 entry supplies the text
            // for the special row.
            secondary.selectOtherCommunity.setText(personnel.getName());
            secondary.itemView.setOnClickListener(new RegistTipsSecondaryClickListener(this, position));
        }
    }

    static class RegistTipsViewHolder extends RecyclerView.ViewHolder {
        TextView communityName;

        TextView buildingNo;

        TextView identity;

        ImageView faceImg;

        public RegistTipsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class SelectOthersCommunityViewHolder extends RecyclerView.ViewHolder {
        TextView selectOtherCommunity;

        public SelectOthersCommunityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
