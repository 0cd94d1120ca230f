/*
 * Screen titled 一键报警 that collects a text message and a grid of photos counted against 6. onCreate
 * binds the views, focuses the message box, sets up the title bar with back and publish listeners,
 * and sizes the photo grid from the screen width. Photos arrive through onActivityResult, either
 * as picker paths or as a whole ImageItem list in the extra_image_items extra. Both paths rebuild
 * imagePaths, reset imageBeans to the same length, and refresh the grid and the count label.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.bean.ImageItem;

import app.picker.PicturePickerHelper;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class PublishOneKeyCallPoliceActivity extends AuthBaseActivity {

  CustTitle title;
  NFNineGridEditView imgGrid;
  EditText messageContent;
  TextView selectedPicCount;

  /**
   * One slot per entry in imagePaths; it is reallocated empty whenever the photo list changes.
   */
  ImageFile[] imageBeans = null;
  int extraCount = 0;
  /**
   * Every image picked so far. Picker results are appended to it, while the 1003 result replaces
   * it.
   */
  ArrayList<ImageItem> pickedItems = new ArrayList<>();
  /**
   * Paths shown in the grid. Both result branches rebuild this from pickedItems, so the two keep
   * the same order.
   */
  ArrayList<String> imagePaths = new ArrayList<>();
  int selectedIndex = 0;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
      List<String> pickedArray = PicturePickerHelper.getPickedPaths(data);
      // An empty pick only shows a toast; the existing photos, grid and label stay as they were.
      if (pickedArray.size() > 0) {
        // New paths are appended, so earlier picks are kept. With 2 photos already chosen and 3
        // more picked, pickedItems holds 5, the grid shows 5 and the label reads 5/6 图片.
        for (int k = 0; k < pickedArray.size(); k++) {
          ImageItem temp = new ImageItem();
          temp.path = pickedArray.get(k);
          pickedItems.add(temp);
        }
        imagePaths.clear();
        for (int i = 0; i < pickedItems.size(); i++) {
          imagePaths.add(pickedItems.get(i).path);
          Log.d("nfnf", "bbb:" + pickedItems.get(i).path);
        }
        // Sized to the new list, with every slot null.
        imageBeans = new ImageFile[imagePaths.size()];
        imgGrid.setImageList(imagePaths);
        selectedPicCount.setText(imagePaths.size() + "/6 图片");
      } else {
        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
      }

    } else if (requestCode == 1003 && resultCode == 1005 && data != null) {
      // The returned list replaces pickedItems outright, so the count can fall as well as rise.
      // The rest mirrors the picker branch, without logging.
      pickedItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
      imagePaths.clear();
      for (int i = 0; i < pickedItems.size(); i++) {
        imagePaths.add(pickedItems.get(i).path);
      }

      imageBeans = new ImageFile[imagePaths.size()];
      imgGrid.setImageList(imagePaths);
      selectedPicCount.setText(imagePaths.size() + "/6 图片");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_publish_one_key_call_police);
    // Fills the view fields, so it must come before messageContent and the other views are first
    // used below.
    ButterKnife.bind(this);
    messageContent.requestFocus();

    title.setLeftImage(2131230937);
    title.setCenterText("一键报警");
    title.setOnClickLeftListener(new OneKeyCallPoliceCloseClickListener(this));
    title.setRightText("发布");
    title.setOnClickRightListener(new PublishCallPoliceClickListener(this));

    // The grid width comes from the full screen width; the 6 passed here matches the 6 shown in
    // the count label.
    imgGrid.setData(AppUtils.getScreenWidth(this), 10, null, 6, new PublishPhotoGridListener(this));
  }
}
