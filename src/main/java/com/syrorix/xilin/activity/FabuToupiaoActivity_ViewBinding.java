/*
 * Binds the vote-publishing screen's views into a FabuToupiaoActivity and attaches a separate
 * click listener to each of its five tappable views. The listeners are the add-option control and
 * the type, unit, eligible-voter and deadline rows. The error texts name the activity's onClick as
 * the handler for each. The binding stores each clickable view so unbind can clear the target's
 * fields and then remove every listener it set.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * target is non-null from construction until unbind; afterwards every field here is null as well.
 */
public class FabuToupiaoActivity_ViewBinding implements Unbinder {
  private FabuToupiaoActivity target;

  private View addOptionsView;

  private View voteLimitContainerView;

  private View voteTypeContainerView;

  private View deadLineContainerView;

  private View voteUnitContainerView;

  /**
   * Any required view that is missing or of the wrong type makes construction throw, naming the
   * field in the message.
   */
  public FabuToupiaoActivity_ViewBinding(FabuToupiaoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'optionsContainer'", LinearLayout.class);
    // The add-option view is looked up untyped so the same reference serves both the TextView
    // field and listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.addOptions, "field 'addOptions' and method 'onClick'");
    target.addOptions = Utils.castView(view, R.id.addOptions, "field 'addOptions'", TextView.class);
    addOptionsView = view;
    // Each clickable view gets its own listener class built from this binding and the target; the
    // error texts name onClick for every one of them.
    view.setOnClickListener(new FabuToupiaoClickListener(this, target));
    target.voteType = Utils.findRequiredViewAsType(source, R.id.vote_type, "field 'voteType'", TextView.class);
    target.deadLine = Utils.findRequiredViewAsType(source, R.id.deadLine, "field 'deadLine'", TextView.class);
    target.isAnonimous = Utils.findRequiredViewAsType(source, R.id.is_anonimous, "field 'isAnonimous'", SwitchButton.class);
    target.voteUnit = Utils.findRequiredViewAsType(source, R.id.voteUnit, "field 'voteUnit'", TextView.class);
    target.voteLimit = Utils.findRequiredViewAsType(source, R.id.voteLimit, "field 'voteLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voteLimitContainer, "field 'voteLimitContainer' and method 'onClick'");
    target.voteLimitContainer = Utils.castView(view, R.id.voteLimitContainer, "field 'voteLimitContainer'", RelativeLayout.class);
    voteLimitContainerView = view;
    view.setOnClickListener(new VoteLimitClickListener(this, target));
    target.voteTitle = Utils.findRequiredViewAsType(source, R.id.voteTitle, "field 'voteTitle'", EditText.class);
    target.voteDescription = Utils.findRequiredViewAsType(source, R.id.vote_description, "field 'voteDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.voteTypeContainer, "field 'voteTypeContainer' and method 'onClick'");
    target.voteTypeContainer = Utils.castView(view, R.id.voteTypeContainer, "field 'voteTypeContainer'", RelativeLayout.class);
    voteTypeContainerView = view;
    view.setOnClickListener(new FabuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.deadLineContainer, "field 'deadLineContainer' and method 'onClick'");
    target.deadLineContainer = Utils.castView(view, R.id.deadLineContainer, "field 'deadLineContainer'", RelativeLayout.class);
    deadLineContainerView = view;
    // The deadline row's listener is set like the others; the activity's onClick shows the date
    // picker for this id.
    view.setOnClickListener(new FabuToupiaoClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.voteUnitContainer, "field 'voteUnitContainer' and method 'onClick'");
    target.voteUnitContainer = Utils.castView(view, R.id.voteUnitContainer, "field 'voteUnitContainer'", RelativeLayout.class);
    voteUnitContainerView = view;
    view.setOnClickListener(new VoteUnitClickListener(this, target));
  }

  /**
   * Must be called only once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    FabuToupiaoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a later failure still leaves the binding marked as cleared.
    this.target = null;

    target.title = null;
    target.optionsContainer = null;
    target.addOptions = null;
    target.voteType = null;
    target.deadLine = null;
    target.isAnonimous = null;
    target.voteUnit = null;
    target.voteLimit = null;
    target.voteLimitContainer = null;
    target.voteTitle = null;
    target.voteDescription = null;
    target.voteTypeContainer = null;
    target.deadLineContainer = null;
    target.voteUnitContainer = null;

    // Listeners are removed after the fields are nulled, using the references this binding kept;
    // the target's fields can no longer reach them.
    addOptionsView.setOnClickListener(null);
    addOptionsView = null;
    voteLimitContainerView.setOnClickListener(null);
    voteLimitContainerView = null;
    voteTypeContainerView.setOnClickListener(null);
    voteTypeContainerView = null;
    deadLineContainerView.setOnClickListener(null);
    deadLineContainerView = null;
    voteUnitContainerView.setOnClickListener(null);
    voteUnitContainerView = null;
  }
}
