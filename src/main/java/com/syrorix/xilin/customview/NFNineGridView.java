/*
 * Shows a read-only grid of up to nine images with a click listener on each. setData rejects a
 * null or empty list, sets this view's width and height, and picks a layout kind from spanCounts
 * by image count: 1 for one image filling the view at singleHeight, 2 for two columns, 3 for three
 * columns. With the table as written, every count from 1 to 9 maps to 3, so the three-column
 * branch is the one taken. setImages, showImages and a only forward to setData;
 * setSingleImageHeight and setSingleImageWidth resize the view without rebuilding it.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.ImageLoader2;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NFNineGridView extends LinearLayout {

    /**
     * After setData this holds the caller's list itself, not a copy.
     */
    List<String> imageUrls = null;
    /**
     * Receives taps on a grid image together with its index.
     */
    public interface NineGridItemListener {
        void onItemClick(ImageView imageView, int position);

        /**
         * The grid's own click listeners report through this name; it is the same event as
         * onItemClick.
         */
        default void onImageClick(ImageView imageView, int position) {
            onItemClick(imageView, position);
        }
    }

    /**
     * The grid's listener under the name most callers use. Implementors override either
     * onItemClick or onImageClick; each forwards to the other, so whichever one is overridden
     * receives the click.
     */
    public interface OnImageClickListener extends NineGridItemListener {
        /**
         * Because each default calls the other, an implementor must override at least one of the
         * two, or a click recurses until StackOverflowError.
         */
        @Override
        default void onItemClick(ImageView imageView, int position) {
            onImageClick(imageView, position);
        }

        @Override
        default void onImageClick(ImageView imageView, int position) {
            onItemClick(imageView, position);
        }
    }

    /** Same as setData. */
    public void setImages(int width, int spacing, int singleHeight, List<String> urls, NineGridItemListener listener) {
        setData(width, spacing, singleHeight, urls, listener);
    }

    /** Same as setData. */
    public void showImages(int width, int spacing, int singleHeight, List<String> urls, NineGridItemListener listener) {
        setData(width, spacing, singleHeight, urls, listener);
    }

    /** Same as setData. */
    public void a(int width, int spacing, int singleHeight, List<String> urls, NineGridItemListener listener) {
        setData(width, spacing, singleHeight, urls, listener);
    }

    // Layout kind per image count
    int[] spanCounts = {
            0, 3, 3, 3,
            3, 3, 3, 3,
            3, 3
    };
    /**
     * The row being filled in the two- and three-column branches.
     */
    LinearLayout currentRow;
    int width;
    int spacing;
    /**
     * Height used only by the single-image kind.
     */
    int singleHeight;
    NineGridItemListener listener;

    public void setData(int width, int spacing, int singleHeight, List<String> urls, NineGridItemListener listener) {

        // A null or empty list only logs and returns, leaving the grid from the previous call on
        // screen.
        if (urls == null || urls.size() <= 0) {
            Log.e("NFNineGridView", "image urls is null!!");
            return;
        }

        this.removeAllViews();
        this.setGravity(Gravity.CENTER);
        imageUrls = urls;
        this.width = width;
        this.spacing = spacing;
        this.listener = listener;
        this.singleHeight = singleHeight;
        int size = imageUrls.size();
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = width;
        // Counts past nine clamp to the table's last slot, and the loops below use the clamped
        // size, so a list of 12 shows its first 9.
        if (size > spanCounts.length - 1) {
            size = spanCounts.length - 1;
        }
        switch (spanCounts[size]) {
            case 1:
                layoutParams.height = singleHeight;

                this.setLayoutParams(layoutParams);
                ImageView button = new ImageView(this.getContext());
                button.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                params.setMargins(spacing, 0, spacing, 0);
                this.addView(button, params);
                // An empty first entry is swapped for a fixed URL so Picasso always gets a
                // non-empty path; loading_bg covers both the wait and a failed load.
                String imageUrl = TextUtils.isEmpty(imageUrls.get(0)) ? "http://abc":imageUrls.get(0);
                Picasso.get().load(imageUrl).error(R.drawable.loading_bg).placeholder(R.drawable.loading_bg).into(new NineGridImageTarget(this, width, spacing, button));
                // The single image gets its own listener, built with this view only and no index.
                button.setOnClickListener(new FirstImageClickListener(this));
                break;
            case 2:
                // Two columns: the side is (width - 3*spacing)/2 truncated, and rows are the count
                // divided by two, rounded up. Example: width 1000, spacing 20 and three images
                // give side 470, rows 2, height 940 + 20*3 = 1000.
                layoutParams.height = ((size+1)/2)* (int) ((width-spacing*3)/2.0) + spacing*(2 + (size - 1)/2);
                this.setLayoutParams(layoutParams);
                for (int i = 0; i < size; ++i) {
                    int curRow = i % 2;
                    if (curRow == 0) {
                        currentRow = new LinearLayout(this.getContext());
                        LayoutParams layoutParams1 = new LayoutParams(width-spacing*2, LayoutParams.WRAP_CONTENT);
                        if (i / 2 > 0) {
                            layoutParams1.setMargins(0, spacing, 0, 0);
                        }
                        currentRow.setLayoutParams(layoutParams1);
                        this.addView(currentRow);
                    }
                    ImageView imageView = new ImageView(this.getContext());

                    ImageClickListener clickListener = new ImageClickListener(this, i);
                    imageView.setOnClickListener(clickListener);

                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LayoutParams layoutParams2 = new LayoutParams((int) ((width-spacing*3)/2.0),
                            (int) ((width-spacing*3)/2.0));
                    if (curRow != 0)
                        layoutParams2.setMargins(spacing, 0, 0, 0);
                    currentRow.addView(imageView, layoutParams2);
                    // Decoded at width/3 square whatever the tile side.
                    ImageLoader2.loadUrlResized(getContext(), imageUrls.get(i), imageView, width/3,width/3);
                }
                break;
            case 3:
                // Three columns: the side is (width - 4*spacing)/3 truncated. Example: width 1000,
                // spacing 20 and five images give side 306, rows 2, height 612 + 20*3 = 672; a
                // full row takes 3*306 + 2*20 = 958 of the 960 row width.
                layoutParams.height = ((size+2)/3)* (int) ((width-spacing*4)/3.0) + spacing*(2 + (size - 1)/3);
                this.setLayoutParams(layoutParams);
                for (int i = 0; i < size; ++i) {
                    int curRow = i % 3;
                    if (curRow == 0) {
                        currentRow = new LinearLayout(this.getContext());
                        LayoutParams layoutParams1 = new LayoutParams(width - spacing * 2, LayoutParams.WRAP_CONTENT);
                        if (i / 3 > 0) {
                            layoutParams1.setMargins(0, spacing, 0, 0);
                        }
                        currentRow.setLayoutParams(layoutParams1);
                        this.addView(currentRow);
                    }
                    ImageView imageView = new ImageView(this.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LayoutParams layoutParams2 = new LayoutParams((int) ((width-spacing*4)/3.0), (int) ((width-spacing*4)/3.0));
                    if (curRow != 0)
                        layoutParams2.setMargins(spacing, 0, 0, 0);
                    currentRow.addView(imageView, layoutParams2);
                    // Each tile's listener gets this view and the tile's index.
                    imageView.setOnClickListener(new NineGridImageClickListener(this, i));
                    ImageLoader2.loadUrlResized(getContext(), imageUrls.get(i), imageView, width/3,width/3);
                }
                break;
            default: break;
        }
    }

    /**
     * Changes only this view's height; the next setData overwrites it.
     */
    public void setSingleImageHeight(int singleImageHeight) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = singleImageHeight;
        this.setLayoutParams(layoutParams);
    }

    /**
     * Changes only this view's width; the next setData overwrites it.
     */
    public void setSingleImageWidth(int singleImageWidth) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = singleImageWidth;
        this.setLayoutParams(layoutParams);
    }

    public NFNineGridView(Context context) {
        super(context);
    }

    public NFNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NFNineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
