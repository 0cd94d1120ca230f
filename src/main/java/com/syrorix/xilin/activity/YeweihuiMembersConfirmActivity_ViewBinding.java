/*
 * Binds the review screen's title and list views from the source view into the activity's fields.
 * unbind nulls them and throws IllegalStateException on a second call, because target is already
 * null by then.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiMembersConfirmActivity_ViewBinding implements Unbinder {
    private YeweihuiMembersConfirmActivity target;

    public YeweihuiMembersConfirmActivity_ViewBinding(YeweihuiMembersConfirmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
        // layout or its view has a different type.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        YeweihuiMembersConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.neighberList = null;
    }
}
