/*
 * Base RecyclerView adapter holding its rows in a list, with mutators that change the list and
 * then redraw every row; subclasses create and bind RecyclerViewHolder instances.
 */
package lib.common.core.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses create and bind the holders.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected final Context context;
    protected List<T> data;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        // The given list is kept, not copied, so the caller's later changes to it appear on the
        // next redraw; null becomes an empty list so that size() always has a list to work on.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Replaces the items and redraws the list.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Adds the item unless the list already holds it (the list may be shared with the caller), and
     * redraws.
     */
    public void addItem(T item) {
        // contains uses equals, so an item equal to one already present is not added again; the
        // redraw runs either way.
        if (!data.contains(item)) data.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // Removes only the first equal item; an absent item leaves the list unchanged.
        data.remove(item);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
