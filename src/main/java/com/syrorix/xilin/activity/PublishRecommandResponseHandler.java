package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.CategoryListResponse2;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles the category-list response for PublishNeignberRecommandActivity and fills the activity's
 * category fields from it.
 */
class PublishRecommandResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final PublishNeignberRecommandActivity activity;

    PublishRecommandResponseHandler(PublishNeignberRecommandActivity publishneignberrecommandactivity) {
        super();
        activity = publishneignberrecommandactivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable) {
        // On request failure only a toast is shown; recommendData and both category lists keep
        // their previous contents.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s) {
        Log.d("nfnf", s);
        try
        {
            // The parsed result is stored before ret is checked, so a non-200 reply still replaces
            // recommendData.
            activity.recommendData = new CategoryListResponse2(s);
            if(!TextUtils.equals("200", activity.recommendData.getRet()))
            {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.recommendData.getMsg(), Toast.LENGTH_SHORT).show();
            } else
            {
                // Flattens all groups into two parallel lists, so categoryNames[k] names
                // categoryList[k]; groups of 2 and 3 entries add 5 to each. Both lists are only
                // appended to here.
                int groupCount = activity.recommendData.getGroups().size();
                for(int j = 0; j < groupCount; j++)
                {
                    int entryCount = activity.recommendData.getGroups().get(j).getEntries().size();
                    for(int l = 0; l < entryCount; l++)
                    {
                        activity.categoryNames.add((activity.recommendData.getGroups().get(j)).getEntries().get(l).getName());
                        activity.categoryList.add(activity.recommendData.getGroups().get(j).getEntries().get(l));
                    }
                }
                // The container gets its click listener only on the 200 path, after both lists are
                // filled.
                activity.categoryContainer.setOnClickListener(new IdentitySelectClickListener(this));
            }
        }
        catch(JSONException jsonexception)
        {
            // If parsing throws, the assignment never happens and recommendData keeps its old
            // value.
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
