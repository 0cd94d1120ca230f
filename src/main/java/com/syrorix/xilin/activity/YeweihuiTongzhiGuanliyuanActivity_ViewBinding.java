/*
 * Connects the notice screen's fields to the views in its inflated layout and attaches the send
 * button's click listener, then detaches both again on unbind. The binding keeps the target and
 * the send view so unbind can clear them.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class YeweihuiTongzhiGuanliyuanActivity_ViewBinding implements Unbinder {
    private YeweihuiTongzhiGuanliyuanActivity target;
    private View viewBtnSend;

    public YeweihuiTongzhiGuanliyuanActivity_ViewBinding(final YeweihuiTongzhiGuanliyuanActivity activity, View view) {
        this.target = activity;
        // ButterKnife's required-view lookups throw if the id is missing or the view has the wrong
        // type, so a layout change fails fast here.
        activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        activity.imgGrid = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
        activity.selectedPicCount = Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
        View sendView = Utils.findRequiredView(view, com.hyphenate.easeui.R.id.btn_send, "field 'btnSend' and method 'onClick'");
        activity.btnSend = Utils.castView(sendView, com.hyphenate.easeui.R.id.btn_send, "field 'btnSend'", TextView.class);
        this.viewBtnSend = sendView;
        // The listener keeps references to both this binding and the activity.
        sendView.setOnClickListener(new TongzhiGuanliyuanClickListener(this, activity));
    }

    /**
     * Clears the activity's view fields and the click listener; calling it a second time throws,
     * because `target` is already null.
     */
    public void unbind() {
        YeweihuiTongzhiGuanliyuanActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.title = null;
        activity.imgGrid = null;
        activity.selectedPicCount = null;
        activity.btnSend = null;
        // Removing the listener stops the button view from keeping the listener and its activity
        // reference alive.
        this.viewBtnSend.setOnClickListener((View.OnClickListener) null);
        this.viewBtnSend = null;
    }
}
