/*
 * Keeps a RecyclerView adapter's rows in its own ArrayList and pairs most list edits with the
 * matching notify call, so subclasses only create and bind SparseViewHolder rows, inflating
 * layouts through onCreateItemView. The list returned by getItems is the live list, so edits made
 * through it send no notification. addItem and setItems also change rows without notifying.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<E> extends RecyclerView.Adapter<SparseViewHolder> {
    protected final LayoutInflater inflater;
    protected final ArrayList<E> items;

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter; a
     * null or empty list gives an empty adapter.
     */
    public BaseListAdapter(Context context, List<E> list) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void removeItem(E bean) {
        if (bean != null) {
            int index = this.items.indexOf(bean);
            // indexOf matches by equals, and a missing item gives -1, which removeAt ignores.
            removeAt(index);
        }
    }

    public void replaceItem(E bean) {
        if (bean != null) {
            int index = this.items.indexOf(bean);
            if (-1 != index) {
                this.items.set(index, bean);
                this.notifyItemChanged(index);
            }
        }
    }

    public List<E> getItems() {
        return this.items;
    }

    public int getSize() {
        return this.items.size();
    }

    public E getItem(int position) {
        // Out-of-range positions such as -1 or getSize() give null instead of throwing.
        return (position < 0 || position >= this.getSize()) ? null : this.items.get(position);
    }

    public void removeAt(int index) {
        if (!this.items.isEmpty() && index >= 0 && index < this.items.size()) {
            this.items.remove(index);
            this.notifyItemRemoved(index);
        }
    }

    public void addItem(E bean) {
        if (bean != null) {
            this.items.add(bean);
        }
    }

    public void addItemsAt(List<E> newItems, int index) {
        if (newItems != null && !newItems.isEmpty()) {
            int size = newItems.size();
            this.items.addAll(index, newItems);
            this.notifyItemRangeInserted(index, size);
        }
    }

    protected View onCreateItemView(ViewGroup viewGroup, int layoutResId) {
        return this.inflater.inflate(layoutResId, viewGroup, false);
    }

    public void setItems(List<E> newItems) {
        // A null or empty list keeps the current rows.
        if (newItems != null && !newItems.isEmpty()) {
            this.items.clear();
            this.items.addAll(newItems);
        }
    }
}
