/*
 * Looks up the five views SearchNeighberByCarActivity uses and sets them back to null on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchNeighberByCarActivity_ViewBinding implements Unbinder {
    private SearchNeighberByCarActivity target;

    /**
     * Every lookup is required: a missing id or a view of another type throws
     * IllegalStateException here, naming the field in the message. The ids come from the R class
     * imported above, so the layout must contain views with those ids.
     */
    public SearchNeighberByCarActivity_ViewBinding(SearchNeighberByCarActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.call_fragment_ext_container_back_2, "field 'back'", TextView.class);
        target.emptyTips = Utils.findRequiredViewAsType(source, R.id.empty_tips_2, "field 'emptyTips'", TextView.class);
        target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", EditText.class);
        target.searchResultList = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'searchResultList'", XRecyclerView.class);
        target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchNeighberByCarActivity target = this.target;
        // Unbinding twice throws, since the first call left target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any use of these fields on the activity sees null.
        target.back = null;
        target.emptyTips = null;
        target.titleCenterText = null;
        target.searchResultList = null;
        target.clearPhone = null;
    }
}
