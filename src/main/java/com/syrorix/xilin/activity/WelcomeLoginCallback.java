/*
 * Decides where the app goes after the automatic login attempt made from WelcomeActivity. Branches
 * compare the version code stored under "versioncode" with the installed one. A mismatch sends the
 * user to GuidActivity with a stepflag naming the branch, while a match goes to NewLoginActivity
 * or MainActivity. A successful reply is split further by whether the user has a phone number, any
 * communities, an approved current community and a name. WelcomeActivity is finished on every
 * path.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class WelcomeLoginCallback extends TextHttpResponseHandler
{
    final WelcomeActivity activity;

    WelcomeLoginCallback(WelcomeActivity welcomeactivity)
    {
        super();
        activity = welcomeactivity;
    }

    @Override
    public void onFailure(int i, Header ahttpheader[], String s, Throwable throwable)
    {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        // When the stored code (0 if none was saved) equals the installed version, the user goes
        // to NewLoginActivity; otherwise GuidActivity opens with stepflag 1, the same routing the
        // parse-failure path uses.
        if (SpUtil.getString(activity, "versioncode", Integer.valueOf(0)).intValue() == AppUtils.getVersionCode(activity))
        {
            Intent intent = new Intent(activity, NewLoginActivity.class);
            activity.startActivity(intent);
        } else
        {
            Intent intent = new Intent(activity, GuidActivity.class);
            intent.putExtra("stepflag", 1);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    @Override
    public void onSuccess(int i, Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        try
        {
            LoginResponse loginresponse = new LoginResponse(s);
            // For a rejected login, the mismatch case opens GuidActivity with stepflag 2 without
            // finishing here; the finish at the end of onSuccess closes WelcomeActivity in both
            // cases.
            if (!TextUtils.equals("200", loginresponse.getRet()))
            {
                Toast.makeText(activity, (new StringBuilder()).append(activity.getResources().getString(R.string.fail_with_reason)).append(loginresponse.getMsg()).toString(), 0).show();
                if (SpUtil.getString(activity, "versioncode", Integer.valueOf(0)).intValue() != AppUtils.getVersionCode(activity))
                {
                    Intent intent = new Intent(activity, GuidActivity.class);
                    intent.putExtra("stepflag", 2);
                    activity.startActivity(intent);
                } else
                {
                    Intent intent = new Intent(activity, NewLoginActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else
            {
                // A user without a phone number goes to BindPhoneActivity first; returning here
                // skips the finish at the end and leaves SyrorixApplication.initialized unset.
                if (TextUtils.isEmpty(loginresponse.getUser().getPhoneNumber()))
                {
                    Intent intent = new Intent(activity, BindPhoneActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                // Set only once a phone number is present, before any further routing.
                SyrorixApplication.getInstance().initialized = true;
                // With no communities, a matching version goes to NewLoginActivity and a mismatch
                // to GuidActivity with stepflag 3.
                if (loginresponse.getUser().getCommunities().size() == 0)
                {
                    if (SpUtil.getString(activity, "versioncode", Integer.valueOf(0)).intValue() != AppUtils.getVersionCode(activity))
                    {
                        Intent intent = new Intent(activity, GuidActivity.class);
                        intent.putExtra("stepflag", 3);
                        activity.startActivity(intent);
                    } else
                    {
                        Intent intent = new Intent(activity, NewLoginActivity.class);
                        activity.startActivity(intent);
                    }
                } else
                {
                    // find the user's current community
                    int j;
                    // currentCommunityId is compared with each community id turned into a string.
                    // If the ids are 7 and 9 and the current id is "9", j stops at 1; with no
                    // match, j ends equal to the list size.
                    for (j = 0; j < loginresponse.getUser().getCommunities().size() && !TextUtils.equals(loginresponse.getUser().getCurrentCommunityId(), (new StringBuilder()).append(loginresponse.getUser().getCommunities().get(j).getId()).toString()); j++)
                    {
                    }
                    // Only a matched community whose state is "1" takes this branch; no match, or
                    // any other state, falls to the else below.
                    if (j < loginresponse.getUser().getCommunities().size() && TextUtils.equals(loginresponse.getUser().getCommunities().get(j).getState(), "1"))
                    {
                        // A user with a name goes straight to MainActivity without the version
                        // check.
                        if (!TextUtils.isEmpty(loginresponse.getUser().getName()))
                        {
                            Intent intent = new Intent(activity, MainActivity.class);
                            // The four XL chat extras are forwarded only when XLChatID is
                            // non-empty, so a chat target passed to WelcomeActivity reaches
                            // MainActivity.
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("XLChatID")))
                            {
                                intent.putExtra("XLChatID", activity.getIntent().getStringExtra("XLChatID"));
                                intent.putExtra("XLChatType", activity.getIntent().getStringExtra("XLChatType"));
                                intent.putExtra("XLUserId", activity.getIntent().getStringExtra("XLUserId"));
                                intent.putExtra("XLChatTittle", activity.getIntent().getStringExtra("XLChatTittle"));
                            }
                            activity.startActivity(intent);
                        } else
                        if (SpUtil.getString(activity, "versioncode", Integer.valueOf(0)).intValue() != AppUtils.getVersionCode(activity))
                        {
                            // A user without a name gets the matched community's name, buildings
                            // and id passed on in both cases; only the mismatch case also adds
                            // stepflag 4.
                            Intent intent = new Intent(activity, GuidActivity.class);
                            intent.putExtra("stepflag", 4);
                            intent.putExtra("name", loginresponse.getUser().getCommunities().get(j).getName());
                            intent.putExtra("buildings", loginresponse.getUser().getCommunities().get(j).getBuildings());
                            intent.putExtra("id", loginresponse.getUser().getCommunities().get(j).getId());
                            activity.startActivity(intent);
                        } else
                        {
                            Intent intent = new Intent(activity, NewLoginActivity.class);
                            intent.putExtra("name", loginresponse.getUser().getCommunities().get(j).getName());
                            intent.putExtra("buildings", loginresponse.getUser().getCommunities().get(j).getBuildings());
                            intent.putExtra("id", loginresponse.getUser().getCommunities().get(j).getId());
                            activity.startActivity(intent);
                        }
                    } else
                    {
                        Log.d("nfnf", (new StringBuilder("name:")).append(loginresponse.getUser().getName()).toString());
                        // Here the name must also differ from the text "null". A present name
                        // leads to GuidActivity with stepflag 6 or to MainActivity; a missing one
                        // leads to stepflag 5 or to NewLoginActivity.
                        if (!TextUtils.isEmpty(loginresponse.getUser().getName()) && !TextUtils.equals("null", loginresponse.getUser().getName()))
                        {
                            Log.d("nfnf", "else");
                            if (SpUtil.getString(activity, "versioncode", Integer.valueOf(0)).intValue() != AppUtils.getVersionCode(activity))
                            {
                                Intent intent = new Intent(activity, GuidActivity.class);
                                intent.putExtra("stepflag", 6);
                                activity.startActivity(intent);
                            } else
                            {
                                Intent intent = new Intent(activity, MainActivity.class);
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("XLChatID")))
                                {
                                    intent.putExtra("XLChatID", activity.getIntent().getStringExtra("XLChatID"));
                                    intent.putExtra("XLChatType", activity.getIntent().getStringExtra("XLChatType"));
                                    intent.putExtra("XLUserId", activity.getIntent().getStringExtra("XLUserId"));
                                    intent.putExtra("XLChatTittle", activity.getIntent().getStringExtra("XLChatTittle"));
                                }
                                activity.startActivity(intent);
                            }
                        } else
                        {
                            Log.d("nfnf", "if");
                            if (SpUtil.getString(activity, "versioncode", Integer.valueOf(0)).intValue() != AppUtils.getVersionCode(activity))
                            {
                                Intent intent = new Intent(activity, GuidActivity.class);
                                intent.putExtra("stepflag", 5);
                                activity.startActivity(intent);
                            } else
                            {
                                Intent intent = new Intent(activity, NewLoginActivity.class);
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
        catch (JSONException jsonexception)
        {
            // A parse failure routes like onFailure, using stepflag 1 on a version mismatch, and
            // still reaches the finish below.
            if (SpUtil.getString(activity, "versioncode", Integer.valueOf(0)).intValue() == AppUtils.getVersionCode(activity))
            {
                Intent intent = new Intent(activity, NewLoginActivity.class);
                activity.startActivity(intent);
            } else
            {
                Intent intent = new Intent(activity, GuidActivity.class);
                intent.putExtra("stepflag", 1);
                activity.startActivity(intent);
            }
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
        // Runs after every path except the missing-phone return, which finishes on its own.
        activity.finish();
    }
}
