/*
 * Loads the existing materials into CourtConfirmActivity. On a "200" status it stores the parsed
 * MaterialListResponse, sizes the materials array to match, and appends each material's big path
 * both to imagePaths and as an ImageItem to selectedImages. It then shows imagePaths in imgGrid.
 * Other statuses, parse failures and network failures show toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.MaterialListResponse;

import org.json.JSONException;

class ImageListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final CourtConfirmActivity activity;
    ImageListResponseHandler(CourtConfirmActivity activity) {
        this.activity = activity;
    }

    // request finished
    @Override
    public void onFinish() {
        super.onFinish();
    }

    // request started
    @Override
    public void onStart() {
        super.onStart();
    }

    // request failed
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    // request succeeded
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);

        try {
            // Assigned before the status check, so materialData holds the parsed reply even when
            // the status is an error.
            activity.materialData = new MaterialListResponse(responseString);

            if (!TextUtils.equals("200", activity.materialData.getStatus())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error) + activity.materialData.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                // One slot per material; the elements stay null here and only the length is set.
                activity.materials = new ImageFile[activity.materialData.getMaterials().size()];
                for (int i=0; i<activity.materialData.getMaterials().size(); ++i) {
                    // imagePaths and selectedImages are appended to and never cleared here, so
                    // they keep whatever they held before this reply.
                    activity.imagePaths.add(activity.materialData.getMaterials().get(i).getBigPath());
                    com.lzy.imagepicker.bean.ImageItem imageItem = new com.lzy.imagepicker.bean.ImageItem();
                    imageItem.path = activity.materialData.getMaterials().get(i).getBigPath();
                    Log.d("nfnf", "path:"+activity.materialData.getMaterials().get(i).getBigPath());
                    activity.selectedImages.add(imageItem);
                }
                // For a reply with 3 materials, materials gets length 3 and three entries are
                // added to each list before the grid receives the paths.
                activity.imgGrid.setImageList(activity.imagePaths);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the lists and grid are left as they were, though materialData may
            // not be set.
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
