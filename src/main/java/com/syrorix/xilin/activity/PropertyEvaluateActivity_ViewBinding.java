/*
 * Binder for the property-evaluation screen. It fills the title and list fields from the source
 * view and nulls them again in unbind, which may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PropertyEvaluateActivity_ViewBinding implements Unbinder {
    private PropertyEvaluateActivity target;

    public PropertyEvaluateActivity_ViewBinding(PropertyEvaluateActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyEvaluateActivity target = this.target;
        // A repeated unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.neighberList = null;
    }
}
