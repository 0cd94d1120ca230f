/*
 * Binds the views of ApplyAdminActivity's layout to its fields in the ButterKnife style. The
 * constructor looks up each view by id in the given root view and casts it, and unbind() later
 * nulls the same fields. The constructor must run after the layout has been inflated into source.
 * unbind() may run only once per binding, because a second call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class ApplyAdminActivity_ViewBinding implements Unbinder {
    private ApplyAdminActivity target;

    /**
     * Each findRequiredViewAsType call throws if the id is absent or the view has another class,
     * and it names the quoted field in the message. A layout change that drops or retypes any of
     * these ids therefore fails here, when the binding is built.
     */
    public ApplyAdminActivity_ViewBinding(ApplyAdminActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.yeweihuiTips = Utils.findRequiredViewAsType(source, R.id.yeweihui_tips, "field 'yeweihuiTips'", TextView.class);
        target.realNameInput = Utils.findRequiredViewAsType(source, R.id.real_name_input, "field 'realNameInput'", EditText.class);
        target.applyReason = Utils.findRequiredViewAsType(source, R.id.apply_reason, "field 'applyReason'", EditText.class);
        target.nicknameContainer = Utils.findRequiredViewAsType(source, R.id.nickname_container, "field 'nicknameContainer'", LinearLayout.class);
        target.joinNow = Utils.findRequiredViewAsType(source, R.id.join_now, "field 'joinNow'", TextView.class);
        target.applyReasonContainer = Utils.findRequiredViewAsType(source, R.id.apply_reason_container, "field 'applyReasonContainer'", LinearLayout.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field before nulling the views makes the null
        // check a one-shot guard: a second unbind() finds null and throws.
        ApplyAdminActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.userHeader = null;
        target.userName = null;
        target.yeweihuiTips = null;
        target.realNameInput = null;
        target.applyReason = null;
        target.nicknameContainer = null;
        target.joinNow = null;
        target.applyReasonContainer = null;
        target.cancel = null;
    }
}
