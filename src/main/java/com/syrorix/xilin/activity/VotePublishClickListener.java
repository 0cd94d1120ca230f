/*
 * Publishes a vote from FabuToupiaoActivity when tapped. It requires a title, then builds a JSON
 * body from the form: title, description, deadline, vote type, anonymity, unit, options and limit.
 * For limit index 3 it also adds building numbers and user ids from selectedMembers.
 * PublishCallback receives the server's reply. An empty title or any empty option shows a toast
 * and sends nothing.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VotePublishClickListener implements View.OnClickListener {
    final FabuToupiaoActivity activity;

    VotePublishClickListener(FabuToupiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.voteTitle.getText().toString())) {
            AppUtils.showToast(activity, "标题不能为空！");
            return;
        }

        JSONObject req = new JSONObject();

        try {
            req.put("title", activity.voteTitle.getText().toString());
            req.put("content", activity.voteDescription.getText().toString());
            req.put("deadline", activity.deadLine.getText().toString());
            req.put("voteType", activity.voteTypeIndex);

            // publishType is added only when the launching intent carries a non-zero value. An
            // absent extra reads as 0, so the key is left out.
            if (activity.getIntent().getIntExtra("publishType", 0) != 0)
                req.put("publishType", activity.getIntent().getIntExtra("publishType", 0));

            req.put("isAnonymous", activity.isAnonimous.isChecked());
            req.put("voteUnit", activity.voteUnitIndex);

            // Both arrays are rebuilt on every tap, so options from an earlier attempt are not
            // carried over. optionValues holds {"text": …} objects for the request, while
            // selections keeps the bare strings on the activity.
            activity.optionValues = new JSONArray();
            activity.selections = new JSONArray();

            int count = activity.optionsContainer.getChildCount();

            for (int i = 0; i < count; i++) {
                // Only direct ViewGroup children of optionsContainer are scanned, and within them
                // only direct EditText children count. An EditText nested deeper, or placed
                // directly in optionsContainer, is not read as an option.
                if (activity.optionsContainer.getChildAt(i) instanceof ViewGroup) {
                    int subCount = ((ViewGroup) activity.optionsContainer.getChildAt(i)).getChildCount();
                    for (int j = 0; j < subCount; j++) {
                        if (((ViewGroup) activity.optionsContainer.getChildAt(i)).getChildAt(j) instanceof EditText) {
                            // One empty option aborts the whole publish, even if earlier options
                            // were already added to the arrays.
                            if (TextUtils.isEmpty(((EditText) ((ViewGroup) activity.optionsContainer.getChildAt(i)).getChildAt(j)).getText().toString())) {
                                AppUtils.showToast(activity, "投票选项不能为空！");
                                return;
                            }

                            JSONObject selectionItem = new JSONObject();
                            selectionItem.put("text", ((EditText) ((ViewGroup) activity.optionsContainer.getChildAt(i)).getChildAt(j)).getText().toString());

                            activity.selections.put(((EditText) ((ViewGroup) activity.optionsContainer.getChildAt(i)).getChildAt(j)).getText().toString());

                            activity.optionValues.put(selectionItem);
                        }
                    }
                }
            }

            req.put("options", activity.optionValues);
            // The id sent is the selected index plus one. For example, index 3 is sent as 4, and
            // that same case also carries explicit buildings and users below.
            req.put("limitStrategyId", activity.voteLimitIndex + 1);

            if (activity.voteLimitIndex == 3 && activity.selectedMembers != null) {
                int memberCount = activity.selectedMembers.size();

                JSONArray buildingNos = new JSONArray();
                JSONArray usersIds = new JSONArray();

                for (int i = 0; i < memberCount; i++) {
                    // A whole-building entry contributes only its building number. Otherwise each
                    // member's user id is added, and a null member list adds nothing.
                    if (activity.selectedMembers.get(i).isWholeBuilding())
                        buildingNos.put(activity.selectedMembers.get(i).getBuildingNo());
                    else {
                        if (activity.selectedMembers.get(i).getMembers() != null) {
                            int listSize = activity.selectedMembers.get(i).getMembers().size();

                            for (int j = 0; j < listSize; j++) {
                                usersIds.put(activity.selectedMembers.get(i).getMembers().get(j).getUserId());
                            }
                        }
                    }
                }

                req.put("buildingNos", buildingNos);
                req.put("userIds", usersIds);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "";

        // A step of 0 or no step uses the plain publish path. For example, step 2 produces
        // /xilin/vote/ownersCommittee/prepare/2/publish/.
        if (activity.getIntent().getIntExtra("step", 0) == 0)
            url = "/xilin/vote/publish/";
        else
            url = "/xilin/vote/ownersCommittee/prepare/{step}/publish/".replace("{step}", Integer.toString(activity.getIntent().getIntExtra("step", 0)));

        new SyrorixHttpClient().postJson(activity, url, req, new PublishCallback(this));
    }
}
