/*
 * Looks up the seven views of TousujianyiNewAdapter.TousujianyiViewHolder in an
 * item_tousujianyi_new row and releases them on unbind. ButterKnife.bind in the holder's
 * constructor creates it.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class TousujianyiNewAdapter$TousujianyiViewHolder_ViewBinding implements Unbinder {
   private TousujianyiNewAdapter.TousujianyiViewHolder target;

   public TousujianyiNewAdapter$TousujianyiViewHolder_ViewBinding(
      TousujianyiNewAdapter.TousujianyiViewHolder target, View view
   ) {
      this.target = target;
      // Every lookup throws if its id is missing or the view has another type, so a failure midway
      // leaves the later fields null.
      target.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", ImageView.class);
      target.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
      target.userName = Utils.findRequiredViewAsType(view, R.id.user_name, "field 'userName'", TextView.class);
      // The content id is taken from com.syrorix.im.R, not from this module's resources.
      target.content = Utils.findRequiredViewAsType(view, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
      // img must be an ImageView because the adapter hides or shows it depending on whether the
      // post has an image.
      target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
      target.categoryName = Utils.findRequiredViewAsType(view, R.id.category_name, "field 'categoryName'", TextView.class);
      target.discussMemberNum = Utils.findRequiredViewAsType(view, R.id.discuss_member_num, "field 'discussMemberNum'", TextView.class);
   }

   public void unbind() {
      TousujianyiNewAdapter.TousujianyiViewHolder target = this.target;
      // Clearing target first means only the first unbind succeeds; any later call throws.
      if (target != null) {
         this.target = null;
         target.header = null;
         target.date = null;
         target.userName = null;
         target.content = null;
         target.img = null;
         target.categoryName = null;
         target.discussMemberNum = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
