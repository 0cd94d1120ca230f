/*
 * Binds a notice row's title, publish time and image views by id when constructed, and nulls them
 * on unbind. A binding can be unbound only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YeweihuiNotificationListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
    private YeweihuiNotificationListAdapter.NotificationListViewHolder target;

    public YeweihuiNotificationListAdapter$NotificationListViewHolder_ViewBinding(YeweihuiNotificationListAdapter.NotificationListViewHolder target, View source) {
        this.target = target;

        // These ids are resolved through the R class imported from the butterknife package, not
        // the app's own R. The notification row layout must contain each one, or construction
        // throws.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.pubTime = Utils.findRequiredViewAsType(source, R.id.pub_time, "field 'pubTime'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        YeweihuiNotificationListAdapter.NotificationListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind throws at the check above.
        this.target = null;

        target.title = null;
        target.pubTime = null;
        target.img = null;
    }
}
