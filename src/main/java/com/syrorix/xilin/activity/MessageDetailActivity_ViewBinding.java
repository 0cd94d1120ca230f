/*
 * Binds MessageDetailActivity's views from its layout and routes clicks on four of them to the
 * activity's onClick. The constructor writes each view into the activity's fields and gives
 * write_commit, commit_container, commit_now and zan_container their own listeners, keeping those
 * views so unbind can detach them. unbind reverses this by clearing the bound fields and
 * listeners; a second call throws.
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

public class MessageDetailActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private MessageDetailActivity target;
  private View writeCommitView;
  private View commitContainerView;
  private View commitNowView;
  private View zanContainerView;
  
  /**
   * Every lookup is required, so ButterKnife's Utils throws if the layout lacks one of these ids
   * or a view has the wrong type. The header views the activity uses are not bound here, because
   * onCreate finds them in the inflated header.
   */
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity paramMessageDetailActivity, View paramView)
  {
    this.target = paramMessageDetailActivity;
    target = paramMessageDetailActivity;
    paramMessageDetailActivity.title = Utils.findRequiredViewAsType(paramView, R.id.title, "field 'title'", CustTitle.class);
    paramMessageDetailActivity.detailContent = Utils.findRequiredViewAsType(paramView, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    paramMessageDetailActivity.opbuttonContainer = Utils.findRequiredViewAsType(paramView, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
    paramMessageDetailActivity.opbuttonContainerSep = Utils.findRequiredView(paramView, R.id.opbutton_container_sep, "field 'opbuttonContainerSep'");
    // The description names both the field and the onClick method, so a failed lookup reports
    // both. The same view is then cast to TextView and kept for its listener.
    View localView1 = Utils.findRequiredView(paramView, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
    paramMessageDetailActivity.writeCommit = Utils.castView(localView1, R.id.write_commit, "field 'writeCommit'", TextView.class);
    writeCommitView = localView1;
    writeCommitView.setOnClickListener(new MessageDetailBindingClickListener(this, paramMessageDetailActivity));
    paramMessageDetailActivity.reliebleNum = Utils.findRequiredViewAsType(paramView, R.id.relieble_num, "field 'reliebleNum'", TextView.class);
    paramMessageDetailActivity.contentToCommit = Utils.findRequiredViewAsType(paramView, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
    View localView2 = Utils.findRequiredView(paramView, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
    paramMessageDetailActivity.commitContainer = Utils.castView(localView2, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
    commitContainerView = localView2;
    commitContainerView.setOnClickListener(new MessageDetailClickListener(this, paramMessageDetailActivity));
    View localView3 = Utils.findRequiredView(paramView, R.id.commit_now, "field 'commitNow' and method 'onClick'");
    paramMessageDetailActivity.commitNow = Utils.castView(localView3, R.id.commit_now, "field 'commitNow'", TextView.class);
    commitNowView = localView3;
    commitNowView.setOnClickListener(new MessageDetailCommitNowClickListener(this, paramMessageDetailActivity));
    paramMessageDetailActivity.zanImg = Utils.findRequiredViewAsType(paramView, R.id.zan_img, "field 'zanImg'", ImageView.class);
    View localView4 = Utils.findRequiredView(paramView, R.id.zan_container, "field 'zanContainer' and method 'onClick'");
    paramMessageDetailActivity.zanContainer = Utils.castView(localView4, R.id.zan_container, "field 'zanContainer'", LinearLayout.class);
    zanContainerView = localView4;
    zanContainerView.setOnClickListener(new MessageDetailZanClickListener(this, paramMessageDetailActivity));
    paramMessageDetailActivity.deleteTips = Utils.findRequiredViewAsType(paramView, R.id.delete_tips, "field 'deleteTips'", ImageView.class);
    // content_container is resolved through the easeui library's R class rather than the R
    // imported here.
    paramMessageDetailActivity.contentContainer = Utils.findRequiredViewAsType(paramView, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind sees null and throws
    // IllegalStateException instead of clearing again.
    MessageDetailActivity target = this.target;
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
    target.commitNow = null;
    target.zanImg = null;
    target.zanContainer = null;
    target.deleteTips = null;
    target.contentContainer = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the activity after unbinding.
    writeCommitView.setOnClickListener(null);
    writeCommitView = null;
    commitContainerView.setOnClickListener(null);
    commitContainerView = null;
    commitNowView.setOnClickListener(null);
    commitNowView = null;
    zanContainerView.setOnClickListener(null);
    zanContainerView = null;
  }
}
