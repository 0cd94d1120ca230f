package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

/**
 * Writes title and content straight into the activity, so both fields must stay non-private and
 * non-final there.
 */
public class MySeekHelpOrderDetailActivity_ViewBinding implements Unbinder {
  private MySeekHelpOrderDetailActivity target;

  public MySeekHelpOrderDetailActivity_ViewBinding(MySeekHelpOrderDetailActivity target,
      View source) {
    this.target = target;

    target.title = butterknife.a.c_2.b(source, R.id.title, "field 'title'", CustTitle.class);
    target.content = butterknife.a.c_2.b(source, com.syrorix.im.R.id.content, "field 'content'", FrameLayout.class);
  }
}
