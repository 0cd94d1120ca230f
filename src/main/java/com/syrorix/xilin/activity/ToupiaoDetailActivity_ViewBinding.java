/*
 * ButterKnife view binder that copies three required views from the source hierarchy into
 * ToupiaoDetailActivity's fields and clears them again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ToupiaoDetailActivity_ViewBinding implements Unbinder {
    private ToupiaoDetailActivity target;

    public ToupiaoDetailActivity_ViewBinding(ToupiaoDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, using the
        // quoted field name in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.detailContent = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.detail_of_topic, "field 'detailContent'", XRecyclerView.class);
        target.deleteTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.delete_tips, "field 'deleteTips'", ImageView.class);
    }

    /**
     * The target is set to null before its fields are cleared, so a second unbind throws
     * IllegalStateException instead of running twice.
     */
    @Override
    public void unbind() {
        ToupiaoDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.detailContent = null;
        target.deleteTips = null;
    }
}
