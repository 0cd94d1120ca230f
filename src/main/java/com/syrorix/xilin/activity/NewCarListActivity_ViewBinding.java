/*
 * Binds the title bar and the vehicle list into NewCarListActivity, and unbind nulls them. A
 * second unbind throws because target has already been cleared.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewCarListActivity_ViewBinding implements Unbinder {
    private NewCarListActivity target;

    public NewCarListActivity_ViewBinding(NewCarListActivity target, View source) {
        this.target = target;

        // Both lookups require the view to exist with the given type, so the layout must contain
        // these ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.carsList = Utils.findRequiredViewAsType(source, R.id.cars_list, "field 'carsList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewCarListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.carsList = null;
    }
}
