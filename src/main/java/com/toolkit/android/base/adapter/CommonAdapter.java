/*
 * Base for RecyclerView adapters that keep their items in one list. Item count and lookup come
 * from that list, and subclasses create and bind CommonViewHolder rows, inflating with
 * inflateView.
 */
package com.toolkit.android.base.adapter;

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
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected final Context context;
    protected final List<T> dataList;

    public CommonAdapter(Context context, List<T> dataList) {
        this.context = context;
        // A null list becomes a new empty list; any other list is kept by reference, so the
        // caller's later changes show after a notify call.
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    public T getItem(int position) {
        // Positions outside 0 to size-1 throw from List.get.
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    protected View inflateView(ViewGroup parent, int layoutId) {
        // Passing parent with false takes the parent's layout params without attaching the view,
        // since RecyclerView attaches rows itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
