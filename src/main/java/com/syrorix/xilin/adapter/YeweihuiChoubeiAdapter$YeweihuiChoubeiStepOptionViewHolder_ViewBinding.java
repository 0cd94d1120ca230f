package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the option row holder and fills its fields from the given view until unbind.
 */
public class YeweihuiChoubeiAdapter$YeweihuiChoubeiStepOptionViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiChoubeiAdapter.YeweihuiChoubeiStepOptionViewHolder target;
  
  public YeweihuiChoubeiAdapter$YeweihuiChoubeiStepOptionViewHolder_ViewBinding(YeweihuiChoubeiAdapter.YeweihuiChoubeiStepOptionViewHolder target, View source)
  {
    this.target = target;
    target.publishNotice = Utils.findRequiredViewAsType(source, 2131297697, "field 'publishNotice'", TextView.class);
    target.publishVote = Utils.findRequiredViewAsType(source, 2131297699, "field 'publishVote'", TextView.class);
    target.publishContainer = Utils.findRequiredViewAsType(source, 2131297696, "field 'publishContainer'", LinearLayout.class);
    target.nextStep = Utils.findRequiredViewAsType(source, 2131297484, "field 'nextStep'", TextView.class);
    target.preStep = Utils.findRequiredViewAsType(source, 2131297664, "field 'preStep'", TextView.class);
    target.skipThisStep = Utils.findRequiredViewAsType(source, 2131297985, "field 'skipThisStep'", TextView.class);
    target.preStepContainer = Utils.findRequiredViewAsType(source, 2131297665, "field 'preStepContainer'", RelativeLayout.class);
  }
  
  public void unbind()
  {
    // this.target is cleared before the fields, so a second call sees null.
    YeweihuiChoubeiAdapter.YeweihuiChoubeiStepOptionViewHolder target = this.target;
    if (target != null)
    {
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
    // Unbinding twice is an error, not a no-op.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
