/*
 * Wires the formation-steps activity to its layout: it finds the title, the five step labels and
 * the five step containers by id, failing at once if one is missing or mistyped. Each container is
 * looked up as a plain View, cast into its field, kept in its own click-target field and given its
 * own listener object. Every listener is built with both this binding and the activity; the
 * description strings name onClick as the method they serve. unbind clears only the stored
 * activity reference.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiChengliLiuchengActivity_ViewBinding implements Unbinder {
    private YeweihuiChengliLiuchengActivity target;

    /**
     * Each of the five click-target fields holds the same view that is stored in the matching
     * container field of the activity.
     */
    private View liucheng1ClickTarget;

    private View liucheng2ClickTarget;

    private View liucheng3ClickTarget;

    private View liucheng4ClickTarget;

    private View liucheng5ClickTarget;

    public YeweihuiChengliLiuchengActivity_ViewBinding(YeweihuiChengliLiuchengActivity target, View source) {
        this.target = target;

        // One variable is reused for each container, so the view found once serves the cast, the
        // saved field and the listener.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.liucheng1 = Utils.findRequiredViewAsType(source, R.id.liucheng1, "field 'liucheng1'", TextView.class);
        // The text is used in the error if the id is missing, naming both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.liucheng1_container, "field 'liucheng1Container' and method 'onClick'");
        target.liucheng1Container = Utils.castView(view, R.id.liucheng1_container, "field 'liucheng1Container'", RelativeLayout.class);
        liucheng1ClickTarget = view;
        // Each container gets a separate listener class; all five are built from the same two
        // arguments.
        view.setOnClickListener(new YeweihuiChengliClickListener(this, target));
        target.liucheng2 = Utils.findRequiredViewAsType(source, R.id.liucheng2, "field 'liucheng2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liucheng2_container, "field 'liucheng2Container' and method 'onClick'");
        target.liucheng2Container = Utils.castView(view, R.id.liucheng2_container, "field 'liucheng2Container'", RelativeLayout.class);
        liucheng2ClickTarget = view;
        view.setOnClickListener(new BindingClickAction(this, target));
        target.liucheng3 = Utils.findRequiredViewAsType(source, R.id.liucheng3, "field 'liucheng3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liucheng3_container, "field 'liucheng3Container' and method 'onClick'");
        target.liucheng3Container = Utils.castView(view, R.id.liucheng3_container, "field 'liucheng3Container'", RelativeLayout.class);
        liucheng3ClickTarget = view;
        view.setOnClickListener(new YeweihuiChengliClickListener2(this, target));
        target.liucheng4 = Utils.findRequiredViewAsType(source, R.id.liucheng4, "field 'liucheng4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liucheng4_container, "field 'liucheng4Container' and method 'onClick'");
        target.liucheng4Container = Utils.castView(view, R.id.liucheng4_container, "field 'liucheng4Container'", RelativeLayout.class);
        liucheng4ClickTarget = view;
        view.setOnClickListener(new YeweihuiClickListener(this, target));
        target.liucheng5 = Utils.findRequiredViewAsType(source, R.id.liucheng5, "field 'liucheng5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liucheng5_container, "field 'liucheng5Container' and method 'onClick'");
        target.liucheng5Container = Utils.castView(view, R.id.liucheng5_container, "field 'liucheng5Container'", RelativeLayout.class);
        liucheng5ClickTarget = view;
        view.setOnClickListener(new YeweihuiChengliClickListener3(this, target));
    }

    @Override
    public void unbind() {
        target = null;
    }

}
