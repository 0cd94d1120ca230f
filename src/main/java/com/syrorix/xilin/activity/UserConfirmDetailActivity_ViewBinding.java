/*
 * Binds every view field of UserConfirmDetailActivity from the given root view. It also wires the
 * four clickable views (avatar, name, reject and pass), each to its own listener object that holds
 * this binding and the activity. Those four views are kept in private fields so unbind can remove
 * their listeners. unbind clears every bound field on the activity and then the listeners, and a
 * second call throws because target is already null.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;

public class UserConfirmDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null only between construction and the first unbind.
     */
    private UserConfirmDetailActivity target;
    /**
     * These four views are held only so unbind can detach their listeners after the activity's own
     * fields are nulled.
     */
    private View userHeaderView;
    private View userNameView;
    private View doNotPassView;
    private View passView;

    public UserConfirmDetailActivity_ViewBinding(UserConfirmDetailActivity userConfirmDetailActivity, View view) {
        this.target = userConfirmDetailActivity;
        // The find calls fail when the root lacks an id or, for the typed calls, when the view has
        // another type, so the layout must contain every id bound here.
        userConfirmDetailActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        // Ids R.id.user_header and R.id.user_name must match the shared case in onViewClicked that opens the
        // profile.
        View clickView = Utils.findRequiredView(view, R.id.user_header, "field 'userHeader' and method 'onViewClicked'");
        // One lookup serves as both the typed field and the click target.
        userConfirmDetailActivity.userHeader = Utils.castView(clickView, R.id.user_header, "field 'userHeader'", ImageView.class);
        this.userHeaderView = clickView;
        clickView.setOnClickListener(new UserConfirmClickListener(this, userConfirmDetailActivity));
        clickView = Utils.findRequiredView(view, R.id.user_name, "field 'userName' and method 'onViewClicked'");
        userConfirmDetailActivity.userName = Utils.castView(clickView, R.id.user_name, "field 'userName'", TextView.class);
        this.userNameView = clickView;
        clickView.setOnClickListener(new UserConfirmClickAction(this, userConfirmDetailActivity));
        userConfirmDetailActivity.identity = Utils.findRequiredViewAsType(view, R.id.identity, "field 'identity'", TextView.class);
        userConfirmDetailActivity.identityContainer = Utils.findRequiredViewAsType(view, R.id.identity_container, "field 'identityContainer'", LinearLayout.class);
        userConfirmDetailActivity.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextView.class);
        userConfirmDetailActivity.imgGrid = Utils.findRequiredViewAsType(view, R.id.img_grid, "field 'imgGrid'", NFNineGridView.class);
        // The reject view is bound and wired with its own listener object.
        clickView = Utils.findRequiredView(view, R.id.not_pass_through, "field 'doNotPassThrough' and method 'onViewClicked'");
        userConfirmDetailActivity.doNotPassThrough = Utils.castView(clickView, R.id.not_pass_through, "field 'doNotPassThrough'", TextView.class);
        this.doNotPassView = clickView;
        clickView.setOnClickListener(new UserConfirmClickListener2(this, userConfirmDetailActivity));
        // The pass view likewise gets a separate listener object.
        clickView = Utils.findRequiredView(view, R.id.pass_through, "field 'passThrough' and method 'onViewClicked'");
        userConfirmDetailActivity.passThrough = Utils.castView(clickView, R.id.pass_through, "field 'passThrough'", TextView.class);
        this.passView = clickView;
        clickView.setOnClickListener(new UserConfirmDetailClickListener(this, userConfirmDetailActivity));
        // The remaining views are bound without listeners.
        userConfirmDetailActivity.remarks = Utils.findRequiredViewAsType(view, R.id.remarks, "field 'remarks'", TextView.class);
        userConfirmDetailActivity.result = Utils.findRequiredViewAsType(view, R.id.result, "field 'result'", TextView.class);
        userConfirmDetailActivity.reason = Utils.findRequiredViewAsType(view, R.id.reason, "field 'reason'", TextView.class);
        userConfirmDetailActivity.confirmUser = Utils.findRequiredViewAsType(view, R.id.confirm_user, "field 'confirmUser'", TextView.class);
        userConfirmDetailActivity.confirmTime = Utils.findRequiredViewAsType(view, R.id.confirm_time, "field 'confirmTime'", TextView.class);
        userConfirmDetailActivity.opbuttonContainer = Utils.findRequiredViewAsType(view, R.id.opbutton_container, "field 'opbuttonContainer'", LinearLayout.class);
        userConfirmDetailActivity.buildingno = Utils.findRequiredViewAsType(view, R.id.buildingno, "field 'buildingno'", TextView.class);
        userConfirmDetailActivity.buildingnoContainer = Utils.findRequiredViewAsType(view, R.id.buildingno_container, "field 'buildingnoContainer'", LinearLayout.class);
        userConfirmDetailActivity.addBuildingno = Utils.findRequiredViewAsType(view, R.id.add_buildingno, "field 'addBuildingno'", TextView.class);
        userConfirmDetailActivity.addHouseno = Utils.findRequiredViewAsType(view, R.id.add_houseno, "field 'addHouseno'", TextView.class);
    }

    @Override
    public void unbind() {
        UserConfirmDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The same 19 fields set by the constructor are nulled here.
        target.title = null;
        target.userHeader = null;
        target.userName = null;
        target.identity = null;
        target.identityContainer = null;
        target.address = null;
        target.imgGrid = null;
        target.doNotPassThrough = null;
        target.passThrough = null;
        target.remarks = null;
        target.result = null;
        target.reason = null;
        target.confirmUser = null;
        target.confirmTime = null;
        target.opbuttonContainer = null;
        target.buildingno = null;
        target.buildingnoContainer = null;
        target.addBuildingno = null;
        target.addHouseno = null;

        // Each listener is removed before its view reference is dropped, because the field is the
        // only way left to reach the view once the activity's fields are null.
        userHeaderView.setOnClickListener(null);
        userHeaderView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        doNotPassView.setOnClickListener(null);
        doNotPassView = null;
        passView.setOnClickListener(null);
        passView = null;
    }
}
