/*
 * Connects the activity's five view fields to their layout views and clears them again on unbind.
 * Each lookup throws if the view is missing or has the wrong type, and the quoted field name goes
 * into the error message.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommitMessageListActivity_ViewBinding implements Unbinder {
    private CommitMessageListActivity target;

    public CommitMessageListActivity_ViewBinding(CommitMessageListActivity target, View source) {
        this.target = target;

        // The found view is checked against the given class as it is cast, so a layout change of
        // view type fails here rather than later.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommandList, "field 'recommandList'", XRecyclerView.class);
        target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.contentToCommit, "field 'contentToCommit'", EditText.class);
        target.commitNow = Utils.findRequiredViewAsType(source, R.id.commitNow, "field 'commitNow'", TextView.class);
        target.commitContainer = Utils.findRequiredViewAsType(source, R.id.commitContainer, "field 'commitContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommitMessageListActivity target = this.target;
        // unbind may run only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recommandList = null;
        target.contentToCommit = null;
        target.commitNow = null;
        target.commitContainer = null;
    }
}
