/*
 * Provides a form to fill in or edit committee details: founding date, office address, members and
 * photos. The "isVerify" extra picks the mode. In verify mode detail comes from the intent and the
 * submit button is hidden when its status is 3; otherwise detail is copied from the User
 * singleton's committee bean. detail then fills the views and the parallel lists tags, imagePaths,
 * imageItems and imageBeans. Picker, preview and member-page results update those lists.
 * onPublished and onPublishSuccess both call saveAndConfirm, which writes the form back into the
 * User bean, broadcasts YEWEIHUI_KAIQI, and then either offers an invite dialog (verify mode) or
 * finishes.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.KaiqiYeweihuiResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.syrorix.xilin.R;

public class YeweihuiKaiqiVerifyDetailActivity extends AuthBaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {
    CustTitle title;

    TextView time;

    EditText officeAddress;

    TextView communityMember;

    NFNineGridEditView imgGrid;

    TextView confirmToOpen;

    com.jzxiang.pickerview.TimePickerDialog datePicker;

    ArrayList<com.lzy.imagepicker.bean.ImageItem> imageItems = new ArrayList<>();

    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * One slot per photo, parallel to imagePaths; saveAndConfirm skips null slots when it builds
     * the photo list.
     */
    ImageFile[] imageBeans = null;

    int uploadIndex = 0;

    int uploadCount = 0;

    /**
     * Stays null in edit mode when the user has no committee bean; the form then keeps today's
     * date and empty fields.
     */
    KaiqiYeweihuiResponse.KaiqiYeweihuiResponseItem detail;

    /**
     * Member names, split from detail's comma-separated string or replaced by the member page's
     * result.
     */
    ArrayList<String> tags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_kaiqi_verify_detail);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("完善业委会信息");
        title.setOnClickLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (getIntent().getBooleanExtra("isVerify", false)) {
            detail = (KaiqiYeweihuiResponse.KaiqiYeweihuiResponseItem) getIntent().getSerializableExtra("verifyDetail");
            // Status 3 hides the submit button, so the form is shown without a way to confirm it.
            if (detail.getStatus() == 3) {
                confirmToOpen.setVisibility(View.GONE);
            } else {
                confirmToOpen.setVisibility(View.VISIBLE);
            }
        } else {
            if (User.getInstance().getOwnersCommitteeBean() != null) {
                // Copied field by field from the User bean, so later edits to detail do not touch
                // the bean until saveAndConfirm writes it back.
                detail = new KaiqiYeweihuiResponse.KaiqiYeweihuiResponseItem(null);
                detail.setId(User.getInstance().getOwnersCommitteeBean().getId());
                detail.setOfficeAddress(User.getInstance().getOwnersCommitteeBean().getOfficeAddress());
                detail.setTime(User.getInstance().getOwnersCommitteeBean().getTime());
                detail.setMembers(User.getInstance().getOwnersCommitteeBean().getMembers());
                detail.setPhotos(User.getInstance().getOwnersCommitteeBean().getPhotos());
            }
        }

        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        builder.setCallBack(this);
        builder.setCancelStringId("取消");
        builder.setSureStringId("确定");
        builder.setTitleStringId("选择时间");
        builder.setYearText("年");
        builder.setMonthText("月");
        builder.setDayText("日");
        builder.setCyclic(false);
        builder.setMinMillseconds(0L);
        // The range runs from epoch millisecond 0 to now plus 365 × 100 = 36,500 days, roughly a
        // century ahead.
        builder.setMaxMillseconds(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365) * 100);
        builder.setCurrentMillseconds(System.currentTimeMillis());  // 设置默认值
        builder.setThemeColor(getResources().getColor(2131099970));
        builder.setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY);
        builder.setWheelItemTextNormalColor(getResources().getColor(2131099973));
        builder.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
        builder.setWheelItemTextSize(12);
        datePicker = builder.build();

        // Today's date in yyyy-MM-dd is shown by default; detail's time, when present, overwrites
        // it below.
        long currentTime=System.currentTimeMillis();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String param=sdf.format(currentTime);
        time.setText(param);
        time.setOnClickListener(new YeweihuiKaiqiFilterClickListener(this));

        // Reads the same extra as above, so the text follows the mode even when the button is
        // hidden.
        if (getIntent().getBooleanExtra("isVerify", false)) {
            confirmToOpen.setText("确认开启");
        } else {
            confirmToOpen.setText("确认修改");
        }

        // getOfficeAddress, getMembers and getPhotos are all dereferenced here, so none of them
        // may be null whenever detail exists.
        if (detail != null) {
            officeAddress.setText(detail.getOfficeAddress());
            // Places the cursor at the end of the prefilled address.
            officeAddress.setSelection(detail.getOfficeAddress().length());
            time.setText(detail.getTime());
            communityMember.setText(detail.getMembers());
            // Example: "A,B,C" yields tags [A, B, C]; Java's split drops trailing empty parts, so
            // "A,B," yields [A, B], while an empty string yields one empty tag.
            String[] strings = detail.getMembers().split(",");
            for (int i = 0; i < strings.length; i++) {
                tags.add(detail.getMembers().split(",")[i]);
            }
            // The grid shows small paths, while each ImageItem holds the big path with the small
            // path kept in name; the preview branch of onActivityResult reads name back as the
            // small path.
            imageBeans = new ImageFile[detail.getPhotos().size()];
            for (int i = 0; i < detail.getPhotos().size(); i++) {
                imagePaths.add(detail.getPhotos().get(i).getSmallPath());
                com.lzy.imagepicker.bean.ImageItem imageItem = new com.lzy.imagepicker.bean.ImageItem();
                imageItem.path = detail.getPhotos().get(i).getBigPath();
                imageItem.name = detail.getPhotos().get(i).getSmallPath();
                imageItems.add(imageItem);
                ImageFile imageBean = new ImageFile();
                imageBean.setWidth(detail.getPhotos().get(i).getWidth());
                imageBean.setHeight(detail.getPhotos().get(i).getHeight());
                imageBean.setBigPath(detail.getPhotos().get(i).getBigPath());
                imageBean.setSmallPath(detail.getPhotos().get(i).getSmallPath());
                imageBeans[i] = imageBean;
            }
        }

        communityMember.setOnClickListener(new YeweihuiMemberPickListener(this));
        imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10.0F), null, 1, new YeweihuiKaiqiImageGridListener(this));
        imgGrid.setImageList(imagePaths);
        confirmToOpen.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog dialog, long currentDate) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String param=sdf.format(currentDate);
        time.setText(param);
    }

    /**
     * Builds ImageInfo entries only from non-null bean slots and stores them, together with the
     * current texts of the time, address and member views, in the User committee bean. That bean
     * and imageBeans must both be non-null. The bean is updated before the broadcast is sent.
     */
    public void saveAndConfirm(UserResponse dataBean) {
        Intent broad = new Intent("android.intent.action.YEWEIHUI_KAIQI");
        List<ImageInfo> list = new ArrayList<>();
        for (int i = 0; i < imageBeans.length; i++) {
            if (imageBeans[i] != null) {
                ImageInfo room = new ImageInfo(null);
                room.setSmallPath(imageBeans[i].getSmallPath());
                room.setBigPath(imageBeans[i].getBigPath());
                room.setWidth(imageBeans[i].getWidth());
                room.setHeight(imageBeans[i].getHeight());
                list.add(room);
            }
        }
        User.getInstance().getOwnersCommitteeBean().setPhotos(list);
        User.getInstance().getOwnersCommitteeBean().setTime(time.getText().toString());
        User.getInstance().getOwnersCommitteeBean().setOfficeAddress(officeAddress.getText().toString());
        // Stores the member label's text as shown, for example "A,B,C" as joined by the
        // member-page branch.
        User.getInstance().getOwnersCommitteeBean().setMembers(communityMember.getText().toString());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YeweihuiKaiqiVerifyDetailActivity.this).sendBroadcast(broad);
        // In verify mode a dialog that cannot be dismissed by touching outside asks the user to
        // invite or postpone; in edit mode a toast confirms and the activity finishes.
        if (getIntent().getBooleanExtra("isVerify", false)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content("开启成功，请立即邀请业委会成员入驻吧");
            builder.contentColor(Color.BLACK);
            builder.canceledOnTouchOutside(false);
            builder.negativeText("以后再说");
            builder.positiveText("去邀请");
            builder.onPositive(new YeweihuiKaiqiVerifyInviteListener(this));
            builder.onNegative(new VerifyDetailDialogCallback(this));
            builder.show();
        } else {
            Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Same effect as onPublishSuccess: both delegate to saveAndConfirm with the response.
     */
    public void onPublished(UserResponse dataBean) {
        saveAndConfirm(dataBean);
    }

    public void onPublishSuccess(UserResponse dataBean) {
        saveAndConfirm(dataBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker branch: new paths are appended, and imageBeans is reallocated with every slot
        // null, so saveAndConfirm finds no photos there until the slots are filled.
        if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
            List<String> pickedPaths = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (pickedPaths.size() > 0) {
                for (int i = 0; i < pickedPaths.size(); i++) {
                    com.lzy.imagepicker.bean.ImageItem imageItem = new com.lzy.imagepicker.bean.ImageItem();
                    imageItem.path = pickedPaths.get(i);
                    imageItems.add(imageItem);
                }
                imagePaths.clear();

                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("nfnf", "bbb:" + imageItems.get(i).path);
                }

                imageBeans = new ImageFile[imagePaths.size()];

                imgGrid.setImageList(imagePaths);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1003 && resultCode == 1005) {
            // returned from the image preview page with the edited list
            if (data != null) {
                // Preview branch: the returned list replaces imageItems, and imageBeans is rebuilt
                // from it, taking each item's name as the small path and its path as the big path.
                imageItems = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_image_items");
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                }
                imageBeans = new ImageFile[imagePaths.size()];
                for (int i = 0; i < imageItems.size(); i++) {
                    ImageFile imageBean = new ImageFile();
                    imageBean.setWidth(imageItems.get(i).width);
                    imageBean.setHeight(imageItems.get(i).height);
                    imageBean.setBigPath(imageItems.get(i).path);
                    imageBean.setSmallPath(imageItems.get(i).name);
                    imageBeans[i] = imageBean;
                }
                imgGrid.setImageList(imagePaths);
            }
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            // returned from the member selection page
            tags = data.getStringArrayListExtra("tags");
            String names = "";
            for (int i = 0; i < tags.size(); i++) {
                if (i == tags.size() - 1) {
                    names += tags.get(i);
                } else {
                    names += tags.get(i) + ",";
                }
            }
            communityMember.setText(names);
        }
    }
}
