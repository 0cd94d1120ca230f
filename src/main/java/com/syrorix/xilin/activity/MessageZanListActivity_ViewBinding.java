package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.a.c_2;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MessageZanListActivity_ViewBinding
  implements Unbinder
{
  private MessageZanListActivity target;
  
  /**
   * Binds only the title and the list. This screen has no click bindings.
   */
  public MessageZanListActivity_ViewBinding(MessageZanListActivity paramMessageZanListActivity, View paramView)
  {
    target = paramMessageZanListActivity;
    paramMessageZanListActivity.title = c_2.b(paramView, R.id.title, "field 'title'", CustTitle.class);
    // The list field is bound to the view with id 2131296707 in this screen's layout.
    paramMessageZanListActivity.neighberList = c_2.b(paramView, 2131296707, "field 'neighberList'", XRecyclerView.class);
  }
}
