/*
 * Binds the five views of an OthersPetsDetailActivity in its constructor and nulls them in unbind,
 * which may run only once. Every lookup is required: a missing ID or a view of another class
 * throws IllegalStateException and ends binding at that line.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class OthersPetsDetailActivity_ViewBinding implements Unbinder {
    private OthersPetsDetailActivity target;

    public OthersPetsDetailActivity_ViewBinding(OthersPetsDetailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
        // The field nickerName is bound to the ID nicker_name; the field and the ID must stay in
        // step with the layout.
        target.nickerName = Utils.findRequiredViewAsType(source, R.id.nicker_name, "field 'nickerName'", TextView.class);
        target.breed = Utils.findRequiredViewAsType(source, R.id.breed, "field 'breed'", TextView.class);
        target.species = Utils.findRequiredViewAsType(source, R.id.species, "field 'species'", TextView.class);
    }

    @Override
    public void unbind() {
        OthersPetsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw instead of nulling fields twice.
        this.target = null;

        target.title = null;
        target.headerImg = null;
        target.nickerName = null;
        target.breed = null;
        target.species = null;
    }
}
