package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback with an empty body, so this action does nothing beyond what the dialog does
 * itself.
 */
class PublishDialogCallback implements MaterialDialog.SingleButtonCallback {
    final VisitorRemoveItemClickListener page;

    PublishDialogCallback(VisitorRemoveItemClickListener visitorremoveitemclicklistener)
    {
        super();
        page = visitorremoveitemclicklistener;
    }

    @Override
    public void onClick(MaterialDialog materialdialog, com.afollestad.materialdialogs.DialogAction action)
    {
    }
}
