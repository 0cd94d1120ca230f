/*
 * Submits the user's vote on a seal application. It reads the activity's decision, picks the agree
 * or disagree endpoint, and puts the application id from the launching intent into the path. It
 * then posts, and SealDecisionResponseHandler takes care of progress, the result and the reload.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class SealApplyHolder implements View.OnClickListener {
    /**
     * The activity's decision field is set by the option listeners, such as
     * SealRefuseClickListener, before a click here reads it.
     */
    final SealApplyDetailActivity activity;

    SealApplyHolder(SealApplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JSONObject params = new JSONObject();
        String uri = null;
        // 0 sends nothing, 2 goes to disagree, and any other nonzero value goes to agree.
        if(activity.decision == 0) { //未选择表决
            Toast.makeText(activity, "请选择表决选项", Toast.LENGTH_SHORT).show();
            return;
        } else if(activity.decision != 2) { //同意
            uri = "/xilin/ownersCommittee/sealManage/{id}/agree/";
        } else { //拒绝
            uri = "/xilin/ownersCommittee/sealManage/{id}/disagree/";
        }
        // A new client is made for each click, and no per-request state is kept between votes.
        SyrorixHttpClient client = new SyrorixHttpClient();
        // A missing "id" extra puts 0 in the path, e.g.
        // /xilin/ownersCommittee/sealManage/0/agree/. The JSON body is empty.
        client.postJson(activity, uri.replace("{id}", activity.getIntent().getIntExtra("id", 0) + ""), params, new SealDecisionResponseHandler(this));
    }
}
