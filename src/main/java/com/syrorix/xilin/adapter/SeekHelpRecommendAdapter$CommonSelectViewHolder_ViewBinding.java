/*
 * Binds and unbinds the views of a help-request recommendation row holder: the user header image
 * and the user name, title, service time and fee text views. The serviceTime field is found by the
 * id serviceorder_container_03_content_text. The constructor finds each required view and stores
 * it in the holder. unbind nulls the fields and this binding's reference, and throws
 * IllegalStateException if called again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SeekHelpRecommendAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
    private SeekHelpRecommendAdapter.CommonSelectViewHolder target;

    public SeekHelpRecommendAdapter$CommonSelectViewHolder_ViewBinding(SeekHelpRecommendAdapter.CommonSelectViewHolder target, View source) {
        this.target = target;

        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.serviceTime = Utils.findRequiredViewAsType(source, R.id.serviceorder_container_03_content_text, "field 'serviceTime'", TextView.class);
        target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    }

    @Override
    public void unbind() {
        SeekHelpRecommendAdapter.CommonSelectViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields lets the null check above detect a second
        // unbind.
        this.target = null;

        target.userHeader = null;
        target.userName = null;
        target.title = null;
        target.serviceTime = null;
        target.fee = null;
    }
}
