/*
 * Opens the current owner's face photo in the image pager. On click it builds a one-element list
 * whose big and small URLs are both the face URL from the shared User instance, then starts the
 * pager at index 0 with that list passed as a Serializable extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.codyy.photoview.ImageInfo;
import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.bean.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class FaceImageClickListener  implements View.OnClickListener {
    final OpenFaceRecgnizeSuccessfullyActivity activity;
    FaceImageClickListener(OpenFaceRecgnizeSuccessfullyActivity activity)
    {
        this.activity=activity;
    }
    public void onClick(View view) {
        Log.d("nfnf", "faceImgclick");
        List<ImageInfo> imgList=new ArrayList<>();
        ImageInfo imageInfo=new ImageInfo();
        imageInfo.setBigImageUrl(User.getInstance().getOwnerInformation().getFace());
        imageInfo.setSmallImageUrl(User.getInstance().getOwnerInformation().getFace());
        imgList.add(imageInfo);
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_index", 0);
        // The cast works because the concrete ArrayList is Serializable; the declared List type is
        // not.
        intent.putExtra("images", (Serializable) imgList);
        activity.startActivity(intent);
    }
}
