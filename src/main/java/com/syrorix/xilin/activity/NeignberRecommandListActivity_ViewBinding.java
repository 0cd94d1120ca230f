/*
 * Binds the title bar and the recommendation list into NeignberRecommandListActivity, and unbind
 * nulls them again. A second unbind throws because target has already been cleared.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NeignberRecommandListActivity_ViewBinding implements Unbinder {
    private NeignberRecommandListActivity target;

    public NeignberRecommandListActivity_ViewBinding(NeignberRecommandListActivity target,
                                                     View source) {
        this.target = target;

        // A missing view or a view of the wrong type for either id makes binding fail immediately.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommand_list, "field 'recommandList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        NeignberRecommandListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.recommandList = null;
    }
}
