/*
 * Fills the five view fields of a LinliFuwuDetailAdapter.LinliDetailViewHolder from its row
 * layout, and sets them to null on unbind. Four lookups also check the view type. sep is fetched
 * as a plain View, so any kind of view with that id is accepted. A missing id throws while the
 * holder is being created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinliFuwuDetailAdapter$LinliDetailViewHolder_ViewBinding implements Unbinder {
  private LinliFuwuDetailAdapter.LinliDetailViewHolder target;

  public LinliFuwuDetailAdapter$LinliDetailViewHolder_ViewBinding(LinliFuwuDetailAdapter.LinliDetailViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.photo, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.pub_date, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.critical_content, "field 'criticalContent'", TextView.class);
    target.sep = Utils.findRequiredView(source, com.syrorix.xilin.R.id.sep, "field 'sep'");
  }

  @Override
  public void unbind() {
    LinliFuwuDetailAdapter.LinliDetailViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target reference before it clears
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.sep = null;
  }
}
