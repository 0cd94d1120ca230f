package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.a.c_2;

import com.syrorix.xilin.customview.CustTitle;

/**
 * Binds only title. The back click is set in AllFuwuActivity.onCreate instead.
 */
public class AllFuwuActivity_ViewBinding implements Unbinder {
  private AllFuwuActivity target;

  public AllFuwuActivity_ViewBinding(AllFuwuActivity target, View source) {
    this.target = target;

    target.title = c_2.b(source, R.id.title, "field 'title'", CustTitle.class);
  }
}
