/*
 * Connects the activity's views to its fields and click handler. The constructor looks up each
 * view by id in source and assigns it into the activity, and four of them (building selector,
 * commit, house number selector, relation row) also get a listener that forwards to onClick. Those
 * four views are kept here so that unbind can detach their listeners after it nulls every field. A
 * binding can be unbound once; a second call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.customview.NewTitleCustTitle;

public class NewCourtConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private NewCourtConfirmActivity target;

  /**
   * These are kept only so that unbind can remove the listeners installed on these views.
   */
  private View buildingsSelectView;
  private View commitView;
  private View houseNoSelectView;
  private View unitContainerView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a field null.
   */
  public NewCourtConfirmActivity_ViewBinding(final NewCourtConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleCustTitle.class);
    target.buildings = Utils.findRequiredViewAsType(source, R.id.buildings, "field 'buildings'", TextView.class);
    // Views that need both a field and a listener are fetched with findRequiredView and then cast,
    // and the message names both uses, so a failure shows which binding was missing.
    view = Utils.findRequiredView(source, R.id.buildings_select, "field 'buildingsSelect' and method 'onClick'");
    target.buildingsSelect = Utils.castView(view, R.id.buildings_select, "field 'buildingsSelect'", RelativeLayout.class);
    buildingsSelectView = view;
    // The debouncing listener ignores a second tap in quick succession, which helps keep a double
    // tap on commit from starting the upload loop twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.housenoText = Utils.findRequiredViewAsType(source, R.id.houseno_text, "field 'housenoText'", TextView.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.toSelectArrow = Utils.findRequiredViewAsType(source, R.id.to_select_arrow, "field 'toSelectArrow'", ImageView.class);
    target.toSelectHousenoArrow = Utils.findRequiredViewAsType(source, R.id.to_select_houseno_arrow, "field 'toSelectHousenoArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.houseno_select, "field 'houseNoSelect' and method 'onClick'");
    target.houseNoSelect = Utils.castView(view, R.id.houseno_select, "field 'houseNoSelect'", RelativeLayout.class);
    houseNoSelectView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.informationContainer = Utils.findRequiredViewAsType(source, R.id.information_container, "field 'informationContainer'", ScrollView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    target.emergencyPhone = Utils.findRequiredViewAsType(source, R.id.emergency_phone, "field 'emergencyPhone'", EditText.class);
    target.shenfenTips = Utils.findRequiredViewAsType(source, R.id.shenfen_tips, "field 'shenfenTips'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.identityContainer = Utils.findRequiredViewAsType(source, R.id.identity_container, "field 'identityContainer'", RelativeLayout.class);
    target.unitTips = Utils.findRequiredViewAsType(source, R.id.unit_tips, "field 'unitTips'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unit_container, "field 'unitContainer' and method 'onClick'");
    target.unitContainer = Utils.castView(view, R.id.unit_container, "field 'unitContainer'", RelativeLayout.class);
    unitContainerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // unitSep is bound as a plain View, so no type cast is done.
    target.unitSep = Utils.findRequiredView(source, R.id.unit_sep, "field 'unitSep'");
    target.photoTipsDetail = Utils.findRequiredViewAsType(source, R.id.photo_tips_detail, "field 'photoTipsDetail'", TextView.class);
  }

  /**
   * Nulls every field first and then detaches the listeners, releasing each reference to the
   * activity held here.
   */
  @Override
  public void unbind() {
    NewCourtConfirmActivity target = this.target;
    // A second unbind throws instead of running on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.buildings = null;
    target.buildingsSelect = null;
    target.commit = null;
    target.housenoText = null;
    target.imgGrid = null;
    target.photoTips = null;
    target.toSelectArrow = null;
    target.toSelectHousenoArrow = null;
    target.houseNoSelect = null;
    target.informationContainer = null;
    target.name = null;
    target.phoneNum = null;
    target.emergencyPhone = null;
    target.shenfenTips = null;
    target.identity = null;
    target.identityContainer = null;
    target.unitTips = null;
    target.unit = null;
    target.unitContainer = null;
    target.unitSep = null;
    target.photoTipsDetail = null;

    // Listeners are detached before the saved views are dropped, so those views stop calling into
    // the activity.
    buildingsSelectView.setOnClickListener(null);
    buildingsSelectView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    houseNoSelectView.setOnClickListener(null);
    houseNoSelectView = null;
    unitContainerView.setOnClickListener(null);
    unitContainerView = null;
  }
}
