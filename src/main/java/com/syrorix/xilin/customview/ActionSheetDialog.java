/*
 * Bottom sheet dialog whose whole view tree is built in code by the constructor: a hidden title
 * row, a scrollable column for item rows and a separate cancel row. addSheetItem only records
 * items. show() clears and rebuilds the item rows from that list every time, so items added late
 * appear and earlier rows are not doubled. build(), which create() also runs, makes the window
 * transparent, full width and anchored to the bottom-left corner. Tapping an item calls its
 * listener with a 1-based position and then dismisses; tapping cancel only dismisses.
 */
package com.syrorix.xilin.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet of choices that slides up from the bottom of the screen: an optional title, one row per
 * item added, and a cancel row below them. Items are laid out when the sheet is shown, so they may
 * be added after build()/create().
 */
public class ActionSheetDialog extends Dialog {

    /** Text colours for the sheet rows. */
    public enum SheetColor {
        /**
         * Each constant holds a colour string that is passed to Color.parseColor wherever it is
         * used. setCancelColor and layoutItems treat a null SheetColor as Blue.
         */
        Blue("#037BFF"), Red("#FD4A2E"), BLACK("#333333");

        private final String name;

        SheetColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Told which row was tapped; rows count from 1 in the order they were added. */
    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    private final Context context;
    /**
     * Items in the order they were added. They are read only by layoutItems, where index plus one
     * is the number passed to listeners.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();
    private final TextView titleView;
    private final LinearLayout itemLayout;
    private final TextView cancelView;

    public ActionSheetDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        // Created empty and GONE; setTitle fills it and makes it visible. Its visibility also
        // decides whether the first item row gets a top gap.
        titleView = createRow("", Color.parseColor("#8F8F8F"), 13);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        ScrollView scrollView = new ScrollView(context);
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        // The item column sits inside a ScrollView so that a long list can scroll.
        scrollView.addView(itemLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelView = createRow("取消", Color.parseColor(SheetColor.Blue.getName()), 18);
        // The cancel row is fixed at 48dp high with an 8dp margin above it, which sets it apart
        // from the items.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelParams.topMargin = dp(8);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancelView, cancelParams);

        setContentView(root);
    }

    /**
     * Puts the sheet at the bottom of the screen, full width.
     */
    public ActionSheetDialog build() {
        // When there is no window nothing is changed, and this is still returned for chaining.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // LEFT|BOTTOM gravity with x and y of 0 and full width puts the sheet flush against
            // the bottom edge. The transparent background replaces the window's default one, so
            // only the sheet's own colours show.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    @Override
    public void create() {
        // Runs build() before the base create, so callers who use create() get the same window
        // placement as callers of build().
        build();
        super.create();
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Any call, even with empty text, makes the title row visible.
        titleView.setVisibility(View.VISIBLE);
    }

    public ActionSheetDialog addSheetItem(String name, SheetColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    public ActionSheetDialog addItem(String name, SheetColor color, OnSheetItemClickListener listener) {
        return addSheetItem(name, color, listener);
    }

    public void setCancelColor(SheetColor color) {
        // A null colour falls back to Blue.
        cancelView.setTextColor(Color.parseColor((color == null ? SheetColor.Blue : color).getName()));
    }

    public void setCancelTextColor(SheetColor color) {
        setCancelColor(color);
    }

    @Override
    public void show() {
        // The rows are rebuilt on every show so that items added since the last show are included.
        layoutItems();
        super.show();
    }

    private void layoutItems() {
        itemLayout.removeAllViews();
        for (int i = 0; i < sheetItems.size(); i++) {
            // Positions count from 1, so the first item added reports 1.
            final int which = i + 1;
            final SheetItem item = sheetItems.get(i);
            SheetColor color = item.color == null ? SheetColor.Blue : item.color;
            TextView row = createRow(item.name, Color.parseColor(color.getName()), 18);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        item.listener.onItemClick(which);
                    }
                    // The sheet is dismissed after the listener runs, and also when the item has
                    // no listener.
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
            // Rows are separated by a 1px top margin, and the root's background shows through the
            // gap as a divider line. The first row gets no gap when there is no title above it.
            params.topMargin = (i == 0 && titleView.getVisibility() != View.VISIBLE) ? 0 : 1;
            itemLayout.addView(row, params);
        }
    }

    private TextView createRow(String text, int textColor, int textSizeSp) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(textColor);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        row.setBackgroundColor(Color.WHITE);
        row.setMinHeight(dp(48));
        return row;
    }

    private int dp(float value) {
        // Converts dp to px with rounding. At density 3, dp(48) is 48*3+0.5 = 144.5, which
        // truncates to 144.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
