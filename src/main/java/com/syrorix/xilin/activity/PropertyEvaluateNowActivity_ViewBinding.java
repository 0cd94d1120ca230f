/*
 * Binder for the rating screen. It assigns the title and list fields from the source view and
 * clears them in unbind, which throws if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PropertyEvaluateNowActivity_ViewBinding implements Unbinder {
    private PropertyEvaluateNowActivity target;

    public PropertyEvaluateNowActivity_ViewBinding(PropertyEvaluateNowActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyEvaluateNowActivity target = this.target;
        // Calling unbind again after target was cleared is rejected with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.neighberList = null;
    }
}
