/*
 * Butter Knife view binding for the complaint detail screen. The constructor looks up required
 * views in the source layout, casts them into the activity's fields and attaches click listeners
 * to write_commit, commit_container and commit_now. It keeps those three views so unbind can
 * detach the listeners later. unbind clears every field the constructor set and can run only once.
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

public class YeweihuiTousujianyiDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private YeweihuiTousujianyiDetailNewActivity target;

  private View writeCommitView;

  private View commitContainerView;

  private View commitNowView;

  public YeweihuiTousujianyiDetailNewActivity_ViewBinding(
      final YeweihuiTousujianyiDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
    target.writeCommit = Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
    // Kept only so unbind can remove the listener set on the next line.
    writeCommitView = view;
    view.setOnClickListener(new TousujianyiDetailClickListener(this, target));
    target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
    target.commitContainer = Utils.castView(view, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
    commitContainerView = view;
    view.setOnClickListener(new YeweihuiDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
    target.commitNow = Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
    commitNowView = view;
    // Each of the three clickable views gets its own listener class, built from this binding and
    // the activity.
    view.setOnClickListener(new TousujianyiDetailClickListener2(this, target));
    target.opbtnSep = Utils.findRequiredView(source, R.id.opbtn_sep, "field 'opbtnSep'");
    target.meToo = Utils.findRequiredViewAsType(source, R.id.me_too, "field 'meToo'", TextView.class);
  }

  @Override
  public void unbind() {
    YeweihuiTousujianyiDetailNewActivity target = this.target;
    // A second call finds target already null and throws.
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

    // Detaches the listeners the constructor attached, each of which was built holding this
    // binding and the activity.
    writeCommitView.setOnClickListener(null);
    writeCommitView = null;
    commitContainerView.setOnClickListener(null);
    commitContainerView = null;
    commitNowView.setOnClickListener(null);
    commitNowView = null;
  }
}
