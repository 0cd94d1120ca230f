/*
 * Stand-in for LoadMoreWrapper (com.github.nukc:loadmorewrapper), which no registry here serves:
 * wraps a RecyclerView adapter in a LoadMoreAdapter and puts it into the list. Only the members the
 * app calls.
 */
package com.github.nukc.LoadMoreWrapper;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreWrapper {
    private final LoadMoreAdapter adapter;

    private LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = new LoadMoreAdapter(adapter);
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(adapter);
    }

    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        adapter.showNoMore = enabled;
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        adapter.listener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
