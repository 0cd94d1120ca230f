/*
 * Prefills a resident information form from the "personaldetail" extra, lets the user change
 * building, house number, relation and photos, then validates the form and hands the edited record
 * on. Building and house number come back from picker screens through onActivityResult. Photos are
 * kept twice: imagePickerItems as picker items and imagePaths as the path list that the grid shows
 * and the commit step walks. On commit, local paths are compressed and uploaded and remote URLs
 * are matched to existing image records; each result belongs to the uploadedImages slot with the
 * same index, and uploadedCount decides when submit runs. submit writes the form back into
 * personalDetail and opens the face registration screen, and this screen finishes when that one
 * returns RESULT_OK.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewCourtConfirmActivity extends BaseTitleActivity {


    NewTitleCustTitle title;
    TextView buildings;
    RelativeLayout buildingsSelect;
    TextView commit;
    TextView housenoText;
    NFNineGridEditView imgGrid;
    TextView photoTips;
    ImageView toSelectArrow;

    ImageView toSelectHousenoArrow;
    RelativeLayout houseNoSelect;
    ScrollView informationContainer;
    EditText name;
    EditText phoneNum;
    EditText emergencyPhone;
    TextView shenfenTips;
    TextView identity;
    RelativeLayout identityContainer;
    TextView unitTips;
    TextView unit;
    RelativeLayout unitContainer;
    View unitSep;
    TextView photoTipsDetail;

    com.syrorix.xilin.bean.PersonInfo personInfo;

    /**
     * Holds one slot per entry of imagePaths, filled by position during commit; it is reallocated
     * at the new size whenever the photo list is rebuilt, and again on each commit.
     */
    com.syrorix.xilin.bean.ImageFile[] uploadedImages = null;
    /**
     * Counts the slots of uploadedImages filled during the current commit; submit is called once
     * it reaches imagePaths.size().
     */
    int uploadedCount = 0;
    /**
     * imagePickerItems is the picker-side list, and imagePaths is rebuilt from it after every
     * pick, so both keep the same order.
     */
    ArrayList<ImageItem> imagePickerItems = new ArrayList<>();
    ArrayList<String> imagePaths = new ArrayList<>();

    //标记第几次提交
    int submitCount = 0;


    /**
     * Read from the "channelflag" extra in onCreate. Any positive value replaces the back-button
     * listener, and 2 or 3 also overwrite the building label with the current community's building
     * number.
     */
    int channelFlag;


    /**
     * 传入的个人资料
     */
    com.syrorix.xilin.bean.InformationResponse personalDetail = new com.syrorix.xilin.bean.InformationResponse();


    /**
     * Dispatches on the request code: freshly picked photos, a replaced photo list, a chosen
     * building, a chosen house number, or the result of face registration.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == com.syrorix.xilin.util.Dictionaries.pageSize & resultCode == RESULT_OK) {


            // Newly picked paths are appended to the existing items, so repeated picks accumulate,
            // and imagePaths is then rebuilt from the whole list. Example: with 2 photos already
            // shown and 1 picked, the result is 3 paths and a 3-slot uploadedImages.
            List<String> paths = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (paths.size() > 0) {
                for (int pp = 0; pp < paths.size(); pp++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = paths.get(pp);
                    imagePickerItems.add(imageItem);
                }
                imagePaths.clear();
                for (int pp = 0; pp < imagePickerItems.size(); pp++) {
                    imagePaths.add(imagePickerItems.get(pp).path);
                    Log.d("nfnf", "bbb:" + imagePickerItems.get(pp).path);
                }
                uploadedImages = new com.syrorix.xilin.bean.ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);


            } else {
                Toast.makeText(NewCourtConfirmActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1003 && resultCode == 1005) {
            if (data != null) {
                // The returned list replaces imagePickerItems entirely instead of being appended,
                // and imagePaths and the grid follow it.
                imagePickerItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                imagePaths.clear();
                for (int pp = 0; pp < imagePickerItems.size(); pp++) {
                    imagePaths.add(imagePickerItems.get(pp).path);
                }
                uploadedImages = new com.syrorix.xilin.bean.ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
            }
            /**
             * 楼栋号选择
             */
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            buildings.setText(data.getStringExtra("buildingNo"));
            // A new building clears the house number id and text, because the house picker is
            // opened with buildingId and an earlier number belongs to the previous building.
            buildingId = data.getIntExtra("buildingNoId", 0);
            buildingNo = data.getStringExtra("buildingNo");
            houseNoId = 0;
            houseNo = "";
            housenoText.setText(houseNo);
            /**
             * 门牌号选择
             */
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            housenoText.setText(data.getStringExtra("houseNo"));
            houseNoId = data.getIntExtra("houseNoId", 0);
            houseNo = data.getStringExtra("houseNo");
        } else if (requestCode == 51) {
            // Request 51 is the face registration screen started by submit. Only RESULT_OK closes
            // this form; any other result leaves it open for edits.
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Receives taps from the four views wired in the view binding: building picker, commit, house
     * number picker and relation row.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            /**选择楼栋号*/
            case R.id.buildings_select:
                Intent intent1 = new Intent(this, BuildingNoSelectActivity.class);
                intent1.putExtra("title", "请选择楼栋号");
                intent1.putExtra("id", getIntent().getIntExtra("id", 0));
                startActivityForResult(intent1, 4);
                break;
            /** 提交*/
            case R.id.commit:
                //校验数据
                if (TextUtils.isEmpty(name.getText().toString())) {
                    Toast.makeText(NewCourtConfirmActivity.this, "请输入姓名！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(buildingNo)) {
                    Toast.makeText(NewCourtConfirmActivity.this, "楼栋号不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(houseNo)) {
                    Toast.makeText(NewCourtConfirmActivity.this, "室号不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (imagePaths.size() <= 0) {
                    Toast.makeText(NewCourtConfirmActivity.this, "图片资料不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Fails only when neither number is an 11-digit string starting with "1"; the two
                // checks below then reject any non-empty number that is malformed. Example: an
                // empty phone with emergency "13800000000" passes all three checks, while phone
                // "12345" with the same emergency number passes this check but stops at the next.
                if ((phoneNum.getText().toString().length() != 11 || !phoneNum.getText().toString().startsWith("1")) && (
                        emergencyPhone.getText().toString().length() != 11 || !emergencyPhone.getText().toString().startsWith("1"))) {
                    Toast.makeText(NewCourtConfirmActivity.this, "请输入正确的手机号或紧急联系人手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(phoneNum.getText().toString()) &&
                        (phoneNum.getText().toString().length() != 11 || !phoneNum.getText().toString().startsWith("1"))
                        ) {
                    Toast.makeText(NewCourtConfirmActivity.this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(emergencyPhone.getText().toString()) &&
                        (emergencyPhone.getText().toString().length() != 11 || !emergencyPhone.getText().toString().startsWith("1"))
                        ) {
                    Toast.makeText(NewCourtConfirmActivity.this, "请输入正确的紧急联系人手机号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An identityId of 0 is treated as no identity chosen; otherwise the value loaded
                // from personalDetail stands.
                if (identityId == 0) {
                    Toast.makeText(NewCourtConfirmActivity.this, "请选择身份！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The counter and slots are reset on every commit, so a repeated tap starts over
                // instead of mixing with slots from an earlier attempt.
                uploadedCount = 0;
                uploadedImages = new com.syrorix.xilin.bean.ImageFile[imagePaths.size()];
                if (imagePaths.size() > 0) {
                    submitCount++;
                    for (int i = 0; i < imagePaths.size(); i++) {
                        // Paths without an http or https prefix are local files that still need
                        // uploading; URL paths came from personalDetail and already have image
                        // records.
                        if (!imagePaths.get(i).startsWith("http://") &&
                                !imagePaths.get(i).startsWith("https://")) {
                            showProgress("正在上传图片");
                            // 本地图片先压缩再上传
                            me.shaohui.advancedluban.Luban mImgC = me.shaohui.advancedluban.Luban.compress(this, new File(imagePaths.get(i)));
                            mImgC.putGear(3);
                            mImgC.launch(new NewCourtUploadCallback(this, i));
                        } else {
                            // Looks for the existing image record whose URL equals this path; if
                            // several match, the last one wins. The new record copies only the URL
                            // and file id.
                            com.syrorix.xilin.bean.ImageFile target = null;
                            for (int pp = 0; pp < personalDetail.getInformation().getImages().length; pp++) {
                                if (imagePaths.get(i).equals(personalDetail.getInformation().getImages()[pp].getUrl())) {
                                    target = personalDetail.getInformation().getImages()[pp];
                                }
                            }
                            com.syrorix.xilin.bean.ImageFile f = new com.syrorix.xilin.bean.ImageFile();
                            f.setUrl(target.getUrl());
                            f.setFileId(target.getFileId());
                            uploadedImages[i] = f;
                            uploadedCount++;
                            // submit runs only once every slot has been counted. Example: with 3
                            // paths of which 1 is local, the two URLs raise the count to 2 here,
                            // so this branch alone does not reach 3 and does not call submit.
                            if (uploadedCount >= imagePaths.size()) {
                                submit();
                            }
                        }
                    }
                } else {
                    submit();
                }

                break;
            /**选择房号*/
            case R.id.houseno_select:

                Intent intent2 = new Intent(this, HouseNoSelectActivity.class);
                intent2.putExtra("title", "请选择房号");
                intent2.putExtra("id", getIntent().getIntExtra("id", 0));
                intent2.putExtra("buildingId", buildingId);
                startActivityForResult(intent2, 5);
                break;
            /**选择关系*/
            case R.id.unit_container:

                // Identity groups are fetched on the first tap while the list is empty. Once the
                // list is loaded, the relations of the group whose id equals identityId are
                // offered; if several groups match, the last one wins.
                if (identityGroups.size() == 0) {
                    loadIdentity(true);
                } else {
                    List<com.syrorix.xilin.bean.ResultStatus> test = null;
                    for (int i = 0; i < identityGroups.size(); i++) {
                        if (identityGroups.get(i).getId() == identityId) {
                            test = identityGroups.get(i).getRelations();
                        }
                    }
                    /**
                     * 所选身份下有可选关系时，弹出关系选择框
                     */
                    if (test != null && test.size() > 0) {
                        List<String> test2 = new ArrayList<>();
                        for (int i = 0; i < test.size(); i++) {
                            test2.add(test.get(i).getName());
                        }
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                        builder.items(test2);
                        // The callback receives the same relation list whose names fill the dialog
                        // in the same order, so a chosen position indexes into test.
                        builder.itemsCallback(new RelationSelectCallback(this, test));
                        builder.itemsColor(NewCourtConfirmActivity.this.getResources().getColor(R.color.colorPrimary));
                        builder.show();
                    }

                }
                break;
        }
    }

    /**
     * Each selection keeps its id and display text together; commit checks only that buildingNo
     * and houseNo are not empty.
     */
    int buildingId;
    String buildingNo;
    int houseNoId;
    String houseNo;
    int identityId = 0;
    int unitId = 0;
    List<String> identityOptions = new ArrayList<>();
    /**
     * While this list is empty, a tap on the relation row calls loadIdentity instead of opening
     * the dialog.
     */
    List<com.syrorix.xilin.bean.IdentityGroup> identityGroups = new ArrayList<>();

    /**
     * Posts an empty parameter set to the identity query endpoint; the reply goes to
     * NewCourtCallback together with the showProgress flag.
     */
    public void loadIdentity(boolean showProgress) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.request(NewCourtConfirmActivity.this, ServerConfig.apiBase + "/xilin/user/identity/query/", params, new NewCourtCallback(this, showProgress));
    }

    /**
     * Sends the number as "phoneNumber" to the check endpoint, and CourtConfirmHandler receives
     * the reply.
     */
    public void checkPhoneNumber(String phoneNumber) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.add("phoneNumber", phoneNumber);
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.request(NewCourtConfirmActivity.this, ServerConfig.apiBase + "/xilin/user/information/checkPhoneNumber/", params, new CourtConfirmHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_court_confirm);
        ButterKnife.bind(this);
        // The extra replaces the default empty instance, and everything below reads from it.
        personalDetail = (com.syrorix.xilin.bean.InformationResponse) getIntent().getSerializableExtra("personaldetail");

        identityOptions.add("业主");
        identityOptions.add("租客");
        identityOptions.add("产权登记人");

        title.setCenterText("完善资料");
        title.setLeftImage(R.mipmap.icon_menu_back2);
        title.setOnClickLeftListener(new FinishClickListener4(this));

        /**个人信息*/
        name.setText(personalDetail.getInformation().getName());
        phoneNum.setText(personalDetail.getInformation().getPhoneNumber());
        emergencyPhone.setText(personalDetail.getInformation().getEmergencyPhone());
        buildings.setText(personalDetail.getInformation().getBuildingNo());
        buildingId = personalDetail.getInformation().getBuildingNoId();
        buildingNo = personalDetail.getInformation().getBuildingNo();
        housenoText.setText(personalDetail.getInformation().getHouseNo());
        houseNoId = personalDetail.getInformation().getHouseNoId();
        houseNo = personalDetail.getInformation().getHouseNo();
        identityId = personalDetail.getInformation().getIdentityId();
        unitId = personalDetail.getInformation().getUnitId();
        identity.setText(personalDetail.getInformation().getDes());
        // The photo hint follows the identity description. The first matching substring decides,
        // in the order family member, property registrant, tenant; any other description leaves
        // the layout's text.
        if (!TextUtils.isEmpty(personalDetail.getInformation().getDes())) {
            if (personalDetail.getInformation().getDes().contains("家庭成员")) {
                photoTipsDetail.setText("(请上传水电煤缴费凭证，最多四张)");
            } else if (personalDetail.getInformation().getDes().contains("产权登记人")) {
                photoTipsDetail.setText("(请上传房产证照片或者水电煤缴费凭证，最多四张)");
            } else if (personalDetail.getInformation().getDes().contains("租户")) {
                photoTipsDetail.setText("(请上传租房合同或者水电煤缴费凭证，最多四张)");
            }
        }
        // The relation row and its separator are shown only when the record already carries a
        // relation name.
        if (TextUtils.isEmpty(personalDetail.getInformation().getRelationName())) {
            unitSep.setVisibility(View.GONE);
            unitContainer.setVisibility(View.GONE);
        } else {
            unitSep.setVisibility(View.VISIBLE);
            unitContainer.setVisibility(View.VISIBLE);
            unitTips.setText("与承租人关系: ");
            unit.setText(personalDetail.getInformation().getRelationName());
        }

        phoneNum.addTextChangedListener(new PhoneNumTextWatcher(this));

        identityContainer.setOnClickListener(new ConfirmClickListener(this));

        channelFlag = getIntent().getIntExtra("channelflag", 0);
        if (channelFlag > 0) {
            title.setLeftImage(R.mipmap.icon_menu_back2);
            title.setOnClickLeftListener(new NewCourtConfirmFinishListener(this));
        }
        // For channel 2 or 3 only the label changes; buildingId and buildingNo keep the values
        // from the record.
        if (channelFlag == 2 || channelFlag == 3) {
            if (!TextUtils.isEmpty(AppUtils.getCurrentCommunity().getBuildingNo())) {
                buildings.setText("" + AppUtils.getCurrentCommunity().getBuildingNo());
            } else {
                buildings.setText("");
            }
        }

        imgGrid.setData(AppUtils.getScreenWidth(this), 10, null, 4, new NewCourtConfirmImageListener(this));
        if (personalDetail != null &&
                personalDetail.getInformation() != null &&
                personalDetail.getInformation().getImages() != null) {
            // Existing URLs seed imagePaths and imagePickerItems, so a commit without new photos
            // resolves every entry through the URL-matching branch instead of uploading.
            uploadedImages = new com.syrorix.xilin.bean.ImageFile[personalDetail.getInformation().getImages().length];
            for (int i = 0; i < personalDetail.getInformation().getImages().length; i++) {
                imagePaths.add(personalDetail.getInformation().getImages()[i].getUrl());
                ImageItem imageItem = new ImageItem();
                imageItem.path = personalDetail.getInformation().getImages()[i].getUrl();
                Log.d("nfnf", "path:" + personalDetail.getInformation().getImages()[i].getUrl());
                imagePickerItems.add(imageItem);

            }
            imgGrid.setImageList(imagePaths);
        }
    }


    /**
     * Copies the current form into personalDetail and passes it on. The house number is taken from
     * the label text, and images come from uploadedImages, so this is reached only after the
     * commit loop has counted every slot.
     */
    public void submit() {
        personalDetail.getInformation().setName(name.getText().toString());
        personalDetail.getInformation().setPhoneNumber(phoneNum.getText().toString());
        personalDetail.getInformation().setEmergencyPhone(emergencyPhone.getText().toString());
        personalDetail.getInformation().setBuildingNoId(buildingId);
        personalDetail.getInformation().setBuildingNo(buildingNo);
        personalDetail.getInformation().setHouseNo(housenoText.getText().toString());
        personalDetail.getInformation().setHouseNoId(houseNoId);
        personalDetail.getInformation().setIdentityId(identityId);
        personalDetail.getInformation().setUnitId(unitId);
        personalDetail.getInformation().setImages(uploadedImages);

        Intent intent;
        intent = new Intent(NewCourtConfirmActivity.this, VisitorFaceRegistActivity.class);
        intent.putExtra("personaldetail", personalDetail);
        // onActivityResult waits for request code 51 to decide whether to close this screen.
        startActivityForResult(intent, 51);
    }
}
