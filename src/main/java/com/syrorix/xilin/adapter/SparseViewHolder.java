/*
 * Walks the item view tree once, in the constructor, and stores each view in a SparseArray keyed
 * by its id, so later lookups by resource id need no tree search. The typed finders return null
 * when the id is missing or the view is of another type. getView casts without a check.
 */
package com.syrorix.xilin.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** View holder that indexes the whole view tree by id for later lookup. */
public class SparseViewHolder extends BaseViewHolder {

    private final SparseArray<View> views;

    public SparseViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
        addViewsRecursively(view);
    }

    /**
     * The walk is depth-first, and each ViewGroup is stored before its children. Views that share
     * an id, including every view with no id, share one key, and the last one appended replaces
     * the earlier ones.
     */
    private void addViewsRecursively(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            views.append(group.getId(), group);
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ViewGroup) {
                    addViewsRecursively(child);
                } else {
                    views.append(child.getId(), child);
                }
            }
        } else {
            views.append(view.getId(), view);
        }
    }

    public ImageView findImageView(int resId) {
        ImageView image = null;
        View view = views.get(resId);
        if (view != null && view instanceof ImageView) {
            image = (ImageView) view;
        }

        return image;
    }

    public TextView findTextView(int resId) {
        TextView text = null;
        View view = views.get(resId);
        if (view != null && view instanceof TextView) {
            text = (TextView) view;
        }

        return text;
    }
    public View findView(int resId) {
        return views.get(resId);
    }

    /** The view of this id, as the type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int resId) {
        // Because of erasure, a wrong T fails with ClassCastException at the caller's assignment,
        // not inside this method.
        return (T) views.get(resId);
    }
}
