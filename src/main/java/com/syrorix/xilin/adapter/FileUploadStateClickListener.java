/*
 * Reports a tap on the upload-state view of one FileUploadAdapter row to the adapter's
 * uploadStateListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class FileUploadStateClickListener implements View.OnClickListener {
   final FileUploadAdapter adapter;
   /**
    * The row index, fixed at construction and reported unchanged on every tap.
    */
   final int position;

   FileUploadStateClickListener(FileUploadAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View view) {
      // uploadStateListener is called without a null check, so it must be set before any row can
      // be clicked.
      this.adapter.uploadStateListener.onItemClick(view, this.position);
   }
}
