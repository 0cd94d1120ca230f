/*
 * Binds SponsorListActivity's title and neighberList views by id and clears them. The constructor
 * fills both fields, and unbind sets them to null once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SponsorListActivity_ViewBinding implements Unbinder {
    private SponsorListActivity target;

    public SponsorListActivity_ViewBinding(SponsorListActivity sponsorListActivity, View view) {
        this.target = sponsorListActivity;
        sponsorListActivity.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        // findRequiredViewAsType fails when the view is missing or of another type, and names the
        // field in its message.
        sponsorListActivity.neighberList = butterknife.internal.Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        SponsorListActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because the target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.neighberList = null;
    }
}
