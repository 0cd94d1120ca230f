/*
 * Handles the HTTP reply to a booking submitted from BookingActivity. A progress dialog is shown
 * when the request starts. When the request finishes, the dialog is dismissed and the activity's
 * commitBooking button is enabled again, whatever the outcome. A reply whose ret is "200" opens
 * ServiceOrderDetailActivity for the returned value and closes the booking screen with RESULT_OK.
 * Any other ret shows the failure text plus the server message, and a failed request or unparsable
 * body shows its own toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;
import android.app.Activity;

class BookingCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final BookingActivity activity;

    BookingCallback(final BookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final int n, final cz.msebera.android.httpclient.Header[] array, final String str, final Throwable t) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
        // Doing this in onFinish restores the button after success, server failure and parse
        // errors alike, since onFinish runs after either result callback.
        this.activity.commitBooking.setEnabled(true);
    }

    @Override
    public void onStart() {
        this.activity.showProgress("\u63d0\u4ea4\u8ba2\u5355");
        super.onStart();
    }

    @Override
    public void onSuccess(final int n, final cz.msebera.android.httpclient.Header[] array, final String str) {
        Log.d("nfnf", str);
        try {
            final UserResponse userResponse = new UserResponse(str, "orderId");
            if (!TextUtils.equals("200", userResponse.getRet())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else {
                final Intent intent = new Intent(this.activity, ServiceOrderDetailActivity.class);
                intent.putExtra("id", userResponse.getValue());
                intent.putExtra("isServiceOrder", false);
                this.activity.startActivity(intent);
                // The caller only receives RESULT_OK because setResult comes before finish(); set
                // afterwards, the result would be lost.
                this.activity.setResult(Activity.RESULT_OK, new Intent());
                this.activity.finish();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
