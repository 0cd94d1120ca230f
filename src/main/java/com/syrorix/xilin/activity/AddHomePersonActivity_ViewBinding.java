/*
 * Butter Knife-style binder that assigns AddHomePersonActivity's eight view fields from the source
 * view. It sets no listeners, because the activity attaches them itself in onCreate. unbind nulls
 * the fields once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class AddHomePersonActivity_ViewBinding implements Unbinder {
    private AddHomePersonActivity target;

    public AddHomePersonActivity_ViewBinding(AddHomePersonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts to the given class, throwing with the
        // quoted field name if the view is missing or has the wrong type.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.commitToConfirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commitToConfirm, "field 'commitToConfirm'", TextView.class);
        target.recognizeIdCard = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recognizeIdCard, "field 'recognizeIdCard'", LinearLayout.class);
        target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.idNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumber'", EditText.class);
        target.idCardType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.idCardType, "field 'idCardType'", TextView.class);
        target.idCardTypeContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.idCardTypeContainer, "field 'idCardTypeContainer'", RelativeLayout.class);
        // Every field is bound here before onCreate continues past ButterKnife.bind, which
        // onCreate relies on when it calls setters on these views.
        target.idCardTypeTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.idCardTypeTips, "field 'idCardTypeTips'", TextView.class);
    }

    @Override
    public void unbind() {
        AddHomePersonActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners need detaching here, since this binding attached none.
        target.title = null;
        target.commitToConfirm = null;
        target.recognizeIdCard = null;
        target.name = null;
        target.idNumber = null;
        target.idCardType = null;
        target.idCardTypeContainer = null;
        target.idCardTypeTips = null;
    }
}
