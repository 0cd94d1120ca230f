/*
 * Binds TousuProcessNewActivity's view fields from the inflated layout and gives each of the six
 * help-option views its own click listener. The binding keeps the target and those six views so
 * that unbind can reverse the wiring. Unbind nulls every bound field, detaches each listener and
 * drops the view references. A second unbind call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class TousuProcessNewActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and null marks the bindings as already
     * cleared.
     */
    private TousuProcessNewActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View wuyeHelpView;
    private View kfsHelpView;
    private View yeweihuiHelpView;
    private View linjuHelpView;
    private View selfHelpView;
    private View noNeedHelpView;

    public TousuProcessNewActivity_ViewBinding(TousuProcessNewActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted description names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
        target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
        target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
        // The view is looked up first and then cast, because the same instance is both stored in
        // the field and given a click listener. The description names both uses.
        View wuyeHelpView = Utils.findRequiredView(source, R.id.wuye_help_process, "field 'wuyeHelpProcess' and method 'onViewClicked'");
        target.wuyeHelpProcess = Utils.castView(wuyeHelpView, R.id.wuye_help_process, "field 'wuyeHelpProcess'", TextView.class);
        this.wuyeHelpView = wuyeHelpView;
        // Each option view gets a distinct listener class, constructed with this binding and the
        // target activity.
        wuyeHelpView.setOnClickListener(new TousuProcessClickListener2(this, target));
        View kfsView = Utils.findRequiredView(source, R.id.kfs_help_process, "field 'kfsHelpProcess' and method 'onViewClicked'");
        target.kfsHelpProcess = Utils.castView(kfsView, R.id.kfs_help_process, "field 'kfsHelpProcess'", TextView.class);
        this.kfsHelpView = kfsView;
        kfsView.setOnClickListener(new ProcessViewClickListener(this, target));
        View yeweihuiView = Utils.findRequiredView(source, R.id.yeweihui_unread_count_09_yeweihui_help_process, "field 'yeweihuiHelpProcess' and method 'onViewClicked'");
        target.yeweihuiHelpProcess = Utils.castView(yeweihuiView, R.id.yeweihui_unread_count_09_yeweihui_help_process, "field 'yeweihuiHelpProcess'", TextView.class);
        this.yeweihuiHelpView = yeweihuiView;
        yeweihuiView.setOnClickListener(new TousuProcessClickHandler(this, target));
        View linjuView = Utils.findRequiredView(source, R.id.linju_help_process, "field 'linjuHelpProcess' and method 'onViewClicked'");
        target.linjuHelpProcess = Utils.castView(linjuView, R.id.linju_help_process, "field 'linjuHelpProcess'", TextView.class);
        this.linjuHelpView = linjuView;
        linjuView.setOnClickListener(new TousuProcessClickAction(this, target));
        View selfView = Utils.findRequiredView(source, R.id.self_help_process, "field 'selfHelpProcess' and method 'onViewClicked'");
        target.selfHelpProcess = Utils.castView(selfView, R.id.self_help_process, "field 'selfHelpProcess'", TextView.class);
        this.selfHelpView = selfView;
        selfView.setOnClickListener(new TousuProcessClickListener3(this, target));
        View noNeedView = Utils.findRequiredView(source, R.id.no_need_process, "field 'noNeedProcess' and method 'onViewClicked'");
        target.noNeedProcess = Utils.castView(noNeedView, R.id.no_need_process, "field 'noNeedProcess'", TextView.class);
        this.noNeedHelpView = noNeedView;
        noNeedView.setOnClickListener(new TousuProcessClickListener4(this, target));
    }

    @Override
    public void unbind() {
        TousuProcessNewActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // whose references were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked as spent even if a later step fails.
        this.target = null;

        target.title = null;
        target.imgGrid = null;
        target.messageContent = null;
        target.selectedPicCount = null;
        target.wuyeHelpProcess = null;
        target.kfsHelpProcess = null;
        target.yeweihuiHelpProcess = null;
        target.linjuHelpProcess = null;
        target.selfHelpProcess = null;
        target.noNeedProcess = null;

        // The listener is removed before the reference is dropped so the view no longer holds a
        // listener that points at the activity.
        this.wuyeHelpView.setOnClickListener(null);
        this.wuyeHelpView = null;
        this.kfsHelpView.setOnClickListener(null);
        this.kfsHelpView = null;
        this.yeweihuiHelpView.setOnClickListener(null);
        this.yeweihuiHelpView = null;
        this.linjuHelpView.setOnClickListener(null);
        this.linjuHelpView = null;
        this.selfHelpView.setOnClickListener(null);
        this.selfHelpView = null;
        this.noNeedHelpView.setOnClickListener(null);
        this.noNeedHelpView = null;
    }
}
