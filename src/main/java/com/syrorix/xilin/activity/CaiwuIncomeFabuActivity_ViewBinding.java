/*
 * Binds CaiwuIncomeFabuActivity's view fields from its layout and attaches the next button's click
 * listener, which carries both this binding and the activity. Each lookup is required, so a
 * missing or mistyped id fails at bind time in onCreate. unbind reverses this: it drops the
 * target, nulls every bound field and detaches the listener.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class CaiwuIncomeFabuActivity_ViewBinding implements Unbinder {
    private CaiwuIncomeFabuActivity target;
    /**
     * The raw next-button view is kept apart from the activity field so that unbind can still
     * remove its listener after that field is cleared.
     */
    private View nextSepView;

    public CaiwuIncomeFabuActivity_ViewBinding(CaiwuIncomeFabuActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.incomeName = Utils.findRequiredViewAsType(source, R.id.income_name, "field 'incomeName'", EditText.class);
        target.incomeNameContainer = Utils.findRequiredViewAsType(source, R.id.income_name_container, "field 'incomeNameContainer'", LinearLayout.class);
        target.incomeTotalCount = Utils.findRequiredViewAsType(source, R.id.income_total_count, "field 'incomeTotalCount'", EditText.class);
        target.incomeTotalCountContainer = Utils.findRequiredViewAsType(source, R.id.income_total_count_container, "field 'incomeTotalCountContainer'", LinearLayout.class);
        target.taxRate = Utils.findRequiredViewAsType(source, R.id.tax_rate, "field 'taxRate'", EditText.class);
        target.taxCount = Utils.findRequiredViewAsType(source, R.id.tax_count, "field 'taxCount'", TextView.class);
        target.wuyeRate = Utils.findRequiredViewAsType(source, R.id.wuye_rate, "field 'wuyeRate'", EditText.class);
        target.wuyeCount = Utils.findRequiredViewAsType(source, R.id.wuye_count, "field 'wuyeCount'", TextView.class);
        target.pureIncome = Utils.findRequiredViewAsType(source, R.id.pure_income, "field 'pureIncome'", TextView.class);
        View view;
        // One lookup serves both the nextSepBtn field and the click target, and the description
        // string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.next_sep_btn, "field 'nextSepBtn' and method 'onClick'");
        target.nextSepBtn = Utils.castView(view, R.id.next_sep_btn, "field 'nextSepBtn'", TextView.class);
        nextSepView = view;
        nextSepView.setOnClickListener(new CaiwuIncomeClickListener(this,target));
    }

    @Override
    public void unbind() {
        // The local copy lets the binding drop its own reference first while the activity's fields
        // are still reachable for clearing.
        CaiwuIncomeFabuActivity target = this.target;
        this.target = null;
        target.title = null;
        target.incomeName = null;
        target.incomeNameContainer = null;
        target.incomeTotalCount = null;
        target.incomeTotalCountContainer = null;
        target.taxRate = null;
        target.taxCount = null;
        target.wuyeRate = null;
        target.wuyeCount = null;
        target.pureIncome = null;
        target.nextSepBtn = null;

        // The listener is removed through the saved view, because target.nextSepBtn is already
        // null at this point.
        nextSepView.setOnClickListener(null);
        nextSepView = null;
    }
}
