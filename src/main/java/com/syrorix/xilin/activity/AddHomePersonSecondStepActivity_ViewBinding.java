/*
 * Assigns AddHomePersonSecondStepActivity's seven view fields from the source view. It sets no
 * listeners, because the activity attaches its own in onCreate. unbind nulls the fields once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class AddHomePersonSecondStepActivity_ViewBinding implements Unbinder {
    private AddHomePersonSecondStepActivity target;

    public AddHomePersonSecondStepActivity_ViewBinding(AddHomePersonSecondStepActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view is not of the given class.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.header = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
        target.commitToConfirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commitToConfirm, "field 'commitToConfirm'", TextView.class);
        target.phoneNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
        target.idCardTypeContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.idCardTypeContainer, "field 'idCardTypeContainer'", RelativeLayout.class);
        target.idCardType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.idCardType, "field 'idCardType'", TextView.class);
        // tips must be bound before onCreate writes the registering-person message into it.
        target.tips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    }

    @Override
    public void unbind() {
        AddHomePersonSecondStepActivity target = this.target;
        // Repeated unbind throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, onCreate-style access to these fields would throw, so nothing may touch them
        // once unbound.
        target.title = null;
        target.header = null;
        target.commitToConfirm = null;
        target.phoneNum = null;
        target.idCardTypeContainer = null;
        target.idCardType = null;
        target.tips = null;
    }
}
