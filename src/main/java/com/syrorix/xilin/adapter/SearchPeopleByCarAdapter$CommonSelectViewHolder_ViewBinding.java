/*
 * Binds and unbinds the views of a vehicle search row holder: three text views and one image view.
 * The constructor finds each required view by id in the source view and stores it in the holder.
 * unbind nulls those fields and this binding's own reference, and throws IllegalStateException if
 * it is called again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class SearchPeopleByCarAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
    private SearchPeopleByCarAdapter.CommonSelectViewHolder target;

    public SearchPeopleByCarAdapter$CommonSelectViewHolder_ViewBinding(SearchPeopleByCarAdapter.CommonSelectViewHolder target, View source) {
        this.target = target;

        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userHeaderImg = Utils.findRequiredViewAsType(source, R.id.user_header_img, "field 'userHeaderImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchPeopleByCarAdapter.CommonSelectViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.carNum = null;
        target.brandName = null;
        target.userName = null;
        target.userHeaderImg = null;
    }
}
