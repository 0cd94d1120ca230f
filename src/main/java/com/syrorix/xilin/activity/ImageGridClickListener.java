/*
 * Opens ImagePagerActivity at the tapped image of the owners committee grid, passing the tapped
 * index as "image_index" and the committee's image list as "images". committeeBean is read from
 * the activity held by YeweihuiXinxiResponseHandler, so it must already be loaded when a tap
 * arrives.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class ImageGridClickListener
    implements NFNineGridView.OnImageClickListener
{

    final YeweihuiXinxiResponseHandler handler;

    ImageGridClickListener(YeweihuiXinxiResponseHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void onItemClick(ImageView imageview, int i)
    {
        Intent intent = new Intent(handler.activity, ImagePagerActivity.class);
        intent.putExtra("image_index", i);
        intent.putExtra("images", (Serializable)handler.activity.committeeBean.getOwnersCommittee().getImages());
        handler.activity.startActivity(intent);
    }
}
