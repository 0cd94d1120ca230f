package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds SeekHelpViewHolder fields to their views by resource id. Each lookup fails if the view is
 * missing or has a different type.
 */
public class QiuzhuListAdapter$SeekHelpViewHolder_ViewBinding implements Unbinder {
    private QiuzhuListAdapter.SeekHelpViewHolder target;

    public QiuzhuListAdapter$SeekHelpViewHolder_ViewBinding(QiuzhuListAdapter.SeekHelpViewHolder target, View source) {
        this.target = target;
        target.headImg = Utils.findRequiredViewAsType(source, 2131297048, "field 'headImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
        target.award = Utils.findRequiredViewAsType(source, 2131296448, "field 'award'", TextView.class);
        target.helpTitle = Utils.findRequiredViewAsType(source, 2131297069, "field 'helpTitle'", TextView.class);
        target.seekhelpImg = Utils.findRequiredViewAsType(source, 2131297915, "field 'seekhelpImg'", ImageView.class);
        target.helpTime = Utils.findRequiredViewAsType(source, 2131297067, "field 'helpTime'", TextView.class);
        target.helpInfo = Utils.findRequiredViewAsType(source, 2131297065, "field 'helpInfo'", TextView.class);
    }

    /**
     * unbind may run only once. It clears the target reference and every bound field, and a second
     * call throws IllegalStateException because the target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        QiuzhuListAdapter.SeekHelpViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.headImg = null;
            target.userName = null;
            target.award = null;
            target.helpTitle = null;
            target.seekhelpImg = null;
            target.helpTime = null;
            target.helpInfo = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
