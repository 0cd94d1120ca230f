/*
 * Click handler for NewConfirmActivity that depends only on the activity's channelFlag.
 * MainActivity is started before finish(), so the new screen is already launched when this one
 * closes.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class NewConfirmClickListener implements View.OnClickListener {
    final NewConfirmActivity activity;

    NewConfirmClickListener(NewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.channelFlag <= 0)
        {//如果无跳转入口，先返回首页；之后总是关闭当前activity
            Intent intent = new Intent(activity, MainActivity.class);

            activity.startActivity(intent);
        }

        activity.finish();
    }
}
