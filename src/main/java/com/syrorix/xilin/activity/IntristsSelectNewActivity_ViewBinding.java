/*
 * Fills the interest screen's title and skillList fields from the inflated view tree and clears
 * them again on unbind. Each lookup fails with an exception naming the field if the layout lacks
 * that id or the view has the wrong type.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class IntristsSelectNewActivity_ViewBinding implements Unbinder {
    private IntristsSelectNewActivity target;

    public IntristsSelectNewActivity_ViewBinding(IntristsSelectNewActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.skillList = Utils.findRequiredViewAsType(source, R.id.skill_list, "field 'skillList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IntristsSelectNewActivity target = this.target;
        // A second unbind is rejected, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be released after unbind.
        target.title = null;
        target.skillList = null;
    }
}
