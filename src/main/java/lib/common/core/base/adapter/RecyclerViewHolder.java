/*
 * ViewHolder that caches child views by id in a SparseArray, so each id that is found is searched
 * for in the item view only once.
 */
package lib.common.core.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that looks child views up by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        // A missing id stores null, which reads back as a miss, so the lookup for that id repeats
        // on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public ImageView getImageView(int id) {
        // Throws ClassCastException when the view under id is not an ImageView.
        return (ImageView) getView(id);
    }
}
