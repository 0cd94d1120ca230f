/*
 * Stand-in for LoadMoreWrapper's LoadMoreAdapter (com.github.nukc:loadmorewrapper): shows the
 * wrapped adapter's rows and a footer row under them; while loading more is enabled, the footer
 * coming into view calls OnLoadMoreListener.onLoadMore, and once it is disabled the footer says
 * there is no more (or is hidden).
 */
package com.github.nukc.LoadMoreWrapper;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public class Enabled {
        public void setLoadMoreEnabled(boolean enabled) {
            loadMoreEnabled = enabled;
            notifyItemChanged(inner.getItemCount());
        }
    }

    private static final int FOOTER_TYPE = Integer.MIN_VALUE;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private final Enabled enabled = new Enabled();
    OnLoadMoreListener listener;
    boolean showNoMore;
    private boolean loadMoreEnabled = true;

    @SuppressWarnings("unchecked")
    LoadMoreAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? FOOTER_TYPE : inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_TYPE) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (parent.getResources().getDisplayMetrics().density * 12);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        footer.setText(loadMoreEnabled ? "正在加载..." : "没有更多了");
        footer.setVisibility(loadMoreEnabled || showNoMore ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        if (loadMoreEnabled && listener != null) {
            footer.post(() -> listener.onLoadMore(enabled));
        }
    }
}
