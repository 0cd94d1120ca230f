/*
 * Binds the title, search input, community list, title container and empty-content view of
 * VisitorsPositionSelectActivity to views in the given source view, and unbind sets them back to
 * null.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class VisitorsPositionSelectActivity_ViewBinding implements Unbinder {
    private VisitorsPositionSelectActivity target;

    public VisitorsPositionSelectActivity_ViewBinding(VisitorsPositionSelectActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing from
        // source or the view is of another type.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.searchInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
        target.courtList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_list, "field 'courtList'", RecyclerView.class);
        target.titleContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
        target.emptyContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    }

    @Override
    public void unbind() {
        VisitorsPositionSelectActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views once the activity's layout is gone.
        target.title = null;
        target.searchInput = null;
        target.courtList = null;
        target.titleContainer = null;
        target.emptyContent = null;
    }
}
