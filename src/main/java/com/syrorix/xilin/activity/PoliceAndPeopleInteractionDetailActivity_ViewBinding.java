/*
 * Wires the detail screen's layout into its fields. The constructor looks up and casts each
 * required view from the source. The three clickable views, write_commit, commit_container and
 * commit_now, also get click listeners, and references to them are kept here. unbind undoes this
 * once: it nulls the target's fields and detaches those listeners. A second call throws.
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

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PoliceAndPeopleInteractionDetailActivity_ViewBinding implements Unbinder {
  private PoliceAndPeopleInteractionDetailActivity target;

  /**
   * Kept only so unbind can detach the listener; each clickable view has its own field.
   */
  private View writeCommitView;

  private View commitContainerView;

  private View commitNowView;

  public PoliceAndPeopleInteractionDetailActivity_ViewBinding(
      final PoliceAndPeopleInteractionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    target.opbuttonContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // click method that need it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.writeCommit = butterknife.internal.Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
    writeCommitView = view;
    // Each click listener gets both the binding and the target.
    view.setOnClickListener(new PoliceInteractionDetailClickListener(this, target));
    target.contentToCommit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
    target.commitContainer = butterknife.internal.Utils.castView(view, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
    commitContainerView = view;
    view.setOnClickListener(new PoliceDetailClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
    target.commitNow = butterknife.internal.Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
    commitNowView = view;
    view.setOnClickListener(new PoliceInteractionClickListener(this, target));
    target.opbtnSep = butterknife.internal.Utils.findRequiredView(source, R.id.opbtn_sep, "field 'opbtnSep'");
    target.deleteTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.delete_tips, "field 'deleteTips'", ImageView.class);
    // This id is taken from the easeui R class, not from butterknife's.
    target.contentContainer = butterknife.internal.Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PoliceAndPeopleInteractionDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.title = null;
    target.detailContent = null;
    target.opbuttonContainer = null;
    target.writeCommit = null;
    target.contentToCommit = null;
    target.commitContainer = null;
    target.commitNow = null;
    target.opbtnSep = null;
    target.deleteTips = null;
    target.contentContainer = null;

    // The listeners are reached through the saved view references, since the target's fields are
    // already null by this point.
    writeCommitView.setOnClickListener(null);
    writeCommitView = null;
    commitContainerView.setOnClickListener(null);
    commitContainerView = null;
    commitNowView.setOnClickListener(null);
    commitNowView = null;
  }
}
