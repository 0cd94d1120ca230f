/*
 * Screen for posting either a question or a clue, with text and photos; which one is picked by the
 * type extra of the starting intent. onCreate binds the views, marks one of the two type tabs,
 * records the choice in clueType and sets a matching hint. It then wires the tabs, the title bar
 * and the photo grid to their listeners. onActivityResult handles photos as the other publish
 * screens do: picker results are appended, and a returned ImageItem list replaces the current one.
 * Either way imagePaths, imageBeans, the grid and the count label are rebuilt.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.imagepicker.bean.ImageItem;

import app.picker.PicturePickerHelper;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class PublishQuestionAndClue extends AuthBaseActivity {

  SwitchButton isAnonimous;
  TextView typeQuestion;
  TextView typeClue;
  CustTitle title;
  NFNineGridEditView imgGrid;
  EditText messageContent;
  TextView selectedPicCount;

  ImageFile[] imageBeans = null;
  int extraCount = 0;
  ArrayList<ImageItem> pickedItems = new ArrayList<>();
  ArrayList<String> imagePaths = new ArrayList<>();
  int selectedIndex = 0;
  /**
   * 1 for question and 2 for clue, matching the type extra. It stays 1 when the extra holds any
   * other value.
   */
  int clueType = 1;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
      List<String> pickedArray = PicturePickerHelper.getPickedPaths(data);
      // With no paths returned, only a toast is shown and the current photos remain.
      if (pickedArray.size() > 0) {
        for (int k = 0; k < pickedArray.size(); k++) {
          ImageItem temp = new ImageItem();
          temp.path = pickedArray.get(k);
          pickedItems.add(temp);
        }
        imagePaths.clear();
        // Rebuilt from all of pickedItems, so with 1 earlier photo and 2 new ones the label shows
        // 3/6 图片.
        for (int i = 0; i < pickedItems.size(); i++) {
          imagePaths.add(pickedItems.get(i).path);
          Log.d("nfnf", "bbb:" + pickedItems.get(i).path);
        }
        // Sized to the new path count, with all slots null.
        imageBeans = new ImageFile[imagePaths.size()];
        imgGrid.setImageList(imagePaths);
        selectedPicCount.setText(imagePaths.size() + "/6 图片");
      } else {
        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
      }

    } else if (requestCode == 1003 && resultCode == 1005 && data != null) {
      // Replaces the whole list, so the count can fall as well as rise.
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
    setContentView(R.layout.layout_publish_question_and_clue);
    ButterKnife.bind(this);
    messageContent.requestFocus();

    // A missing extra reads as 1. A value such as 3 matches neither branch: no tab's selection is
    // set, clueType keeps 1 and the hint stays as the layout has it.
    if (getIntent().getIntExtra("type", 1) == 1) {
      typeQuestion.setSelected(true);
      typeClue.setSelected(false);
      clueType = 1;
      messageContent.setHint("有问题咨询警察蜀黍");
    } else if (getIntent().getIntExtra("type", 1) == 2) {
      typeQuestion.setSelected(false);
      typeClue.setSelected(true);
      clueType = 2;
      messageContent.setHint("线索上报是私密发送给民警，非公开的，请放心发布。");
    }

    // Each tab gets its own listener constructed with this activity.
    typeQuestion.setOnClickListener(new PublishTypeClickListener(this));
    typeClue.setOnClickListener(new PublishClueClickListener(this));
    title.setLeftImage(2131230937);
    title.setCenterText("发布");
    title.setOnClickLeftListener(new PublishCloseListener(this));
    title.setRightText("发布");
    title.setOnClickRightListener(new PublishClickListener(this));
    imgGrid.setData(AppUtils.getScreenWidth(this), 10, null, 6, new PublishImageCallback(this));
  }
}
