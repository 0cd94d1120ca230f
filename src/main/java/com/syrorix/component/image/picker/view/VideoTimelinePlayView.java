package com.syrorix.component.image.picker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Trim timeline of a video: a bar with a left and a right handle that bound the kept part, and a
 * marker for the playback position. Positions are fractions of the video (0 to 1).
 */
public class VideoTimelinePlayView extends View {

    /** Told of handle drags (x is the dragged handle's new position) and playback progress. */
    public interface TimelineListener {
        void onSeekStart(float x);

        void onSeeking(float x);

        void onStartDragging();

        void onProgressChanged(float x);

        void onStopDragging();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float leftProgress = 0f;
    private float rightProgress = 1f;
    private float progress;
    private int dragging; // 0 none, 1 left handle, 2 right handle
    private TimelineListener listener;

    public VideoTimelinePlayView(Context context) {
        this(context, null);
    }

    public VideoTimelinePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimelineListener(TimelineListener listener) {
        this.listener = listener;
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    /** Moves the playback marker, as a fraction of the whole video. */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        if (listener != null) listener.onProgressChanged(progress);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        if (width == 0) return false;
        float x = Math.max(0f, Math.min(1f, event.getX() / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is taken.
                dragging = Math.abs(x - leftProgress) <= Math.abs(x - rightProgress) ? 1 : 2;
                if (listener != null) {
                    listener.onStartDragging();
                    listener.onSeekStart(x);
                }
                moveHandle(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) return false;
                moveHandle(x);
                if (listener != null) listener.onSeeking(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0 && listener != null) listener.onStopDragging();
                dragging = 0;
                return true;
            default:
                return false;
        }
    }

    private void moveHandle(float x) {
        if (dragging == 1) {
            leftProgress = Math.min(x, rightProgress);
        } else if (dragging == 2) {
            rightProgress = Math.max(x, leftProgress);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(leftProgress * w, 0, rightProgress * w, h, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(leftProgress * w, 0, leftProgress * w + 8, h, paint);
        canvas.drawRect(rightProgress * w - 8, 0, rightProgress * w, h, paint);
        paint.setColor(Color.RED);
        canvas.drawRect(progress * w - 2, 0, progress * w + 2, h, paint);
    }
}
