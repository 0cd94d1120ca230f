/*
 * Fills the name TextView, the arrow ImageView and the indented LinearLayout of
 * RepairCategoryListAdapter.CategoryViewHolder by id when the holder binds itself. unbind sets all
 * three back to null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class RepairCategoryListAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private RepairCategoryListAdapter.CategoryViewHolder target;

    public RepairCategoryListAdapter$CategoryViewHolder_ViewBinding(RepairCategoryListAdapter.CategoryViewHolder target, View source) {
        this.target = target;
        // The ids come from com.hyphenate.easeui.R, which is imported here in place of the app's
        // R. Each lookup throws if that id is missing from the row or has another view type.
        target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        RepairCategoryListAdapter.CategoryViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.categoryName = null;
            target.arrow = null;
            target.contentContainer = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
