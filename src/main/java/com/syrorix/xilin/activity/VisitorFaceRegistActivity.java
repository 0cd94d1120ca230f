/*
 * Lets a user pick a photo, crop it to a 3:4 portrait frame, preview it and submit it as a face
 * image, either straight to the server or onward to a later collection step. Taps on the header
 * image and the next-step button arrive in onViewClicked. The picker and the crop screen answer
 * through onActivityResult, which stores the cropped path in imagePath. The int extra "flag"
 * chooses the mode: 1 and 2 post the face, while any other value carries it forward inside
 * personalDetail. onCreate must run first, because it makes sure personalDetail and its
 * information record are non-null.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.InformationResponse;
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

public class VisitorFaceRegistActivity extends AuthBaseActivity {



    CustTitle title;
    ImageView headerImg;
    TextView nextStep;
    /**
     * Replaced in onCreate by the caller's "personaldetail" extra, or by a fresh object with an
     * empty information record when that is missing, so later code can call getInformation()
     * directly.
     */
    InformationResponse personalDetail=new InformationResponse();
    /**
     * Local path of the last cropped photo; it stays null until a crop returns, which is how
     * onViewClicked tells a new photo from an already stored face.
     */
    String imagePath;


    public void submitFace(String face) {
        // Flags 1 and 2 (the modify and confirm modes set up in onCreate) post directly; any other
        // flag, including a missing extra read as 0, passes the face on.
        if(getIntent().getIntExtra("flag",0)==1||getIntent().getIntExtra("flag",0)==2) {
            JSONObject jsonObject = new JSONObject();
            try {
                // An empty face leaves the key out, so the request body is then an empty JSON
                // object.
                if (!TextUtils.isEmpty(face))
                    jsonObject.put("face",face);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SyrorixHttpClient httpClient = new SyrorixHttpClient();
            httpClient.postJson(this, "/xilin/personnelInformation/addFace/", jsonObject, new FaceRegistResponseHandler(this));
        }else {

            Intent intent=new Intent(this, UserInfomationCollectionThirdStepActivity.class);
            // getInformation() cannot be null here because onCreate creates it when absent.
            personalDetail.getInformation().setFace(face);
            intent.putExtra("personaldetail",personalDetail);
            // Request code 51 is matched in onActivityResult, where RESULT_OK from the next step
            // closes this screen as well.
            startActivityForResult(intent,51);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // First stage: the picker opened with request code Dictionaries.pageSize returns the
        // picked paths, and only the first one is cropped.
        if(requestCode==Dictionaries.pageSize&&resultCode == Activity.RESULT_OK) {
            List<String> paths = PicturePickerHelper.getPickedPaths(data);
            if(paths.size()>0) {
                ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(this));//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                // Frame and output are full screen width at a 3:4 width-to-height ratio, e.g.
                // width 1080 gives 1080 / 3.0 * 4 = 1440. These go on the shared ImagePicker
                // instance, so they must be set before the crop screen opens.
                ImagePicker.getInstance().setFocusHeight((int) (AppUtils.getScreenWidth(this) / 3.0 * 4));//裁剪框的高度。单位像素（圆形自动取宽高最小值）
                ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(this));//最终裁剪后保存的图片的宽
                ImagePicker.getInstance().setOutPutY((int) (AppUtils.getScreenWidth(this) / 3.0 * 4));//最终裁剪后保存的图片的高
                ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);


                Intent intent = new Intent(this, ImageCropActivity.class);
                intent.putExtra("imgpath", paths.get(0));

                startActivityForResult(intent, Dictionaries.statusCodeStart);//打开图片裁剪界面
            }
        }else if(requestCode==Dictionaries.statusCodeStart && resultCode == 1004){
            if(data!=null){
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ArrayList<String> selectedList = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    ImageItem imageItem = images.get(i);

                    selectedList.add(imageItem.path);
                }
                // Only the first cropped item is kept and previewed from its local file.
                imagePath=selectedList.get(0);
                Log.d("nfnf",imagePath);
                ImageLoader2.loadUri(this, Uri.fromFile(new File(selectedList.get(0))), headerImg);

            }else {
                Toast.makeText(this,"没有数据",Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode==224&&resultCode == Activity.RESULT_OK) {
            Intent data1=new Intent();
            data1.putExtra("visitorInfo",data.getSerializableExtra("visitorInfo"));
            setResult(Activity.RESULT_OK,data1);
            finish();
        }else if(requestCode==51&&resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_face_regist);
        ButterKnife.bind(this);
        personalDetail= (InformationResponse) getIntent().getSerializableExtra("personaldetail");
        title.setLeftImage(2131230937);
        // Flags 1 and 2 get the modify and confirm labels; any other value gets the next-step
        // label used when the face is passed on.
        if(getIntent().getIntExtra("flag",0)==1) {
            title.setCenterText("修改人脸");
            nextStep.setText("确认修改");
        }else if(getIntent().getIntExtra("flag",0)==2) {
            title.setCenterText("登记人脸");
            nextStep.setText("确认登记");
        }
        else {
            title.setCenterText("登记人脸");
            nextStep.setText("下一步");
        }
        title.setOnClickLeftListener(new VisitorFaceRegistFinishClickListener(this));
        // A stored face becomes the initial preview, so next_step can resubmit it without a new
        // photo.
        if(personalDetail!=null&&personalDetail.getInformation()!=null) {

                ImageLoader2.loadUrl(this, personalDetail.getInformation().getFace(), headerImg);
        }else {
            personalDetail=new InformationResponse();
            personalDetail.setInformation(new InformationResponse.ResidentInfo());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_img:
                PicturePickerHelper.openPickerFromActivity(this,1,Dictionaries.pageSize);
                break;
            case R.id.next_step:

                // Submission stops only when there is neither a new cropped photo nor a stored
                // face.
                if(TextUtils.isEmpty(imagePath)&&TextUtils.isEmpty(personalDetail.getInformation().getFace()) ){
                    MaterialDialog.Builder builder1 = new MaterialDialog.Builder(this);
                    builder1.content("头像不能为空！");
                    builder1.positiveText("确定");
                    builder1.onPositive(new VisitorFaceRegistDialogListener(this));
                    builder1.show();
                }else if(!TextUtils.isEmpty(imagePath)){
                    HeaderImageUploadTask headerImageUploadTask = new HeaderImageUploadTask(this);
                    headerImageUploadTask.execute(imagePath);
                }else {
                    // With no new photo, the stored face value is resubmitted unchanged.
                    submitFace(personalDetail.getInformation().getFace());
                }

                break;
        }
    }

}
