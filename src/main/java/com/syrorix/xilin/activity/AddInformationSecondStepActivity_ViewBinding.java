/*
 * Binds AddInformationSecondStepActivity's seven view fields to views found by id in the source
 * view, and nulls them again in unbind. It attaches no listeners.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class AddInformationSecondStepActivity_ViewBinding implements Unbinder {
    private AddInformationSecondStepActivity target;

    /**
     * findRequiredViewAsType throws, naming the field, if an id is missing from the layout or has
     * the wrong view type, so the layout and the field types must stay in step.
     */
    public AddInformationSecondStepActivity_ViewBinding(AddInformationSecondStepActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.addVisitorNow = Utils.findRequiredViewAsType(source, R.id.addVisitorNow, "field 'addVisitorNow'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", EditText.class);
        target.nameTips = Utils.findRequiredViewAsType(source, R.id.nameTips, "field 'nameTips'", TextView.class);
        target.contactorsSelect = Utils.findRequiredViewAsType(source, R.id.contactorsSelect, "field 'contactorsSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddInformationSecondStepActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws and unbind can run
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views, so the activity must
        // not use these views after unbind.
        target.title = null;
        target.addVisitorNow = null;
        target.userName = null;
        target.phoneNum = null;
        target.carNum = null;
        target.nameTips = null;
        target.contactorsSelect = null;
    }
}
