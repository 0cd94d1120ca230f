/*
 * Finds the title bar and the list of the detail activity by id and stores them on it, failing at
 * once if a view is missing or of the wrong type; unbind only drops the stored activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiCaiwuDetialActivity_ViewBinding implements Unbinder {
    private YeweihuiCaiwuDetialActivity target;

    public YeweihuiCaiwuDetialActivity_ViewBinding(YeweihuiCaiwuDetialActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }

}
