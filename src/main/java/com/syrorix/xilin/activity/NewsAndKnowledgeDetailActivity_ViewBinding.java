/*
 * Binds views from a layout onto NewsAndKnowledgeDetailActivity's fields, wires five of them to
 * click listeners, and undoes all of it in unbind. The constructor looks up every bound view in
 * source by id. The five clickable views are also kept in this object so that unbind can detach
 * their listeners. Each clickable view gets its own listener class, built with this binding and
 * the target. unbind works once: it clears target first, so a second call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewsAndKnowledgeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; unbind checks this to refuse a second call.
   */
  private NewsAndKnowledgeDetailActivity target;

  /**
   * The five View fields below are kept so that unbind can remove their click listeners.
   */
  private View viewReliebleNum;

  private View viewCommitContainer;

  private View viewCommitNow;

  private View viewZanContainer;

  private View viewWriteCommit;

  public NewsAndKnowledgeDetailActivity_ViewBinding(final NewsAndKnowledgeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view fails with an exception that names the field given
    // in the description string.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
    target.opbuttonContainerSep = Utils.findRequiredView(source, R.id.opbutton_container_sep, "field 'opbuttonContainerSep'");
    // The view is found once as a plain View and then cast to its field type, so the same object
    // is stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
    target.writeCommit = Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
    viewWriteCommit = view;
    view.setOnClickListener(new NewsDetailClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.relieble_num, "field 'reliebleNum' and method 'onClick'");
    target.reliebleNum = Utils.castView(view, R.id.relieble_num, "field 'reliebleNum'", TextView.class);
    viewReliebleNum = view;
    view.setOnClickListener(new NewsDetailClickListener(this, target));
    target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
    target.commitContainer = Utils.castView(view, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
    viewCommitContainer = view;
    view.setOnClickListener(new NewsDetailCommitContainerClickAction(this, target));
    target.zanImg = Utils.findRequiredViewAsType(source, R.id.zan_img, "field 'zanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
    target.commitNow = Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
    viewCommitNow = view;
    view.setOnClickListener(new NewsDetailBindingListener(this, target));
    target.deleteTips = Utils.findRequiredViewAsType(source, R.id.delete_tips, "field 'deleteTips'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zan_container, "field 'zanContainer' and method 'onClick'");
    target.zanContainer = Utils.castView(view, R.id.zan_container, "field 'zanContainer'", LinearLayout.class);
    viewZanContainer = view;
    view.setOnClickListener(new NewsDetailClickBinding(this, target));
    target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container,
        "field 'contentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsAndKnowledgeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call to unbind throws at the check above.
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

    // Listeners are removed from the kept views, so after unbind those views no longer reference
    // this binding or the activity.
    viewWriteCommit.setOnClickListener(null);
    viewWriteCommit = null;
    viewReliebleNum.setOnClickListener(null);
    viewReliebleNum = null;
    viewCommitContainer.setOnClickListener(null);
    viewCommitContainer = null;
    viewCommitNow.setOnClickListener(null);
    viewCommitNow = null;
    viewZanContainer.setOnClickListener(null);
    viewZanContainer = null;
  }
}
