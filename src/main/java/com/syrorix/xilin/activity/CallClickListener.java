/*
 * Handles a tap on the call control by opening the phone dialer with the contact's phone number.
 * It then posts an empty JSON body to increase the call count of the item whose "id" came in the
 * activity's intent, and ResultCheckHandler checks the reply.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class CallClickListener implements View.OnClickListener {
    final NeighberRecommandDetailCallback outer;

    CallClickListener(NeighberRecommandDetailCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+ outer.activity.contactInfo.getData().getPhone()));
            v.getContext().startActivity(intent);
            JSONObject json = new JSONObject();
            SyrorixHttpClient client = new SyrorixHttpClient();
            // A missing "id" extra falls back to 0, giving ".../contactInfo/0/callsNum/increase/".
            client.postJson(v.getContext(), "/xilin/recommendation/contactInfo/{id}/callsNum/increase/".replace("{id}", "" + outer.activity.getIntent().getIntExtra("id", 0)), json, new ResultCheckHandler(this));
        } catch(java.lang.RuntimeException e) {
            // Any RuntimeException in the try ends here, and if startActivity threw, the count
            // post never runs.
            Toast.makeText(outer.activity, "没有找到拨号软件", Toast.LENGTH_SHORT).show();
        }
    }
}
