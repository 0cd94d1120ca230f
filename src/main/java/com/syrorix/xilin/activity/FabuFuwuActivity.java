/*
 * Publishes a mutual-help service, or updates an existing one when started with the isEdit extra.
 * onCreate binds the views and sets up a transparent status bar. It sizes the cover area to the
 * screen width at a 260:375 ratio and wires the title bar, and in edit mode it fills the form from
 * intent extras. onActivityResult writes picked grid images, the cropped cover and the chosen unit
 * and category into fields that submitPublish reads when it builds the JSON body for the publish
 * or update path. onPublished broadcasts the change and closes the screen.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.customview.ObservableScrollView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.NumberInputFilter;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 互助-服务发布
 */

public class FabuFuwuActivity extends AuthBaseActivity
{
    @BindView(R.id.cover_img_select)
    ImageView coverImgSelect;

    @BindView(R.id.cover_container)
    FrameLayout coverContainer;

    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;

    @BindView(R.id.cover_fore_color)
    CustTitle coverForeColor;


    @BindView(R.id.message_content)
    EditText messageContent;

    @BindView(R.id.img_grid)
    NFNineGridEditView imgGrid;

    @BindView(R.id.selected_pic_count)
    TextView selectedPicCount;


    @BindView(R.id.price)
    EditText price;

    @BindView(R.id.unit_container)
    RelativeLayout unitContainer;

    @BindView(R.id.unit)
    TextView unit;

    @BindView(R.id.category_container)
    RelativeLayout categoryContainer;

    @BindView(R.id.category)
    TextView category;

    @BindView(R.id.title)
    CustTitle title;

    @BindView(R.id.message_title)
    EditText messageTitle;

    /**
     * In edit mode this starts checked when the price extra equals 0.00; submitPublish sends
     * isFree as "0" while checked and "1" otherwise, and sends price only while unchecked.
     */
    @BindView(R.id.is_free)
    SwitchButton isFree;

    @BindView(R.id.price_tips)
    TextView priceTips;

    @BindView(R.id.free_tips)
    TextView freeTips;




    /**
     * Holds the cover location: the local path of the cropped file after a crop result, or the
     * coverBigImg extra, which is loaded as a URL in edit mode.
     */
    String coverBigPath = null;
    String coverSmallPath = null;
    /**
     * Cover paths are added to the request body only when this is non-null.
     */
    ImageFile coverBean = null;
    /**
     * Holds the images passed in through the imgs extra in edit mode; the path and size of each
     * one seed imagePaths and imageItems.
     */
    List<ImageInfo> intentImages;
    /**
     * Has one slot per grid image and is recreated with every slot null whenever the image list
     * changes; submitPublish sends only the non-null slots, with their paths and dimensions, as
     * imgs.
     */
    ImageFile[] imageBeans = null;
    int pickedCount = 0;
    /**
     * Holds the picked images in grid order; imagePaths is rebuilt from this list after each pick,
     * so the grid and the count label follow it.
     */
    ArrayList<com.lzy.imagepicker.bean.ImageItem> imageItems = new ArrayList<>();
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Equals the 9 passed to imgGrid.setData and the "/9" shown in the count label.
     */
    public final int maxImageCount=9;
    int pickerState=0;
    /**
     * These ids come from the category and unit selectors (request codes 2457 and 2456), or from
     * the catid and unitid extras in edit mode; both are sent as they are, and are 0 when never
     * set.
     */
    int categoryId=0;
    int unitId=0;



    /**
     * On API 23 and above, this replaces the translucent status flag with a transparent status bar
     * that the app draws behind a fullscreen layout; lightMode adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark status icons. Below API 23 it does nothing.
     */
    public void setStatusBarLightMode(boolean lightMode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (lightMode) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    /**
     * Builds the JSON body from the form and posts it. isEdit adds the id extra (0 when absent)
     * and switches the path from publish to info/update. All fields are put inside one try, so a
     * JSONException prints the trace and the request still goes out with only the fields put
     * before it.
     */
    public void submitPublish(boolean isEdit) {

        JSONObject post = new JSONObject();
        try {
            if (isEdit) {
                post.put("id",getIntent().getIntExtra("id",0));
            }
            post.put("type",getIntent().getStringExtra("type"));
            post.put("title",messageTitle.getText().toString());
            post.put("content", messageContent.getText().toString());
            if (coverBean != null) {
                post.put("coverBigPath", coverBean.getBigPath());
                post.put("coverSmallPath", coverBean.getSmallPath());
            }
            if (imageBeans != null) {

                // Null slots are skipped, so imgs can hold fewer entries than the grid shows, and
                // an all-null array gives an empty imgs list.
                JSONArray jsonArray=new JSONArray();
                for (int i = 0; i < imageBeans.length; i++) {
                    if (imageBeans[i] != null) {
                        JSONObject imgsObj = new JSONObject();
                        imgsObj.put("bigPath", imageBeans[i].getBigPath());
                        imgsObj.put("smallPath", imageBeans[i].getSmallPath());
                        imgsObj.put("width", imageBeans[i].getWidth());
                        imgsObj.put("height", imageBeans[i].getHeight());
                        jsonArray.put(imgsObj);
                    }

                }
                post.put("imgs", jsonArray);
            }
            post.put("unitId", unitId);
            post.put("categoryId", categoryId);
            // Checked sends "0"; unchecked sends "1" and adds the raw price text, for example
            // "12.50".
            post.put("isFree",isFree.isChecked()?"0":"1");
            if(!isFree.isChecked()) {
                post.put("price", price.getText().toString());
            }
            Log.d("nfnf",post.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        String path = isEdit ? "/xilin/mutualHelpMessage/info/update/" : "/xilin/mutualHelpMessage/publish/";
        // The reply is handled by PublishServiceResponseHandler, which is given this activity.
        httpClient.postJson(this, path, post, new PublishServiceResponseHandler(this));
    }

    /**
     * Dispatches on pairs of request and result codes; every branch tests both codes, so a
     * matching request code that arrives with a different result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //根据请求码和结果码区分返回数据

        super.onActivityResult(requestCode, resultCode, data);
        // Grid picker result: new paths are appended to imageItems, then imagePaths is rebuilt
        // from the whole list. For example, 3 images already shown plus 2 picked gives 5 paths, a
        // fresh 5-slot imageBeans and the label "5/9 图片". An empty pick changes nothing and shows
        // a toast.
        if (requestCode == Dictionaries.pageSize & resultCode == android.app.Activity.RESULT_OK) {

            List<String> picPaths = app.picker.PicturePickerHelper.getPickedPaths(data);
            if(picPaths.size()>0) {

                for (int i = 0; i < picPaths.size(); i++) {

                    com.lzy.imagepicker.bean.ImageItem ii = new com.lzy.imagepicker.bean.ImageItem();
                    ii.path = picPaths.get(i);
                    imageItems.add(ii);
                }
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("nfnf","bbb:"+imageItems.get(i).path);

                }
                imageBeans = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "/9 图片");
            }

            else{
                Toast.makeText(FabuFuwuActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 1003 & resultCode == 1005) {
            if (data != null) {
                imageItems = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_image_items");
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                }
                imageBeans = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "/9 图片");
            }
        } else if(requestCode == 9 & resultCode == android.app.Activity.RESULT_OK) {
            List<String> picPaths = app.picker.PicturePickerHelper.getPickedPaths(data);
            if(picPaths.size()>0) {
                com.lzy.imagepicker.ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(FabuFuwuActivity.this));
                com.lzy.imagepicker.ImagePicker.getInstance().setFocusHeight((int)(AppUtils.getScreenWidth(FabuFuwuActivity.this) * 260.0f / 375.0f));
                com.lzy.imagepicker.ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(FabuFuwuActivity.this));
                com.lzy.imagepicker.ImagePicker.getInstance().setOutPutY((int)(AppUtils.getScreenWidth(FabuFuwuActivity.this) * 260.0f / 375.0f));
                com.lzy.imagepicker.ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
                Intent intent = new Intent(FabuFuwuActivity.this, ImageCropActivity.class);
                intent.putExtra("imgpath", picPaths.get(0));
                startActivityForResult(intent, Dictionaries.statusCodeStart);
            }

            else{
                Toast.makeText(FabuFuwuActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
            }

        } else if(requestCode == Dictionaries.statusCodeStart & resultCode == 1004) {

            if (data != null) {
                final com.lzy.imagepicker.bean.ImageItem item = (com.lzy.imagepicker.bean.ImageItem) ((ArrayList)data.getSerializableExtra("extra_result_items")).get(0);
                ImageLoader2.loadThumbnailUri(FabuFuwuActivity.this, Uri.fromFile(new File(item.path)), coverImgSelect);
                coverBigPath = item.path;
                coverImgSelect.setVisibility(View.VISIBLE);
            }
            else{
                Toast.makeText(this,"没有数据",Toast.LENGTH_SHORT).show();
            }
        }
        else if(requestCode==2456&resultCode==RESULT_OK){
            String id=data.getStringExtra("id");
            String des=data.getStringExtra("des");
            unitId=Integer.parseInt(id);
            unit.setText(des);
        }
        else if(requestCode==2457&resultCode==RESULT_OK){
            String id=data.getStringExtra("id");
            String des=data.getStringExtra("des");
            categoryId=Integer.parseInt(id);
            category.setText(des);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_commodity);
        ButterKnife.bind(this);

        // Price input passes through NumberInputFilter and is limited to 10 characters.
        price.setFilters(new InputFilter[]{new NumberInputFilter(),new InputFilter.LengthFilter(10)});

        //系统透明栏
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The translucent flag added here is cleared again by setStatusBarLightMode(false)
            // below, which leaves a transparent bar over a fullscreen layout;
            // setFitsSystemWindows(false) on the root child lets the content extend under it.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                Log.d("nfnf", "mchild is not null");
                androidx.core.view.ViewCompat.setFitsSystemWindows(mChildView, false);
            }
        }
        //状态栏白色和黑色切换
        setStatusBarLightMode(false);

        //修改Title高度
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Padding both title bars by the status bar height keeps their contents below the
            // transparent bar that the layout now extends under.
            title.setBackgroundPadding(0, AppUtils.getStatusBarHeight((Context) this), 0, 0);
            coverForeColor.setBackgroundPadding(0, AppUtils.getStatusBarHeight((Context) this), 0, 0);
        }

        //封面区域设置
        coverForeColor.setTitleBackgroundResource(R.drawable.img_gradient_5);
        coverForeColor.separator.setVisibility(View.GONE);
        // The cover listener, the scroll listener and the title-colour runnable all receive this
        // activity; post defers the runnable until the view is attached.
        coverContainer.setOnClickListener(new FabuFuwuCoverClickListener(this));
        scrollView.setScrollViewListener(new FabuFuwuScrollListener(this));
        scrollView.post(new FabuFuwuTitleColorRunnable(this));

        ViewGroup.LayoutParams clp = coverContainer.getLayoutParams();
        // The cover height follows the screen width at 260:375, so a 1080 px width gives 748 px
        // after the int cast.
        clp.height = (int) (AppUtils.getScreenWidth(this) * 260.0f / 375.0f);
        coverContainer.setLayoutParams(clp);

        //修改Title
        title.setLeftImage(R.drawable.ic_title_back);
        title.setCenterText("发布服务");
        title.setOnClickLeftListener(new FabuFuwuBackListener(this));
        title.setRightText("发布");
        isFree.setOnCheckedChangeListener(new FabuFuwuCheckedListener(this));
        title.setOnClickRightListener(new FabuFuwuPublishClickListener(this));

        //设置图片组
        imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10.0f),  null, 9, new NineGridImageListener(this));

        // Edit mode fills the form from extras. The price double is shown through string
        // concatenation, so 12.5 becomes "12.5" and 0 becomes "0.0". The title is locked once
        // totalOrderNum is above 0.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            coverSmallPath = getIntent().getStringExtra("coverSmallImg");
            coverBigPath = getIntent().getStringExtra("coverBigImg");
            categoryId=getIntent().getIntExtra("catid",0);
            messageContent.setText(getIntent().getStringExtra("content"));
            category.setText(getIntent().getStringExtra("categoryDes"));
            price.setText(getIntent().getDoubleExtra("price",0.00)+"");
            unitId=getIntent().getIntExtra("unitid",0);
            unit.setText(getIntent().getStringExtra("unitdes"));
            messageTitle.setText(getIntent().getStringExtra("title"));
            if(getIntent().getIntExtra("totalOrderNum",0)>0) {
                messageTitle.setEnabled(false);
            }
            else{
                messageTitle.setEnabled(true);
            }
            intentImages = (ArrayList<ImageInfo>) getIntent().getSerializableExtra("imgs");
            // The imgs extra has to be present in edit mode, or size() throws
            // NullPointerException. The path and size of each image (size stored as the item name)
            // seed the picker lists, so later picks append after them.
            imageBeans = new ImageFile[intentImages.size()];

            for (int i = 0; i < intentImages.size(); i++) {
                imagePaths.add(intentImages.get(i).getPath());
                com.lzy.imagepicker.bean.ImageItem ii = new com.lzy.imagepicker.bean.ImageItem();
                ii.path = intentImages.get(i).getPath();
                ii.name = intentImages.get(i).getSize();
                imageItems.add(ii);
            }
            imgGrid.setImageList(imagePaths);
            coverImgSelect.setVisibility(View.VISIBLE);
            isFree.setChecked(getIntent().getDoubleExtra("price",0.00)==0.00);
            // In edit mode the cover is loaded from coverBigImg as a picture URL rather than from
            // a local file.
            ImageLoader2.loadPictureUrl(FabuFuwuActivity.this, coverBigPath, coverImgSelect);
        }
    }

    /**
     * Both selectors reuse IdentitySelectActivity, told apart by type 6 for units and type 5 for
     * service categories; their results come back in onActivityResult under request codes 2456 and
     * 2457.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unit_container:Intent it = new Intent(FabuFuwuActivity.this, IdentitySelectActivity.class);
                it.putExtra("title", "请选择单位");
                it.putExtra("type", 6);
                startActivityForResult(it, 2456);
                break;
            case R.id.category_container:Intent it2 = new Intent(FabuFuwuActivity.this, IdentitySelectActivity.class);
                it2.putExtra("title", "请选择服务类别");
                it2.putExtra("type", 5);
                startActivityForResult(it2, 2457);
                break;
        }
    }

    /**
     * Sends the local PUBLISHED_FUWU broadcast first so that receivers in this process can react.
     * An edit then shows a toast and finishes; a new post opens ServiceDetailActivity with
     * response.getValue() as its id and then finishes.
     */
    public void onPublished(UserResponse response) {
        Intent broadIntent = new Intent("android.intent.action.PUBLISHED_FUWU");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(FabuFuwuActivity.this).sendBroadcast(broadIntent);
        if(getIntent().getBooleanExtra("isEdit", false)) {
            Toast.makeText(FabuFuwuActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Intent detail = new Intent(FabuFuwuActivity.this, ServiceDetailActivity.class);
            detail.putExtra("id", response.getValue());
            startActivity(detail);
            finish();
        }
    }
}
