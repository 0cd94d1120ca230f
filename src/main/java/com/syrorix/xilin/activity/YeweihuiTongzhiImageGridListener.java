/*
 * Manages the notice editor's image grid, which is capped at 2 images. Tapping an image opens the
 * preview-delete screen with request code 1003. Deleting removes the entry from both lists and
 * redraws, and adding opens the picker for the slots that remain.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class YeweihuiTongzhiImageGridListener implements NFNineGridEditView.ImageActionListener {
	final YeweihuiTongzhiGuanliyuanActivity activity;

	YeweihuiTongzhiImageGridListener(YeweihuiTongzhiGuanliyuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ImageView view, int position) {
		Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
		// The preview screen gets the whole item list plus the tapped index; its result comes back
		// under request code 1003.
		intent.putExtra("extra_image_items", activity.imageItems);
		intent.putExtra("extra_from_items", true);
		intent.putExtra("selected_image_position", position);
		activity.startActivityForResult(intent, 1003);
	}

	@Override
	public void onDeleteClick(ImageView view, int position) {
		// imageItems and imagePaths are index-aligned, so the same position is removed from both;
		// for example, deleting from 2 images leaves the label reading 1/2.
		activity.imageItems.remove(position);
		activity.imagePaths.remove(position);
		activity.imgGrid.setImageList(activity.imagePaths);
		activity.selectedPicCount.setText(activity.imagePaths.size() + "/" + 2 + " 图片");
	}

	@Override
	public void onAddClick(ImageView view) {
		// The pick limit is the free slot count: with one path left, 2 - 1 = 1 more image can be
		// chosen.
		app.picker.PicturePickerHelper.openPickerFromActivity(activity, 2 - activity.imagePaths.size(), Dictionaries.pageSize);
	}
}
