/*
 * Holds the views of one attachment row, which ButterKnife fills from the row view through the
 * matching generated binding class on construction.
 */
package com.syrorix.xilin.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AttachmentViewHolder {
    public ImageView attachmentType;
    public ImageView attachmentLoading;//附件的加载进度
    public TextView attachmentName;//附件的名字
    public TextView state;

    public AttachmentViewHolder(View view) {
        ButterKnife.bind(this,view);
    }
}
