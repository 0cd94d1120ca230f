/*
 * Opens a chat attachment's saved local file when its view is clicked, passing the file at the
 * attachment's save path and a context reached through holder.outer to AppUtils.openFile.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

class AttachmentClickListener implements View.OnClickListener {
    final ChatMessageAdapter.AttachmentMessage holder;
    final LTMAttachment ltmAttachment;

    AttachmentClickListener(ChatMessageAdapter.AttachmentMessage holder, LTMAttachment attachment) {
        this.holder = holder;
        this.ltmAttachment = attachment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openFile(holder.outer.context, new File(ltmAttachment.getSavePath()));
    }

}
