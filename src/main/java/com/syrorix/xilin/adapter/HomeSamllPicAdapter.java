/*
 * Shows a list of ImageInfo photos as small thumbnails, one image per row, loading each URL with
 * ImageLoader2 with a placeholder. Each bind attaches a HomeSmallPicClickListener built from this
 * adapter and the row position. The photos and listener come from the constructor and are never
 * replaced here.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class HomeSamllPicAdapter extends RecyclerView.Adapter<HomeSamllPicAdapter.CommonSelectViewHolder> {

    /**
     * May be null, which getItemCount treats as an empty list.
     */
    List<ImageInfo> photos;
    ItemClickListener clickListener;

    public HomeSamllPicAdapter(List<ImageInfo> photos, ItemClickListener clickListener) {
        this.photos = photos;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {
        // The listener is rebuilt on each bind with the position passed to this call.
        holder.itemView.setOnClickListener(new HomeSmallPicClickListener(this, position));
        ImageInfo oneFile = photos.get(position);
        // The placeholder loader is used for each URL, which fills the image while loading or when
        // the URL is empty.
        ImageLoader2.loadPlaceholderUrl(
                holder.itemView.getContext(),
                oneFile.getUrl(),
                holder.smallPic
                );
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_samll_pic, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Null photos yield zero rows, so onBindViewHolder is never asked to index a null list.
        if (photos != null) {
            return photos.size();
        } else {
            return 0;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching _ViewBinding
     * class.
     */
    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {
        ImageView smallPic;


        public CommonSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
