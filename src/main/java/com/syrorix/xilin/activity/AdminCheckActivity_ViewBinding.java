/*
 * Connects AdminCheckActivity's view fields to the inflated layout and routes clicks on its four
 * review rows to the activity's onClick. The constructor looks up each badge and each row by id
 * through Utils, which fails when a required view is missing or of the wrong type. Each row view
 * is also kept in a field so unbind can later detach its listener. unbind clears the target's
 * fields and listeners, and works only once: a second call finds target null and throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class AdminCheckActivity_ViewBinding implements Unbinder {
  private AdminCheckActivity target;
  /**
   * Row views are held only so unbind can clear their click listeners.
   */
  private View view1;
  private View view3;
  private View view5;
  private View view7;

  public AdminCheckActivity_ViewBinding(AdminCheckActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.userConfirmBadge = Utils.findRequiredViewAsType(source, R.id.user_confirm_badge, "field 'userConfirmBadge'", MaterialBadgeTextView.class);
    // The row view is looked up once and used both for the typed field and for the listener, so
    // both refer to the same view.
    View view = Utils.findRequiredView(source, R.id.user_confirm, "field 'userConfirm' and method 'onClick'");
    target.userConfirm = Utils.castView(view, R.id.user_confirm, "field 'userConfirm'", RelativeLayout.class);
    view1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two screens.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These badge and row ids differ in form from the other rows, yet the row id must still match
    // the case in onClick for the click to do anything.
    target.yeweihuiConfirmBadge = Utils.findRequiredViewAsType(source, R.id.yeweihui_unread_count_02_yeweihui_confirm_badge, "field 'yeweihuiConfirmBadge'", MaterialBadgeTextView.class);
    View view2 = Utils.findRequiredView(source, R.id.yeweihui_unread_count_01_yeweihui_confirm, "field 'yeweihuiConfirm' and method 'onClick'");
    target.yeweihuiConfirm = Utils.castView(view2, R.id.yeweihui_unread_count_01_yeweihui_confirm, "field 'yeweihuiConfirm'", RelativeLayout.class);
    view3 = view2;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.choubeiFaqirenConfirmBadge = Utils.findRequiredViewAsType(source, R.id.choubei_faqiren_confirm_badge, "field 'choubeiFaqirenConfirmBadge'", MaterialBadgeTextView.class);
    View view4 = Utils.findRequiredView(source, R.id.choubei_faqiren_confirm, "field 'choubeiFaqirenConfirm' and method 'onClick'");
    target.choubeiFaqirenConfirm = Utils.castView(view4, R.id.choubei_faqiren_confirm, "field 'choubeiFaqirenConfirm'", RelativeLayout.class);
    view5 = view4;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kaiqiYeweihuiConfirmBadge = Utils.findRequiredViewAsType(source, R.id.kaiqi_yeweihui_confirm_badge, "field 'kaiqiYeweihuiConfirmBadge'", MaterialBadgeTextView.class);
    View view6 = Utils.findRequiredView(source, R.id.kaiqi_yeweihui_confirm, "field 'kaiqiYeweihuiConfirm' and method 'onClick'");
    target.kaiqiYeweihuiConfirm = Utils.castView(view6, R.id.kaiqi_yeweihui_confirm, "field 'kaiqiYeweihuiConfirm'", RelativeLayout.class);
    view7 = view6;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes any later unbind throw instead of
    // clearing twice.
    AdminCheckActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.userConfirmBadge = null;
    target.userConfirm = null;
    target.yeweihuiConfirmBadge = null;
    target.yeweihuiConfirm = null;
    target.choubeiFaqirenConfirmBadge = null;
    target.choubeiFaqirenConfirm = null;
    target.kaiqiYeweihuiConfirmBadge = null;
    target.kaiqiYeweihuiConfirm = null;

    // Removing the listeners stops the row views from holding references to the activity through
    // them.
    view1.setOnClickListener(null);
    view1 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
