/*
 * Connects WuyeBaoxiuDetailActivity to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields and attaches a click listener to three of them. It
 * keeps those three views so unbind can later detach their listeners. unbind clears the activity
 * fields and the listeners and may run only once, because a second call throws
 * IllegalStateException.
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

public class WuyeBaoxiuDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private WuyeBaoxiuDetailActivity target;

  private View view2131298498;

  private View view2131296649;

  private View view2131296652;

  public WuyeBaoxiuDetailActivity_ViewBinding(final WuyeBaoxiuDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so binding stops at the first bad view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbuttonContainer, "field 'opbuttonContainer'", RelativeLayout.class);
    // The description names both a field and a method because this view is both a field and a
    // click target. The view is also saved so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
    target.writeCommit = Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
    view2131298498 = view;
    view.setOnClickListener(new WuyeRepairClickListener(this, target));
    target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.content_commit, "field 'contentToCommit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commitContainer, "field 'commitContainer' and method 'onClick'");
    target.commitContainer = Utils.castView(view, R.id.commitContainer, "field 'commitContainer'", LinearLayout.class);
    view2131296649 = view;
    view.setOnClickListener(new WuyeBaoxiuDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
    target.commitNow = Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
    view2131296652 = view;
    view.setOnClickListener(new WuyeBaoxiuDetailClickListener2(this, target));
  }

  @Override
  public void unbind() {
    WuyeBaoxiuDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.detailContent = null;
    target.opbuttonContainer = null;
    target.writeCommit = null;
    target.contentToCommit = null;
    target.commitContainer = null;
    target.commitNow = null;

    // Listeners are removed from the saved views so that, after unbind, they no longer reference
    // this binding or the activity.
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
