/*
 * Removes a file from the upload screen when its item is clicked, keeping fileItems, uploadQueue,
 * the submit button state and the adapter in step.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.listener.ItemClickListener;

class FileUploadRemoveListener implements ItemClickListener {

    final FileUploadActivity activity;

    FileUploadRemoveListener(FileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        UploadFileInfo ui = activity.fileItems.get(position);
        int len = activity.uploadQueue.size();
        // The queue entry is found by an equal upload URL rather than by position. Only the first
        // match is removed, and nothing is removed from the queue when no URL matches.
        for(int i = 0;i<len;i++){
            if(TextUtils.equals(activity.uploadQueue.get(i).getUploadUrl(),ui.getUploadUrl())){
                activity.uploadQueue.remove(i);
                break;
            }
        }
        // The item is read before it is removed, because its URL is needed for the queue lookup
        // above.
        activity.fileItems.remove(position);
        activity.refreshSubmitButton();
        activity.adapter.notifyDataSetChanged();
    }
}
