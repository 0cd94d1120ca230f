/*
 * ButterKnife binding for PayResultActivity. The constructor finds the title, complete and ad_pic
 * views inside the source view and stores them in the activity's fields. The library throws if a
 * view is missing or has the wrong type.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;

    public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
        target.adPic = Utils.findRequiredViewAsType(source, R.id.ad_pic, "field 'adPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // unbind works only once. A second call throws because target was already cleared. The
        // fields are then nulled so the activity stops holding its views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.complete = null;
        target.adPic = null;
    }
}
