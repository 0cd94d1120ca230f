/*
 * Binds AddressListActivity's title bar and community list views by id, and clears both in unbind,
 * which throws if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;

    public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing from the layout or has the wrong
        // view type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.courtList = Utils.findRequiredViewAsType(source, R.id.courtList, "field 'courtList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.courtList = null;
    }
}
