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

    private View helpTimeContainerView;
    private View categoryContainerView;

    public XunqiuBangzhuActivity_ViewBinding(XunqiuBangzhuActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.imgGrid = Utils.findRequiredViewAsType(source, 2131297149, "field 'imgGrid'", NFNineGridEditView.class);
        target.messageTitle = Utils.findRequiredViewAsType(source, 2131297413, "field 'messageTitle'", EditText.class);
        target.messageContent = Utils.findRequiredViewAsType(source, 2131297409, "field 'messageContent'", EditText.class);
        target.serviceType = Utils.findRequiredViewAsType(source, 2131297953, "field 'serviceType'", SwitchButton.class);
        target.selectedTime = Utils.findRequiredViewAsType(source, 2131297924, "field 'selectedTime'", TextView.class);
        target.selectedPicCount = Utils.findRequiredViewAsType(source, 2131297923, "field 'selectedPicCount'", TextView.class);
        view = Utils.findRequiredView(source, 2131297068, "field 'helpTimeContainer' and method 'onViewClicked'");
        target.helpTimeContainer = Utils.castView(view, 2131297068, "field 'helpTimeContainer'", RelativeLayout.class);
        helpTimeContainerView = view;
        view.setOnClickListener(new XunqiuBangzhuClickListener2(this, target));
        target.category = Utils.findRequiredViewAsType(source, 2131296570, "field 'category'", TextView.class);
        view = Utils.findRequiredView(source, 2131296571, "field 'categoryContainer' and method 'onViewClicked'");
        target.categoryContainer = Utils.castView(view, 2131296571, "field 'categoryContainer'", RelativeLayout.class);
        categoryContainerView = view;
        view.setOnClickListener(new XunqiuBangzhuClickListener2(this, target));
    }

    @Override
    public void unbind() {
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

        helpTimeContainerView.setOnClickListener(null);
        helpTimeContainerView = null;
        categoryContainerView.setOnClickListener(null);
        categoryContainerView = null;
    }
}
