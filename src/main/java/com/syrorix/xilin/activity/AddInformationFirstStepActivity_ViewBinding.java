/*
 * Binds AddInformationFirstStepActivity's title, nextStep and headerImg fields and attaches a
 * separate click listener to each of the two clickable views. Those listeners lead to the
 * activity's onViewClicked. unbind detaches the listeners and nulls the fields once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class AddInformationFirstStepActivity_ViewBinding implements Unbinder {
    private AddInformationFirstStepActivity target;

    /**
     * These view references are kept so unbind can remove the listeners.
     */
    private View headerImgView;
    private View nextStepView;

    public AddInformationFirstStepActivity_ViewBinding(final AddInformationFirstStepActivity target, View source) {
        this.target = target;

        View view;
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        // One view serves as both field and click target, so it is found once and then cast to
        // TextView.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.nextStep, "field 'nextStep' and method 'onViewClicked'");
        target.nextStep = butterknife.internal.Utils.castView(view, R.id.nextStep, "field 'nextStep'", TextView.class);
        nextStepView = view;
        // Each clickable view gets its own listener class, holding this binding and the activity.
        nextStepView.setOnClickListener(new AddInformationFirstStepClickListener2(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.headerImg, "field 'headerImg' and method 'onViewClicked'");
        target.headerImg = butterknife.internal.Utils.castView(view, R.id.headerImg, "field 'headerImg'", ImageView.class);
        headerImgView = view;
        headerImgView.setOnClickListener(new AddInformationFirstStepClickListener(this, target));
    }

    @Override
    public void unbind() {
        AddInformationFirstStepActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.nextStep = null;
        target.headerImg = null;

        // Detaching the listeners keeps the views from calling into the activity after unbind.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        headerImgView.setOnClickListener(null);
        headerImgView = null;
    }
}
