/*
 * Handles the reply for one image upload of a complaint or suggestion result and, once every image
 * is uploaded, posts the final result. Each handler carries a batch id and a tag id. The batch id
 * must equal the activity's selectedIndex, and the tag id is this image's slot in
 * selectedImageItems. Uploaded files collect in that array while selectedCount rises, and the last
 * success builds the JSON body and sends it with ComplaintHandleCallback. owner.owner.activity is
 * the screen shared by every upload in the batch.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;
import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

class TousuSubmitCallback extends JsonResponseHandler
{
    final ComplaintImageCompressCallback owner;

    TousuSubmitCallback(ComplaintImageCompressCallback uploadimagecallback2)
    {
        super();
        owner = uploadimagecallback2;
    }

    @Override
    public void onFailure(int i, Header ahttpheader[], String s, Throwable throwable)
    {
        // A failure in the current batch restores the UI and increments selectedIndex, so replies
        // still pending for this batch no longer match and are dropped.
        if (getBatchId() != owner.owner.activity.selectedIndex)
        {
            return;
        }
        owner.owner.activity.dismissProgress();
        owner.owner.activity.title.setRightTextViewEnable(true);
        Toast.makeText(owner.owner.activity, owner.owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        owner.owner.activity.selectedIndex++;
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header ahttpheader[], String s)
    {
        if (getBatchId() != owner.owner.activity.selectedIndex)
        {
            return;
        }
        Log.d("nfnf", (new StringBuilder("uploadresult:")).append(s).toString());
        try
        {
            ImageFile imagefile = new ImageFile(s);
            if (!TextUtils.equals("200", imagefile.getRet()))
            {
                owner.owner.activity.dismissProgress();
                owner.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(owner.owner.activity, (new StringBuilder()).append(owner.owner.activity.getResources().getString(R.string.fail_with_reason)).append(imagefile.getMsg()).toString(), 0).show();
                // As with a transport failure, advancing selectedIndex abandons the rest of this
                // batch.
                owner.owner.activity.selectedIndex++;
            } else
            {
                // Storing by tag id keeps the images in their selection order whatever order the
                // replies arrive in.
                owner.owner.activity.selectedImageItems[getTagId()] = imagefile;
                owner.owner.activity.selectedCount++;
                // submit once every image has been uploaded
                if (owner.owner.activity.selectedCount >= owner.owner.activity.imagePaths.size())
                {
                    // For example, with 3 image paths the third success makes selectedCount 3 and
                    // builds this body. The body goes to the treated endpoint, whose {id} is the
                    // activity's "id" intent extra, or 0 when that extra is absent.
                    JSONObject jsonobject = new JSONObject();
                    try
                    {
                        int length = owner.owner.activity.helpViews.length;
                        // The first selected helpViews entry gives resultId as its index plus 4,
                        // so index 1 gives 5; if none is selected the key is left out.
                        for (int j = 0; j < length; j++)
                        {
                            if (owner.owner.activity.helpViews[j].isSelected())
                            {
                                // result ids start at 4
                                j += 4;
                                jsonobject.put("resultId", j);
                                break;
                            }
                        }
                        jsonobject.put("userExplain", owner.owner.activity.messageContent.getText().toString());
                        JSONArray jsonarray = new JSONArray();
                        // Empty slots are skipped, and the remaining images are listed by slot
                        // index.
                        for (int k = 0; k < owner.owner.activity.selectedImageItems.length; k++)
                        {
                            if (owner.owner.activity.selectedImageItems[k] != null)
                            {
                                JSONObject imageobject = new JSONObject();
                                imageobject.put("bigPath", owner.owner.activity.selectedImageItems[k].getBigPath());
                                imageobject.put("smallPath", owner.owner.activity.selectedImageItems[k].getSmallPath());
                                jsonarray.put(imageobject);
                            }
                        }
                        jsonobject.put("imgs", jsonarray);
                        Log.d("nfnf", jsonobject.toString());
                    }
                    catch (JSONException jsonexception)
                    {
                        // A JSON error here is only logged, and the request below still goes out
                        // with whatever keys were added before the error.
                        jsonexception.printStackTrace();
                    }
                    (new SyrorixHttpClient()).postJson(owner.owner.activity, "/xilin/complaintsAndSuggestions/{id}/treated/".replace("{id}", (new StringBuilder("")).append(owner.owner.activity.getIntent().getIntExtra("id", 0)).toString()), jsonobject, new ComplaintHandleCallback(this));
                }
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            // A parse failure restores the UI but leaves selectedIndex unchanged, so other replies
            // in this batch are still handled.
            owner.owner.activity.dismissProgress();
            owner.owner.activity.title.setRightTextViewEnable(true);
            Toast.makeText(owner.owner.activity, owner.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
