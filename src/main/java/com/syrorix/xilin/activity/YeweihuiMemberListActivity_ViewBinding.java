/*
 * Looks up the member list screen's title, list, operation button and separator in the source view
 * and stores them in the activity's fields. The button's view is also kept in opBtnView so unbind
 * can detach its listener. unbind may run only once: target is cleared on the first call, so a
 * second call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiMemberListActivity_ViewBinding implements Unbinder {
    private YeweihuiMemberListActivity target;

    private View opBtnView;

    public YeweihuiMemberListActivity_ViewBinding(final YeweihuiMemberListActivity target, View source) {
        this.target = target;

        View view;
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.recommandList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recommand_list, "field 'recommandList'", XRecyclerView.class);
        // The button is found as a plain View first and then cast, so a single lookup serves both
        // the field and the listener holder.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.op_btn, "field 'opBtn' and method 'onClick'");
        target.opBtn = butterknife.internal.Utils.castView(view, R.id.op_btn, "field 'opBtn'", TextView.class);
        opBtnView = view;
        view.setOnClickListener(new MemberListOpBtnClickListener(this, target));
        target.opSep = butterknife.internal.Utils.findRequiredView(source, R.id.op_sep, "field 'opSep'");
    }

    @Override
    public void unbind() {
        YeweihuiMemberListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.recommandList = null;
        target.opBtn = null;
        target.opSep = null;

        // This detaches the MemberListOpBtnClickListener, which was built with this binder and the
        // activity.
        opBtnView.setOnClickListener(null);
        opBtnView = null;
    }
}
