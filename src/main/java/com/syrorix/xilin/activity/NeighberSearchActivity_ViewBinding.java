/*
 * Binds NeighberSearchActivity's views from the source layout and attaches a separate click
 * listener to each of the three search rows, keeping those row views in its own fields. unbind
 * nulls the activity's fields, detaches the three listeners and drops the row references. Calling
 * it twice throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NeighberSearchActivity_ViewBinding implements Unbinder {
  private NeighberSearchActivity target;

  /**
   * Car row view kept so unbind can remove the listener set on it. petView and skillsView below
   * serve the same purpose for their rows.
   */
  private View carView;

  private View petView;

  private View skillsView;

  public NeighberSearchActivity_ViewBinding(NeighberSearchActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", EditText.class);
    View view;
    // findRequiredView returns the plain view, so it can receive a listener. castView then checks
    // that it is a LinearLayout before it is stored in the activity.
    view = Utils.findRequiredView(source, R.id.search_neighber_by_car, "field 'searchNeighberByCar' and method 'onViewClicked'");
    target.searchNeighberByCar = Utils.castView(view, R.id.search_neighber_by_car, "field 'searchNeighberByCar'", LinearLayout.class);
    carView = view;
    // Each row gets its own listener object, built with this binding and the target activity.
    view.setOnClickListener(new NeighberSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_neighber_by_pet, "field 'searchNeighberByPet' and method 'onViewClicked'");
    target.searchNeighberByPet = Utils.castView(view, R.id.search_neighber_by_pet, "field 'searchNeighberByPet'", LinearLayout.class);
    petView = view;
    view.setOnClickListener(new NeighberSearchByPetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_neighber_by_skills, "field 'searchNeighberBySkills' and method 'onViewClicked'");
    target.searchNeighberBySkills = Utils.castView(view, R.id.search_neighber_by_skills, "field 'searchNeighberBySkills'", LinearLayout.class);
    skillsView = view;
    view.setOnClickListener(new NeighberSearchBySkillsClickListener(this, target));
    // Throws if the view is absent or is not an XRecyclerView.
    target.searchResultList = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'searchResultList'", XRecyclerView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    NeighberSearchActivity target = this.target;
    // A repeated unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleCenterText = null;
    target.searchNeighberByCar = null;
    target.searchNeighberByPet = null;
    target.searchNeighberBySkills = null;
    target.searchResultList = null;
    target.clearPhone = null;

    // Listeners are removed before the references are dropped, so after unbind no row click
    // reaches the activity.
    carView.setOnClickListener(null);
    carView = null;
    petView.setOnClickListener(null);
    petView = null;
    skillsView.setOnClickListener(null);
    skillsView = null;
  }
}
