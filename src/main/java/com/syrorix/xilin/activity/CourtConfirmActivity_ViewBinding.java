/*
 * Assigns CourtConfirmActivity's view fields by id from a source view and attaches click
 * listeners, then releases everything in unbind. The constructor looks up each required view and
 * casts it to its field's type. For the seven clickable views it keeps its own reference, so
 * unbind can detach their listeners after the target's fields are nulled. unbind clears the fields
 * and listeners and can succeed once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class CourtConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on this.
   */
  private CourtConfirmActivity target;

  /**
   * The clickable views are held here so their listeners can be removed without going through the
   * target.
   */
  private View identitySelectView;

  private View buildingsSelectView;

  private View commitView;

  private View yezhuView;

  private View zukeView;

  private View houseOwnerView;

  private View houseNoSelectView;

  public CourtConfirmActivity_ViewBinding(final CourtConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.courtName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
    // For a clickable view, the View is found once, cast into the target field, stored here and
    // given a listener built from this binding and the target.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.identity_select, "field 'identitySelect' and method 'onClick'");
    target.identitySelect = butterknife.internal.Utils.castView(view, R.id.identity_select, "field 'identitySelect'", LinearLayout.class);
    identitySelectView = view;
    view.setOnClickListener(new CourtConfirmClickListener3(this, target));
    // The building text view is a plain field with no listener.
    target.buildings = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.buildings, "field 'buildings'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.buildings_select, "field 'buildingsSelect' and method 'onClick'");
    target.buildingsSelect = butterknife.internal.Utils.castView(view, R.id.buildings_select, "field 'buildingsSelect'", RelativeLayout.class);
    buildingsSelectView = view;
    // The building row gets its own listener object, CourtConfirmClickListener4.
    view.setOnClickListener(new CourtConfirmClickListener4(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = butterknife.internal.Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The commit button gets CourtConfirmClickListener5.
    view.setOnClickListener(new CourtConfirmClickListener5(this, target));
    target.learnMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.learn_more, "field 'learnMore'", TextView.class);
    target.housenoText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.housenoText, "field 'housenoText'", TextView.class);
    target.imgGrid = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    // The three identity tabs each get a separate listener class (6, 7 and 8).
    view = butterknife.internal.Utils.findRequiredView(source, R.id.yezhu, "field 'yezhu' and method 'onClick'");
    target.yezhu = butterknife.internal.Utils.castView(view, R.id.yezhu, "field 'yezhu'", TextView.class);
    yezhuView = view;
    view.setOnClickListener(new CourtConfirmClickListener6(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.zuke, "field 'zuke' and method 'onClick'");
    target.zuke = butterknife.internal.Utils.castView(view, R.id.zuke, "field 'zuke'", TextView.class);
    zukeView = view;
    view.setOnClickListener(new CourtConfirmClickListener7(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.house_owner, "field 'houseOwner' and method 'onClick'");
    target.houseOwner = butterknife.internal.Utils.castView(view, R.id.house_owner, "field 'houseOwner'", TextView.class);
    houseOwnerView = view;
    view.setOnClickListener(new CourtConfirmClickListener8(this, target));
    target.failed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.failed, "field 'failed'", TextView.class);
    target.photoTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.toSelectArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toSelectArrow, "field 'toSelectArrow'", ImageView.class);
    target.toSelectHousenoArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toSelectHousenoArrow, "field 'toSelectHousenoArrow'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.house_no_select, "field 'houseNoSelect' and method 'onClick'");
    target.houseNoSelect = butterknife.internal.Utils.castView(view, R.id.house_no_select, "field 'houseNoSelect'", RelativeLayout.class);
    houseNoSelectView = view;
    // The house row gets CourtConfirmClickListener9.
    view.setOnClickListener(new CourtConfirmClickListener9(this, target));
    target.informationContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.information_container, "field 'informationContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CourtConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to this layout's views.
    target.title = null;
    target.courtName = null;
    target.identitySelect = null;
    target.buildings = null;
    target.buildingsSelect = null;
    target.commit = null;
    target.learnMore = null;
    target.housenoText = null;
    target.imgGrid = null;
    target.yezhu = null;
    target.zuke = null;
    target.houseOwner = null;
    target.failed = null;
    target.photoTips = null;
    target.toSelectArrow = null;
    target.toSelectHousenoArrow = null;
    target.houseNoSelect = null;
    target.informationContainer = null;

    // Listeners are removed through the views held here, since the target fields were nulled
    // above.
    identitySelectView.setOnClickListener(null);
    identitySelectView = null;
    buildingsSelectView.setOnClickListener(null);
    buildingsSelectView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    yezhuView.setOnClickListener(null);
    yezhuView = null;
    zukeView.setOnClickListener(null);
    zukeView = null;
    houseOwnerView.setOnClickListener(null);
    houseOwnerView = null;
    houseNoSelectView.setOnClickListener(null);
    houseNoSelectView = null;
  }
}
