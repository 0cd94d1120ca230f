/*
 * Finds the thirteen views of the committee application form by id and stores them on the
 * activity, each lookup failing at once with the field name if the view is missing or of the wrong
 * type. No click listeners are set here; the activity attaches its own in onCreate after binding.
 * unbind drops only the activity reference.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiChoubeiActivity_ViewBinding implements Unbinder {
    private YeweihuiChoubeiActivity target;

    /**
     * Runs during ButterKnife.bind, so every field is set before onCreate reads any of them.
     */
    public YeweihuiChoubeiActivity_ViewBinding(YeweihuiChoubeiActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.skills = Utils.findRequiredViewAsType(source, R.id.skills, "field 'skills'", TextView.class);
        target.yeweihuiTips = Utils.findRequiredViewAsType(source, R.id.yeweihui_tips, "field 'yeweihuiTips'", TextView.class);
        // The real name field is typed as EditText because onCreate sets its selection and can
        // disable it.
        target.realNameInput = Utils.findRequiredViewAsType(source, R.id.real_name_input, "field 'realNameInput'", EditText.class);
        target.applyReason = Utils.findRequiredViewAsType(source, R.id.apply_reason, "field 'applyReason'", TextView.class);
        target.nicknameContainer = Utils.findRequiredViewAsType(source, R.id.nickname_container, "field 'nicknameContainer'", LinearLayout.class);
        target.joinNow = Utils.findRequiredViewAsType(source, R.id.join_now, "field 'joinNow'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.identityContainer = Utils.findRequiredViewAsType(source, R.id.identity_container, "field 'identityContainer'", RelativeLayout.class);
        target.applyReasonContainer = Utils.findRequiredViewAsType(source, R.id.apply_reason_container, "field 'applyReasonContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        target = null;
    }

}
