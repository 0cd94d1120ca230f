/*
 * Draws one circle per page of a bound ViewPager plus a filled circle marking the current page,
 * and lets taps and drags on the indicator move that pager. After setViewPager registers this view
 * as a page-change listener, onPageScrolled and onPageSelected update currentPage, selectedPage
 * and positionOffset and request a redraw. onDraw then places the fill circle either between pages
 * during a scroll or, in snap mode, only on the selected page. onMeasure sizes the long axis from
 * the page count and radius and the cross axis from one diameter, swapping axes for vertical
 * orientation. The current page survives state save and restore through SavedState.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewConfigurationCompat;
import androidx.core.view.MotionEventCompat;

import com.syrorix.xilin.R;
import com.syrorix.xilin.listener.PageChangeListener;

public class CirclePageIndicator extends View implements PageChangeListener {
    /**
     * Fills the circle drawn for every page.
     */
    private final Paint pagePaint;
    /**
     * Outlines each page circle; the outline is drawn only when its stroke width is positive.
     */
    private final Paint strokePaint;
    /**
     * Paints the single circle that marks the current page.
     */
    private final Paint fillPaint;
    private ViewPager viewPager;
    /**
     * Optional outer listener; each pager callback is forwarded to it after this view has updated
     * its own state.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Page the pager last reported as scrolled or selected; in non-snap mode the fill circle
     * starts here and slides by positionOffset.
     */
    private int currentPage;
    /**
     * Page the fill circle sits on in snap mode; set by an applied onPageSelected and by restore.
     */
    private int selectedPage;
    /**
     * Fraction of the way from currentPage to the next page, as reported by onPageScrolled.
     */
    private float positionOffset;
    /**
     * Last pager scroll state; onPageSelected applies a selection at once only when this is 0
     * (idle) or snap is on.
     */
    private int scrollState;
    /**
     * 0 lays the circles out along the width and any other value along the height; setOrientation
     * admits only 0 and 1.
     */
    private int orientation;
    private boolean centered;
    private float radius;
    private boolean snap;
    /**
     * x of the active pointer at the last point used as drag reference; -1 before any touch.
     */
    private float lastTouchX;
    /**
     * -1 while no pointer is being tracked.
     */
    private int activePointerId;
    /**
     * Set once a move exceeds touchSlop; cleared on up or cancel.
     */
    private boolean isDragging;
    /**
     * Paging touch slop in pixels; stays 0 in the layout editor because the setup below is skipped
     * there.
     */
    private int touchSlop;

    public CirclePageIndicator(Context context) {
        this(context, (AttributeSet)null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Paint flag 1 turns on anti-aliasing for all three paints.
        this.pagePaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.lastTouchX = -1.0F;
        this.activePointerId = -1;
        // In the layout editor no resources are read, so radius, orientation and touchSlop stay 0
        // and the paints keep their default colours.
        if (!this.isInEditMode()) {
            Resources res = this.getResources();
            int defaultPageColor = res.getColor(R.color.default_circle_indicator_page_color);
            int defaultFillColor = res.getColor(R.color.default_circle_indicator_fill_color);
            int defaultOrientation = res.getInteger(R.integer.default_circle_indicator_orientation);
            int defaultStrokeColor = res.getColor(R.color.default_circle_indicator_stroke_color);
            float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
            float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
            boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
            boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);
            // Values from XML or the given style override the resource defaults read above;
            // attributes are fetched by styleable index.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
            this.centered = a.getBoolean(2, defaultCentered);
            this.orientation = a.getInt(0, defaultOrientation);
            this.pagePaint.setStyle(Paint.Style.FILL);
            this.pagePaint.setColor(a.getColor(4, defaultPageColor));
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setColor(a.getColor(7, defaultStrokeColor));
            this.strokePaint.setStrokeWidth(a.getDimension(8, defaultStrokeWidth));
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setColor(a.getColor(3, defaultFillColor));
            this.radius = a.getDimension(5, defaultRadius);
            this.snap = a.getBoolean(6, defaultSnap);
            Drawable background = a.getDrawable(1);
            if (background != null) {
                this.setBackgroundDrawable(background);
            }

            // Recycled only after the last read, including the background drawable.
            a.recycle();
            ViewConfiguration configuration = ViewConfiguration.get(context);
            this.touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        }
    }

    /**
     * Measures the axis the circles run along. With an exact spec (mode 1073741824,
     * MeasureSpec.EXACTLY) or no pager bound, the spec size is used; otherwise the size is padding
     * plus count diameters plus count-1 gaps of one radius, plus one pixel, capped by the spec
     * size in at-most mode. Example: radius 10, 3 pages, no padding gives 60 + 20 + 1 = 81.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != 1073741824 && this.viewPager != null) {
            int count = this.viewPager.getAdapter().getCount();
            float extraSpace = this.getPaddingLeft() + this.getPaddingRight();
            result = (int)(extraSpace + (float)(count * 2) * this.radius + (float)(count - 1) * this.radius + 1.0F);
            if (specMode == -2147483648) {
                result = Math.min(result, specSize);
            }
        } else {
            result = specSize;
        }

        return result;
    }

    /**
     * Measures the cross axis: the spec size when exact, otherwise padding plus one diameter plus
     * one pixel, capped in at-most mode (-2147483648, MeasureSpec.AT_MOST). Example: radius 10 and
     * padding 4 on both sides give 8 + 20 + 1 = 29. Unlike measureWidth it does not need a bound
     * pager.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == 1073741824) {
            result = specSize;
        } else {
            result = (int)(this.getPaddingTop() + this.getPaddingBottom() + 2.0F * this.radius + 1.0F);
            if (specMode == -2147483648) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    public int getFillColor() {
        return this.fillPaint.getColor();
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getPageColor() {
        return this.pagePaint.getColor();
    }

    public float getRadius() {
        return this.radius;
    }

    public int getStrokeColor() {
        return this.strokePaint.getColor();
    }

    public float getStrokeWidth() {
        return this.strokePaint.getStrokeWidth();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.viewPager != null) {
            int count = this.viewPager.getAdapter().getCount();
            if (count != 0) {
                // The adapter shrank below the current page: jump to the last page instead of drawing
                if (this.currentPage >= count) {
                    this.setCurrentItem(count - 1);
                    return;
                }

                // One layout routine serves both orientations: in vertical mode the long axis is
                // the height, top and bottom padding stand in for left and right, and left padding
                // becomes the cross-axis offset.
                int longSize;
                int paddingLeft;
                int paddingRight;
                int paddingTop;
                if (this.orientation == 0) {
                    longSize = this.getWidth();
                    paddingLeft = this.getPaddingLeft();
                    paddingRight = this.getPaddingRight();
                    paddingTop = this.getPaddingTop();
                } else {
                    longSize = this.getHeight();
                    paddingLeft = this.getPaddingTop();
                    paddingRight = this.getPaddingBottom();
                    paddingTop = this.getPaddingLeft();
                }

                // Centre of the first circle, one radius in from the leading and cross paddings.
                float refCx = (float)paddingLeft + this.radius;
                float refCy = (float)paddingTop + this.radius;
                if (this.centered) {
                    // Shifts the first centre by half the free length minus half of count*3r.
                    // Example: width 200, no padding, radius 10, 3 pages gives 10 + 100 - 45 = 65,
                    // so centres fall at 65, 95 and 125.
                    refCx += (float)(longSize - paddingLeft - paddingRight) / 2.0F - (float)count * 3.0F * this.radius / 2.0F;
                }

                // Centres are three radii apart, which leaves one radius of space between
                // neighbouring circles.
                float spaceBetween = 3.0F * this.radius;
                float radius = this.radius;
                // Shrinking by half the stroke width keeps the page fill inside the outline; the
                // reduced radius is also what triggers the outline drawing below.
                if (this.strokePaint.getStrokeWidth() > 0.0F) {
                    radius -= this.strokePaint.getStrokeWidth() / 2.0F;
                }

                // Each position is computed along the long axis; for vertical orientation it
                // becomes y and the cross offset becomes x.
                for(int iLoop = 0; iLoop < count; ++iLoop) {
                    float dx = refCx + (float)iLoop * spaceBetween;
                    float dy;
                    if (this.orientation == 0) {
                        dy = refCy;
                    } else {
                        dy = dx;
                        dx = refCy;
                    }

                    // ViewConfigurationCompat fully transparent page color skips the page circles.
                    if (this.pagePaint.getAlpha() > 0) {
                        // The page fill uses the stroke-adjusted radius minus two pixels.
                        canvas.drawCircle(dx, dy, radius - 2.0F, this.pagePaint);
                    }

                    if (radius != this.radius) {
                        canvas.drawCircle(dx, dy, this.radius, this.strokePaint);
                    }
                }

                // Snap mode puts the fill on selectedPage only; otherwise it starts at currentPage
                // and slides by positionOffset, e.g. page 1 at offset 0.5 with radius 10 gives 30
                // + 15 = 45 before refCx is added.
                float cx = this.snap ? (float)this.selectedPage * spaceBetween : (float)this.currentPage * spaceBetween;
                if (!this.snap) {
                    cx += this.positionOffset * spaceBetween;
                }

                float cy;
                if (this.orientation == 0) {
                    cx += refCx;
                    cy = refCy;
                } else {
                    cy = cx + refCx;
                    cx = refCy;
                }

                // Drawn last at full radius, so it covers the page circle beneath it.
                canvas.drawCircle(cx, cy, this.radius, this.fillPaint);
            }

        }
    }

    /**
     * Orientation decides which spec gets the long-axis measure; in vertical mode measureWidth is
     * applied to the height spec and measureHeight to the width spec.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.orientation == 0) {
            this.setMeasuredDimension(this.measureWidth(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
        } else {
            this.setMeasuredDimension(this.measureHeight(widthMeasureSpec), this.measureWidth(heightMeasureSpec));
        }

    }

    /**
     * Stores the state that onPageSelected checks, then forwards it.
     */
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }

    }

    /**
     * Drives the sliding fill in non-snap mode: position and offset are stored and a redraw
     * requested before the callback is forwarded.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.currentPage = position;
        this.positionOffset = positionOffset;
        this.invalidate();
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    /**
     * During a scroll without snap the selection is not applied here, since onPageScrolled is
     * already moving the fill; in snap mode or when idle both pages jump to position. The outer
     * listener is notified either way.
     */
    public void onPageSelected(int position) {
        if (this.snap || this.scrollState == 0) {
            this.currentPage = position;
            this.selectedPage = position;
            this.invalidate();
        }

        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }

    }

    /**
     * Expects the SavedState written by onSaveInstanceState; any other Parcelable fails the cast.
     * The single saved page becomes both currentPage and selectedPage.
     */
    public void onRestoreInstanceState(Parcelable state) {
        CirclePageIndicator.SavedState savedState = (CirclePageIndicator.SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.selectedPage = savedState.currentPage;
        this.currentPage = this.selectedPage;
        this.requestLayout();
    }

    /**
     * Only currentPage is saved; selectedPage is rebuilt from it on restore.
     */
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CirclePageIndicator.SavedState savedState = new CirclePageIndicator.SavedState(superState);
        savedState.currentPage = this.currentPage;
        return savedState;
    }

    /**
     * Every event is consumed while a pager with at least one page is bound. ViewConfigurationCompat drag on the
     * indicator becomes a fake drag of the pager.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        // If the base View consumes the event, for example because the view is clickable, none of
        // the paging logic runs.
        if (super.onTouchEvent(ev)) {
            return true;
        } else if (this.viewPager != null && this.viewPager.getAdapter().getCount() != 0) {
            // Masking with 255 drops the pointer-index bits, so multi-touch down and up events
            // compare as plain action codes.
            int action = ev.getAction() & 255;
            switch(action) {
                // Down: the first pointer becomes the active one and its x the drag reference.
                case 0:
                    this.activePointerId = MotionEventCompat.getPointerId(ev, 0);
                    this.lastTouchX = ev.getX();
                    break;
                case 1:
                case 3:
                    // ViewConfigurationCompat tap outside the middle third of the view moves one page towards that side
                    if (!this.isDragging) {
                        int count = this.viewPager.getAdapter().getCount();
                        int width = this.getWidth();
                        float halfWidth = (float)width / 2.0F;
                        float sixthWidth = (float)width / 6.0F;
                        // The side zones begin a sixth of the width either side of the centre,
                        // i.e. the outer thirds. Example: width 300 gives x < 100 for back and x >
                        // 200 for forward. ViewConfigurationCompat cancel still consumes the tap but does not change
                        // page.
                        if (this.currentPage > 0 && ev.getX() < halfWidth - sixthWidth) {
                            if (action != 3) {
                                this.viewPager.setCurrentItem(this.currentPage - 1);
                            }

                            return true;
                        }

                        if (this.currentPage < count - 1 && ev.getX() > halfWidth + sixthWidth) {
                            if (action != 3) {
                                this.viewPager.setCurrentItem(this.currentPage + 1);
                            }

                            return true;
                        }
                    }

                    // Reached on up or cancel after a drag, after a tap in the middle third, or
                    // after a tap whose side has no further page; it resets tracking and ends any
                    // fake drag.
                    this.isDragging = false;
                    this.activePointerId = -1;
                    if (this.viewPager.isFakeDragging()) {
                        this.viewPager.endFakeDrag();
                    }
                    break;
                case 2:
                    // Move: lastTouchX is not updated before a drag starts, so the slop test
                    // measures total movement since down.
                    float x = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, this.activePointerId));
                    float deltaX = x - this.lastTouchX;
                    if (!this.isDragging && Math.abs(deltaX) > (float)this.touchSlop) {
                        this.isDragging = true;
                    }

                    if (this.isDragging) {
                        this.lastTouchX = x;
                        // If the pager refuses to start a fake drag, the move is consumed without
                        // scrolling, although lastTouchX has already advanced.
                        if (!this.viewPager.isFakeDragging() && !this.viewPager.beginFakeDrag()) {
                            return true;
                        }

                        // Scrolls the pager by the x change since the previous drag move.
                        this.viewPager.fakeDragBy(deltaX);
                    }
                    break;
                default:
                    break;
                case 5:
                    // ViewConfigurationCompat new finger becomes the active one, and its x becomes the reference.
                    int index = MotionEventCompat.getActionIndex(ev);
                    this.lastTouchX = MotionEventCompat.getX(ev, index);
                    this.activePointerId = MotionEventCompat.getPointerId(ev, index);
                    break;
                case 6:
                    // Pointer up: if the lifted finger was active, the other of the first two
                    // pointers takes over, and lastTouchX is reset to the active pointer's x so
                    // the next delta does not jump.
                    int pointerIndex = MotionEventCompat.getActionIndex(ev);
                    int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                    if (pointerId == this.activePointerId) {
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        this.activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                    }

                    this.lastTouchX = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, this.activePointerId));
            }

            // Every action reaching this switch, including unlisted ones, is consumed.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Appearance setters only invalidate because they change drawing, not size; setOrientation
     * requests layout instead.
     */
    public void setCentered(boolean centered) {
        this.centered = centered;
        this.invalidate();
    }

    /**
     * Requires a bound pager and moves both it and the indicator at once; selectedPage is not set
     * here but follows from onPageSelected if the pager reports the change.
     */
    public void setCurrentItem(int item) {
        if (this.viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        } else {
            this.viewPager.setCurrentItem(item);
            this.currentPage = item;
            this.invalidate();
        }
    }

    public void setFillColor(int fillColor) {
        this.fillPaint.setColor(fillColor);
        this.invalidate();
    }

    /**
     * Passing null stops forwarding of pager callbacks.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Only 0 and 1 are accepted. ViewConfigurationCompat relayout is needed because the measured axes swap.
     */
    public void setOrientation(int orientation) {
        switch(orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                this.requestLayout();
                return;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public void setPageColor(int pageColor) {
        this.pagePaint.setColor(pageColor);
        this.invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        this.invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokePaint.setColor(strokeColor);
        this.invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.invalidate();
    }

    /**
     * Binding the same pager again does nothing. The new pager must already have an adapter, since
     * measuring and drawing read its count; otherwise IllegalStateException is thrown.
     */
    public void setViewPager(ViewPager view) {
        if (this.viewPager != view) {
            if (this.viewPager != null) {
                this.viewPager.removeOnPageChangeListener(this);
            }

            if (view.getAdapter() == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            } else {
                this.viewPager = view;
                this.viewPager.addOnPageChangeListener(this);
                this.invalidate();
            }
        }
    }

    /**
     * Binds first, because setCurrentItem throws while no pager is bound.
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        this.setViewPager(view);
        this.setCurrentItem(initialPosition);
    }

    /**
     * Carries currentPage across state save and restore on top of the View's own state.
     */
    static class SavedState extends View.BaseSavedState {
        /**
         * Parcelable creator used to rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<CirclePageIndicator.SavedState> CREATOR = new Parcelable.Creator<CirclePageIndicator.SavedState>() {
            public CirclePageIndicator.SavedState createFromParcel(Parcel in) {
                return new CirclePageIndicator.SavedState(in);
            }

            public CirclePageIndicator.SavedState[] newArray(int size) {
                return new CirclePageIndicator.SavedState[size];
            }
        };
        int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: superclass state first, then the page.
         */
        private SavedState(Parcel in) {
            super(in);
            this.currentPage = in.readInt();
        }

        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentPage);
        }
    }
}
