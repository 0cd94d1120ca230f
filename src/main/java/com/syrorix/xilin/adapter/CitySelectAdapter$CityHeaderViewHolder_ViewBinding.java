/*
 * Binds the groupName TextView of a city header row to its view holder and later releases it. The
 * constructor stores the view on the holder, and unbind clears it.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class CitySelectAdapter$CityHeaderViewHolder_ViewBinding implements Unbinder {
    private CitySelectAdapter.CityHeaderViewHolder target;

    public CitySelectAdapter$CityHeaderViewHolder_ViewBinding(CitySelectAdapter.CityHeaderViewHolder target, View source) {
        this.target = target;

        // Throws if the inflated row has no groupName view or it is not a TextView, so a header
        // layout missing that id fails here.
        target.groupName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    }

    @Override
    public void unbind() {
        CitySelectAdapter.CityHeaderViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupName = null;
    }
}
