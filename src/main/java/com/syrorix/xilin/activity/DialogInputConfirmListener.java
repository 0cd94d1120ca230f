/*
 * Dialog button callback created by the community group item click handler: it reads the text
 * typed into the dialog's input and passes it to the activity's modifyName.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogInputConfirmListener
    implements MaterialDialog.SingleButtonCallback
{

    final CommunityGroupItemClickListener handler;

    DialogInputConfirmListener(CommunityGroupItemClickListener communitygroupitemclicklistener)
    {
        handler = communitygroupitemclicklistener;
    }

    @Override
    public void onClick(MaterialDialog materialdialog, DialogAction action)
    {
        // The action argument is not checked, and the text is passed on as typed, including when
        // it is empty.
        handler.activity.modifyName(materialdialog.getInputEditText().getText().toString());
    }
}
