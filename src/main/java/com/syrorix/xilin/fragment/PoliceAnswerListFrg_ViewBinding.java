/*
 * Binds the answer list fragment's single RecyclerView by id on construction and clears it on
 * unbind; a missing or mistyped view throws, and a second unbind throws too.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class PoliceAnswerListFrg_ViewBinding implements Unbinder {
    private PoliceAnswerListFrg target;

    public PoliceAnswerListFrg_ViewBinding(PoliceAnswerListFrg target, View source) {
        this.target = target;

        target.policeAnswerList = Utils.findRequiredViewAsType(source, R.id.police_answer_list, "field 'policeAnswerList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliceAnswerListFrg target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.policeAnswerList = null;
    }
}
