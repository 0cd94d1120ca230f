/*
 * A pull header for loading more items that reuses the library's arrow header with load-more
 * wording. setState switches arrow, spinner and label by state number and compares the new state
 * with the old mState. It stores the new state only at the end, so repeating the current state
 * changes nothing.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;

public class LoadMoreHeader  extends ArrowRefreshHeader{
    public LoadMoreHeader(Context context) {
        super(context);
    }

    public LoadMoreHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setState(int state) {
        if (state != this.mState) {

            if(state == 2) {// 显示进度
                mArrowImageView.clearAnimation();
                mArrowImageView.setVisibility(INVISIBLE);
                mProgressBar.setVisibility(VISIBLE);
                // In state 2 the header scrolls to its full measured height and stays open while
                // loading.
                smoothScrollTo(mMeasuredHeight);
            } else if(state == 3) {
                mArrowImageView.setVisibility(INVISIBLE);
                mProgressBar.setVisibility(INVISIBLE);
            } else {// 显示箭头图片
                mArrowImageView.setVisibility(VISIBLE);
                mProgressBar.setVisibility(INVISIBLE);
            }

            switch(state){
                case 0:
                    // The arrow turns back down only when leaving state 1, where it was turned up.
                    if (this.mState == 1) {
                        mArrowImageView.startAnimation(mRotateDownAnim);
                    }
                    if (this.mState == 2) {
                        mArrowImageView.clearAnimation();
                    }
                    // The labels read "pull down to load more", "release to load more", "loading"
                    // and "load complete".
                    mStatusTextView.setText("下拉加载更多");
                    break;
                case 1:
                    if (this.mState != 1) {
                        mArrowImageView.clearAnimation();
                        mArrowImageView.startAnimation(mRotateUpAnim);
                        mStatusTextView.setText("松开加载更多");
                    }
                    break;
                case 2:
                    mStatusTextView.setText("正在加载");
                    break;
                case 3:
                    mStatusTextView.setText("加载完成");
                    break;
                default:
            }

            this.mState = state;
        }
    }
}
