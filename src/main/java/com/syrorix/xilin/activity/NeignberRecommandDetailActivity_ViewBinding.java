/*
 * Binds the detail screen's layout views to the activity's fields and attaches click listeners to
 * five of them, then clears both in unbind. The constructor runs once per binding; each clickable
 * view is kept in a field here so unbind can remove its listener. Header views are looked up
 * separately in the activity's onCreate, not here. unbind may run once; a second call throws
 * because target has already been cleared.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NeignberRecommandDetailActivity_ViewBinding implements Unbinder {
    private NeignberRecommandDetailActivity target;

    /**
     * These hold the five views that get click listeners, so unbind can detach exactly those.
     */
    private View writeCommitView;
    private View reliebleNumView;
    private View commitContainerView;
    private View commitNowView;
    private View zanContainerView;

    public NeignberRecommandDetailActivity_ViewBinding(NeignberRecommandDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or has the wrong type,
        // so layout and field types must match.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
        target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
        target.opbuttonContainerSep = Utils.findRequiredView(source, R.id.opbutton_container_sep, "field 'opbuttonContainerSep'");
        // Each clickable view is found first, then cast into the field and given its listener; the
        // description string names the field and the onClick method for error messages.
        view = Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
        target.writeCommit = Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
        this.writeCommitView = view;
        // Each listener is built with this binding and the target activity.
        writeCommitView.setOnClickListener(new NeighberDetailClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.relieble_num, "field 'reliebleNum' and method 'onClick'");
        target.reliebleNum = Utils.castView(view, R.id.relieble_num, "field 'reliebleNum'", TextView.class);
        this.reliebleNumView = view;
        reliebleNumView.setOnClickListener(new RecommandDetailClickAction(this, target));
        target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
        target.commitContainer = Utils.castView(view, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
        this.commitContainerView = view;
        commitContainerView.setOnClickListener(new NeighborRecommendBindingListener(this, target));
        target.zanImg = Utils.findRequiredViewAsType(source, R.id.zan_img, "field 'zanImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
        target.commitNow = Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
        this.commitNowView = view;
        commitNowView.setOnClickListener(new NeignberRecommandClickListener(this, target));
        target.deleteTips = Utils.findRequiredViewAsType(source, R.id.delete_tips, "field 'deleteTips'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.zan_container, "field 'zanContainer' and method 'onClick'");
        target.zanContainer = Utils.castView(view, R.id.zan_container, "field 'zanContainer'", LinearLayout.class);
        this.zanContainerView = view;
        zanContainerView.setOnClickListener(new NeignberRecommandDetailClickAction(this, target));
        // This id is taken from the com.hyphenate.easeui resource class, unlike the others.
        target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container,
                "field 'contentContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NeignberRecommandDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.detailContent = null;
        target.opbuttonContainer = null;
        target.opbuttonContainerSep = null;
        target.writeCommit = null;
        target.reliebleNum = null;
        target.contentToCommit = null;
        target.commitContainer = null;
        target.zanImg = null;
        target.commitNow = null;
        target.deleteTips = null;
        target.zanContainer = null;
        target.contentContainer = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back at the activity.
        writeCommitView.setOnClickListener(null);
        writeCommitView = null;
        reliebleNumView.setOnClickListener(null);
        reliebleNumView = null;
        commitContainerView.setOnClickListener(null);
        commitContainerView = null;
        commitNowView.setOnClickListener(null);
        commitNowView = null;
        zanContainerView.setOnClickListener(null);
        zanContainerView = null;
    }
}
