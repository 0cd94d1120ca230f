/*
 * Finds the title bar and the personnel RecyclerView of RegistTipsActivity in a root view, assigns
 * them to that activity's fields, and clears them on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RegistTipsActivity_ViewBinding implements Unbinder {
    private RegistTipsActivity target;

    public RegistTipsActivity_ViewBinding(RegistTipsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        RegistTipsActivity target = this.target;
        // A second unbind throws, because the target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.neighberList = null;
    }
}
