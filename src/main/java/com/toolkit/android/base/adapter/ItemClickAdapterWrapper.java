/*
 * Wraps another adapter and forwards creation, binding, count, view types and ids to it. It adds a
 * click listener to each new row and reports clicks to the overridable onItemClick. A data
 * observer registered on the wrapped adapter re-announces its changes so the RecyclerView sees
 * them.
 */
package com.toolkit.android.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that shows what the wrapped adapter shows and reports a click on a row to onItemClick.
 * Changes announced by the wrapped adapter are passed on, so the list follows them.
 */
public abstract class ItemClickAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw type, so binding calls into it are unchecked and holder types are matched only at run
     * time.
     */
    protected final RecyclerView.Adapter adapter;

    public ItemClickAdapterWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // setHasStableIds throws once observers are registered, so it runs here before any
        // RecyclerView attaches, copying the wrapped setting to keep getItemId meaningful.
        setHasStableIds(adapter.hasStableIds());
        // Without this observer the wrapped adapter's notify calls reach only the wrapped adapter,
        // and the list would not redraw.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // The adapter API moves one item at a time, so a range is sent as itemCount single
                // moves: from 2 to 5 with count 2 sends 2→5 and 3→6.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    /**
     * Called with the clicked row's holder and its adapter position.
     */
    protected void onItemClick(RecyclerView.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The wrapped adapter builds the holder, so its own onBindViewHolder can bind it
        // unchanged.
        final RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
        // Set once per holder at creation, not per bind; a listener the wrapped adapter sets on
        // itemView during binding would replace it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because recycled holders move; it is
                // NO_POSITION while the row is being removed or awaits layout, and such clicks are
                // dropped.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(holder, position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the two-argument bind is forwarded, so payload-specific binding in the wrapped
        // adapter is not reached.
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Matches the stable-id setting copied in the constructor.
        return adapter.getItemId(position);
    }
}
