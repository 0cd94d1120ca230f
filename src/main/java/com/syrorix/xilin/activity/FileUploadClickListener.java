/*
 * On click, has FileUploadActivity copy its items for upload and then upload the next file, always
 * in that order.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FileUploadClickListener implements View.OnClickListener {
   final FileUploadActivity activity;

   FileUploadClickListener(FileUploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.copyItemsForUpload();
      this.activity.uploadNextFile();
   }
}
