/*
 * Binds the meeting-minutes detail screen's views into fields of the given activity and sets click
 * listeners on three of them; unbind undoes all of it. The constructor finds each view in source
 * by id and keeps its own reference to each of the three clickable views. unbind then uses those
 * references to detach the listeners. unbind can run only once, since a second call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiHuiyijiluDetailActivity_ViewBinding implements Unbinder {
  private YeweihuiHuiyijiluDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the two view fields
   * below.
   */
  private View writeCommitView;

  private View commitContainerView;

  private View commitNowView;

  public YeweihuiHuiyijiluDetailActivity_ViewBinding(final YeweihuiHuiyijiluDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout that drops or retypes a view fails here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
    target.opbuttonContainer = Utils.findRequiredViewAsType(source, R.id.opbutton_container, "field 'opbuttonContainer'", RelativeLayout.class);
    // Found as a plain View first because it is both a field and a click target; the description
    // string names both for the error message.
    view = Utils.findRequiredView(source, R.id.write_commit, "field 'writeCommit' and method 'onClick'");
    target.writeCommit = Utils.castView(view, R.id.write_commit, "field 'writeCommit'", TextView.class);
    writeCommitView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
    target.contentToCommit = Utils.findRequiredViewAsType(source, R.id.content_to_commit, "field 'contentToCommit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_container, "field 'commitContainer' and method 'onClick'");
    target.commitContainer = Utils.castView(view, R.id.commit_container, "field 'commitContainer'", LinearLayout.class);
    commitContainerView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.commit_now, "field 'commitNow' and method 'onClick'");
    target.commitNow = Utils.castView(view, R.id.commit_now, "field 'commitNow'", TextView.class);
    commitNowView = view;
    // Unlike the two views above, this one gets a YeweihuiHuiyijiluDetailClickListener rather than
    // a BindingClickListener.
    view.setOnClickListener(new YeweihuiHuiyijiluDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YeweihuiHuiyijiluDetailActivity target = this.target;
    // Clearing target before anything else makes any later unbind call throw instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detailContent = null;
    target.opbuttonContainer = null;
    target.writeCommit = null;
    target.contentToCommit = null;
    target.commitContainer = null;
    target.commitNow = null;

    // Listeners are detached before the references are dropped, so clicks on these views no longer
    // reach this binding's listeners.
    writeCommitView.setOnClickListener(null);
    writeCommitView = null;
    commitContainerView.setOnClickListener(null);
    commitContainerView = null;
    commitNowView.setOnClickListener(null);
    commitNowView = null;
  }
}
