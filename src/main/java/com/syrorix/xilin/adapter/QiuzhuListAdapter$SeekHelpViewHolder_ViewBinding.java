/*
 * Fills and clears the seven view fields of QiuzhuListAdapter.SeekHelpViewHolder.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's class
 * name followed by _ViewBinding and runs its constructor. The constructor looks up each view by id
 * under the row's root view. unbind sets the fields back to null so the holder no longer
 * references those views.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class QiuzhuListAdapter$SeekHelpViewHolder_ViewBinding implements Unbinder {
    private QiuzhuListAdapter.SeekHelpViewHolder target;

    /**
     * Each lookup throws if the id is missing from the row or the view is of another type. The
     * quoted field name is put into that error message.
     */
    public QiuzhuListAdapter$SeekHelpViewHolder_ViewBinding(QiuzhuListAdapter.SeekHelpViewHolder target, View source) {
        this.target = target;
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.award = Utils.findRequiredViewAsType(source, R.id.award, "field 'award'", TextView.class);
        target.helpTitle = Utils.findRequiredViewAsType(source, R.id.help_title, "field 'helpTitle'", TextView.class);
        target.seekhelpImg = Utils.findRequiredViewAsType(source, R.id.seekhelp_img, "field 'seekhelpImg'", ImageView.class);
        target.helpTime = Utils.findRequiredViewAsType(source, R.id.help_time, "field 'helpTime'", TextView.class);
        target.helpInfo = Utils.findRequiredViewAsType(source, R.id.help_info, "field 'helpInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second call finds
        // null.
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
            // A second unbind throws instead of doing nothing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
