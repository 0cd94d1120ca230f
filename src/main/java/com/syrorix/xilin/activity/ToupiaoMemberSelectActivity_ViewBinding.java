/*
 * Binds the title bar and the court_list view to the activity's title and neighberList fields,
 * failing if either is missing or of the wrong type. unbind clears both fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ToupiaoMemberSelectActivity_ViewBinding implements Unbinder {
    private ToupiaoMemberSelectActivity target;

    public ToupiaoMemberSelectActivity_ViewBinding(ToupiaoMemberSelectActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ToupiaoMemberSelectActivity target = this.target;
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.neighberList = null;
    }
}
