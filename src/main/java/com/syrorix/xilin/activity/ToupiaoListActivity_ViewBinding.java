/*
 * Finds the title bar, the recommand_list view and the empty-state image in the given view and
 * stores them on the activity's fields. Each lookup fails if the view is missing or of the wrong
 * type, and unbind nulls all three fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ToupiaoListActivity_ViewBinding implements Unbinder {
    private ToupiaoListActivity target;

    public ToupiaoListActivity_ViewBinding(ToupiaoListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommand_list, "field 'recommandList'", XRecyclerView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ToupiaoListActivity target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recommandList = null;
        target.emptyImage = null;
    }
}
