/*
 * Dialog button callback that posts an empty JSON body to delete the contact info of the
 * recommendation whose id came in the activity's intent, passing the reply to
 * ContactDeleteResponseHandler; a missing "id" extra falls back to 0.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class ContactDeleteDialogListener implements MaterialDialog.SingleButtonCallback {
    final NeignberRecommandDetailActivity activity;

    ContactDeleteDialogListener(NeignberRecommandDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {
        JSONObject jsonObject=new JSONObject();
        new SyrorixHttpClient().postJson(activity,"/xilin/recommendation/contactInfo/{id}/delete/".replace("{id}",""+activity.getIntent().getIntExtra("id",0)),jsonObject,new ContactDeleteResponseHandler(this));
    }
}
