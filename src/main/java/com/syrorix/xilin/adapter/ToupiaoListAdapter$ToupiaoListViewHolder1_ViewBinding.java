/*
 * Connects the vote card holder's eleven view fields to the views in the vote item layout, and
 * clears them on unbind. Each lookup casts to the declared class, so the layout must hold every id
 * with a matching view type. The two LinearLayouts found here are the parents that the adapter
 * later fills with option rows and result rows.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class ToupiaoListAdapter$ToupiaoListViewHolder1_ViewBinding implements Unbinder {
  private ToupiaoListAdapter.ToupiaoListViewHolder1 target;

  public ToupiaoListAdapter$ToupiaoListViewHolder1_ViewBinding(ToupiaoListAdapter.ToupiaoListViewHolder1 target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, and the message
    // names the field quoted here.
    target.voteHeaderimg = Utils.findRequiredViewAsType(source, R.id.vote_headerimg, "field 'voteHeaderimg'", ImageView.class);
    target.voteState = Utils.findRequiredViewAsType(source, R.id.vote_state, "field 'voteState'", TextView.class);
    target.voteUserName = Utils.findRequiredViewAsType(source, R.id.vote_user_name, "field 'voteUserName'", TextView.class);
    target.voteTime = Utils.findRequiredViewAsType(source, R.id.vote_time, "field 'voteTime'", TextView.class);
    target.voteTitle = Utils.findRequiredViewAsType(source, R.id.vote_title, "field 'voteTitle'", TextView.class);
    target.voteType = Utils.findRequiredViewAsType(source, R.id.vote_type, "field 'voteType'", TextView.class);
    target.voteNum = Utils.findRequiredViewAsType(source, R.id.vote_num, "field 'voteNum'", TextView.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'optionsContainer'", LinearLayout.class);
    target.optionsPercentContainer = Utils.findRequiredViewAsType(source, R.id.options_percent_container, "field 'optionsPercentContainer'", LinearLayout.class);
    target.opTips = Utils.findRequiredViewAsType(source, R.id.op_tips, "field 'opTips'", TextView.class);
    target.voteInfoContainer = Utils.findRequiredViewAsType(source, R.id.vote_info_container, "field 'voteInfoContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToupiaoListAdapter.ToupiaoListViewHolder1 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call fail with the state exception above, so
    // release happens only once.
    this.target = null;

    // Only the bound view fields are cleared; the holder's optionViews and percentViews lists are
    // left as they are.
    target.voteHeaderimg = null;
    target.voteState = null;
    target.voteUserName = null;
    target.voteTime = null;
    target.voteTitle = null;
    target.voteType = null;
    target.voteNum = null;
    target.optionsContainer = null;
    target.optionsPercentContainer = null;
    target.opTips = null;
    target.voteInfoContainer = null;
  }
}
