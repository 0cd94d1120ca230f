/*
 * Finds each view the pet search activity uses in the inflated layout and stores it in that
 * activity's fields; unbind sets them back to null. The binding holds the activity in target until
 * unbind, which works once: a second call finds target null and throws IllegalStateException.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchNeighberByPetActivity_ViewBinding implements Unbinder {
  private SearchNeighberByPetActivity target;

  public SearchNeighberByPetActivity_ViewBinding(SearchNeighberByPetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field from the quoted description, so a layout lacking one of these ids fails at bind
    // time.
    target.back = Utils.findRequiredViewAsType(source,
        R.id.call_fragment_ext_container_back_2, "field 'back'", TextView.class);
    target.emptyTips = Utils.findRequiredViewAsType(source,
        R.id.empty_tips_2, "field 'emptyTips'", TextView.class);
    target.titleCenterText = Utils.findRequiredViewAsType(source,
        R.id.title_center_text, "field 'titleCenterText'", EditText.class);
    target.searchResultList = Utils.findRequiredViewAsType(source,
        R.id.search_result_list, "field 'searchResultList'", XRecyclerView.class);
    target.clearPhone = Utils.findRequiredViewAsType(source,
        R.id.clear_phone, "field 'clearPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchNeighberByPetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so a repeat call is stopped by the null
    // check above.
    this.target = null;

    target.back = null;
    target.emptyTips = null;
    target.titleCenterText = null;
    target.searchResultList = null;
    target.clearPhone = null;
  }
}
