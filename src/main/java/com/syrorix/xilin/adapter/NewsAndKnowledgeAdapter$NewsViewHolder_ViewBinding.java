/*
 * Connects a NewsViewHolder's image and three text fields to the views of its row and clears them
 * on unbind. The constructor must come first, and a second unbind throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsAndKnowledgeAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NewsAndKnowledgeAdapter.NewsViewHolder target;

  public NewsAndKnowledgeAdapter$NewsViewHolder_ViewBinding(
      NewsAndKnowledgeAdapter.NewsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws unless the row holds a view with that id of the stated class.
    target.newsPic = Utils.findRequiredViewAsType(source, R.id.news_pic, "field 'newsPic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pubUser = Utils.findRequiredViewAsType(source, R.id.pub_user, "field 'pubUser'", TextView.class);
    target.broswerNum = Utils.findRequiredViewAsType(source, R.id.broswer_num, "field 'broswerNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAndKnowledgeAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above reject any later unbind.
    this.target = null;

    target.newsPic = null;
    target.title = null;
    target.pubUser = null;
    target.broswerNum = null;
  }
}
