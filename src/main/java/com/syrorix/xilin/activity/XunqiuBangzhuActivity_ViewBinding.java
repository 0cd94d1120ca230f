/*
 * Binds the help-request form's views into XunqiuBangzhuActivity and later undoes it. Required
 * lookups throw at bind time if the layout lacks an id. The help-time and category rows each get a
 * click listener that routes to the activity's onViewClicked. unbind may run only once: it nulls
 * the activity's fields and detaches those listeners.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.kyleduo.switchbutton.SwitchButton;

public class XunqiuBangzhuActivity_ViewBinding implements Unbinder {
    private XunqiuBangzhuActivity target;

    /**
     * Kept so unbind can still remove the listeners after the activity's fields are cleared.
     */
    private View helpTimeContainerView;
    private View categoryContainerView;

    public XunqiuBangzhuActivity_ViewBinding(XunqiuBangzhuActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", EditText.class);
        target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
        target.serviceType = Utils.findRequiredViewAsType(source, R.id.serviceorder_container_06_service_type, "field 'serviceType'", SwitchButton.class);
        target.selectedTime = Utils.findRequiredViewAsType(source, R.id.selected_time, "field 'selectedTime'", TextView.class);
        target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
        // The clickable row is found once as a plain View, then cast into the activity field and
        // saved here, so the same object receives the listener.
        view = Utils.findRequiredView(source, R.id.help_time_container, "field 'helpTimeContainer' and method 'onViewClicked'");
        target.helpTimeContainer = Utils.castView(view, R.id.help_time_container, "field 'helpTimeContainer'", RelativeLayout.class);
        helpTimeContainerView = view;
        view.setOnClickListener(new XunqiuBangzhuClickListener2(this, target));
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        view = Utils.findRequiredView(source, R.id.category_container, "field 'categoryContainer' and method 'onViewClicked'");
        target.categoryContainer = Utils.castView(view, R.id.category_container, "field 'categoryContainer'", RelativeLayout.class);
        categoryContainerView = view;
        // Each row gets its own instance of the same listener class; onViewClicked tells them
        // apart by view id.
        view.setOnClickListener(new XunqiuBangzhuClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a repeated call throw IllegalStateException.
        XunqiuBangzhuActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.imgGrid = null;
        target.messageTitle = null;
        target.messageContent = null;
        target.serviceType = null;
        target.selectedTime = null;
        target.selectedPicCount = null;
        target.helpTimeContainer = null;
        target.category = null;
        target.categoryContainer = null;

        // Removing the listeners stops the rows from holding the listener objects, which reference
        // this binding and the activity.
        helpTimeContainerView.setOnClickListener(null);
        helpTimeContainerView = null;
        categoryContainerView.setOnClickListener(null);
        categoryContainerView = null;
    }
}
