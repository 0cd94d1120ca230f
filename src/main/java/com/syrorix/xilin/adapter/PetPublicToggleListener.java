/*
 * When a pet's public switch changes, this builds a JSON body from the pet at the stored position,
 * with its public flag inverted, and posts it to that pet's modify path. PetUpdateResponseHandler
 * then deals with the reply. The isChecked argument is not read: the new value is derived from the
 * pet's current stored flag.
 */
package com.syrorix.xilin.adapter;

import android.widget.CompoundButton;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
class PetPublicToggleListener implements CompoundButton.OnCheckedChangeListener {
    final PetsListAdapter adapter;
    final int position;

    PetPublicToggleListener(PetsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        JSONObject body = new JSONObject();
        try {
            User.PetsBean pet = adapter.pets.get(position);
            body.put("id", pet.getId());
            body.put("name", pet.getName());

            // "0" becomes "1", and any other value, including null, becomes "0". The stored pet is
            // left unchanged here.
            body.put("isPublic", "0".equals(pet.getIsPublic()) ? "1" : "0");
            body.put("photo", pet.getPhoto());
            body.put("speciesId", pet.getSpecies().getId());

            body.put("breedId", pet.getBreed().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The {id} placeholder in the path is replaced with the id of the same pet whose fields
        // filled the body.
        new SyrorixHttpClient()
                .postJson(buttonView.getContext(),
                        "/xilin/user/pet/{id}/modify/".replace("{id}", adapter.pets.get(position).getId() + ""),
                        body,
                        new PetUpdateResponseHandler(this, buttonView));
    }
}
