/*
 * Binds the image, title and date views of a meeting list row into the holder of the
 * meeting-minutes adapter, and clears them on unbind. ButterKnife.bind in the holder constructor
 * reaches this constructor, and each lookup throws if the row lacks the id or the view has another
 * type. A second unbind throws because target is already null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YeweihuiHuiyijiluListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiHuiyijiluListAdapter.NotificationListViewHolder target;
  
  public YeweihuiHuiyijiluListAdapter$NotificationListViewHolder_ViewBinding(YeweihuiHuiyijiluListAdapter.NotificationListViewHolder target, View source)
  {
    this.target = target;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }
  
  public void unbind()
  {
    YeweihuiHuiyijiluListAdapter.NotificationListViewHolder target = this.target;
    if (target != null)
    {
      this.target = null;
      target.img = null;
      target.title = null;
      target.date = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
