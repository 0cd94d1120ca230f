/*
 * Finds the title bar and the start button of RegistFaceTipsActivity in a root view, assigns them
 * to that activity's fields, and clears both fields on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class RegistFaceTipsActivity_ViewBinding implements Unbinder {
    private RegistFaceTipsActivity target;

    public RegistFaceTipsActivity_ViewBinding(RegistFaceTipsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.registFaceNow = Utils.findRequiredViewAsType(source, R.id.regist_face_now, "field 'registFaceNow'", TextView.class);
    }

    @Override
    public void unbind() {
        RegistFaceTipsActivity target = this.target;
        // Unbinding a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.registFaceNow = null;
    }
}
