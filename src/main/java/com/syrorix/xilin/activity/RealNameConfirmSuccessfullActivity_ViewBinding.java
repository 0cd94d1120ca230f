/*
 * Assigns the title, name and id-number views of RealNameConfirmSuccessfullActivity from the
 * inflated layout and nulls them again on unbind. Each lookup fails at construction if its id is
 * missing or of the wrong type. unbind throws IllegalStateException on a second call, because it
 * clears its target before the fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class RealNameConfirmSuccessfullActivity_ViewBinding implements Unbinder {
  private RealNameConfirmSuccessfullActivity target;

  public RealNameConfirmSuccessfullActivity_ViewBinding(RealNameConfirmSuccessfullActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameConfirmSuccessfullActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.idNumber = null;
  }
}
