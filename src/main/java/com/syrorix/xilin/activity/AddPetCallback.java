/*
 * Handles the server reply to an add-pet request made from AddPetsActivity, reading the chosen
 * breed, species and photo straight from that activity's fields. onStart and onFinish bracket the
 * request with a progress indicator and lock the title's right text view while it runs. onSuccess
 * either reports the server's message or completes the new pet locally, saves the user, tells
 * listening screens to refresh and closes the activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.PetResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class AddPetCallback extends TextHttpResponseHandler
{
    final AddPetsActivity activity;

    AddPetCallback(AddPetsActivity addpetsactivity)
    {
        super();
        activity = addpetsactivity;
    }

    @Override
    public void onFailure(int i, Header ahttpheader[], String s, Throwable throwable)
    {
        // A transport failure only shows a toast; the activity stays open and onFinish re-enables
        // submitting.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        // Hides the progress shown in onStart() and re-enables the right text view, so the user can
        // submit again.
        activity.dismissProgress();
        activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart()
    {
        // Progress is shown before super.onStart() runs.
        activity.showProgress("\u63D0\u4EA4\u4E2D");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header ahttpheader[], String s)
    {
        Log.d("nfnf", (new StringBuilder("addPet:")).append(s).toString());
        try
        {
            PetResponse petresponse = new PetResponse(s);
            // Any ret other than the string "200", including null, counts as a rejection and keeps
            // the activity open; a toast duration of 0 is Toast.LENGTH_SHORT.
            if (!TextUtils.equals("200", petresponse.getRet()))
            {
                Toast.makeText(activity, (new StringBuilder()).append(activity.getResources().getString(R.string.fail_with_reason)).append(petresponse.getMsg()).toString(), 0).show();
            } else
            {
                // The reply's pet gets its breed and species from the choices held by the
                // activity, not from the response; Integer.parseInt needs each chosen id to be a
                // decimal string such as "12".
                User.PetsBean.BreedBean breedbean = new User.PetsBean.BreedBean();
                breedbean.setId(Integer.parseInt(activity.breedItem.getId()));
                breedbean.setDes(activity.breedItem.getDes());
                petresponse.getPet().setBreed(breedbean);
                User.PetsBean.SpeciesBean speciesbean = new User.PetsBean.SpeciesBean();
                speciesbean.setId(Integer.parseInt(activity.speciesItem.getId()));
                speciesbean.setDes(activity.speciesItem.getDes());
                petresponse.getPet().setSpecies(speciesbean);
                petresponse.getPet().setPhoto(activity.photoUrl);
                // The pet is added to the shared User before it is serialised, so the "userinfo"
                // file written next already contains the new pet.
                User.getInstance().getPets().add(petresponse.getPet());
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                // Receivers registered with LocalBroadcastManager for this action are notified
                // before the activity finishes.
                Intent intent = new Intent("android.intent.action.REFRESH_PET_LIST");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                activity.finish();
            }
        }
        catch (JSONException jsonexception)
        {
            // A parse failure leaves the activity open and the user's pet list unchanged.
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
