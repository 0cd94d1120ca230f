/*
 * A MaterialDialog button callback whose onClick does nothing, so pressing that button runs no app
 * action; it keeps the FileUploadBackListener it was built with.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class EmptyDialogCallback
  implements MaterialDialog.SingleButtonCallback
{
  final FileUploadBackListener backListener;
  
  EmptyDialogCallback(FileUploadBackListener paramFileUploadBackListener)
  {
    backListener = paramFileUploadBackListener;
  }
  
  @Override
  public void onClick(MaterialDialog paramMaterialDialog, DialogAction paramDialogAction) {}
}
