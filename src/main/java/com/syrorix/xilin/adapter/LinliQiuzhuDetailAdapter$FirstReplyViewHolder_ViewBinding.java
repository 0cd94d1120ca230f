/*
 * Binds the first-level reply holder of LinliQiuzhuDetailAdapter to its item layout. The
 * constructor locates the photo, name, date, content and separator views by id, and unbind nulls
 * them, throwing if it is called a second time.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class LinliQiuzhuDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private LinliQiuzhuDetailAdapter.FirstReplyViewHolder target;

  /**
   * ButterKnife.bind finds this class by the holder's nested class name plus _ViewBinding, and it
   * calls this public (target, View) constructor.
   */
  public LinliQiuzhuDetailAdapter$FirstReplyViewHolder_ViewBinding(LinliQiuzhuDetailAdapter.FirstReplyViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, R.id.pubDate, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, R.id.criticalContent, "field 'criticalContent'", TextView.class);
    // sep is taken as a plain View with no cast, so any view type works for the separator.
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
  }

  @Override
  public void unbind() {
    LinliQiuzhuDetailAdapter.FirstReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.sep = null;
  }
}
