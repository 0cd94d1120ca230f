/*
 * Turns a Huawei notification tap into an opened-notification event. It reads the "data" query
 * parameter of the launching URI and wraps it in a HUAWEI ReceiverInfo. It then hands that to the
 * shared handler and finishes at once.
 */
package com.syrorix.im.push.target.huawei;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrorix.im.push.handle.PushReceiverHandleManager;
import com.syrorix.im.push.model.PushTargetEnum;
import com.syrorix.im.push.model.ReceiverInfo;

public class HuaweiLoadActivity extends AppCompatActivity {
    private static final String TAG = "HuaweiLoadActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Stays empty when the intent has no URI; with a URI but no "data" parameter it becomes
        // null.
        String dataString = "";
        if (uri != null) {
            dataString = uri.getQueryParameter("data");
        }
        ReceiverInfo receiverInfo =  new ReceiverInfo();
        receiverInfo.setPushTarget(PushTargetEnum.HUAWEI);
        // Query decoding turns '+' into a space, so spaces are put back as '+', e.g. "ab cd"
        // becomes "ab+cd"; null is passed on unchanged.
        receiverInfo.setExtra(dataString != null ? dataString.replaceAll(" ", "+") : dataString);
        PushReceiverHandleManager.getInstance().onNotificationOpened(this, receiverInfo);
        // Finishing right after the hand-off means the activity exists only to dispatch the tap.
        finish();
    }
}
