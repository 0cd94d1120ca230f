/*
 * Handles a tap on a meeting-record attachment by storing the attachment and its view holder on
 * the detail activity, then either asking for storage write permission or, when it is already
 * granted, downloading the file or opening the local copy.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syrorix.xilin.bean.AttachmentViewHolder;
import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

class AttachmentClickListener implements View.OnClickListener {
    final MeetingRecordDetailCallback parent;
    final PostDetailResponse.PostAttachment attachment;
    final AttachmentViewHolder holder;
    AttachmentClickListener(MeetingRecordDetailCallback parent, PostDetailResponse.PostAttachment attachment, AttachmentViewHolder holder) {
        this.parent = parent;
        this.attachment = attachment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        YeweihuiHuiyijiluDetailActivity activity = parent.activity;
        activity.attachment = attachment;
        activity.attachmentHolder = holder;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 137 identifies this request when Android delivers the permission result
            // to the activity.
            ActivityCompat.requestPermissions(parent.activity, YeweihuiHuiyijiluDetailActivity.permissions, 137);
        } else {
            activity.attachment = attachment;
            activity.attachmentHolder = holder;
            // An order of 0 takes the download path; any other order opens <external
            // storage>/xilin/<md5>/<fileName>, e.g. md5 "ab12" and name "a.pdf" give
            // <storage>/xilin/ab12/a.pdf.
            if (attachment.getOrder() == 0) {
                activity.downloadAttachment(attachment, holder);
            } else {
                AppUtils.openFile(activity, new File(AppUtils.getExternalStoragePath() + File.separator + "xilin" + File.separator + attachment.getMd5(), attachment.getFileName()));
            }
        }
    }
}
