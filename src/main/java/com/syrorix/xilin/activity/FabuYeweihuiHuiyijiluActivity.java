/*
 * Collects a meeting record: title, date and time, location, attendees, meeting type, conclusion,
 * attachments and images. Each row click in onClick opens an input or selection screen with its
 * own request code. onActivityResult matches that code and writes the returned value into the
 * row's text and into the backing field (tags, attachments, meetingTypePosition or the image
 * lists). The date comes from a TimePickerDialog built in onCreate and reported through onDateSet.
 * The image grid follows the same rule throughout: picks are appended, the preview result replaces
 * the list, and every change rebuilds imagePaths, the count label and imageUploadItems.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.bean.ImageItem;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import app.picker.PicturePickerHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FabuYeweihuiHuiyijiluActivity extends AuthBaseActivity implements OnDateSetListener
{
    /**
     * Resized to one slot per image path whenever the image list changes.
     */
    ImageFile[] imageUploadItems = null;
    CustTitle title;
    NFNineGridEditView imgGrid;

    int uploadCount = 0;

    ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
    ArrayList<String> imagePaths = new ArrayList<String>();
    int imageCount = 0;



    EditText messageContent;
    TextView selectedPicCount;

    /**
     * Stays null until the attendee screen first returns; it is passed back on the next open so
     * the earlier choice is shown.
     */
    ArrayList<String> tags = null;

    EditText meetingTitle;
    TextView date;
    RelativeLayout dateContainer;
    TextView positionText;
    RelativeLayout positionContainer;
    TextView joinPerson;
    RelativeLayout joinPersonContainer;
    TextView conclusion;
    RelativeLayout conclusionContainer;

    TextView positionTips;
    TextView meetingTypeTips;
    TextView meetingType;
    RelativeLayout meetingTypeContainer;
    TextView joinPersonTips;
    TextView conclusionTips;
    TextView attachment;
    RelativeLayout attachmentContainer;
    /**
     * Comes back from the upload screen and is sent to it again on the next open, so earlier
     * uploads persist between visits.
     */
    List<UploadFileInfo> attachments;

    /**
     * Stores the returned list position plus one, so position 2 is kept as 3.
     */
    int meetingTypePosition = 1;

    /**
     * Filled with four entries in onCreate; the selection screen returns an index into this list.
     */
    List<String> meetingTypes = new ArrayList<String>();

    /**
     * Built once in onCreate, so its allowed range is fixed from that moment.
     */
    TimePickerDialog datePicker;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 4) && (resultCode == RESULT_OK))
        {
            // Request codes 4 and 5 both open TipsInputActivity, and its "tips" string becomes the
            // location or the conclusion text.
            String tips = data.getStringExtra("tips");
            positionText.setText(tips);
        }
        else if ((requestCode == 5) && (resultCode == RESULT_OK))
        {
            String tips = data.getStringExtra("tips");
            conclusion.setText(tips);
        }
        else if ((requestCode == 546) && (resultCode == RESULT_OK))
        {
            if ((requestCode == 546) && (resultCode == RESULT_OK))
            {
                // Only entries marked UPLOAD_SUCCESS add their file name to the label, each name
                // followed by ";".
                attachments = (List<UploadFileInfo>) data.getSerializableExtra("data");
                String filenames = "";
                int size = attachments.size();
                for (int index = 0; index < size - 1; index++)
                {
                    if (attachments.get(index).getUploadStatus() == UploadStatus.UPLOAD_SUCCESS)
                    {
                        filenames += attachments.get(index).getFileName();
                        filenames += ";";
                    }
                }
                attachment.setText(filenames);
            }
        }
        else if ((requestCode == 119) && (resultCode == RESULT_OK))
        {
            // The label reads meetingTypes at the returned position, defaulting to 1, while the
            // stored value is that position plus one, defaulting to 0 + 1.
            meetingType.setText(meetingTypes.get(data.getIntExtra("position", 1)));
            meetingTypePosition = data.getIntExtra("position", 0) + 1;
        }
        else if ((requestCode == 6) && (resultCode == RESULT_OK))
        {
            // Attendee tags are joined with a trailing space, so ["A", "B"] is shown as "A B ".
            tags = data.getStringArrayListExtra("tags");

            String selectedTags = "";
            int size = tags.size();
            for (int index = 0; index < size; index++)
            {
                selectedTags += tags.get(index) + " ";
            }
            joinPerson.setText(selectedTags);
        }
        else if (requestCode == Dictionaries.pageSize && resultCode == RESULT_OK)
        {
            List<String> pickedPaths = PicturePickerHelper.getPickedPaths(data);

            if (pickedPaths.size() > 0)
            {
                for (int i = 0; i < pickedPaths.size(); i++)
                {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = pickedPaths.get(i);
                    imageItems.add(imageItem);
                }
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++)
                {
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("", "" + imageItems.get(i).path);
                }
                imageUploadItems = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "");
            }
            else
            {
                Toast.makeText(FabuYeweihuiHuiyijiluActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 1003 && resultCode == 1005)
        {
            if (data != null)
            {
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++)
                {
                    imagePaths.add(imageItems.get(i).path);
                }
                imageUploadItems = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "");
            }
        }
    }

    /**
     * Each row opens a screen under the request code that onActivityResult checks: 4 for location,
     * 5 for conclusion, 6 for attendees, 119 for meeting type and 546 for attachments.
     */
    public void onClick(View v)
    {
        Intent intent;
        switch (v.getId())
        {
            case R.id.dateContainer:
                datePicker.show(getSupportFragmentManager(), "all");
                break;
            case R.id.positionContainer:
                intent = new Intent(FabuYeweihuiHuiyijiluActivity.this, TipsInputActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("tipshint", "请输入会议地点");
                startActivityForResult(intent, 4);
                break;
            case R.id.conclusionContainer:
                intent = new Intent(FabuYeweihuiHuiyijiluActivity.this, TipsInputActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("tipshint", "");
                startActivityForResult(intent, 5);
                break;
            case R.id.joinPersonContainer:
                intent = new Intent(FabuYeweihuiHuiyijiluActivity.this, TagsInputActivity.class);
                intent.putExtra("title", "");
                // The current tags go along so the attendee screen opens with the earlier
                // selection; before the first pick this is null.
                intent.putStringArrayListExtra("tags", tags);
                startActivityForResult(intent, 6);
                break;
            case R.id.meetingTypeContainer:
                intent = new Intent(FabuYeweihuiHuiyijiluActivity.this, IdentitySelectActivity.class);
                // The ArrayList behind meetingTypes is Serializable, so the cast lets it travel as
                // an extra.
                intent.putExtra("data", (Serializable) meetingTypes);
                intent.putExtra("title", "请选择会议类型");
                startActivityForResult(intent, 119);
                break;
            case R.id.attachmentContainer:
                intent = new Intent(FabuYeweihuiHuiyijiluActivity.this, FileUploadActivity.class);
                // Passes 4 as maxSize and the current attachment list, so the upload screen starts
                // from what is already chosen.
                intent.putExtra("maxSize", 4);
                intent.putExtra("data", (Serializable) attachments);
                startActivityForResult(intent, 546);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_yeweihui_huiyijilu);
        // Binding must come after setContentView, because every field used below is looked up in
        // that layout.
        ButterKnife.bind(this);

        // The order of these entries fixes the index that the meeting type screen returns.
        meetingTypes.add("");
        meetingTypes.add("业主（代表）大会");
        meetingTypes.add("物业沟通会议");
        meetingTypes.add("");

        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        builder.setCallBack(this);
        builder.setCancelStringId("");
        builder.setSureStringId("");
        builder.setTitleStringId("");
        builder.setYearText("");
        builder.setMonthText("");
        builder.setDayText("");
        builder.setHourText("");
        builder.setMinuteText("");
        builder.setCyclic(false);
        // The picker spans from the epoch to the moment the screen was created, so a future time
        // cannot be chosen.
        builder.setMinMillseconds(0L);
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCurrentMillseconds(System.currentTimeMillis());
        builder.setThemeColor(getResources().getColor(2131099970));
        builder.setType(Type.ALL);
        builder.setWheelItemTextNormalColor(getResources().getColor(2131099973));
        builder.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
        builder.setWheelItemTextSize(12);

        datePicker = builder.build();
        meetingTitle.requestFocus();
        // The date row starts at the current time, formatted to the minute in the same pattern
        // that onDateSet uses.
        String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis());
        date.setText(dateString);

        title.setLeftImage(2131230937);
        title.setCenterText("");
        title.setOnClickLeftListener(new MeetingRecordFinishListener(this));
        title.setRightText("");
        title.setOnClickRightListener(new MinutesPublishListener(this));
        // The grid is given the screen width, a 10 dp spacing in pixels, the count 6 and its
        // listener.
        imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10.0F), null, 6, new FabuImageGridListener(this));
    }

    @Override
    public void onDateSet(TimePickerDialog dialog, long milliseconds)
    {
        // The chosen instant is formatted as "yyyy-MM-dd HH:mm", which drops its seconds.
        String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        date.setText(dateString);
    }

}
