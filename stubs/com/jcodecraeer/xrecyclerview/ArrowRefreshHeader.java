/*
 * Stand-in for XRecyclerView's ArrowRefreshHeader (com.jcodecraeer:xrecyclerview): a pull-to-refresh
 * header built in code (arrow, progress and status text) whose subclasses set the views for each
 * state. Only the members the app calls or overrides.
 */
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ArrowRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    protected ImageView mArrowImageView;
    protected ProgressBar mProgressBar;
    protected TextView mStatusTextView;
    protected int mState = STATE_NORMAL;
    protected Animation mRotateUpAnim;
    protected Animation mRotateDownAnim;
    protected int mMeasuredHeight;

    public ArrowRefreshHeader(Context context) {
        this(context, null);
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mArrowImageView = new ImageView(context);
        mArrowImageView.setImageResource(android.R.drawable.arrow_down_float);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(INVISIBLE);
        mStatusTextView = new TextView(context);
        addView(mArrowImageView);
        addView(mProgressBar);
        addView(mStatusTextView);
        mRotateUpAnim = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateUpAnim.setDuration(180);
        mRotateUpAnim.setFillAfter(true);
        mRotateDownAnim = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateDownAnim.setDuration(180);
        mRotateDownAnim.setFillAfter(true);
        mMeasuredHeight = (int) (getResources().getDisplayMetrics().density * 50);
    }

    public void setState(int state) {
        // Only records the state; the library's header also swaps the arrow, progress bar and
        // status text and runs the rotate animations here, which this stub leaves to subclasses
        // that override it.
        mState = state;
    }

    /** Animates the header's height to the given value. */
    public void smoothScrollTo(int destHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        int from = params == null || params.height < 0 ? getHeight() : params.height;
        ValueAnimator animator = ValueAnimator.ofInt(from, destHeight).setDuration(300);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.height = (int) animation.getAnimatedValue();
                setLayoutParams(lp);
            }
        });
        animator.start();
    }
}
