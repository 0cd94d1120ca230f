/*
 * Assigns QiuzhuDetailActivity's layout views to its fields and attaches click listeners to the
 * five tappable views; unbind undoes all of this. The constructor looks up each view in source by
 * id, and a required lookup throws when the view is missing or of another type, so the layout must
 * keep these ids. The tappable views are also kept in private fields so that unbind can detach
 * their listeners after it nulls the activity's fields.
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

public class QiuzhuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private QiuzhuDetailActivity target;

  /**
   * This and the other private view fields are kept only so that unbind can remove their click
   * listeners.
   */
  private View writeCommitView;

  private View connectHimView;

  private View responseNowView;

  private View commitContainerView;

  private View commitNowView;

  /**
   * Each listener is built from this binding and the target, and each description string names
   * onClick as the handler method.
   */
  public QiuzhuDetailActivity_ViewBinding(final QiuzhuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
    target.writeCommit = Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
    writeCommitView = view;
    view.setOnClickListener(new QiuzhuDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.connect_him, "field 'connectHim' and method 'onClick'");
    target.connectHim = Utils.castView(view, R.id.connect_him, "field 'connectHim'", TextView.class);
    connectHimView = view;
    view.setOnClickListener(new QiuzhuDetailClickAction3(this, target));
    target.bottomSep = Utils.findRequiredView(source, R.id.bottom_sep, "field 'bottomSep'");
    view = Utils.findRequiredView(source, R.id.response_now, "field 'responseNow' and method 'onClick'");
    target.responseNow = Utils.castView(view, R.id.response_now, "field 'responseNow'", TextView.class);
    responseNowView = view;
    view.setOnClickListener(new QiuzhuDetailClickListener2(this, target));
    target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
    target.commitContainer = Utils.castView(view, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
    commitContainerView = view;
    view.setOnClickListener(new QiuzhuDetailClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
    target.commitNow = Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
    commitNowView = view;
    view.setOnClickListener(new QiuzhuDetailClickAction2(this, target));
    target.writeCommitContainer = Utils.findRequiredViewAsType(source, R.id.write_commit_container, "field 'writeCommitContainer'", LinearLayout.class);
    target.secondBtnImg = Utils.findRequiredViewAsType(source, R.id.second_btn_img, "field 'secondBtnImg'", ImageView.class);
    target.connectHimContainer = Utils.findRequiredViewAsType(source, R.id.connect_him_container, "field 'connectHimContainer'", LinearLayout.class);
    target.deleteTips = Utils.findRequiredViewAsType(source, R.id.delete_tips, "field 'deleteTips'", ImageView.class);
    // This id comes from the easeui R class, not from the R class used by the other lookups.
    target.contentContainer = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QiuzhuDetailActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detailContent = null;
    target.opbuttonContainer = null;
    target.writeCommit = null;
    target.connectHim = null;
    target.bottomSep = null;
    target.responseNow = null;
    target.contentToCommit = null;
    target.commitContainer = null;
    target.commitNow = null;
    target.writeCommitContainer = null;
    target.secondBtnImg = null;
    target.connectHimContainer = null;
    target.deleteTips = null;
    target.contentContainer = null;

    // Detaching the listeners means the views no longer hold the target that the listeners were
    // built with.
    writeCommitView.setOnClickListener(null);
    writeCommitView = null;
    connectHimView.setOnClickListener(null);
    connectHimView = null;
    responseNowView.setOnClickListener(null);
    responseNowView = null;
    commitContainerView.setOnClickListener(null);
    commitContainerView = null;
    commitNowView.setOnClickListener(null);
    commitNowView = null;
  }
}
