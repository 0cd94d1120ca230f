/*
 * Binds the not-found screen's title, name view, knowledge-tips block and both action buttons into
 * the activity. Each of the three clickable views gets its own listener object, built with the
 * binder and the activity. Each clickable view is also kept in a private field, so unbind can
 * remove its listener after clearing the activity's fields. unbind throws IllegalStateException if
 * the bindings were already cleared.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiNotFoundActivity_ViewBinding implements Unbinder {
    private YeweihuiNotFoundActivity target;

    private View knowledgeTipsView;
    private View hadFoundView;
    private View haveNoFoundView;

    public YeweihuiNotFoundActivity_ViewBinding(final YeweihuiNotFoundActivity target, View source) {
        this.target = target;

        // One local view variable is reused for the three clickable ids. Each view is looked up,
        // cast into its field, saved for unbind and given a listener before the next lookup
        // overwrites the variable.
        View view;
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.yeweihuiName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.yeweihui_name, "field 'yeweihuiName'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.yeweihui_knowledge_tips, "field 'yeweihuiKnowledgeTips' and method 'onClick'");
        target.yeweihuiKnowledgeTips = butterknife.internal.Utils.castView(view, R.id.yeweihui_knowledge_tips, "field 'yeweihuiKnowledgeTips'", LinearLayout.class);
        knowledgeTipsView = view;
        view.setOnClickListener(new YeweihuiNotFoundClickListener3(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.yeweihui_had_found, "field 'yeweihuiHadFound' and method 'onClick'");
        target.yeweihuiHadFound = butterknife.internal.Utils.castView(view, R.id.yeweihui_had_found, "field 'yeweihuiHadFound'", TextView.class);
        hadFoundView = view;
        view.setOnClickListener(new NotFoundDebounceClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.yeweihui_have_no_found, "field 'yeweihuiHaveNoFound' and method 'onClick'");
        target.yeweihuiHaveNoFound = butterknife.internal.Utils.castView(view, R.id.yeweihui_have_no_found, "field 'yeweihuiHaveNoFound'", TextView.class);
        haveNoFoundView = view;
        view.setOnClickListener(new YeweihuiNotFoundClickListener2(this, target));
    }

    @Override
    public void unbind() {
        YeweihuiNotFoundActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.yeweihuiName = null;
        target.yeweihuiKnowledgeTips = null;
        target.yeweihuiHadFound = null;
        target.yeweihuiHaveNoFound = null;

        // Listeners are removed through the saved views rather than the activity fields, because
        // those fields were set to null just above.
        knowledgeTipsView.setOnClickListener(null);
        knowledgeTipsView = null;
        hadFoundView.setOnClickListener(null);
        hadFoundView = null;
        haveNoFoundView.setOnClickListener(null);
        haveNoFoundView = null;
    }
}
