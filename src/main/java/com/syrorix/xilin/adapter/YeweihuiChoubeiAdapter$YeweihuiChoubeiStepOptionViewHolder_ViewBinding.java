/*
 * Binds the option-row view holder of the step adapter to its layout views, and releases them
 * again. ButterKnife.bind in the holder's constructor reaches this constructor, which looks up
 * seven views in the inflated row and stores them in the holder's package-private fields. unbind
 * nulls those fields, and it may run only once because a second call throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiChoubeiAdapter$YeweihuiChoubeiStepOptionViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiChoubeiAdapter.YeweihuiChoubeiStepOptionViewHolder target;
  
  public YeweihuiChoubeiAdapter$YeweihuiChoubeiStepOptionViewHolder_ViewBinding(YeweihuiChoubeiAdapter.YeweihuiChoubeiStepOptionViewHolder target, View source)
  {
    this.target = target;
    // Each lookup throws if source lacks the id or if the view there is of another type, so the
    // row layout must contain all seven ids.
    target.publishNotice = Utils.findRequiredViewAsType(source, R.id.publish_notice, "field 'publishNotice'", TextView.class);
    target.publishVote = Utils.findRequiredViewAsType(source, R.id.publish_vote, "field 'publishVote'", TextView.class);
    target.publishContainer = Utils.findRequiredViewAsType(source, R.id.publish_container, "field 'publishContainer'", LinearLayout.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    target.preStep = Utils.findRequiredViewAsType(source, R.id.pre_step, "field 'preStep'", TextView.class);
    target.skipThisStep = Utils.findRequiredViewAsType(source, R.id.skip_this_step, "field 'skipThisStep'", TextView.class);
    target.preStepContainer = Utils.findRequiredViewAsType(source, R.id.pre_step_container, "field 'preStepContainer'", RelativeLayout.class);
  }
  
  public void unbind()
  {
    YeweihuiChoubeiAdapter.YeweihuiChoubeiStepOptionViewHolder target = this.target;
    if (target != null)
    {
      // target is cleared first, so any later unbind call takes the throwing branch below.
      this.target = null;
      target.publishNotice = null;
      target.publishVote = null;
      target.publishContainer = null;
      target.nextStep = null;
      target.preStep = null;
      target.skipThisStep = null;
      target.preStepContainer = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
