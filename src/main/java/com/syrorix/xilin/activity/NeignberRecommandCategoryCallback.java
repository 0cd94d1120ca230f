/*
 * Loads the recommendation categories into NeignberRecommandCategoryActivity. onStart shows a
 * progress dialog and onFinish hides it. onSuccess parses the reply into the activity's
 * categoryResponse, lets fillCategories build categoryItems, and then installs an adapter over
 * those items. pageIndex only changes how a parse failure is reported.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syrorix.xilin.adapter.MyNeignberRecommandCategoryAdapter;
import com.syrorix.xilin.bean.CategoryListResponse2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class NeignberRecommandCategoryCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final NeignberRecommandCategoryActivity activity;
    /**
     * The page number of this request. It is read only in the parse-error branch, where it is
     * compared with 1.
     */
    final int pageIndex;

    NeignberRecommandCategoryCallback(NeignberRecommandCategoryActivity neignberRecommandCategoryActivity2, int i) {
        this.activity = neignberRecommandCategoryActivity2;
        this.pageIndex = i;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String str, Throwable th) {
        // The same fixed message is shown whatever the status code, body or throwable.
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The progress dialog is dismissed after the super call.
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("加载中...");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String str) {
        // Logs the whole response body.
        Log.d("nfnf", str);
        try {
            // The parsed response replaces the activity's copy before the code check, so a non-200
            // reply is kept too.
            this.activity.categoryResponse = new CategoryListResponse2(str);
            // The code is compared as the string "200". A null code is not equal, so it takes the
            // error branch.
            if (TextUtils.equals("200", this.activity.categoryResponse.getRet())) {
                this.activity.fillCategories(this.activity.categoryResponse);
                // A new adapter is built on every successful load.
                this.activity.neignberRecommandList.setAdapter(new MyNeignberRecommandCategoryAdapter(this.activity.categoryItems, new RecommandCategoryItemClickListener(this)));
                // Returning here skips the failure toast below, which only a non-200 reply falls
                // through to.
                return;
            }
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + this.activity.categoryResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            // On page 1 a parse failure only prints the stack trace and shows no toast.
            if (this.pageIndex != 1) {
                // This local variable refers to the same activity and only serves as the Context
                // and resource source for the toast.
                AppCompatActivity activity = this.activity;
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
