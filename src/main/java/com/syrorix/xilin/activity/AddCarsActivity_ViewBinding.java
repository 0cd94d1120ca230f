/*
 * Binds AddCarsActivity's title, num and parkingSpace fields from the source view and attaches a
 * click listener to the addCarBtn view. unbind undoes all of this exactly once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class AddCarsActivity_ViewBinding implements Unbinder {
    private AddCarsActivity target;

    /**
     * Kept so that unbind can detach the listener, which no field of the activity holds.
     */
    private View addCarBtnView;

    public AddCarsActivity_ViewBinding(final AddCarsActivity target, View source) {
        this.target = target;

        View view;
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
        target.parkingSpace = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parkingSpace, "field 'parkingSpace'", EditText.class);
        // findRequiredView throws if the id is absent; the text names the failed binding in that
        // error.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.addCarBtn, "method 'onClick'");
        addCarBtnView = view;
        // The listener receives both this binding and the activity.
        addCarBtnView.setOnClickListener(new AddCarsClickListener(this, target));
    }

    @Override
    public void unbind() {
        AddCarsActivity target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, these activity fields are null, so any later access to them throws.
        target.title = null;
        target.num = null;
        target.parkingSpace = null;

        addCarBtnView.setOnClickListener(null);
        addCarBtnView = null;
    }
}
