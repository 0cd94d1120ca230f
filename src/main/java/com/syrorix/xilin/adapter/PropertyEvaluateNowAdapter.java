/*
 * RecyclerView adapter for entering ratings. Position 0 is a header with an overall rating bar,
 * any later item whose id is 0 becomes a footer with a remarks field and a confirm button, and the
 * remaining items are rating rows. getItemViewType maps each position to type 0, 1 or 2, and
 * onCreateViewHolder picks a layout by that type. The rating bars and the confirm button receive
 * listener objects that hold this adapter, along with the item and holder they need.
 */
package com.syrorix.xilin.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.EvaluationResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrorix.xilin.R;

public class PropertyEvaluateNowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EvaluationResponse data = null;

    ItemClickListener listener;

    public PropertyEvaluateNowAdapter(EvaluationResponse data, ItemClickListener listener){
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null response, data or list gives a count of 0, which keeps the other methods from
        // indexing into the list.
        return data != null && data.getData() != null && data.getData().getEvaluates() != null ? data.getData().getEvaluates().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 0;
        }

        // After the header, an item with id 0 is treated as the footer. For example, items with
        // ids [header, 5, 7, 0] yield types 0, 1, 1, 2.
        if (data.getData().getEvaluates().get(position).getId() == 0){
            return 2;
        }

        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The parameter is the view type from getItemViewType, not a position. Type 0 inflates the
        // header, type 2 the footer, and type 1 falls through to the row layout.
        if (position == 0){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_property_evaluate_now_2, viewGroup, false);
            RecyclerView.ViewHolder holder = new PropertyEvaluateHeaderViewHolder(view);

            return holder;
        }else if (position == 2){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_property_evaluate_now, viewGroup, false);
            RecyclerView.ViewHolder holder = new PropertyEvaluateFooterViewHolder(view);

            return holder;
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_property_evaluate_now_3, viewGroup, false);
        RecyclerView.ViewHolder holder = new PropertyEvaluateViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The footer also has an item at its index, but only the header and row branches read it.
        EvaluationResponse.EvaluationData.EvaluationItem item = data.getData().getEvaluates().get(i);
        if (viewHolder instanceof PropertyEvaluateHeaderViewHolder){
            final PropertyEvaluateHeaderViewHolder holder = (PropertyEvaluateHeaderViewHolder) viewHolder;
            holder.wholeEvaluate.setText(item.getName());
            // A score of 0 shows a prompt in place of a number; any other score is shown as its
            // text.
            holder.evaluateTips.setText(item.getScore() != 0 ? item.getScore() + "" : "请评价");
            holder.evaluteRating.setRating(item.getScore());

            // Each bind installs a fresh change listener that holds the current item and holder,
            // replacing the one set for any earlier item.
            holder.evaluteRating.setOnRatingBarChangeListener(new PropertyRatingChangeListener(this, item, viewHolder));
        }else if (viewHolder instanceof PropertyEvaluateFooterViewHolder){
            final PropertyEvaluateFooterViewHolder holder = (PropertyEvaluateFooterViewHolder) viewHolder;

            // The submit listener is given the footer holder, which contains both the remarks
            // field and the button.
            holder.confirm.setOnClickListener(new PropertyEvaluateSubmitClickListener(this, holder));
        }else if (viewHolder instanceof PropertyEvaluateViewHolder){
            PropertyEvaluateViewHolder holder = (PropertyEvaluateViewHolder) viewHolder;

            // Unrated rows get a lighter name colour and the grey image, while rated rows get a
            // darker colour and the lit image. Both branches set the colour because holders are
            // reused.
            if (item.getScore() == 0){
                holder.evaluateName.setTextColor(Color.parseColor("#999999"));
            }else{
                holder.evaluateName.setTextColor(Color.parseColor("#333333"));
            }
            holder.evaluateName.setText(item.getName());
            holder.evaluateTips.setText(item.getScore() != 0 ? item.getScore() + "" : "请评价");
            holder.evaluateRating.setRating(item.getScore());
            // Rows use a different listener class from the header, but each listener is given this
            // adapter, the item and the holder.
            holder.evaluateRating.setOnRatingBarChangeListener(new RatingChangeListener(this, item, viewHolder));

            ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), item.getScore() == 0 ? item.getGreyImg() : item.getLightImg(), holder.evaluateImg);
        }
    }

    static class PropertyEvaluateViewHolder extends RecyclerView.ViewHolder{

        ImageView evaluateImg;
        TextView evaluateName;
        SimpleRatingBar evaluateRating;
        TextView evaluateTips;

        public PropertyEvaluateViewHolder(View view){
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    static class PropertyEvaluateHeaderViewHolder extends RecyclerView.ViewHolder{

        TextView wholeEvaluate;
        SimpleRatingBar evaluteRating;
        TextView evaluateTips;

        public PropertyEvaluateHeaderViewHolder(View view){
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    static class PropertyEvaluateFooterViewHolder extends RecyclerView.ViewHolder{

        EditText remarks;
        Button confirm;

        public PropertyEvaluateFooterViewHolder(View view){
            super(view);

            ButterKnife.bind(this, view);
        }

    }
}
