/*
 * Binds the cityName TextView of a city row to its view holder and later releases it. The
 * constructor stores the view on the holder, and unbind clears it.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class CitySelectAdapter$CityViewHolder_ViewBinding implements Unbinder {
    private CitySelectAdapter.CityViewHolder target;

    public CitySelectAdapter$CityViewHolder_ViewBinding(CitySelectAdapter.CityViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no cityName view of type TextView, so a city layout missing that
        // id fails at holder creation.
        target.cityName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
    }

    @Override
    public void unbind() {
        CitySelectAdapter.CityViewHolder target = this.target;
        // A repeated unbind throws here because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityName = null;
    }
}
