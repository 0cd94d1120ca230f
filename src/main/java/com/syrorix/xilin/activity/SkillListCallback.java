/*
 * Loads the skill list for SkillSelectNewActivity. The parsed SkillListResult is stored on the
 * activity, skills whose ids match one in the activity's selectedSkills are marked selected, and
 * the list is shown in a three-column grid through a new SkillSelectAdapter whose item clicks go
 * to SkillPickItemListener. A ret other than "200" toasts the server message and builds no
 * adapter.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.SkillSelectAdapter;
import com.syrorix.xilin.bean.SkillListResult;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class SkillListCallback extends TextHttpResponseHandler {
    final SkillSelectNewActivity activity;

    SkillListCallback(SkillSelectNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.error_net), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            // The result is stored before ret is checked, so even a failed reply replaces
            // activity.skillListResult.
            activity.skillListResult = new SkillListResult(response);

            if (!TextUtils.equals("200", activity.skillListResult.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.request_failed) + activity.skillListResult.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                // mark the skills that were already chosen
                if (activity.selectedSkills != null) {
                    // Both sizes are read once before the loops, so the lists are not expected to
                    // change while marking.
                    int total = activity.skillListResult.getSkills().size();
                    int selectedTotal = activity.selectedSkills.size();
                    for (int i = 0; i < total; i++) {
                        for (int j = 0; j < selectedTotal; j++) {
                            // Each skill is compared with the selected ones until the first id
                            // match; for example, 10 skills and 2 selections take at most 20
                            // comparisons.
                            if (activity.skillListResult.getSkills().get(i).getId() == activity.selectedSkills.get(j).getId()) {
                                activity.skillListResult.getSkills().get(i).setSelected(true);
                                break;
                            }
                        }
                    }
                }

                // Three columns per row; the layout manager is set before the adapter.
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                activity.skillList.setLayoutManager(layoutManager);
                // A new adapter is built on every successful load, over the same list that was
                // just marked.
                activity.skillAdapter = new SkillSelectAdapter(activity.skillListResult.getSkills(), new SkillPickItemListener(this));
                activity.skillList.setAdapter(activity.skillAdapter);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed leaves the grid without a new adapter and shows a
            // parse-error toast.
            Toast.makeText(activity, activity.getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
        }
    }
}
