package com.syrorix.component.image.viewer.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syrorix.component.image.viewer.widget.viewpager.ScaleImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import viewer.ImageViewerConfig;
import viewer.ItemImageListener;
import viewer.listener.ImageClickListener;
import viewer.listener.ImageLongPressListener;
import viewer.listener.ViewLongClickListener;

/**
 * Full-size image pager: one {@link ScaleImageView} a page over the image data, an "n/m" index, and
 * listeners for binding a page, a page becoming current and a long press. Set the data and options,
 * then call {@link #show()}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ImageViewer extends FrameLayout implements ImageViewFactory {
    private final ViewPager pager;
    private final TextView indexText;
    private final GestureDetector dragDetector;
    private ScaleImagePagerAdapter adapter;
    private List imageData = new ArrayList<>();
    private List<ImageViewerConfig> viewConfigs;
    private int startPosition;
    private ItemImageListener itemImageListener;
    private ImageClickListener imageClickListener;
    private ImageClickListener pagePositionListener;
    private ViewLongClickListener viewLongClickListener;
    private ImageLongPressListener pictureOptionsHandler;
    private boolean showIndicator = true;
    private boolean indexVisible = true;
    private boolean showProgress = true;
    private boolean dragEnabled = true;
    private boolean animationEnabled = true;
    private boolean enterAnimEnabled = true;
    private boolean exitAnimEnabled = true;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        addView(indexText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
                ScaleImageView view = getCurrentView();
                if (imageClickListener != null) imageClickListener.onImageClick(position, view);
                if (pagePositionListener != null) pagePositionListener.onImageClick(position, view);
            }
        });
        // A fast downward swipe closes the screen, when dragging is enabled.
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || velocityY < 2 * Math.abs(velocityX) || velocityY < 1000) return false;
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                    if (animationEnabled && exitAnimEnabled) {
                        ((Activity) getContext()).overridePendingTransition(0, android.R.anim.fade_out);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragEnabled && dragDetector.onTouchEvent(ev)) return true;
        return super.onInterceptTouchEvent(ev);
    }

    public void setImageData(List data) {
        imageData = data != null ? data : new ArrayList<>();
    }

    public void setStartPosition(int position) {
        startPosition = position;
    }

    /** One config per image, in the order of the image data. */
    public void setViewConfigs(List<ImageViewerConfig> configs) {
        viewConfigs = configs;
    }

    /** Binds each page: it receives the position, the item and the page's view. */
    public void setItemImageListener(ItemImageListener listener) {
        itemImageListener = listener;
    }

    public void setPictureLoadListener(ItemImageListener listener) {
        itemImageListener = listener;
    }

    /** Told of each page that becomes the current one. */
    public void setOnImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    public void setPagePositionListener(ImageClickListener listener) {
        pagePositionListener = listener;
    }

    /** Asked first on a long press; returning true consumes it. */
    public void setOnViewLongClickListener(ViewLongClickListener listener) {
        viewLongClickListener = listener;
    }

    /** Gets the long presses that the long-click listener does not consume (the options menu). */
    public void setPictureOptionsHandler(ImageLongPressListener handler) {
        pictureOptionsHandler = handler;
    }

    public void setShowIndicator(boolean show) {
        showIndicator = show;
        updateIndex();
    }

    public void setIndexVisible(boolean visible) {
        indexVisible = visible;
        updateIndex();
    }

    /** Without progress, pages show no progress indicator while they load. */
    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setEnterAnimEnabled(boolean enabled) {
        enterAnimEnabled = enabled;
    }

    public void setExitAnimEnabled(boolean enabled) {
        exitAnimEnabled = enabled;
    }

    public void show() {
        if (adapter != null) adapter.releaseViews();
        adapter = new ScaleImagePagerAdapter(this);
        adapter.setItems(imageData);
        int start = Math.max(0, Math.min(startPosition, imageData.size() - 1));
        // The start page is made now, so getCurrentView() has it before the first layout.
        if (!imageData.isEmpty()) adapter.setPendingView(createView(start));
        pager.setAdapter(adapter);
        pager.setCurrentItem(start, false);
        updateIndex();
        setVisibility(VISIBLE);
        if (animationEnabled && enterAnimEnabled) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            startAnimation(fadeIn);
        }
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPosition(int position) {
        pager.setCurrentItem(position);
    }

    /** The current page's view; made at once (and handed to the pager) if the pager has not made it yet. */
    public ScaleImageView getCurrentView() {
        if (adapter == null) return null;
        int position = pager.getCurrentItem();
        ScaleImageView view = adapter.findView(position);
        if (view == null && position < imageData.size()) {
            view = createView(position);
            adapter.setPendingView(view);
        }
        return view;
    }

    @Override
    public ScaleImageView createView(int position) {
        ScaleImageView view = new ScaleImageView(getContext());
        bindView(position, view);
        return view;
    }

    @Override
    public void bindView(int position, ScaleImageView view) {
        view.setPosition(position);
        view.setOnLongClickListener(v -> {
            if (viewLongClickListener != null && viewLongClickListener.onViewLongClick(position, v)) return true;
            if (pictureOptionsHandler == null) return false;
            pictureOptionsHandler.onImageLongPress(position, view);
            return true;
        });
        if (itemImageListener != null) itemImageListener.onItemAction(position, imageData.get(position), view);
        if (!showProgress) view.setProgressIndicator(null);
    }

    private void updateIndex() {
        indexText.setVisibility(showIndicator && indexVisible && !imageData.isEmpty() ? VISIBLE : GONE);
        indexText.setText(String.format(Locale.getDefault(), "%d/%d", pager.getCurrentItem() + 1, imageData.size()));
    }
}
