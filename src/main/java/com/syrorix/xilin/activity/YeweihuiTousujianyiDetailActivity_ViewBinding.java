/*
 * Binds the views of the detail screen's main layout onto YeweihuiTousujianyiDetailActivity's
 * fields and routes three clickable views to its onClick; unbind reverses all of it. Header views
 * are not handled here, because the activity looks those up itself in onCreate.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Keeps the target and the three clickable views so that unbind can reverse every field assignment
 * and listener.
 */
public class YeweihuiTousujianyiDetailActivity_ViewBinding implements Unbinder {
    private YeweihuiTousujianyiDetailActivity target;
    private View writeCommitView;
    private View commitContainerView;
    private View commitNowView;

    /**
     * Each findRequired call throws if the id is missing from source and names the field in the
     * message; castView also checks the view's type.
     */
    public YeweihuiTousujianyiDetailActivity_ViewBinding(final YeweihuiTousujianyiDetailActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
        target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
        target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
        target.writeCommit = Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
        writeCommitView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks, so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
        target.commitContainer = Utils.castView(view, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
        commitContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
        target.commitNow = Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
        commitNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.opbtnSep = Utils.findRequiredView(source, R.id.opbtn_sep, "field 'opbtnSep'");
        target.meToo = Utils.findRequiredViewAsType(source, R.id.meToo, "field 'meToo'", TextView.class);
        target.deleteTips = Utils.findRequiredViewAsType(source, R.id.delete_tips, "field 'deleteTips'", ImageView.class);
        // content_container is resolved through the easeui library's R class.
        target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YeweihuiTousujianyiDetailActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.detailContent = null;
        target.opbuttonContainer = null;
        target.writeCommit = null;
        target.contentToCommit = null;
        target.commitContainer = null;
        target.commitNow = null;
        target.opbtnSep = null;
        target.meToo = null;
        target.deleteTips = null;
        target.contentContainer = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // activity.
        writeCommitView.setOnClickListener(null);
        writeCommitView = null;
        commitContainerView.setOnClickListener(null);
        commitContainerView = null;
        commitNowView.setOnClickListener(null);
        commitNowView = null;
    }
}
