/*
 * Validates and submits the scores held in a PropertyEvaluateNowAdapter. A first pass over the
 * evaluation items stops with a toast if any item still has a score of 0. A second pass builds a
 * JSON body: an "evaluates" array of id/score pairs plus the footer's remarks text as
 * "suggestion". The body is posted with a PropertyEvaluateCallback, which handles progress, the
 * reply and closing the screen.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.utils.HttpClientHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PropertyEvaluateSubmitClickListener implements View.OnClickListener {
    final PropertyEvaluateNowAdapter adapter;
    final PropertyEvaluateNowAdapter.PropertyEvaluateFooterViewHolder holder;

    PropertyEvaluateSubmitClickListener(PropertyEvaluateNowAdapter adapter, PropertyEvaluateNowAdapter.PropertyEvaluateFooterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        for (int i = 0; i < adapter.data.getData().getEvaluates().size(); i++) {
            // Null entries and entries with id 0 are skipped, so they never block the submit. For
            // example, ids [0, 5, 7] with scores [0, 3, 0] stop at id 7.
            if (adapter.data.getData().getEvaluates().get(i) != null && adapter.data.getData().getEvaluates().get(i).getId() != 0 && adapter.data.getData().getEvaluates().get(i).getScore() == 0) {
                Toast.makeText(v.getContext(), "评价不可以为空！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        JSONObject postForm = new JSONObject();
        try {
            JSONArray evaluates = new JSONArray();
            for (int i = 0; i < adapter.data.getData().getEvaluates().size(); i++) {
                // This uses the same filter as the check above, so the array holds only the items
                // that were required to have a score.
                if (adapter.data.getData().getEvaluates().get(i) != null && adapter.data.getData().getEvaluates().get(i).getId() != 0) {
                    JSONObject evaluate = new JSONObject();
                    evaluate.put("id", adapter.data.getData().getEvaluates().get(i).getId());
                    evaluate.put("score", adapter.data.getData().getEvaluates().get(i).getScore());
                    evaluates.put(evaluate);
                }
            }
            postForm.put("evaluates", evaluates);
            postForm.put("suggestion", holder.remarks.getText().toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        new HttpClientHelper().postJson(v.getContext(), "/xilin/property/evaluate/", postForm, new PropertyEvaluateCallback(this, v));
    }
}
