/*
 * Confirming the delete dialog posts an empty JSON body to the complaint delete endpoint for the
 * id in the activity's intent, and DeleteTousujianyiCallback handles the reply.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class CallThePoliceDeleteDialogListener implements MaterialDialog.SingleButtonCallback {
        final CallThePoliceDetailActivity activity;

        CallThePoliceDeleteDialogListener(CallThePoliceDetailActivity activity){
            this.activity =  activity;
        }

        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            JSONObject param = new JSONObject();
            SyrorixHttpClient httpClient = new SyrorixHttpClient();
            // The {id} placeholder takes the intent's id, with 0 as the default; id 15 gives
            // /xilin/complaintsAndSuggestions/15/delete/.
            httpClient.postJson(activity,"/xilin/complaintsAndSuggestions/{id}/delete/".replace("{id}",""+activity.getIntent().getIntExtra("id",0)),param,new DeleteTousujianyiCallback(this));
        }
    }
