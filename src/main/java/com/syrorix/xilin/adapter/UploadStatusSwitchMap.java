package com.syrorix.xilin.adapter;

import com.syrorix.xilin.bean.FileUploadStatus;

// Maps each upload status ordinal to its switch case number.
class UploadStatusSwitchMap {
   /**
    * Sized by the number of statuses. A status with no entry stays 0, which matches no case
    * number.
    */
   static final int[] value = new int[FileUploadStatus.values().length];

   static {
      // Each entry is guarded, so a status missing from FileUploadStatus leaves its slot at 0 and
      // the class still loads.
      try {
         value[FileUploadStatus.NOT_UPLOAD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[FileUploadStatus.UPLOADING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[FileUploadStatus.UPLOAD_SUCCESS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[FileUploadStatus.UPLOAD_FAIL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[FileUploadStatus.UPLOAD_FILE_TOO_LARGE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
