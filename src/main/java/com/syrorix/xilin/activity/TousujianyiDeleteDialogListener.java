/*
 * Deletes the current entry when the confirm button of the dialog is pressed. It posts an empty
 * JSON body to the delete path and hands the response to DeleteSuggestionCallback, which receives
 * this listener.
 */
package com.syrorix.xilin.activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.utils.ApiHttpClient;

import org.json.JSONObject;

class TousujianyiDeleteDialogListener implements MaterialDialog.SingleButtonCallback {
    final YeweihuiTousujianyiDetailNewActivity activity;

    TousujianyiDeleteDialogListener(YeweihuiTousujianyiDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        JSONObject jsonObject = new JSONObject();
        ApiHttpClient client = new ApiHttpClient();
        // The id comes from the "id" intent extra, or 0 when it is missing, and replaces {id}: id
        // 42 gives /xilin/complaintsAndSuggestions/42/delete/.
        client.postJson(activity, "/xilin/complaintsAndSuggestions/{id}/delete/".replace("{id}", activity.getIntent().getIntExtra("id", 0) + ""), jsonObject, new DeleteSuggestionCallback(TousujianyiDeleteDialogListener.this));
    }
}
