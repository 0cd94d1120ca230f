/*
 * Binds CaiwuIncomeFabuSecondActivity's fields to views in its layout. Taps on the date and
 * income-type containers go to listeners that hold both this binding and the activity. Required
 * lookups fail at bind time if an id is missing or has the wrong type. unbind nulls each bound
 * field and detaches both click listeners.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class CaiwuIncomeFabuSecondActivity_ViewBinding implements Unbinder {
    private CaiwuIncomeFabuSecondActivity target;
    /**
     * The raw clickable views are kept apart from the activity fields so that unbind can detach
     * their listeners after those fields are nulled.
     */
    private View dateContainerView;
    private View incomeTypeView;

    public CaiwuIncomeFabuSecondActivity_ViewBinding(CaiwuIncomeFabuSecondActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
        target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
        target.selectedTime = Utils.findRequiredViewAsType(source, R.id.selected_time, "field 'selectedTime'", TextView.class);
        target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_picCount, "field 'selectedPicCount'", TextView.class);
        View view;
        // One lookup serves both the dateContainer field and the click target.
        view = Utils.findRequiredView(source, R.id.date_container, "field 'dateContainer' and method 'onClick'");
        target.dateContainer = Utils.castView(view, R.id.date_container, "field 'dateContainer'", RelativeLayout.class);
        dateContainerView = view;
        dateContainerView.setOnClickListener(new CaiwuIncomeFabuClickListener(this,target));
        target.incomeType = Utils.findRequiredViewAsType(source, R.id.income_type, "field 'incomeType'", TextView.class);
        // Same pattern as the date container; the listeners for both containers receive the
        // activity.
        view = Utils.findRequiredView(source, R.id.income_type_container, "field 'incomeTypeContainer' and method 'onClick'");
        target.incomeTypeContainer = Utils.castView(view, R.id.income_type_container, "field 'incomeTypeContainer'", RelativeLayout.class);
        incomeTypeView = view;
        incomeTypeView.setOnClickListener(new CaiwuIncomeFabuSecondClickListener(this,target));
    }

    @Override
    public void unbind() {
        // The local copy lets the binding drop its own reference first while the fields are still
        // reachable.
        CaiwuIncomeFabuSecondActivity target = this.target;
        this.target = null;
        target.title = null;
        target.imgGrid = null;
        target.messageContent = null;
        target.selectedTime = null;
        target.selectedPicCount = null;
        target.dateContainer = null;
        target.incomeType = null;
        target.incomeTypeContainer = null;

        // Listeners are removed through the saved views, because the activity's fields are already
        // null here.
        dateContainerView.setOnClickListener(null);
        dateContainerView = null;
        incomeTypeView.setOnClickListener(null);
        incomeTypeView = null;
    }
}
