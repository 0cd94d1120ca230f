/*
 * Creates or edits a pet's name, photo, species and breed, and posts them as JSON to the pet add
 * or modify path. onCreate reads updateflag. With 1 it finds the pet with the intent's id in the
 * User singleton and pre-fills the form. onClick opens the picture picker, or
 * IdentitySelectActivity for species (type 1) and then breed (type 2, which needs a species id).
 * onActivityResult sorts each result by request code and sends a picked picture through
 * ImageCropActivity with a circle crop. savePet sends the form in whichever mode is active.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.CommentListResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.view.CropImageView;

import app.picker.PicturePickerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPetsActivity extends AuthBaseActivity {
    CustTitle title;
    ImageView headerImg;
    TextView headerRightArrow;
    EditText nickerName;
    TextView breed;
    TextView species;
    /**
     * imagePath is set from the crop result. photoUrl, which savePet sends as photo, starts empty
     * and in edit mode takes the existing pet's photo.
     */
    String imagePath = "";
    String photoUrl = "";
    /**
     * These hold the id and description from the chooser or the edited pet. Ids are strings and
     * are converted with Integer.valueOf when sent.
     */
    CommentListResponse.Comment speciesItem;
    CommentListResponse.Comment breedItem;
    User.PetsBean pet = null;
    /**
     * 1 means edit mode, read from the updateflag extra. Any other value adds a new pet.
     */
    int updateMode = 0;

    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.header_container:
                // Dictionaries.pageSize is the picker's last argument, and it is also the request
                // code onActivityResult matches for the picker result.
                PicturePickerHelper.openPickerFromActivity(AddPetsActivity.this, 1, Dictionaries.pageSize);
                break;
            case R.id.breedLayout:
                intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", "宠物物种");
                startActivityForResult(intent, 1);
                break;
            case R.id.speciesLayout:
                // Breed needs a species first. Without one a toast is shown and nothing opens.
                // Otherwise the species id goes to the chooser as speciesId.
                if (speciesItem == null) {
                    AppUtils.showToast(this, "请先选择宠物物种！");
                    return;
                }
                intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "宠物品种");
                intent.putExtra("speciesId", speciesItem.getId());
                startActivityForResult(intent, 2);
                break;
        }
    }


    public void savePet() {
        if (updateMode == 1) {
            // The intent's id is substituted into the path, so id 7 gives
            // /xilin/user/pet/7/modify/, and a missing id gives 0.
            String url = "/xilin/user/pet/{id}/modify/".replace("{id}", "" + this.getIntent().getIntExtra("id", 0));
            SyrorixHttpClient httpClient = new SyrorixHttpClient();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", nickerName.getText().toString());
                jsonObject.put("isPublic", "0");
                jsonObject.put("photo", photoUrl);
                // Both ids are sent without a null check. This relies on onCreate having filled
                // speciesItem and breedItem from the edited pet.
                jsonObject.put("speciesId", Integer.valueOf(speciesItem.getId()));
                jsonObject.put("breedId", Integer.valueOf(breedItem.getId()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            httpClient.postJson(this, url, jsonObject, new PetAddCallback((this)));
        } else {
            String url = "/xilin/user/pet/add/";
            SyrorixHttpClient httpClient = new SyrorixHttpClient();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", nickerName.getText().toString());
                jsonObject.put("isPublic", "0");
                jsonObject.put("photo", photoUrl);
                // In add mode species and breed are optional, and their keys are left out when
                // nothing was chosen. id is always sent as 0 here.
                if (speciesItem != null) {
                    jsonObject.put("speciesId", Integer.valueOf(speciesItem.getId()));
                }
                if (breedItem != null) {
                    jsonObject.put("breedId", Integer.valueOf(breedItem.getId()));
                }
                jsonObject.put("id", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            httpClient.postJson(this, url, jsonObject, new AddPetCallback(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Dictionaries.pageSize && resultCode == RESULT_OK) {
            List<String> picList = PicturePickerHelper.getPickedPaths(data);

            if (picList.size() > 0) {
                // Focus and output are set square to the screen width minus 100, e.g. 980 for a
                // width of 1080, before the first picked path is cropped.
                ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setFocusHeight(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setOutPutY(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
                Intent intent1 = new Intent(this, ImageCropActivity.class);
                intent1.putExtra("imgpath", picList.get(0));
                startActivityForResult(intent1, Dictionaries.statusCodeStart);
            }
        } else if (requestCode == Dictionaries.statusCodeStart && resultCode == 1004) {//剪切图片返回

            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                imagePath = images.get(0).path;
                ImageLoader2.displayFromUri(this, Uri.fromFile(new File(images.get(0).path)), headerImg);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            speciesItem = new CommentListResponse.Comment();
            speciesItem.setId(data.getStringExtra("id"));
            speciesItem.setDescription(data.getStringExtra("des"));
            breed.setText(speciesItem.getDescription());
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            breedItem = new CommentListResponse.Comment();
            breedItem.setId(data.getStringExtra("id"));
            breedItem.setDescription(data.getStringExtra("des"));
            species.setText(breedItem.getDescription());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pets);
        ButterKnife.bind(this);
        title.setLeftImage(R.mipmap.ic_arro_return_baise);
        title.setCenterText("添加宠物");
        title.setOnClickLeftListener(new AddPetsCloseListener(this));
        title.setRightText("添加");
        // Edit mode matches the intent's id against User's pets. The loop has no break, so if
        // several pets share the id, the last one wins.
        updateMode = getIntent().getIntExtra("updateflag", 0);
        if (updateMode == 1) {
            for (User.PetsBean b : User.getInstance().getPets()) {
                if (b.getId() == getIntent().getIntExtra("id", 0)) {
                    pet = b;
                }
            }
            // Pre-filling photo, name, species and breed lets savePet send every field even when
            // the user changes none.
            ImageLoader2.displayFromUrl(this, pet.getPhoto(), headerImg);
            photoUrl = pet.getPhoto();
            nickerName.setText(pet.getName());
            speciesItem = new CommentListResponse.Comment();
            speciesItem.setDescription(pet.getSpecies().getDes());
            speciesItem.setId("" + pet.getSpecies().getId());
            breedItem = new CommentListResponse.Comment();
            breedItem.setDescription(pet.getBreed().getDes());
            breedItem.setId("" + pet.getBreed().getId());
            breed.setText(speciesItem.getDescription());
            species.setText(breedItem.getDescription());
        } else {
            ImageLoader2.displayFromUrl(this, "", headerImg);
        }
        // The right title button gets AddPetsSubmitListener in both modes.
        title.setOnClickRightListener(new AddPetsSubmitListener(this));
    }
}
