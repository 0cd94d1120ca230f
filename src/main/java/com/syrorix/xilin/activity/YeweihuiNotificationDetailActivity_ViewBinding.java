/*
 * Connects the detail activity's layout views to its fields and registers click listeners on the
 * three comment-bar views; unbind undoes both steps. findRequiredView and findRequiredViewAsType
 * throw if a view id is missing from the layout, so binding fails early instead of leaving null
 * fields. Each clickable view is kept in a field here so unbind can remove its listener. The
 * header views are not bound here, because onCreate looks them up in the separately inflated
 * header.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiNotificationDetailActivity_ViewBinding implements Unbinder {
    private YeweihuiNotificationDetailActivity target;

    /**
     * These references exist only so that unbind can detach the listeners.
     */
    private View writeCommitView;
    private View commitContainerView;
    private View commitNowView;

    public YeweihuiNotificationDetailActivity_ViewBinding(final YeweihuiNotificationDetailActivity yeweihuiNotificationDetailActivity, View view) {
        this.target = yeweihuiNotificationDetailActivity;
        yeweihuiNotificationDetailActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        yeweihuiNotificationDetailActivity.detailContent = Utils.findRequiredViewAsType(view, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
        yeweihuiNotificationDetailActivity.opbuttonContainer = Utils.findRequiredViewAsType(view, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
        // The description string names both the field and the method. It is used only in the error
        // text when the view is missing.
        View writeCommitClick = Utils.findRequiredView(view, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
        yeweihuiNotificationDetailActivity.writeCommit = Utils.castView(writeCommitClick, R.id.write_commit, "field 'writeCommit'", TextView.class);
        this.writeCommitView = writeCommitClick;
        // Each clickable view gets its own listener class, built with this binding and the
        // activity.
        writeCommitClick.setOnClickListener(new YeweihuiNotificationDetailClickListener(this, yeweihuiNotificationDetailActivity));
        yeweihuiNotificationDetailActivity.contentToCommit = Utils.findRequiredViewAsType(view, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
        View commitContainerClick = Utils.findRequiredView(view, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
        yeweihuiNotificationDetailActivity.commitContainer = Utils.castView(commitContainerClick, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
        this.commitContainerView = commitContainerClick;
        commitContainerClick.setOnClickListener(new NotificationDetailClickListener(this, yeweihuiNotificationDetailActivity));
        View commitNowClick = Utils.findRequiredView(view, R.id.commit_now, "field 'commitNow' and method 'onClick'");
        yeweihuiNotificationDetailActivity.commitNow = Utils.castView(commitNowClick, R.id.commit_now, "field 'commitNow'", TextView.class);
        this.commitNowView = commitNowClick;
        commitNowClick.setOnClickListener(new CommitNowClickListener(this, yeweihuiNotificationDetailActivity));
    }

    /**
     * The first call clears target, so a second call throws instead of silently doing nothing.
     */
    public void unbind() {
        YeweihuiNotificationDetailActivity yeweihuiNotificationDetailActivity = this.target;
        if (yeweihuiNotificationDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        yeweihuiNotificationDetailActivity.title = null;
        yeweihuiNotificationDetailActivity.detailContent = null;
        yeweihuiNotificationDetailActivity.opbuttonContainer = null;
        yeweihuiNotificationDetailActivity.writeCommit = null;
        yeweihuiNotificationDetailActivity.contentToCommit = null;
        yeweihuiNotificationDetailActivity.commitContainer = null;
        yeweihuiNotificationDetailActivity.commitNow = null;
        // Listeners are detached before the references are dropped, so the views stop holding the
        // activity.
        this.writeCommitView.setOnClickListener((View.OnClickListener) null);
        this.writeCommitView = null;
        this.commitContainerView.setOnClickListener((View.OnClickListener) null);
        this.commitContainerView = null;
        this.commitNowView.setOnClickListener((View.OnClickListener) null);
        this.commitNowView = null;
    }
}
