/*
 * Draws horizontal lines between list rows. getItemOffsets reserves dividerHeight pixels below
 * each row, and above the first row when enabled. onDraw paints into that reserved space, inset by
 * the margins. Both methods must agree on the same position rules, or lines overlap the rows.
 */
package com.toolkit.android.base.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal divider lines between the rows of a vertical list, inset by the start and end
 * margins. The line above the first row and the one under the last row are drawn only when
 * switched on.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * Height in pixels, used both for the reserved space and for the drawn rectangle.
     */
    private int dividerHeight = 1;
    private int startMargin;
    private int endMargin;
    private boolean showFirstDivider;
    private boolean showLastDivider;

    public DividerDecoration() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setStartMargin(int startMargin) {
        this.startMargin = startMargin;
    }

    public void setEndMargin(int endMargin) {
        this.endMargin = endMargin;
    }

    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views already detached from the adapter get no offset.
        if (position == RecyclerView.NO_POSITION) return;
        // The state count reflects the current layout pass, which can differ from the adapter's
        // count while changes are pending.
        int count = state.getItemCount();
        if (position == 0 && showFirstDivider) outRect.top = dividerHeight;
        // With 3 items, rows 0 and 1 always get space below them, and row 2 only when
        // showLastDivider is on.
        if (position < count - 1 || showLastDivider) outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's padded width minus the start and end margins, the same for
        // every row.
        int left = parent.getPaddingLeft() + startMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - endMargin;
        int count = state.getItemCount();
        // Only attached children are visited, so lines for rows scrolled out of view are never
        // drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children being animated out have no adapter position and get no line.
            if (position == RecyclerView.NO_POSITION) continue;
            int top = child.getTop();
            int bottom = child.getBottom();
            if (position == 0 && showFirstDivider) {
                // getTop excludes decoration, so this rectangle fills exactly the top offset
                // reserved for row 0.
                c.drawRect(left, top - dividerHeight, right, top, paint);
            }
            if (position < count - 1 || showLastDivider) {
                // Fills the bottom offset that getItemOffsets reserved under this row.
                c.drawRect(left, bottom, right, bottom + dividerHeight, paint);
            }
        }
    }
}
