/*
 * Stand-in for MarqueeView's MarqueeFactory (com.gongwen:marqueelibrary), which no registry here
 * serves: makes one view per data item, through generateMarqueeItemView, for a MarqueeView to flip
 * through, and reports taps on them.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V extends View, E> {
        public V mView;
        public E data;
        public int position;

        public ViewHolder(V view, E data, int position) {
            this.mView = view;
            this.data = data;
            this.position = position;
        }
    }

    protected final Context mContext;
    private final List<T> views = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                T view = generateMarqueeItemView(data.get(i));
                ViewHolder<T, E> holder = new ViewHolder<>(view, data.get(i), i);
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder);
                    }
                });
                views.add(view);
            }
        }
        if (marqueeView != null) {
            marqueeView.showViews(views);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        onItemClickListener = listener;
    }

    void attach(MarqueeView view) {
        marqueeView = view;
        view.showViews(views);
    }
}
