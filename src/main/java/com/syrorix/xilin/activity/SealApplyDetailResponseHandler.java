/*
 * Parses the seal application detail reply into the activity's applyDetail. On a "200" ret, it
 * writes the seal type, usage channel, deciding role, time and content into the activity's views,
 * builds the image grid from the big image paths, and then asks the activity to refresh its status
 * views. A different ret shows the server message, a failed request shows a generic error toast,
 * and bad JSON shows a data error toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.VoteResponse;
import com.syrorix.xilin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Fills the seal application detail screen. The progress dialog is shown in onStart() and hidden in onFinish().
 */
class SealApplyDetailResponseHandler extends TextHttpResponseHandler {
    final SealApplyDetailActivity activity;

    SealApplyDetailResponseHandler(SealApplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.hideProgressDialog();
        super.onFinish();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog("正在加载");
        super.onStart();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error_tips), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            activity.applyDetail = new VoteResponse(responseString);
            // ret is compared as a string, so anything other than exactly "200", including null,
            // takes the error branch.
            if (!TextUtils.equals("200", activity.applyDetail.getRet())) {
                Toast.makeText(activity, activity.applyDetail.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Only type 1 shows the official seal text; every other value, not just 2, shows
                // the finance seal text.
                if (activity.applyDetail.getData().getSealType() == 1) {
                    activity.sealType.setText("公章");
                } else {
                    activity.sealType.setText("财务公用章");
                }
                // Channel 1 shows internal use with the committee director as decider; any other
                // value shows external use with committee members deciding.
                if (activity.applyDetail.getData().getSealChannel() == 1) {
                    activity.sealChannel.setText("对内用章");
                    activity.decidePerson.setText("业委会主任");
                } else {
                    activity.sealChannel.setText("对外用章");
                    activity.decidePerson.setText("业委会成员");
                }
                activity.time.setText(activity.applyDetail.getData().getTime());
                activity.content.setText(activity.applyDetail.getData().getContent());
                // getImages() must not be null here; an empty list leaves both URL lists empty, so
                // the grid gets no images.
                int size = activity.applyDetail.getData().getImages().size();
                List<String> bigUrls = new ArrayList<>();
                List<String> smUrls = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    bigUrls.add(activity.applyDetail.getData().getImages().get(i).getBigPath());
                    smUrls.add(activity.applyDetail.getData().getImages().get(i).getSmallPath());
                }
                // Grid sizing starts from the full screen width, and its click listener receives
                // this handler rather than the activity.
                activity.imgGrid.setImages(AppUtils.getScreenWidth(activity), 20, 100, bigUrls,new SealApplyDetailImageClickListener(this));
                // Called only on a "200" ret, after every field above has been filled.
                activity.refreshStatusViews();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_data_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
