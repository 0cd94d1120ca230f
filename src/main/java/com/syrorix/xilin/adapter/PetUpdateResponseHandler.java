/*
 * Handles the server reply to a pet public-flag update sent by PetPublicToggleListener. On a
 * network failure, or a result other than "200", it refreshes the list from unchanged pet data and
 * shows a toast. On "200" it inverts the stored flag the same way the request did. It then writes
 * the User singleton as JSON to the "userinfo" file and refreshes the list.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BaseResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

@SuppressWarnings("all")
class PetUpdateResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final PetPublicToggleListener owner;
    final CompoundButton button;

    PetUpdateResponseHandler(final PetPublicToggleListener owner, CompoundButton button) {
        super();
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Refreshing redraws the rows from pet data that this failed request never changed.
        owner.adapter.notifyDataSetChanged();
        Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.add_pet_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "addPet:" + responseString);
        try {
            BaseResponse response = new BaseResponse(responseString);
            // The result is compared as text, so only exactly "200" counts as success. A null
            // result also fails.
            if (!TextUtils.equals("200", response.getResult())) {
                owner.adapter.notifyDataSetChanged();
                Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Flip the stored public flag and persist the cached user
                owner.adapter.pets.get(owner.position).setIsPublic(TextUtils.equals("0", owner.adapter.pets.get(owner.position).getIsPublic()) ? "1" : "0");
                // This runs after the flip, so the saved user JSON is taken from the updated
                // in-memory state.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                owner.adapter.notifyDataSetChanged();
            }


        } catch (JSONException e) {
            // A reply that ends in JSONException shows the exception toast without refreshing the
            // list.
            e.printStackTrace();
            Toast.makeText(button.getContext(), button.getContext().getResources().getString(R.string.add_pet_exception), Toast.LENGTH_SHORT).show();
        }

    }
}
