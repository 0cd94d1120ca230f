/*
 * Ties MainActivity's view fields to the views under a given root and later releases them. The
 * constructor looks up each required view by id and casts it to the field's type, failing if a
 * view is missing or of another type. It also sets a click listener on main_img_fabu and keeps
 * that view so unbind can remove the listener. unbind nulls every field and may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the main_img_fabu view while bound, so unbind can clear its click listener.
   */
  private View view2131297332;

  /**
   * Must run once the activity's layout exists, since every view is looked up in source; the ids
   * come from com.syrorix.im.R rather than the activity's own R.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    target.mainFlContentholder = Utils.findRequiredViewAsType(source, R.id.main_fl_contentholder, "field 'mainFlContentholder'", FrameLayout.class);
    target.mainViewTabsaperator = Utils.findRequiredView(source, R.id.main_view_tabsaperator, "field 'mainViewTabsaperator'");
    target.mainRbTab1 = Utils.findRequiredViewAsType(source, R.id.main_rb_tab1, "field 'mainRbTab1'", LinearLayout.class);
    target.mainRbTab2 = Utils.findRequiredViewAsType(source, R.id.main_rb_tab2, "field 'mainRbTab2'", LinearLayout.class);
    target.mainRbTab3 = Utils.findRequiredViewAsType(source, R.id.main_rb_tab3, "field 'mainRbTab3'", LinearLayout.class);
    target.mainRbTab4 = Utils.findRequiredViewAsType(source, R.id.main_rb_tab4, "field 'mainRbTab4'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.main_img_fabu, "field 'mainImgFabu' and method 'onMyClick'");
    target.mainImgFabu = Utils.castView(view, R.id.main_img_fabu, "field 'mainImgFabu'", ImageView.class);
    this.view2131297332 = view;
    // MainClickListener receives both this binding and the activity; the lookup message above
    // names onMyClick as the method bound to this click.
    view.setOnClickListener(new MainClickListener(this, target));
    target.mainRgTabs = Utils.findRequiredViewAsType(source, R.id.main_rg_tabs, "field 'mainRgTabs'", LinearLayout.class);
    target.woTipsDot = Utils.findRequiredViewAsType(source, R.id.wo_tips_dot, "field 'woTipsDot'", MaterialBadgeTextView.class);
    target.mainRbTab1Img = Utils.findRequiredViewAsType(source, R.id.main_rb_tab1_img, "field 'mainRbTab1Img'", ImageView.class);
    target.mainRbTab2Img = Utils.findRequiredViewAsType(source, R.id.main_rb_tab2_img, "field 'mainRbTab2Img'", ImageView.class);
    target.mainRbTab2Text = Utils.findRequiredViewAsType(source, R.id.main_rb_tab2_text, "field 'mainRbTab2Text'", TextView.class);
    target.mainRbTab3Text = Utils.findRequiredViewAsType(source, R.id.main_rb_tab3_text, "field 'mainRbTab3Text'", TextView.class);
    target.mainRbTab3Img = Utils.findRequiredViewAsType(source, R.id.main_rb_tab3_img, "field 'mainRbTab3Img'", ImageView.class);
    target.mainRbTab4Img = Utils.findRequiredViewAsType(source, R.id.main_rb_tab4_img, "field 'mainRbTab4Img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.xiaoxiTipsDot = Utils.findRequiredViewAsType(source, R.id.xiaoxi_tips_dot, "field 'xiaoxiTipsDot'", MaterialBadgeTextView.class);
  }

  /**
   * Clears this.target first, so a second call takes the else branch and throws. The activity's
   * view fields are null afterwards and must not be used.
   */
  public void unbind() {
    MainActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.mainFlContentholder = null;
      target.mainViewTabsaperator = null;
      target.mainRbTab1 = null;
      target.mainRbTab2 = null;
      target.mainRbTab3 = null;
      target.mainRbTab4 = null;
      target.mainImgFabu = null;
      target.mainRgTabs = null;
      target.woTipsDot = null;
      target.mainRbTab1Img = null;
      target.mainRbTab2Img = null;
      target.mainRbTab2Text = null;
      target.mainRbTab3Text = null;
      target.mainRbTab3Img = null;
      target.mainRbTab4Img = null;
      target.content = null;
      target.xiaoxiTipsDot = null;
      this.view2131297332.setOnClickListener((View.OnClickListener) null);
      this.view2131297332 = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
