/*
 * Finds the title bar and the vehicle number and parking space inputs of RegistCarActivity in a
 * root view, stores them in that activity's fields, and sets those fields back to null on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class RegistCarActivity_ViewBinding implements Unbinder {
    private RegistCarActivity target;

    public RegistCarActivity_ViewBinding(RegistCarActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
        target.parkingSpace = Utils.findRequiredViewAsType(source, R.id.parking_space, "field 'parkingSpace'", EditText.class);
    }

    @Override
    public void unbind() {
        RegistCarActivity target = this.target;
        // A second call finds target already cleared and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.num = null;
        target.parkingSpace = null;
    }
}
