/*
 * Butter Knife view binding for OpenFaceRecgnizeActivity. The constructor finds the title bar, the
 * register button and the face image in the source view and stores them on the activity. unbind
 * clears them again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class OpenFaceRecgnizeActivity_ViewBinding implements Unbinder {
    private OpenFaceRecgnizeActivity target;

    public OpenFaceRecgnizeActivity_ViewBinding(OpenFaceRecgnizeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or has a different type, so the
        // layout must contain all three ids.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.registFaceNow = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.regist_face_now, "field 'registFaceNow'", TextView.class);
        target.faceImg = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.face_img, "field 'faceImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        OpenFaceRecgnizeActivity target = this.target;
        // A second unbind call throws, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so the check above catches any repeated
        // call.
        this.target = null;

        target.title = null;
        target.registFaceNow = null;
        target.faceImg = null;
    }
}
