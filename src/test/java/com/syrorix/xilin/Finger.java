package com.syrorix.xilin;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * Taps as a finger does: a touch (down, then up) at the centre of the view's part that its window shows,
 * dispatched through the window's root view. Fails when the view is not shown there: hidden, of no size,
 * off the screen (it is scrolled to first, as a finger would), or covered: the touch is taken by a view that
 * is neither it, one of its parts, nor the parent whose click it is a part of.
 */
public final class Finger {

    private Finger() {
    }

    public static void tap(View v) {
        View root = v.getRootView();
        layOut(root);
        String what = name(v);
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
        long down = SystemClock.uptimeMillis();
        boolean taken = send(root, MotionEvent.ACTION_DOWN, down, down, x, y);
        View taker = taken ? taker(root) : null;
        if (taker == null || !(isWithin(taker, v) || isWithin(v, taker) && (taker.isClickable() || taker.hasOnClickListeners()))) {
            send(root, MotionEvent.ACTION_CANCEL, down, down + 50, x, y);
            throw new AssertionError(what + " is covered at (" + x + "," + y + "): the touch reaches "
                    + (taker == null ? "nothing" : name(taker)));
        }
        send(root, MotionEvent.ACTION_UP, down, down + 50, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean send(View root, int action, long down, long time, int x, int y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        try {
            return root.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    /** The view that took the last down: the end of the chain of touch targets that each ViewGroup keeps. */
    private static View taker(View v) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (v instanceof ViewGroup) {
                Object target = first.get(v);
                if (target == null) {
                    return v;
                }
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                v = (View) child.get(target);
            }
            return v;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View v) {
        return v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "");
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

    private static boolean isWithin(View v, View ancestor) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
