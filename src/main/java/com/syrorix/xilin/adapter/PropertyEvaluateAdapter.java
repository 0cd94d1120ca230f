/*
 * RecyclerView adapter that lists the evaluation items from one response. The first item is shown
 * in a header layout with a rating bar and an evaluate-now button, and every other item in a row
 * layout with an image. getItemViewType returns the position itself, so onCreateViewHolder
 * receives the position as its type argument and inflates the header only for type 0. Binding
 * reads from the same list that the item count comes from.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class PropertyEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    EvaluationResponse data = null;

    ItemClickListener listener;

    public PropertyEvaluateAdapter(EvaluationResponse data, ItemClickListener listener){
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is 0 when the response, its data or its list is null, so no bind call reaches
        // the unguarded list lookups below.
        return data != null && data.getData() != null && data.getData().getEvaluates() != null ? data.getData().getEvaluates().size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The parameter is the view type, which equals the position here. Type 0 gets the header
        // layout and every other value gets the row layout.
        if (position == 0){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_property_evaluate, viewGroup, false);
            RecyclerView.ViewHolder holder = new PropertyEvaluateHeaderViewHolder(view);

            return holder;
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_property_evaluate_2, viewGroup, false);
        RecyclerView.ViewHolder holder = new PropertyEvaluateViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Index i is in range because getItemCount bounded it by this same list.
        EvaluationResponse.EvaluationData.EvaluationItem item = data.getData().getEvaluates().get(i);
        if (viewHolder instanceof PropertyEvaluateHeaderViewHolder){
            final PropertyEvaluateHeaderViewHolder holder = (PropertyEvaluateHeaderViewHolder) viewHolder;
            holder.wholeEvaluate.setText(item.getName());
            holder.scoreRatingBar.setRating(item.getScore());
            holder.score.setText(item.getScore() + "");

            // A new listener is set on every bind, replacing any listener left over from the
            // holder's previous use.
            holder.evaluateNow.setOnClickListener(new PropertyEvaluateNowClickListener(this));

            // Visibility is set in both branches so the button always matches the current
            // evaluated flag.
            if (data.getData().isEvaluated()){
                holder.evaluateNow.setVisibility(View.GONE);
            }else{
                holder.evaluateNow.setVisibility(View.VISIBLE);
            }
        }else if (viewHolder instanceof PropertyEvaluateViewHolder){
            PropertyEvaluateViewHolder holder = (PropertyEvaluateViewHolder) viewHolder;

            holder.evaluateName.setText(item.getName());
            holder.scoreRatingBar.setRating(item.getScore());
            holder.score.setText(item.getScore() + "");

            ImageLoader2.loadPlaceholderUrl(viewHolder.itemView.getContext(), item.getLightImg(), holder.evaluateImg);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type. A holder is therefore reused only at its own
        // position, and the header layout stays tied to position 0.
        return position;
    }

    static class PropertyEvaluateViewHolder extends RecyclerView.ViewHolder{

        ImageView evaluateImg;
        TextView evaluateName;
        SimpleRatingBar scoreRatingBar;
        TextView score;

        public PropertyEvaluateViewHolder(View view){
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    static class PropertyEvaluateHeaderViewHolder extends RecyclerView.ViewHolder{

        TextView wholeEvaluate;
        SimpleRatingBar scoreRatingBar;
        TextView score;
        TextView evaluateNow;

        public PropertyEvaluateHeaderViewHolder(View view){
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
