package com.syrorix.xilin.adapter;

import com.syrorix.xilin.bean.UploadStatus;

// Maps each upload status ordinal to its switch case number.
class UploadStatusSwitchMap {
   /**
    * Sized by the number of statuses. A status with no entry stays 0, which matches no case
    * number.
    */
   static final int[] value = new int[UploadStatus.values().length];

   static {
      // Each entry is guarded, so a status missing from UploadStatus leaves its slot at 0 and
      // the class still loads.
      try {
         value[UploadStatus.NOT_UPLOAD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[UploadStatus.UPLOADING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[UploadStatus.UPLOAD_SUCCESS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[UploadStatus.UPLOAD_FAIL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         value[UploadStatus.UPLOAD_FILE_TOO_LARGE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
