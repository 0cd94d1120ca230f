/*
 * Looks up the title bar, the neighbour list and the search box in the given view and stores them
 * on the activity's fields; unbind clears them again. The list field is filled from the court_list
 * id, and each lookup fails if the view is missing or of another type.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ToupiaoFenxiangMemberSelectActivity_ViewBinding implements Unbinder {
    private ToupiaoFenxiangMemberSelectActivity target;

    public ToupiaoFenxiangMemberSelectActivity_ViewBinding(ToupiaoFenxiangMemberSelectActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    }

    @Override
    public void unbind() {
        ToupiaoFenxiangMemberSelectActivity target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.neighberList = null;
        target.searchInput = null;
    }
}
