/*
 * Finds the title bar, the face image and the modify text of RegistFaceSuccessfullActivity in a
 * root view and assigns them to that activity's fields. It then sets all three fields back to null
 * when unbind is called.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class RegistFaceSuccessfullActivity_ViewBinding implements Unbinder {
    private RegistFaceSuccessfullActivity target;

    public RegistFaceSuccessfullActivity_ViewBinding(RegistFaceSuccessfullActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
        target.modifyFace = Utils.findRequiredViewAsType(source, R.id.modify_face, "field 'modifyFace'", TextView.class);
    }

    @Override
    public void unbind() {
        RegistFaceSuccessfullActivity target = this.target;
        // A repeated unbind throws, because the target reference is already null after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.headerImg = null;
        target.modifyFace = null;
    }
}
