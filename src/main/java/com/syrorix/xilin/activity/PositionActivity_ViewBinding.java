package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

/**
 * Only invitationCode gets a click listener here. It is kept in invitationCodeView and leads to
 * onClick, which handles only R.id.invitation_code.
 */
public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  private View invitationCodeView;

  public PositionActivity_ViewBinding(final PositionActivity target, View source) {
    this.target = target;

    View view;
    target.title = butterknife.a.c_2.b(source, R.id.title, "field 'title'", CustTitle.class);
    target.searchInput = butterknife.a.c_2.b(source, 2131297897, "field 'searchInput'", EditText.class);
    target.courtList = butterknife.a.c_2.b(source, 2131296707, "field 'courtList'", RecyclerView.class);
    target.titleContainer = butterknife.a.c_2.b(source, 2131298124, "field 'titleContainer'", LinearLayout.class);
    target.emptyContent = butterknife.a.c_2.b(source, 2131296828, "field 'emptyContent'", TextView.class);
    view = butterknife.a.c_2.a(source, 2131297182, "field 'invitationCode' and method 'onClick'");
    target.invitationCode = butterknife.a.c_2.a(view, 2131297182, "field 'invitationCode'", TextView.class);
    invitationCodeView = view;
    view.setOnClickListener(new PositionClickListener(this, target));
    // addCommunity and reLocationContainer get their click listeners in the activity's onCreate,
    // not here.
    target.addCommunity = butterknife.a.c_2.b(source, 2131296371, "field 'addCommunity'", TextView.class);
    target.reLocationContainer = butterknife.a.c_2.b(source, 2131297719, "field 'reLocationContainer'", LinearLayout.class);
  }
}
