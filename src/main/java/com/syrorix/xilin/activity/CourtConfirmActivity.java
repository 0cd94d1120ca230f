/*
 * Collects a resident's building, house number, identity type and photo materials for the current
 * community, then posts them as an authentication request. onCreate fills the form from
 * AppUtils.getCurrentCommunity(). For channelFlag 2 or 3 it also takes the identity from that
 * community; otherwise it calls loadCommunityRegister. It then requests the community's existing
 * material list. Picked images arrive through onActivityResult into selectedImages and imagePaths,
 * and each rebuild of imagePaths reallocates materials to the same length. On commit, onClick
 * fills materials slot by slot, from materialData for http(s) paths or through a compression
 * callback for local files, and submitAuthentication reads materials by index to build the JSON
 * body.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.CommunityRecord;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.MaterialListResponse;
import com.syrorix.xilin.bean.OwnerInfoResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourtConfirmActivity extends AuthBaseActivity {

    CustTitle title;
    TextView courtName;
    TextView buildings;
    TextView housenoText;

    /**
     * One slot per entry in imagePaths, index-aligned with it; it is reallocated empty whenever
     * imagePaths is rebuilt, and must be filled on commit before submitAuthentication reads it.
     */
    ImageFile materials[] = null;
    /**
     * Materials already on the server; onClick finds an http(s) path's entry here by comparing the
     * path with each entry's bigPath.
     */
    MaterialListResponse materialData;

    LinearLayout identitySelect;
    RelativeLayout buildingsSelect;
    RelativeLayout houseNoSelect;
    TextView commit;
    TextView learnMore;
    NFNineGridEditView imgGrid;

    TextView yezhu;

    TextView zuke;

    TextView houseOwner;

    TextView failed;

    TextView photoTips;

    ImageView toSelectArrow;

    ImageView toSelectHousenoArrow;

    ScrollView informationContainer;

    /**
     * The selected house; seeded from the current community and reset to 0 and "" whenever a new
     * building is picked (request 4).
     */
    int houseNoId;
    String houseNo;

    /**
     * The selected building; seeded from the current community and replaced by the building
     * picker's result.
     */
    int buildingNoId;
    String buildingNo;

    /**
     * Identity code 1, 2 or 3, kept in step with which of yezhu, zuke and houseOwner is selected,
     * and sent as "identity".
     */
    int identity = 1;
    /**
     * During a commit, counts materials slots that onClick fills from materialData; when it
     * reaches imagePaths.size(), submitAuthentication runs.
     */
    int uploadedCount = 0;

    /**
     * Accumulates picks across picker returns; the preview return replaces it wholesale.
     */
    ArrayList<com.lzy.imagepicker.bean.ImageItem> selectedImages = new ArrayList<>();
    /**
     * Rebuilt from selectedImages after every change, so both lists always have the same order and
     * length; it is what the grid shows and what commit iterates.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * From the "channelflag" extra, default 0. Any positive value adds a back button; 2 and 3 also
     * take the identity from the current community and choose the authenticate or modify URL on
     * submit.
     */
    int channelFlag;

    OwnerInfoResponse houseInfo;
    CommunityRecord communityRecord;

    int uploadTaskCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_court_confirm);
        ButterKnife.bind(this);
        title.setCenterText("业主认证");
        title.setRightText("暂不认证");
        title.setRightTextColor(getResources().getColor(2131099922));
        learnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        learnMore.getPaint().setAntiAlias(true);
        courtName.setText(AppUtils.getCurrentCommunity().getName());
        buildings.setText(AppUtils.getCurrentCommunity().getBuildingNo());
        // Seeding the ids and names here lets commit pass validation without reselecting when the
        // community already has a building and house.
        buildingNoId = AppUtils.getCurrentCommunity().getBuildingNoId();
        buildingNo = AppUtils.getCurrentCommunity().getBuildingNo();
        housenoText.setText(AppUtils.getCurrentCommunity().getHouseNo());
        houseNoId = AppUtils.getCurrentCommunity().getHouseNoId();
        houseNo = AppUtils.getCurrentCommunity().getHouseNo();
        learnMore.setOnClickListener(new CourtConfirmHelpListener(this));

        failed.setOnClickListener(v -> {
            this.finish();
        });

        // Identity defaults to 1 with yezhu selected; the channelFlag 2/3 branch below may
        // override it.
        identity = 1;
        yezhu.setSelected(true);
        // The right title text leaves without authenticating; with channelFlag 0 this is the only
        // title action set here.
        title.setOnClickRightListener(v -> {
            finish();
        });
        channelFlag = getIntent().getIntExtra("channelflag", 0);

        if (channelFlag > 0) {
            title.setLeftImage(2131230937);
            title.setOnClickLeftListener(v -> {
                finish();
            });
        }
        // Identity string "1", "2" or "3" selects the matching tab, code and tip; an empty or
        // other value keeps the default 1. Example: "2" gives identity 2 with only zuke selected.
        if (channelFlag == 2 || channelFlag == 3) {
            if (!TextUtils.isEmpty(AppUtils.getCurrentCommunity().getIdentity())) {
                if ("1".equals(AppUtils.getCurrentCommunity().getIdentity())) {
                    yezhu.setSelected(true);
                    zuke.setSelected(false);
                    houseOwner.setSelected(false);
                    identity = 1;
                    photoTips.setText("请上传水电煤缴费凭证，最多四张");
                } else if ("2".equals(AppUtils.getCurrentCommunity().getIdentity())) {
                    yezhu.setSelected(false);
                    zuke.setSelected(true);
                    houseOwner.setSelected(false);
                    identity = 2;
                    photoTips.setText("请上传租房合同或者水电煤缴费凭证，最多四张");
                } else if ("3".equals(AppUtils.getCurrentCommunity().getIdentity())) {
                    yezhu.setSelected(false);
                    zuke.setSelected(false);
                    houseOwner.setSelected(true);
                    identity = 3;
                    photoTips.setText("请上传房产证照片或者水电煤缴费凭证，最多四张");
                }
            }
            // The building text is rewritten here, and is blanked when the community has no
            // building number.
            if (!TextUtils.isEmpty(AppUtils.getCurrentCommunity().getBuildingNo())) {
                buildings.setText("" + AppUtils.getCurrentCommunity().getBuildingNo());
            } else {
                buildings.setText("");
            }
        } else {
            // Other channels load the register record instead; CommunityRecordQueryCallback
            // handles the reply.
            loadCommunityRegister();
        }

        // Taps and changes in the image grid go to CourtImageGridListener.
        imgGrid.setData(AppUtils.getScreenWidth(this), 10, null, 4, new CourtImageGridListener(this));
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        ApiClient client = new ApiClient();
        // The userCommunityId is substituted into the path before the GET;
        // ImageListResponseHandler receives the material list reply.
        client.get(this, ServerConfig.apiBase + "/xilin/user/community/{userCommunityId}/material/list/".replace("{userCommunityId}", AppUtils.getCurrentCommunity().getUserCommunityId() + ""), params, new ImageListResponseHandler(this));

    }

    final void loadPersonnelInfo() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        ApiClient client = new ApiClient();
        // Reply handling is delegated to CourtConfirmCallback.
        client.get(this, ServerConfig.apiBase + "/xilin/personnelInformation/detail/", params, new CourtConfirmCallback(this));
    }

    /**
     * GETs the user's community register record; CommunityRecordQueryCallback handles the reply.
     */
    public void loadCommunityRegister() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        ApiClient client = new ApiClient();
        client.get(this, ServerConfig.apiBase + "/xilin/user/community/register/query", params, new CommunityRecordQueryCallback(this));
    }

    /**
     * Builds the JSON body and posts it. Every materials slot for the selected images must already
     * be set, because each pass reads materials[i].
     */
    public void submitAuthentication() {
        JSONObject params = new JSONObject();
        JSONArray array = new JSONArray();
        // selectedImages has the same length as imagePaths, which sized materials, so index i
        // stays within materials.
        for (int i = 0; i < selectedImages.size(); i++) {
            JSONObject material = new JSONObject();
            try {
                material.put("bigPath", materials[i].getBigPath());
                material.put("smallPath", materials[i].getSmallPath());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(material);
        }
        try {
            params.put("buildingNoId", buildingNoId);
            params.put("buildingNo", buildingNo);
            // The house name is read from the displayed text, which onActivityResult sets together
            // with the houseNo field.
            params.put("houseNo", housenoText.getText().toString());
            params.put("houseNoId", houseNoId);
            params.put("identity", identity);
            params.put("userCommunityId", AppUtils.getCurrentCommunity().getUserCommunityId());
            params.put("communityId", AppUtils.getCurrentCommunity().getId());
            params.put("materials", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Channels other than 2 and 3 use the default path. Channel 2 posts to the community's
        // authenticate path and channel 3 to its modify path, both keyed by User.getInstance()'s
        // current community id rather than the AppUtils id that goes in the body.
        String url = "/xilin/user/authenticate/";
        if (channelFlag == 2) {
            url = "/xilin/user/community/{userCommunityId}/authenticate/".replace("{userCommunityId}", User.getInstance().getCurrentCommunityId() + "");
        } else if (channelFlag == 3) {
            url = "/xilin/user/community/{userCommunityId}/modify/".replace("{userCommunityId}", User.getInstance().getCurrentCommunityId() + "");
        }
        ApiClient client = new ApiClient();
        client.postJson(this, url, params, new CourtConfirmSubmitCallback(this));

    }

    /**
     * Handles four returns: the image picker (request Dictionaries.pageSize), the preview page
     * (1003 with result 1005), the building picker (4) and the house picker (5).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picker paths are appended to earlier picks rather than replacing them; an empty pick
        // only shows a toast.
        if (requestCode == Dictionaries.pageSize && resultCode == RESULT_OK) {//选择图片后返回
            List paths = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    com.lzy.imagepicker.bean.ImageItem imageItem = new com.lzy.imagepicker.bean.ImageItem();
                    imageItem.path = (String) paths.get(i);
                    selectedImages.add(imageItem);
                }
                // Example: two earlier picks plus one new path give three paths, a fresh materials
                // array of three, and a grid showing all three.
                imagePaths.clear();
                for (int i = 0; i < selectedImages.size(); i++) {
                    imagePaths.add(selectedImages.get(i).path);
                    Log.d("nfnf", "bbb:" + selectedImages.get(i).path);
                }
                materials = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 1003 && resultCode == 1005) {//预览页面返回
            if (data != null) {
                // The preview returns the whole remaining list, so it replaces selectedImages
                // instead of appending to it.
                selectedImages = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_image_items");
                imagePaths.clear();
                for (int i = 0; i < selectedImages.size(); i++) {
                    imagePaths.add(selectedImages.get(i).path);
                }
                materials = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {//选择楼栋号
            buildings.setText(data.getStringExtra("buildingNo"));
            buildingNoId = data.getIntExtra("buildingNoId", 0);
            buildingNo = data.getStringExtra("buildingNo");
            // A new building clears the house, so commit refuses until a house is picked again.
            houseNoId = 0;
            houseNo = "";
            housenoText.setText("");
        } else if (requestCode == 5 && resultCode == RESULT_OK) {//选择房号
            housenoText.setText(data.getStringExtra("houseNo"));
            houseNoId = data.getIntExtra("houseNoId", 0);
            houseNo = data.getStringExtra("houseNo");
        }
    }

    /**
     * Click handler for the form, switched on the id of the clicked view.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.buildings_select:
                intent = new Intent(this, BuildingNoSelectActivity.class);
                intent.putExtra("title", "请选择楼栋号");
                // Both pickers receive the "id" extra this activity was started with.
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                startActivityForResult(intent, 4);
                break;
            case R.id.house_no_select:
                intent = new Intent(this, HouseNoSelectActivity.class);
                intent.putExtra("title", "请选择房号");
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                // The house picker also receives the currently chosen buildingNoId.
                intent.putExtra("buildingId", buildingNoId);
                startActivityForResult(intent, 5);
                break;
            case R.id.commit:
                // Checks run in the order building, house, images; the first failure shows a toast
                // and nothing is uploaded or sent.
                if (TextUtils.isEmpty(buildingNo)) {
                    Toast.makeText(this, "楼栋号不能为空！", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(houseNo)) {
                    Toast.makeText(this, "室号不能为空！", Toast.LENGTH_SHORT).show();
                } else if (imagePaths.size() <= 0) {
                    Toast.makeText(this, "图片资料不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // Restarted for each commit so counts from an earlier attempt don't trigger an
                    // early submit.
                    uploadedCount = 0;
                    if (imagePaths.size() > 0) {
                        uploadTaskCount++;
                        for (int i = 0; i < imagePaths.size(); i++) {
                            // An http(s) path is already on the server. Its slot is filled from
                            // the materialData entry with the same bigPath; if several match, the
                            // last one wins. Example: with three such paths, the third brings
                            // uploadedCount to 3, which equals the size, and submits.
                            if (imagePaths.get(i).startsWith("http://") || imagePaths.get(i).startsWith("https://")) {//已经上传,直接获取数据就行
                                MaterialListResponse.Material material = null;
                                for (int k = 0; k < materialData.getMaterials().size(); k++) {
                                    if (imagePaths.get(i).equals(materialData.getMaterials().get(k).getBigPath())) {
                                        material = materialData.getMaterials().get(k);
                                    }
                                }
                                ImageFile imageFile = new ImageFile();
                                imageFile.setBigPath(material.getBigPath());
                                imageFile.setSmallPath(material.getSmallPath());
                                materials[i] = imageFile;
                                uploadedCount++;
                                if (uploadedCount >= imagePaths.size()) {
                                    //已经全部上传，那么下一步
                                    submitAuthentication();
                                }
                            } else {
                                // A local file is compressed with Luban and handed, with its index
                                // i, to CourtConfirmImageCompressCallback.
                                showProgress("正在上传图片");
                                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(this, new File(imagePaths.get(i)));
                                compressor.putGear(3);
                                compressor.launch(new CourtConfirmImageCompressCallback(this, i));
                            }
                        }
                    } else {//没有图片，直接传参数
                        submitAuthentication();
                    }
                }
                break;
            // Each identity tab selects itself, clears the other two and sets its own code and tip
            // text: zuke 2, yezhu 1, house_owner 3.
            case R.id.zuke:
                zuke.setSelected(true);
                yezhu.setSelected(false);
                houseOwner.setSelected(false);
                identity = 2;
                photoTips.setText("上传租房合同照片，最多4张");
                break;
            case R.id.yezhu:
                zuke.setSelected(false);
                yezhu.setSelected(true);
                houseOwner.setSelected(false);
                identity = 1;
                photoTips.setText("上传水电煤缴费凭证照片，最多4张");
                break;

            case R.id.house_owner:
                yezhu.setSelected(false);
                zuke.setSelected(false);
                houseOwner.setSelected(true);
                identity = 3;
                photoTips.setText("上传房产证照片，最多4张");
                break;
        }
    }
}
