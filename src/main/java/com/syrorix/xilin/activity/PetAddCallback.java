/*
 * Handles the reply to saving a pet on AddPetsActivity. onStart shows progress, onFinish hides it
 * and re-enables the title's right button. On a result of 200, onSuccess copies the chosen breed,
 * species, photo and name into activity.pet, broadcasts REFRESH_PET_LIST and closes the screen;
 * other results and parse errors only toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.BaseResponse;
import com.syrorix.xilin.bean.User;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PetAddCallback extends TextHttpResponseHandler {

    final AddPetsActivity activity;

    PetAddCallback(AddPetsActivity activity) {
        this.activity = activity;
    }

    /**
     * A network failure leaves the form filled in; onFinish re-enables the button for another try.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        activity.title.setRightTextViewEnable(true);

    }

    /**
     * Shows the submitting progress, which onFinish() later hides when it re-enables the title button.
     */
    @Override
    public void onStart() {
        activity.showProgress("提交中");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", "update:" + responseString);
        try {
            BaseResponse regResponse = new BaseResponse(responseString);
            // A null result counts as failure, since TextUtils.equals matches only "200".
            if (!TextUtils.equals("200", regResponse.getResult())) {

                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + regResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Integer.parseInt needs each selected item's id to be a numeric string, e.g. "3"
                // becomes 3.
                User.PetsBean.BreedBean breed = new User.PetsBean.BreedBean();
                breed.setId(Integer.parseInt(activity.breedItem.getId()));
                breed.setDes(activity.breedItem.getDes());
                activity.pet.setBreed(breed);
                User.PetsBean.SpeciesBean species = new User.PetsBean.SpeciesBean();
                species.setId(Integer.parseInt(activity.speciesItem.getId()));
                species.setDes(activity.speciesItem.getDes());
                activity.pet.setSpecies(species);
                activity.pet.setPhoto(activity.photoUrl);
                activity.pet.setName(activity.nickerName.getText().toString());

                // The pet is filled in before the broadcast and before finish, so it already holds
                // the saved values when the list is told to refresh.
                Intent update = new Intent("android.intent.action.REFRESH_PET_LIST");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(update);
                activity.finish();

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }

    }
}
