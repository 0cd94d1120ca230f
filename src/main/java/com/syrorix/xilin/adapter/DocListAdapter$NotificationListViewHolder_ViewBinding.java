/*
 * Wires six views of a document row holder: the loading image, the open/download label, its
 * container, the title, the source line and the upload time. Each lookup casts the found view and
 * fails with the field name when the id is absent. unbind runs once and then nulls every field.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DocListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
  private DocListAdapter.NotificationListViewHolder holder;

  public DocListAdapter$NotificationListViewHolder_ViewBinding(
      DocListAdapter.NotificationListViewHolder holder, View source) {
    this.holder = holder;

    holder.attachmentLoading = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.attachment_loading, "field 'attachmentLoading'", ImageView.class);
    holder.state = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.open_state, "field 'state'", TextView.class);
    holder.stateContainer = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.notification_list_item_container, "field 'stateContainer'", FrameLayout.class);
    // The title id comes from the imported butterknife.R, while every other id is qualified with
    // com.syrorix.xilin.R.
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.from = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.notification_list_item_from, "field 'from'", TextView.class);
    holder.pubTime = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.notification_list_item_publish_time, "field 'pubTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DocListAdapter.NotificationListViewHolder bound = this.holder;
    if (bound == null) {
      return;
    }
    this.holder = null;

    bound.attachmentLoading = null;
    bound.state = null;
    bound.stateContainer = null;
    bound.title = null;
    bound.from = null;
    bound.pubTime = null;
  }
}
