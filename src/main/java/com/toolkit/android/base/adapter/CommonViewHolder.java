/*
 * Row holder that caches child views by id in a SparseArray, so repeated binds skip findViewById.
 * The typed getters cast the cached view.
 */
package com.toolkit.android.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that looks child views up by id once and keeps them.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // A cache hit returns at once; a miss looks up the view and stores it, even when the
        // lookup finds nothing.
        View view = views.get(id);
        // A stored null counts as a miss, so an id absent from the row is looked up again on every
        // call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public ImageView getImageView(int id) {
        // Throws ClassCastException when the view under id is not an ImageView; getTextView
        // behaves the same way.
        return (ImageView) getView(id);
    }

    public TextView getTextView(int id) {
        return (TextView) getView(id);
    }
}
