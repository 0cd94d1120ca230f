/*
 * Builds a message from typed text and a grid of image paths, which come either from the user's
 * picker screens or from another app's share intent. onCreate binds the views and sets up the
 * title bar, text watcher and grid listener. It then routes ACTION_SEND and ACTION_SEND_MULTIPLE
 * by MIME type to the share handlers, which fill the text box and the imageItems and imagePaths
 * lists. Sharing several images first needs storage permission; when it is missing, the permission
 * is requested and onRequestPermissionsResult reruns the handler with the same launching intent.
 * Every change to the image list rebuilds imagePaths, hands it to the grid, updates the count
 * label and reallocates imageFiles to one slot per path.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.bean.ImageItem;

import app.picker.PicturePickerHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FabuXiaoxiActivity extends AuthBaseActivity
{
    /**
     * Reallocated with one slot per image path whenever the image list changes, so its length
     * tracks the grid; the slots start out null.
     */
    ImageFile[] imageFiles=null;
    CustTitle title;
    NFNineGridEditView imgGrid;
    TextView checkImg4;
    EditText messageContent;
    TextView selectedPicCount;




    int uploadCount=0;
    /**
     * Picker results append to this list, the preview result replaces it wholesale, and the share
     * handlers append to it.
     */
    ArrayList<ImageItem> imageItems=new ArrayList<ImageItem>();
    /**
     * Rebuilt from scratch on every image change (it is cleared first) and is the list the grid
     * and the count label show.
     */
    ArrayList<String> imagePaths=new ArrayList<String>();
    int imageCount=0;
    TextWatcher textWatcher;


    /**
     * Holds 1 while the highlight is off and 4 while it is on; onClick changes it together with
     * highlightEnabled and checkImg4's selected state.
     */
    int textStyleType=1;
    boolean highlightEnabled=false;
    /**
     * Toggles an 8-character highlighted prefix: turning it on colors characters 0 to 8 of the
     * current text, and turning it off drops the first 8 characters.
     */
    public void onClick(View v)
    {
        if (v.getId()==R.id.checkImg4)
        {
            if (highlightEnabled==true)
            {
                checkImg4.setSelected(false);
                textStyleType=1;
                highlightEnabled=false;

                // setText resets the caret, so its position is read first and restored shifted by
                // the 8 removed characters; for example, caret 11 in "ABCDEFGHxyz" becomes caret 3
                // in "xyz".
                int startpos = messageContent.getSelectionStart()-8;
                messageContent.setText(messageContent.getText().toString().substring(8));
                messageContent.setSelection(startpos);
            }
            else
            {
                String sourceText=""+messageContent.getText().toString();
                SpannableStringBuilder styledText = new SpannableStringBuilder(sourceText);
                // The span is exclusive at both ends, so text typed directly before or after the
                // colored range does not take the color.
                styledText.setSpan(new ForegroundColorSpan(getResources().getColor(2131099998)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The caret moves 8 forward, the same offset the other branch subtracts, and is
                // set after setText because setText resets it.
                int startpos = messageContent.getSelectionStart()+8;
                messageContent.setText(styledText);
                messageContent.setSelection(startpos);

                highlightEnabled=true;
                checkImg4.setSelected(true);
                textStyleType=4;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_xiaoxi);
        // Binding has to follow setContentView because it looks the fields up in the inflated
        // layout; before this line the view fields are null.
        ButterKnife.bind(this);

        title.setLeftText("");
        // The centre title comes from the "title" extra; a share from another app normally carries
        // none, which leaves the centre text empty.
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new FabuXiaoxiCloseListener(this));
        title.setRightText("");
        checkImg4.setSelected(false);

        // The watcher is attached only after binding, because messageContent is null until then.
        textWatcher=new FabuXiaoxiTextWatcher(this);
        messageContent.addTextChangedListener(textWatcher);

        Intent intent=getIntent();
        String action=intent.getAction();
        String type=intent.getType();
        Log.d("","type:"+type);

        title.setOnClickRightListener(new FabuXiaoxiPublishClickListener(this));
        // The grid gets the screen width, a 10 dp spacing converted to pixels, the count 9 and the
        // listener that handles its image events.
        imgGrid.setData(AppUtils.getScreenWidth(this),AppUtils.dpToPx(this,10.0F), null, 9, new FabuXiaoxiImageGridListener(this));

        // A share with no MIME type matches no branch, so the screen opens empty; vCard shares
        // only have their extras logged.
        if (Intent.ACTION_SEND.equals(action)&&type!=null)
        {
            if ("text/plain".equals(type))
            {
                handleTextShare(intent);
            }
            else if (type.startsWith("image/"))
            {
                handleSingleImageShare(intent);
            }
            else if (type.startsWith("text/x-vcard"))
            {
                AppUtils.logIntentExtras(intent);
            }
        }
        else if (Intent.ACTION_SEND_MULTIPLE.equals(action)&&type!=null)
        {
            if("text/plain".equals(type))
            {
                handleTextShare(intent);
            }
            else if (type.startsWith("image/"))
            {
                // The permission check runs only above API 16; on API 16 or lower, a multi-image
                // share loads nothing.
                if (Build.VERSION.SDK_INT>16)
                {
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    {
                        handleMultipleImageShare(intent);
                    }
                    else
                    {
                        // Request code 1 is the value onRequestPermissionsResult checks before it
                        // loads the images.
                        ActivityCompat.requestPermissions(FabuXiaoxiActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                }
            }
            else if (type.startsWith("text/x-vcard"))
            {
                AppUtils.logIntentExtras(intent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getIntent still returns the launching share intent, so a granted permission replays the
        // original multi-image share.
        Intent intent=getIntent();
        String action=intent.getAction();
        String type=intent.getType();

        if (requestCode==1)
        {
            // A cancelled request can deliver an empty result array, and that case does nothing.
            if (grantResults.length>=1)
            {
                if (grantResults[0]== PackageManager.PERMISSION_GRANTED)
                {
                    handleMultipleImageShare(intent);
                }
                else
                {
                    Toast.makeText(FabuXiaoxiActivity.this,"",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public boolean hasPermission(String permission)
    {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Dictionaries.pageSize serves as the picker's request code. New picks are added to the
        // earlier ones, so 2 images already chosen plus 3 new picks set the label to 5.
        if (requestCode == Dictionaries.pageSize && resultCode == RESULT_OK)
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
                imageFiles = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "");
            }
            else
            {
                Toast.makeText(FabuXiaoxiActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 1003 && resultCode == 1005 && data != null)
        {
            imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            imagePaths.clear();
            for (int i = 0; i < imageItems.size(); i++)
            {
                imagePaths.add(imageItems.get(i).path);
            }
            imageFiles = new ImageFile[imagePaths.size()];
            imgGrid.setImageList(imagePaths);
            selectedPicCount.setText(imagePaths.size() + "");
        }
    }

    /**
     * Subject and text are joined with no separator, and an empty or missing part is skipped; when
     * both are absent the box is set to "".
     */
    void handleTextShare(Intent handleIntent)
    {
        AppUtils.logIntentExtras(handleIntent);
        String text="";
        if(!TextUtils.isEmpty(handleIntent.getStringExtra(Intent.EXTRA_SUBJECT)))
        {
            text+=handleIntent.getStringExtra(Intent.EXTRA_SUBJECT);
        }
        if(!TextUtils.isEmpty(handleIntent.getStringExtra(Intent.EXTRA_TEXT)))
        {
            text+=handleIntent.getStringExtra(Intent.EXTRA_TEXT);
        }
        messageContent.setText(text);

    }

    void handleSingleImageShare(Intent handleIntent)
    {
        AppUtils.logIntentExtras(handleIntent);
        // The text box is filled before the image is resolved, so shared text still appears when
        // the image cannot be read.
        Uri imageURI=handleIntent.getParcelableExtra(Intent.EXTRA_STREAM);
        String text="";
        if(!TextUtils.isEmpty(handleIntent.getStringExtra(Intent.EXTRA_SUBJECT)))
        {
            text+=handleIntent.getStringExtra(Intent.EXTRA_SUBJECT);
        }
        if(!TextUtils.isEmpty(handleIntent.getStringExtra(Intent.EXTRA_TEXT)))
        {
            text+=handleIntent.getStringExtra(Intent.EXTRA_TEXT);
        }
        messageContent.setText(text);
        // A missing URI, or one that getImagePath refuses, leaves the image list and the grid
        // untouched.
        String imagePath=imageURI!=null?getImagePath(imageURI):null;
        if (imagePath!=null)
        {
            ImageItem imageItem=new ImageItem();
            imageItem.path=imagePath;
            imageItems.add(imageItem);

            // imagePaths is reset to just this one path, even though imageItems keeps any earlier
            // entries.
            imagePaths.clear();
            imagePaths.add(imagePath);
            Log.d("",""+imagePath);

            imageFiles=new ImageFile[1];

            imgGrid.setImageList(imagePaths);
            selectedPicCount.setText(imagePaths.size()+"");
        }
    }

    void handleMultipleImageShare(Intent handleIntent)
    {
        AppUtils.logIntentExtras(handleIntent);
        String text="";
        if(!TextUtils.isEmpty(handleIntent.getStringExtra(Intent.EXTRA_SUBJECT)))
        {
            text+=handleIntent.getStringExtra(Intent.EXTRA_SUBJECT);
        }
        if(!TextUtils.isEmpty(handleIntent.getStringExtra(Intent.EXTRA_TEXT)))
        {
            text+=handleIntent.getStringExtra(Intent.EXTRA_TEXT);
        }
        messageContent.setText(text);


        // URIs that fail to resolve are skipped, so 4 shared images with 1 unreadable give a count
        // of 3.
        ArrayList<Uri> images=handleIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (images!=null)
        {
            int length=images.size();

            imagePaths.clear();
            for (int i=0;i<length;i++)
            {
                Uri imageURI=images.get(i);
                String imagePath=imageURI!=null?getImagePath(imageURI):null;
                if (imagePath==null)
                {
                    continue;
                }
                imagePaths.add(imagePath);
                Log.d("",""+imagePath);
                ImageItem imageItem=new ImageItem();
                imageItem.path=imagePath;
                imageItems.add(imageItem);
            }

            imageFiles=new ImageFile[imagePaths.size()];

            imgGrid.setImageList(imagePaths);
            selectedPicCount.setText(imagePaths.size()+"");
        }
    }



    // Looks up the file path behind a content URI through the media data column
    private String getImagePath(Uri imageURI)
    {
        String path=imageURI.toString();
        String[] proj =new String[]{MediaStore.Images.Media.DATA};
        Cursor actualImageCursor = managedQuery(imageURI, proj, null, null, null);
        if(actualImageCursor!=null){
            int actual_image_column_index = actualImageCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);

            // No data column, no row or no path leaves the image out, as a path inside the app does
            path = actual_image_column_index >= 0 && actualImageCursor.moveToFirst() ? actualImageCursor.getString(actual_image_column_index) : null;

            try
            {
                // The cursor is closed here only below API 14; in other cases it is left to the
                // activity that manages it, and a failure while parsing the SDK string is only
                // logged.
                if(Integer.parseInt(Build.VERSION.SDK)<14)
                {
                    actualImageCursor.close();
                }
            }
            catch(Exception e)
            {
                Log.e("","error:"+e);
            }
        }

        if (path == null)
        {
            return null;
        }

        if (path.startsWith("file://"))
        {
            path=path.substring(7);
        }

        // A path that resolves inside the app's own data directory is refused, so the grid never
        // shows the app's private files.
        if (isInsideAppDataDir(path))
        {
            return null;
        }

        return path;
    }

    /**
     * Both paths are made canonical, so ".." segments or symbolic links cannot hide a file that
     * sits under the data directory. The match requires an exact path or the base followed by a
     * separator, so a sibling directory whose name merely starts with the base name does not
     * count. An IOException is treated as inside, and the image is dropped.
     */
    private boolean isInsideAppDataDir(String path)
    {
        try
        {
            String base=new File(getApplicationInfo().dataDir).getCanonicalPath();
            String canonical=new File(path).getCanonicalPath();
            return canonical.equals(base)||canonical.startsWith(base+File.separator);
        }
        catch (IOException e)
        {
            return true;
        }
    }

}
