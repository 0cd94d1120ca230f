/*
 * Screen that shows the face photo passed in the intent and lets the user register a face for
 * entry by face recognition. onCreate binds the views, sets up the title bar, and connects the
 * back, register and photo taps to their listeners. uploadFace posts a Base64 image, and
 * OpenFaceResponseHandler handles the reply.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class OpenFaceRecgnizeActivity extends AuthBaseActivity {
    CustTitle title;
    TextView registFaceNow;
    ImageView faceImg;

    public void uploadFace(String base64) {
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            // A null or empty string leaves out the face key, so the request body is then just an
            // empty JSON object.
            if (!TextUtils.isEmpty(base64)) {
                jsonObjectRequest.put("face", base64);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient httpClient = new ApiClient();
        // The handler receives the same Base64 string that is sent in the request.
        JsonResponseHandler httpCallback = new OpenFaceResponseHandler(this, base64);
        httpClient.postJson(this, "/xilin/personnelInformation/addFace/", jsonObjectRequest, httpCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_face_recgnize);
        // Binding must come before the title and listener setup, because those fields are null
        // until it runs.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("启用人脸识别进门");
        title.setOnClickLeftListener(new OpenFaceBackListener(this));

        // The photo URL comes from the intent's "face" extra.
        ImageLoader2.loadRoundedUrl(this, getIntent().getStringExtra("face"), faceImg);
        registFaceNow.setOnClickListener(new OpenFaceClickListener(this));
        faceImg.setOnClickListener(new OpenFaceImageClickListener(this));
    }
}
