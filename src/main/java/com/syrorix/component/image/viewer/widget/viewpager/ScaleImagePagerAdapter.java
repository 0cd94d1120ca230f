/*
 * Supplies ScaleImageView pages to a ViewPager and keeps every view it has handed out in a list,
 * so that detached views can be rebound to new positions instead of being created again. A caller
 * may hand over a ready view with setPendingView. The next instantiateItem call for that view's
 * position uses it once and then clears the pending slot. setItems only sets the page count, and
 * the factory binds content by position. releaseViews releases every tracked view and the pending
 * view, and resets the adapter to an empty pool.
 */
package com.syrorix.component.image.viewer.widget.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.syrorix.component.image.viewer.widget.ImageViewFactory;
import com.syrorix.component.image.viewer.widget.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class ScaleImagePagerAdapter extends PagerAdapter {

    /**
     * Only its size is read here; pages get their content through the factory, not from this list.
     */
    private List items;
    private ImageViewFactory viewFactory;
    private int pendingPosition;
    private ScaleImageView pendingView;
    /**
     * Pool of all views created or adopted, whether attached or not; entries stay here after
     * destroyItem so they can be reused.
     */
    private List<ScaleImageView> views;
    /**
     * Sentinel meaning that no pending view is waiting.
     */
    private final int noPosition = -1;


    public ScaleImagePagerAdapter(ImageViewFactory viewFactory) {
        this.viewFactory = viewFactory;
        this.views = new ArrayList<>();
        this.pendingPosition = noPosition;
    }

    public void setPendingView(ScaleImageView view) {
        this.pendingPosition = view.getPosition();
        this.pendingView = view;
    }


    /**
     * The view is released and detached but stays in the pool, so a later instantiateItem can
     * rebind it.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ScaleImageView view = (ScaleImageView) object;
        if (view != null) {
            view.release();
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        ScaleImageView view = null;
        // The pending view is taken exactly once; resetting pendingPosition sends later calls for
        // the same position through the pool.
        if (pendingPosition == position) {
            view = pendingView;
            views.add(view);
            pendingPosition = noPosition;
        } else if (views != null && views.size() > 0 && views != null && views.size() > 0) {
            // 复用已脱离父布局的视图
            for (int index = 0, size = views.size(); index < size; index++) {
                ScaleImageView candidate = views.get(index);
                // A null parent marks a view that destroyItem removed from the pager, so it is
                // free to be rebound to this position.
                if (candidate.getParent() == null) {
                    viewFactory.bindView(position, candidate);
                    view = candidate;
                    break;
                }

            }
        }
        // Reached when the pool is empty or every pooled view is still attached.
        if (view == null) {
            view = viewFactory.createView(position);
            views.add(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, which sends all of them back through the pool.
        return POSITION_NONE;
    }

    public ScaleImageView findView(int position) {
        // While a view is pending, only that view can be found, and only for its own position;
        // otherwise the pool is searched for a view whose id equals the position.
        if (pendingPosition == noPosition) {
            for (int i = 0, s = views.size(); i < s; i++) {
                if (views.get(i).getId() == position) {
                    return views.get(i);
                }
            }
            return null;
        }
        return pendingPosition == position ? pendingView : null;
    }

    /**
     * Afterwards the adapter holds no views, so the factory creates every page that is
     * instantiated next.
     */
    public void releaseViews() {
        if (views != null && views.size() > 0) {
            for (int i = 0, s = views.size(); i < s; i++) {
                views.get(i).release();
            }
            views.clear();
        }
        if (pendingView != null) {
            pendingView.release();
            pendingView = null;
        }
        pendingPosition = noPosition;
    }
}
