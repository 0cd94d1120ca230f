/*
 * Butter Knife binding for the rating form's footer holder. It looks up the remarks input and the
 * confirm button by id when constructed, and nulls both fields on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.syrorix.xilin.R;

/** Simple class that provides Butter Knifed view lookup for a resource layouts view. */
public class PropertyEvaluateNowAdapter$PropertyEvaluateFooterViewHolder_ViewBinding implements Unbinder {

    /** Holder whose fields are bound. */
    private PropertyEvaluateNowAdapter.PropertyEvaluateFooterViewHolder target;

    public PropertyEvaluateNowAdapter$PropertyEvaluateFooterViewHolder_ViewBinding(PropertyEvaluateNowAdapter.PropertyEvaluateFooterViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, and the error message names the
        // field.
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    }

    @Override
    public void unbind() {
        PropertyEvaluateNowAdapter.PropertyEvaluateFooterViewHolder target = this.target;
        // Unbind runs once; because the target is cleared, a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.remarks = null;
        target.confirm = null;
    }
}
