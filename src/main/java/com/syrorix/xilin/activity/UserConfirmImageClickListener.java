/*
 * Opens ImagePagerActivity when a picture in the nine-grid view is tapped, passing the tapped
 * index and the household's photo list. The cast to Serializable succeeds only if the list's
 * runtime type is Serializable; otherwise it throws ClassCastException.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class UserConfirmImageClickListener implements NFNineGridView.OnImageClickListener {
    final UserConfirmDetailActivity activity;

    UserConfirmImageClickListener(UserConfirmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int position) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // images:图片的路径list
        // image_index:点击第几个图片
        intent.putExtra("image_index", position);
        intent.putExtra("images", (Serializable) activity.household.getPhotos());
        activity.startActivity(intent);
    }
}
