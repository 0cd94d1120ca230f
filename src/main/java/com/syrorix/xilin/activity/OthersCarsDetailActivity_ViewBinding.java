/*
 * Binds the ten views of an OthersCarsDetailActivity by ID in the constructor and nulls the same
 * ten fields in unbind. The constructor runs first, and unbind may run only once. All lookups use
 * IDs from butterknife.R.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

/**
 * Holds the target between binding and unbinding; a null target marks the binding as already
 * released.
 */
public class OthersCarsDetailActivity_ViewBinding implements Unbinder {
    private OthersCarsDetailActivity target;

    /**
     * Each lookup checks that the view exists and has the right class. A missing ID or a
     * mismatched type throws IllegalStateException, whose message includes the quoted field
     * description, and binding stops at that line. The fields assigned before it stay set.
     */
    public OthersCarsDetailActivity_ViewBinding(OthersCarsDetailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
        // headerRightArrow is looked up as a TextView, so the view at header_right_arrow must be a
        // TextView or a subclass of it.
        target.headerRightArrow = Utils.findRequiredViewAsType(source, R.id.header_right_arrow, "field 'headerRightArrow'", TextView.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", RelativeLayout.class);
        target.numContainer = Utils.findRequiredViewAsType(source, R.id.num_container, "field 'numContainer'", RelativeLayout.class);
        target.brandContainer = Utils.findRequiredViewAsType(source, R.id.brand_container, "field 'brandContainer'", RelativeLayout.class);
        target.parkingPlace = Utils.findRequiredViewAsType(source, R.id.parking_place, "field 'parkingPlace'", TextView.class);
        target.parkingPlaceContainer = Utils.findRequiredViewAsType(source, R.id.parking_place_container, "field 'parkingPlaceContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing it, so the fields can still be nulled after
        // this.target becomes null.
        OthersCarsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.headerImg = null;
        target.num = null;
        target.brand = null;
        target.headerRightArrow = null;
        target.headerContainer = null;
        target.numContainer = null;
        target.brandContainer = null;
        target.parkingPlace = null;
        // The ten nulled fields mirror the ten lookups in the constructor; a field bound there but
        // not cleared here would keep its view after unbind.
        target.parkingPlaceContainer = null;
    }
}
