/*
 * Handles a tap on a post attachment in a notification detail list. It records the attachment and
 * its row holder on the detail activity. If external storage write permission is missing, it asks
 * for it. Otherwise it either starts a download or opens the stored file.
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

class AttachmentDownloadClickListener implements View.OnClickListener {
        /**
         * Every action here reaches the detail activity through this handler's activity field.
         */
        final NotificationDetailResponseHandler adapterHolder;
        final PostDetailResponse.PostAttachment attachment;
        final AttachmentViewHolder viewHolder;

        AttachmentDownloadClickListener(NotificationDetailResponseHandler activity,PostDetailResponse.PostAttachment attachment,AttachmentViewHolder viewHolder){
            adapterHolder = activity;
            this.attachment = attachment;
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            adapterHolder.activity.attachment = attachment;
            adapterHolder.activity.attachmentHolder = viewHolder;
            // Asks for the activity's storage permission list with request code 137; nothing is
            // downloaded or opened on this branch.
            if (ContextCompat.checkSelfPermission(adapterHolder.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(adapterHolder.activity,YeweihuiNotificationDetailActivity.storagePermissions,137);

            } else { //have Permissions
                adapterHolder.activity.attachment = attachment;
                adapterHolder.activity.attachmentHolder = viewHolder;
                // An order of 0 starts a download through the activity, and any other value opens
                // the file from local storage.
                if(attachment.getOrder()==0) adapterHolder.activity.downloadAttachment(attachment,viewHolder);
                else {
                    // The path is the storage root, then xilin, then the attachment's md5 as a
                    // folder and its file name; for example, md5 ab12 and a.pdf give
                    // <root>/xilin/ab12/a.pdf.
                    AppUtils.openFile(adapterHolder.activity,new File(AppUtils.getExternalStoragePath() + File.separator + "xilin" + File.separator + attachment.getMd5(),attachment.getFileName()));
                }

            }
        }
    }
