/*
 * Binds UserConfirmActivity's title from the given root view and clears it again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class UserConfirmActivity_ViewBinding implements Unbinder {
    private UserConfirmActivity target;

    public UserConfirmActivity_ViewBinding(UserConfirmActivity userConfirmActivity, View view) {
        this.target = userConfirmActivity;
        // findRequiredViewAsType fails when the root has no view with this id or the view is not a
        // CustTitle.
        userConfirmActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
    }

    @Override
    public void unbind() {
        UserConfirmActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because target was set to null by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
    }
}
