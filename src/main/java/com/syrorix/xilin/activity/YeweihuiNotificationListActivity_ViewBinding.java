/*
 * Binds the list activity's title and the court_list view, which becomes neighberList; unbind
 * clears both fields. findRequiredViewAsType throws if either view is missing or has the wrong
 * type.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiNotificationListActivity_ViewBinding implements Unbinder {
    private YeweihuiNotificationListActivity target;

    public YeweihuiNotificationListActivity_ViewBinding(YeweihuiNotificationListActivity yeweihuiNotificationListActivity, View view) {
        this.target = yeweihuiNotificationListActivity;
        yeweihuiNotificationListActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        yeweihuiNotificationListActivity.neighberList = Utils.findRequiredViewAsType(view, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
    }

    /**
     * The first call clears target, so a second call throws "Bindings already cleared."
     */
    public void unbind() {
        YeweihuiNotificationListActivity yeweihuiNotificationListActivity = this.target;
        if (yeweihuiNotificationListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        yeweihuiNotificationListActivity.title = null;
        yeweihuiNotificationListActivity.neighberList = null;
    }
}
