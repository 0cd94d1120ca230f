/*
 * ButterKnife binding for PetsListActivity. The constructor finds the title and pets_list views
 * inside the source view and stores them in the activity. The library throws if either view is
 * missing or has the wrong type.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PetsListActivity_ViewBinding implements Unbinder {
    private PetsListActivity target;

    public PetsListActivity_ViewBinding(PetsListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.petsList = Utils.findRequiredViewAsType(source, R.id.pets_list, "field 'petsList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        PetsListActivity target = this.target;
        if (target == null) {
            // unbind is single-use: a second call throws. Both fields are nulled so the activity
            // releases its views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.petsList = null;
    }
}
