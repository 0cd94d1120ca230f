/*
 * On click, starts the evaluate-now screen with the adapter's data field under the "data" extra;
 * the field is read at click time, so a value assigned later is the one sent.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.PropertyEvaluateNowActivity;

class PropertyEvaluateNowClickListener implements View.OnClickListener {
    final PropertyEvaluateAdapter adapter;

    PropertyEvaluateNowClickListener(PropertyEvaluateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), PropertyEvaluateNowActivity.class);
        intent.putExtra("data", this.adapter.data);
        v.getContext().startActivity(intent);
    }
}
