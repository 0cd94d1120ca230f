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
        // Repeating the current state does nothing. The stored state is overwritten only at the
        // end, so both blocks compare against the previous one.
        if (state != this.e) {

            if(state == 2) {// 显示进度
                b.clearAnimation();
                b.setVisibility(INVISIBLE);
                c.setVisibility(VISIBLE);
                a(i);
            } else if(state == 3) {
                b.setVisibility(INVISIBLE);
                c.setVisibility(INVISIBLE);
            } else {// 显示箭头图片
                b.setVisibility(VISIBLE);
                c.setVisibility(INVISIBLE);
            }

            // For states 0 to 3 the labels read pull to load more, release to load more, loading,
            // and load complete. Other states keep the old text.
            switch(state){
                case 0:
                    if (this.e == 1) {
                        b.startAnimation(h);
                    }
                    if (this.e == 2) {
                        b.clearAnimation();
                    }
                    d.setText("下拉加载更多");
                    break;
                case 1:
                    if (this.e != 1) {
                        b.clearAnimation();
                        b.startAnimation(g);
                        d.setText("松开加载更多");
                    }
                    break;
                case 2:
                    d.setText("正在加载");
                    break;
                case 3:
                    d.setText("加载完成");
                    break;
                default:
            }

            this.e = state;
        }
    }
}
