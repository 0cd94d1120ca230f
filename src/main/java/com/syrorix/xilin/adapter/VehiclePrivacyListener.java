/*
 * Turns a vehicle's privacy switch change into a modify request that resends the vehicle's full
 * record with the public flag inverted. VehiclePrivacyCallback handles the reply using this
 * listener's adapter and position.
 */
package com.syrorix.xilin.adapter;

import android.widget.CompoundButton;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class VehiclePrivacyListener implements CompoundButton.OnCheckedChangeListener {
    final CarListAdapterOld adapter;
    final int position;

    VehiclePrivacyListener(final CarListAdapterOld _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        JSONObject obj = new JSONObject();
        try {
            // The brand and vehicle type are sent by id, so both must be set on the vehicle before
            // the switch changes.
            User.VihiclesBean vb = adapter.items.get(position);
            obj.put("id", vb.getId());
            obj.put("vehicleNumber", vb.getVehicleNumber());
            // request the opposite of the current public flag
            obj.put("isPublic", "0".equals(vb.getIsPublic()) ? "1" : "0");
            obj.put("photo", vb.getPhoto());
            obj.put("brandId", vb.getBrand().getId());
            obj.put("vehicleTypeId", vb.getVehicleType().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For example, a vehicle with id 7 and stored flag "0" posts isPublic "1" to
        // /xilin/user/vehicle/7/modify/.
        new SyrorixHttpClient().postJson(
                buttonView.getContext(),
                "/xilin/user/vehicle/{id}/modify/".replace("{id}", "" + adapter.items.get(position).getId()),
                obj,
                new VehiclePrivacyCallback(this, buttonView));
    }
}
