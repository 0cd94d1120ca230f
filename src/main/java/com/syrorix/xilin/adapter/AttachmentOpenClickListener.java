/*
 * Click handler that opens an attachment's saved local file with AppUtils.openFile, using the
 * context of the adapter that owns the given holder.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

class AttachmentOpenClickListener implements View.OnClickListener {
    final ChatMessageAdapter.AttachmentMessage holder;
    final LTMAttachment attachment;

    AttachmentOpenClickListener(ChatMessageAdapter.AttachmentMessage holder, LTMAttachment attachment) {
        this.holder = holder;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // The file comes only from the attachment's save path. The holder supplies only the
        // context.
        AppUtils.openFile(holder.adapter.context, new File(attachment.getSavePath()));
    }
}
