/*
 * Opens the face image passed to OpenFaceRecgnizeActivity in the full-screen ImagePagerActivity
 * viewer, as a list with one item.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.codyy.photoview.ImageInfo;
import com.example.codyy.photoview.ImagePagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class OpenFaceImageClickListener implements View.OnClickListener{
    final OpenFaceRecgnizeActivity activity;

    OpenFaceImageClickListener(OpenFaceRecgnizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("nfnf","faceImgclick");
        List<ImageInfo> imgs = new ArrayList<>();
        ImageInfo img1 = new ImageInfo();
        // The same "face" extra is used as both the thumbnail and the full image URL; if the extra
        // is absent, both are null.
        img1.setThumbnailUrl(activity.getIntent().getStringExtra("face"));
        img1.setImageUrl(activity.getIntent().getStringExtra("face"));
        imgs.add(img1);
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_index", 0);
        // The list is cast to Serializable so it fits putExtra (ArrayList is Serializable);
        // image_index 0 selects its only item.
        intent.putExtra("images", (Serializable) imgs);
        activity.startActivity(intent);
    }
}
