/*
 * Fills the six view fields of the hot-complaint holder from the inflated row and nulls all six on
 * unbind. The constructor runs once per holder. Unbind may run once, after which target is null
 * and any further call throws. Every lookup except discussSep also checks the view's class.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HomeMessageNewAdapter$HotComplaintViewHolder_ViewBinding implements Unbinder {
  private HomeMessageNewAdapter.HotComplaintViewHolder target;

  public HomeMessageNewAdapter$HotComplaintViewHolder_ViewBinding(
      HomeMessageNewAdapter.HotComplaintViewHolder target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.dicussNum = Utils.findRequiredViewAsType(source, R.id.dicuss_num, "field 'dicussNum'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.discussInfoContainer = Utils.findRequiredViewAsType(source, R.id.discuss_info_container, "field 'discussInfoContainer'", RelativeLayout.class);
    target.discussContent = Utils.findRequiredViewAsType(source, R.id.discuss_content, "field 'discussContent'", TextView.class);
    // discussSep is taken as a plain View, so any view type with this id is accepted.
    target.discussSep = Utils.findRequiredView(source, R.id.discuss_sep, "field 'discussSep'");
  }

  @Override
  public void unbind() {
    HomeMessageNewAdapter.HotComplaintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast rather than touch the
    // holder again.
    this.target = null;

    target.photo = null;
    target.dicussNum = null;
    target.userName = null;
    target.discussInfoContainer = null;
    target.discussContent = null;
    target.discussSep = null;
  }
}
