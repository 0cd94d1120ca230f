/*
 * Binds the personal-info screen's views to fields on MyPersonalActivity and routes taps on its
 * clickable rows to the activity's handlers. The constructor looks up each view in the source
 * layout and stores it in an activity field. Clickable rows also get a debounced listener, and a
 * private copy of each clickable view is kept. unbind() undoes the binding in one pass: it nulls
 * the activity fields, then uses the private copies to detach every listener. It may run only once
 * per binding.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class MyPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets this to null, and that is how a second
   * unbind() call is detected.
   */
  private MyPersonalActivity target;

  /**
   * Each *ContainerView field holds its own reference to a clickable view, apart from the activity
   * field. This lets unbind() still reach the view to remove its listener after the activity
   * fields have been nulled.
   */
  private View headerContainerView;

  private View nameContainerView;

  private View sexContainerView;

  private View addressContainerView;

  private View phoneNumberContainerView;

  private View bindPhoneContainerView;

  private View skillsContainerView;

  private View interstsContainerView;

  /**
   * View found only by numeric id, with no matching activity field. It is kept only so unbind()
   * can remove its click listener.
   */
  private View clickOnlyView;

  public MyPersonalActivity_ViewBinding(final MyPersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source or the view has another type. A layout change therefore fails at bind
    // time, not later as a null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.headerRightArrow = Utils.findRequiredViewAsType(source, R.id.header_right_arrow, "field 'headerRightArrow'", TextView.class);
    // Each clickable row is looked up once, cast into the activity field, kept in the private
    // field and then given a listener. The description string names both the field and the
    // handler, for the error message.
    view = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer' and method 'onClick'");
    target.headerContainer = Utils.castView(view, R.id.header_container, "field 'headerContainer'", RelativeLayout.class);
    headerContainerView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_container, "field 'nameContainer' and method 'onClick'");
    target.nameContainer = Utils.castView(view, R.id.name_container, "field 'nameContainer'", RelativeLayout.class);
    nameContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_container, "field 'sexContainer' and method 'onClick'");
    target.sexContainer = Utils.castView(view, R.id.sex_container, "field 'sexContainer'", RelativeLayout.class);
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.confirmAddress = Utils.findRequiredViewAsType(source, R.id.confirm_address, "field 'confirmAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_container, "field 'addressContainer' and method 'onClick'");
    target.addressContainer = Utils.castView(view, R.id.address_container, "field 'addressContainer'", RelativeLayout.class);
    addressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_number_container, "field 'phoneNumberContainer' and method 'onClick'");
    target.phoneNumberContainer = Utils.castView(view, R.id.phone_number_container, "field 'phoneNumberContainer'", RelativeLayout.class);
    phoneNumberContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.invitaion = Utils.findRequiredViewAsType(source, R.id.invitaion, "field 'invitaion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_container, "field 'bindPhoneContainer', method 'onClick', and method 'onViewClicked'");
    target.bindPhoneContainer = Utils.castView(view, R.id.bind_phone_container, "field 'bindPhoneContainer'", RelativeLayout.class);
    bindPhoneContainerView = view;
    // This row runs two handlers for one tap, in order: onClick(v) first, then onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
        target.onViewClicked();
      }
    });
    target.invitaionContainer = Utils.findRequiredViewAsType(source, R.id.invitaion_container, "field 'invitaionContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.skills_container, "field 'skillsContainer' and method 'onClick'");
    target.skillsContainer = Utils.castView(view, R.id.skills_container, "field 'skillsContainer'", RelativeLayout.class);
    skillsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.interssts_container, "field 'interstsContainer' and method 'onClick'");
    target.interstsContainer = Utils.castView(view, R.id.interssts_container, "field 'interstsContainer'", RelativeLayout.class);
    interstsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The separator lines are bound as plain View, so any view type at these ids is accepted.
    target.phoneNumberSep = Utils.findRequiredView(source, R.id.phone_number_sep, "field 'phoneNumberSep'");
    target.bindPhoneNumberSep = Utils.findRequiredView(source, R.id.bind_phone_number_sep, "field 'bindPhoneNumberSep'");
    // Only a listener is attached here; the view is not stored on the activity.
    view = Utils.findRequiredView(source, 2131297676, "method 'onClick'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling this.target before any other work makes a repeated
    // unbind() throw instead of clearing twice.
    MyPersonalActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity fields stops the activity from holding the view tree after unbinding.
    target.title = null;
    target.headerImg = null;
    target.headerRightArrow = null;
    target.headerContainer = null;
    target.name = null;
    target.nameContainer = null;
    target.sex = null;
    target.sexContainer = null;
    target.confirmAddress = null;
    target.addressContainer = null;
    target.phoneNumber = null;
    target.phoneNumberContainer = null;
    target.invitaion = null;
    target.bindPhoneContainer = null;
    target.invitaionContainer = null;
    target.skillsContainer = null;
    target.interstsContainer = null;
    target.phoneNumberSep = null;
    target.bindPhoneNumberSep = null;

    // Clearing each listener breaks the link from the view to its anonymous listener, which
    // captures target.
    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
    nameContainerView.setOnClickListener(null);
    nameContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
    phoneNumberContainerView.setOnClickListener(null);
    phoneNumberContainerView = null;
    bindPhoneContainerView.setOnClickListener(null);
    bindPhoneContainerView = null;
    skillsContainerView.setOnClickListener(null);
    skillsContainerView = null;
    interstsContainerView.setOnClickListener(null);
    interstsContainerView = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
  }
}
