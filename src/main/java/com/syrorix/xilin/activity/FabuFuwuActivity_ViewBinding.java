/*
 * Binds the views of the service-publishing screen into the fields of a FabuFuwuActivity and wires
 * two row containers to click listeners. The constructor fills every field from the given root
 * view, and unbind later nulls them. The binding keeps its own references to the two clickable
 * containers so that unbind can detach their listeners. unbind must run at most once per binding.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.customview.ObservableScrollView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class FabuFuwuActivity_ViewBinding implements Unbinder {
  private FabuFuwuActivity target;

  /**
   * Kept only so unbind can remove the listener set on the category row; the target's own field is
   * nulled first.
   */
  private View categoryContainerView;

  private View unitContainerView;

  /**
   * Each lookup throws when its id is missing from source or has the wrong type, so a layout
   * without one of these views fails here, not at first use.
   */
  public FabuFuwuActivity_ViewBinding(FabuFuwuActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", EditText.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
    target.coverImgSelect = Utils.findRequiredViewAsType(source, R.id.cover_img_select, "field 'coverImgSelect'", ImageView.class);
    target.isFree = Utils.findRequiredViewAsType(source, R.id.is_free, "field 'isFree'", SwitchButton.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.coverForeColor = Utils.findRequiredViewAsType(source, R.id.cover_fore_color, "field 'coverForeColor'", CustTitle.class);
    target.coverContainer = Utils.findRequiredViewAsType(source, R.id.cover_container, "field 'coverContainer'", FrameLayout.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    // The clickable rows are looked up as plain View first, because the same object is needed both
    // as the typed field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.category_container, "field 'categoryContainer' and method 'onViewClicked'");
    target.categoryContainer = Utils.castView(view, R.id.category_container, "field 'categoryContainer'", RelativeLayout.class);
    categoryContainerView = view;
    // The listener gets both this binding and the target; the error text above names
    // 'onViewClicked' as the handler it stands for.
    view.setOnClickListener(new FabuFuwuBindingListener(this, target));
    target.priceTips = Utils.findRequiredViewAsType(source, R.id.price_tips, "field 'priceTips'", TextView.class);
    target.freeTips = Utils.findRequiredViewAsType(source, R.id.free_tips, "field 'freeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unit_container, "field 'unitContainer' and method 'onViewClicked'");
    target.unitContainer = Utils.castView(view, R.id.unit_container, "field 'unitContainer'", RelativeLayout.class);
    unitContainerView = view;
    // The unit row gets a different listener class from the category row, though both messages
    // name the same handler method.
    view.setOnClickListener(new FabuFuwuClickListener(this, target));
  }

  /**
   * Calling this a second time throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    FabuFuwuActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the guard above also trips if a later step
    // throws.
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.messageTitle = null;
    target.messageContent = null;
    target.coverImgSelect = null;
    target.isFree = null;
    target.price = null;
    target.unit = null;
    target.selectedPicCount = null;
    target.scrollView = null;
    target.coverForeColor = null;
    target.coverContainer = null;
    target.category = null;
    target.categoryContainer = null;
    target.priceTips = null;
    target.freeTips = null;
    target.unitContainer = null;

    // Detaching listeners drops the references they hold to this binding and the activity.
    categoryContainerView.setOnClickListener(null);
    categoryContainerView = null;
    unitContainerView.setOnClickListener(null);
    unitContainerView = null;
  }
}
