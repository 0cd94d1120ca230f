/*
 * ViewGroup that shows one equal-sized square tile per item. setImagesData rebuilds the children
 * and picks the columns and rows. onMeasure derives tileSize from the smaller side, the horizontal
 * padding and the gap. onLayout centres each row and the whole block using that tileSize.
 * setAdapter must be called before setImagesData, since without an adapter the view hides itself.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Square mosaic of up to nine images, as a group avatar: one image fills the view, two to four
 * are laid out two per row, five to nine three per row; a short last row is centred and the rows
 * are centred vertically. An ImageBinder creates the image views and loads each item into one.
 */
public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_COUNT = 9;

    private ImageBinder<T> adapter;
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<T> imagesData;
    private int gap;
    private int columns;
    private int rows;
    private int tileSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default gap is 2dp rounded to px; setGap takes a value already in px.
        gap = (int) (context.getResources().getDisplayMetrics().density * 2 + 0.5f);
    }

    public void setAdapter(ImageBinder<T> adapter) {
        this.adapter = adapter;
    }

    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setImagesData(List<T> list) {
        removeAllViews();
        imageViews.clear();
        // A null list, an empty list or a missing adapter makes the view GONE and clears
        // imagesData, and onLayout then skips layout.
        if (list == null || list.isEmpty() || adapter == null) {
            imagesData = null;
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // More than nine items are cut to the first nine in a new list; smaller lists are kept as
        // passed.
        imagesData = list.size() > MAX_COUNT ? new ArrayList<>(list.subList(0, MAX_COUNT)) : list;
        int count = imagesData.size();
        // 5 items give 3 columns and (5+2)/3 = 2 rows; 4 items give 2 columns and 2 rows; 1 item
        // gives 1 column and 1 row.
        columns = count == 1 ? 1 : (count <= 4 ? 2 : 3);
        rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.createImageView(getContext());
            imageViews.add(imageView);
            addView(imageView, generateDefaultLayoutParams());
            adapter.bindImage(getContext(), imageView, imagesData.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified height the view is treated as square, using the width.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        // If one side is 0, the other side is used instead.
        if (side == 0) {
            side = Math.max(width, height);
        }
        int inner = side - getPaddingLeft() - getPaddingRight();
        // Side 300, no padding, gap 6 and 3 columns give (300-12)/3 = 96. Before any data, columns
        // is 0 and the tiles get size 0.
        tileSize = columns > 0 ? (inner - gap * (columns - 1)) / columns : 0;
        int tileSpec = MeasureSpec.makeMeasureSpec(Math.max(tileSize, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(tileSpec, tileSpec);
        }
        // The height is the parent's exact height when one is given, otherwise the square side.
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : side);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imagesData == null || columns == 0) {
            return;
        }
        int count = imageViews.size();
        int width = r - l;
        int height = b - t;
        int gridHeight = rows * tileSize + (rows - 1) * gap;
        // Centres the rows vertically. Height 300 with two rows of 96 and gap 6 gives gridHeight
        // 198 and top 51.
        int top = (height - gridHeight) / 2;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int column = i % columns;
            // Counts the tiles in this row so a short last row is centred. With 5 items and 3
            // columns, row 1 holds min(3, 2) = 2, so rowWidth is 2*96+6 = 198 and the row starts
            // at (300-198)/2 = 51.
            int inRow = Math.min(columns, count - row * columns);
            int rowWidth = inRow * tileSize + (inRow - 1) * gap;
            int left = (width - rowWidth) / 2 + column * (tileSize + gap);
            int y = top + row * (tileSize + gap);
            ImageView imageView = imageViews.get(i);
            imageView.layout(left, y, left + tileSize, y + tileSize);
        }
    }
}
