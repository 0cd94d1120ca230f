/*
 * Binds the menu activity's title and attaches a click listener to each of the three menu views.
 * Those views are found by the same numeric ids that the activity's onClick dispatches on. Each
 * listener is a different class built with this binding and the activity. The views are kept in
 * fields so unbind can detach the listeners. unbind clears the title and the listeners, and throws
 * if it is called twice.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiNotifyAdministratorActivity_ViewBinding implements Unbinder {
    private YeweihuiNotifyAdministratorActivity target;

    private View chengliLiuchengView;
    private View tongzhiGuanliView;
    private View tixingView;

    public YeweihuiNotifyAdministratorActivity_ViewBinding(final YeweihuiNotifyAdministratorActivity yeweihuiNotifyAdministratorActivity, View view) {
        this.target = yeweihuiNotifyAdministratorActivity;
        yeweihuiNotifyAdministratorActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        // findRequiredView throws if this id is missing from the layout.
        View chengliLiuchengClick = Utils.findRequiredView(view, 2131296596, "method 'onClick'");
        this.chengliLiuchengView = chengliLiuchengClick;
        chengliLiuchengClick.setOnClickListener(new DebouncedClickForwarder(this, yeweihuiNotifyAdministratorActivity));
        View tongzhiGuanliClick = Utils.findRequiredView(view, 2131298151, "method 'onClick'");
        this.tongzhiGuanliView = tongzhiGuanliClick;
        tongzhiGuanliClick.setOnClickListener(new NotifyAdminClickAction(this, yeweihuiNotifyAdministratorActivity));
        View tixingClick = Utils.findRequiredView(view, 2131298143, "method 'onClick'");
        this.tixingView = tixingClick;
        tixingClick.setOnClickListener(new YeweihuiNotifyClickListener(this, yeweihuiNotifyAdministratorActivity));
    }

    public void unbind() {
        YeweihuiNotifyAdministratorActivity yeweihuiNotifyAdministratorActivity = this.target;
        if (yeweihuiNotifyAdministratorActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        yeweihuiNotifyAdministratorActivity.title = null;
        // Each listener is detached before its view reference is dropped.
        this.chengliLiuchengView.setOnClickListener((View.OnClickListener) null);
        this.chengliLiuchengView = null;
        this.tongzhiGuanliView.setOnClickListener((View.OnClickListener) null);
        this.tongzhiGuanliView = null;
        this.tixingView.setOnClickListener((View.OnClickListener) null);
        this.tixingView = null;
    }
}
