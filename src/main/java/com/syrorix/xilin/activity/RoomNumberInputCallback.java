/*
 * Handles the room-number input dialog opened for a building. Empty input only shows a toast.
 * Otherwise the number is posted as JSON to add a house to the building whose id came in the
 * activity's buildingId intent extra. AddHouseResponseCallback gets the reply, along with the
 * params and the dialog.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class RoomNumberInputCallback implements MaterialDialog.InputCallback {
    final HouseNoSelectListener owner;

    RoomNumberInputCallback(HouseNoSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(owner.holder.activity, "请输入房号", Toast.LENGTH_SHORT).show();
        } else {
            final JSONObject params = new JSONObject();
            try {
                params.put("houseNo", input);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SyrorixHttpClient client = new SyrorixHttpClient();
            // The {id} placeholder is replaced with the buildingId extra. If the extra is missing,
            // the default 0 gives "/xilin/dict/community/building/0/house/add/".
            client.postJson(owner.holder.activity,
                    "/xilin/dict/community/building/{id}/house/add/"
                            .replace("{id}", "" + owner.holder.activity.getIntent().getIntExtra("buildingId", 0)),
                    params, new AddHouseResponseCallback(this, params, dialog));
        }
    }
}
