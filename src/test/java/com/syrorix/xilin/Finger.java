package com.syrorix.xilin;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Taps as a finger does: a touch (down, then up) at the centre of the view's part that its window shows,
 * dispatched through the window's root view. Fails when the view is not shown there: hidden, of no size,
 * off the screen (it is scrolled to first, as a finger would), or covered by a view that takes the touch.
 */
public final class Finger {

    private Finger() {
    }

    public static void tap(View v) {
        touch(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The touch of tap(), leaving the main looper to the caller (for screens that animate by the clock). */
    public static void touch(View v) {
        View root = v.getRootView();
        layOut(root);
        String what = v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "");
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError(what + " is not shown (size " + v.getWidth() + "x" + v.getHeight() + ", shown " + v.isShown() + ")");
        }
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || seen.height() < Math.min(v.getHeight(), 20)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            layOut(root);
        }
        if (!v.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            throw new AssertionError(what + " is off the screen");
        }
        int x = seen.centerX();
        int y = seen.centerY();
        View taker = taker(root, x, y);
        if (taker == null || !(isWithin(taker, v) || isWithin(v, taker))) {
            throw new AssertionError(what + " is covered at (" + x + "," + y + ") by "
                    + (taker == null ? "nothing that takes a touch" : taker.getClass().getSimpleName()
                    + (taker.getId() > 0 ? " " + taker.getResources().getResourceEntryName(taker.getId()) : "")));
        }
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        event = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lays the window out when a change waits for its next frame. */
    public static void layOut(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        if (root.isLayoutRequested() && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    /** The view that a touch at (x, y) in the window reaches, as ViewGroup hands it on: the topmost shown child that takes it, else the group. */
    private static View taker(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = taker(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v.hasOnClickListeners() ? v : null;
    }

    private static boolean isWithin(View v, View ancestor) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
