/*
 * Shows the device's pictures and videos in a four-column grid, split into named groups, and lets
 * the user select up to a limit, preview, take a photo or finish. onCreate reads the intent extras
 * that Builder writes, builds the views, then checks storage permission before loadMedia scans on
 * an io thread and delivers the results on the main thread. GridAdapter renders the list stored in
 * groupMap under currentGroup. The adapter, the check listeners and the preview result all share
 * selectedItems. openPreview passes the source paths through SelectionHolder, and onActivityResult
 * either forwards the preview's result and finishes or rebuilds the selection from it.
 */
package com.syrorix.component.image.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import event.bus.core.SubscriptionBuilder;
import event.bus.core.internal.ThreadMode;
import event.bus.core.internal.EventBus;
import com.toolkit.android.base.util.DensityUtils;
import lib.common.core.base.launcher.ActivityLauncher;
import lib.common.core.base.util.CollectionUtils;
import lib.common.core.base.util.JsonUtils;
import lib.common.core.base.util.ScreenUtils;
import lib.common.core.base.util.StringUtils;

public class GLPicturePickerActivity extends PickerBaseActivity implements ImageGroupPopup.GroupSelectCallback, EasyPermissions.PermissionCallbacks {
    private static final int REQ_CAMERA = 1001;
    private static final int REQ_PERMISSION_CAMERA = 125;
    private static final int REQ_PERMISSION_INIT = 124;
    private static final int REQ_PREVIEW = 1000;
    /**
     * Uses the same key as the selection list sent to and read back from the preview screen, and
     * getSelectedPaths reads it from the final result.
     */
    public static final String RESULT_EXTRA_SELECTED = "extra_selects";
    /**
     * Absolute path of the file the camera app was asked to write. It is saved in
     * onSaveInstanceState and restored in onCreate, so it survives the activity being recreated
     * while the camera is in front.
     */
    String cameraPicturePath;
    ImageGroupPopup folderPopup;
    private FrameLayout pickerFrame;
    FrameLayout coverFrame;
    private RelativeLayout bottomLayout;
    private Button groupButton;
    RadioButton originalCheck;
    private TextView previewButton;
    private TextView sendButton;
    private GridView picGrid;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    String videoPath;
    /*package*/ GLPicturePickerActivity.GridAdapter adapter;
    private String sendText;
    /*package*/ List<MediaItem> allItems = new ArrayList<>();
    /*package*/ List<MediaItem> selectedItems = new ArrayList<>();
    /*package*/ String currentGroup = "全部图片";   // default group
    private boolean showOriginal;
    boolean onlyShowPicture;
    /*package*/ Map<String, List<MediaItem>> groupMap = new HashMap<>();
    /*package*/ List<String> groupNames = new ArrayList<>();
    /**
     * Default only; onCreate overwrites it from the intent extra, which also defaults to 9.
     */
    private int maxSelected = 9;
    /*package*/ Map<String, String> editorMap = new HashMap<>();
    /*package*/ io.reactivex.disposables.Disposable loadDisposable;
    private String cameraSavedDir;
    /**
     * Set only when a non-empty camera save directory was supplied, and it adds a camera tile at
     * grid position 0.
     */
    private boolean cameraEnabled;

    /**
     * The popup is created on first use and reused afterwards, with a height of the screen height
     * minus 170dp. It is shown at the bottom, raised 45dp, with coverFrame made visible behind it.
     */
    final void showFolderPopup() {
        if (null == folderPopup) {
            folderPopup = new ImageGroupPopup(this, this, groupNames);
            folderPopup.setHeight(ScreenUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 170.0F));
            folderPopup.setOutsideTouchable(false);
            folderPopup.setOnDismissListener(new PopupDismissListener(this));
        }
        folderPopup.showAtLocation(pickerFrame, Gravity.BOTTOM, 0, DensityUtils.dp2px(this, 45.0F));
        coverFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Example: with sendText "Send", three items selected and maxSelected 9, the send button reads
     * "Send(3/9)" and preview reads its label plus "(3)". With nothing selected, both buttons
     * revert to plain labels and are disabled.
     */
    private void refreshButtons() {
        final boolean noneSelected = CollectionUtils.isEmpty(selectedItems);
        if (noneSelected) {
            previewButton.setEnabled(false);
            sendButton.setText(sendText);
            sendButton.setEnabled(false);
            previewButton.setText(StringRes.picker_preview);
        } else {
            previewButton.setEnabled(true);
            sendButton.setText(String.format(Locale.getDefault(), "%s(%d/%d)", sendText, selectedItems.size(), maxSelected));
            sendButton.setEnabled(true);
            previewButton.setText(String.format(Locale.getDefault(), "%s(%d)", getString(StringRes.picker_preview), selectedItems.size()));
        }
    }

    // --------------------------------------------------------------------
    // 预览图片/拍照被选中的回调
    // --------------------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result leaves selection and state untouched.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        String p = null;
        switch (requestCode) {
            case REQ_PREVIEW: {

                // 通过预览页的发送返回的, 直接关闭当前的Activity
                // 【注意】回传值也必须往下传
                if (data.getBooleanExtra("extra_from_preview_send", false)) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    return;
                }

                // The selection is rebuilt in allItems order, not the returned order. Returned
                // paths not found in allItems, such as a new camera photo that was never scanned,
                // are dropped.
                List<String> selects = data.getStringArrayListExtra("extra_selects");
                boolean isOriginal = data.getBooleanExtra("extra_original", false);
                // Keeps the original-size toggle in step with whatever the preview changed.
                originalCheck.setChecked(isOriginal);

                selectedItems.clear();
                for (MediaItem item : allItems) {
                    if (selects.contains(item.getPath())) {
                        selectedItems.add(item);
                    }
                }

                // Repaints the checkboxes and tints to match the rebuilt selection.
                adapter.notifyDataSetChanged();
                refreshButtons();
                break;
            }
            case REQ_CAMERA: {

                // 指定路径的文件不存在时, 尝试从返回的 Uri 中解析图片路径
                timber.log.Timber.tag("GLPicturePickerActivity").d("picture path " + cameraPicturePath);

                // Runs only when the expected file is missing and there is result data. It tries
                // to resolve the returned Uri to a local path, falls back to the expected path,
                // and then clears cameraPicturePath.
                if (!new File(cameraPicturePath).exists() && null != data) {
                    Uri uri = data.getData();

                    if (null != uri) {

                        Log.d("MainActivity", "video record uri " + uri.toString());

                        p = GLPickerFileProvider.toLocalPath(this, uri);
                        timber.log.Timber.tag("GLPicturePickerActivity").d("resolved path = " + p);

                        if (null == p || !new File(p).exists()) {
                            p = cameraPicturePath;
                        }
                    } else {
                        p = cameraPicturePath;
                    }

                    cameraPicturePath = null;
                }

                // Reached with p null when the expected file existed or no data came back.
                // Example: the file exists, so the block above is skipped and p becomes
                // cameraPicturePath; if the file is missing and data is null, p stays null and the
                // method returns.
                if (null == p) {
                    if (null != cameraPicturePath && new File(cameraPicturePath).exists()) {
                        p = cameraPicturePath;
                    }
                }

                if (StringUtils.isEmpty(p)) {
                    return;
                }

                // The new photo is previewed alone, already selected, starting at index 0.
                ArrayList<String> sources = new ArrayList<>();
                ArrayList<String> select = new ArrayList<>();
                sources.add(p);
                select.add(p);
                openPreview(sources, select, 0);

                break;
            }
            default:
                break;
        }
    }

    /**
     * The annotation makes EasyPermissions call this again once the camera permission is granted.
     */
    @AfterPermissionGranted(REQ_PERMISSION_CAMERA)
    void onCamera() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            try {
                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file is named by the current time in milliseconds plus ".png" inside the
                // directory given through the intent.
                File f = new File(cameraSavedDir, System.currentTimeMillis() + ".png");
                if (Build.VERSION.SDK_INT >= 24) {
                    imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, GLPickerFileProvider.createShareUri(this, f));
                    imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                }
                // The path is stored before launching so onActivityResult can look for the file
                // the camera app wrote.
                cameraPicturePath = f.getAbsolutePath();
                startActivityForResult(imageCaptureIntent, REQ_CAMERA);
            } catch (Exception e) {
                // Failures such as no camera app being available are only logged, and the user
                // sees nothing happen.
                timber.log.Timber.tag("GLPicturePickerActivity").d(e);
            }
        } else {
            EasyPermissions.requestPermissions(this, "图库需要拍照权限", REQ_PERMISSION_CAMERA, Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera path, because the activity may have been recreated while the
        // camera app was open.
        if (null != savedInstanceState) {
            cameraPicturePath = savedInstanceState.getString("state_camera_picture_path");
        }

        setContentView(LayoutRes.picker_activity_picture_picker);
        // These keys match the ones Builder writes. The defaults are pictures and videos, original
        // toggle shown, and up to 9 selections.
        onlyShowPicture = getIntent().getBooleanExtra("extra_only_show_picture", false);
        showOriginal = getIntent().getBooleanExtra("extra_show_original", true);
        videoPath = getIntent().getStringExtra("extra_video_path");
        maxSelected = getIntent().getIntExtra("extra_max_selected_pics", 9);
        sendText = getIntent().getStringExtra("extra_action_text");
        extraPath = getIntent().getStringExtra("extra_editor_saved_path");
        cameraSavedDir = getIntent().getStringExtra("extra_camera_saved_path");

        if (StringUtils.isEmpty(sendText)) {
            sendText = getString(StringRes.picker_send);
        }
        // Must be set before initViews, because the adapter created there reads it for its counts
        // and view types.
        cameraEnabled = !StringUtils.isEmpty(cameraSavedDir);
        initViews();
        // Media loading starts only through this permission check.
        onInitForPermission();

        // 注册接收编辑完成的相关通知
        SubscriptionBuilder e = SubscriptionBuilder.forType(String[].class);
        e.tags(new String[]{"tag_image_editor_change"});
        e.thread(ThreadMode.Main);
        e.bindTo(this);
        e.subscribe(new EditorChangeConsumer(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state_camera_picture_path", cameraPicturePath);
    }

    @Override
    protected void onDestroy() {
        // Stops an unfinished load so its result does not reach a destroyed activity.
        if (null != loadDisposable && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        super.onDestroy();
        // Clears the source list that openPreview placed in the shared holder.
        SelectionHolder.getInstance().clearSelected();
        EventBus.unregister(this);
    }

    @AfterPermissionGranted(REQ_PERMISSION_INIT)
    void onInitForPermission() {
        // Loads media only with storage permission. Otherwise it requests it, and the annotation
        // reruns this method once granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadMedia();
        } else {
            EasyPermissions.requestPermissions(this, "图库需要访问你的照片及存储", REQ_PERMISSION_INIT, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required so that EasyPermissions invokes the granted and denied callbacks
        // and the annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 格式化时间
     *
     * @param duration 毫秒
     */
    private static String formatDuration(int duration) {
        // Integer division drops leftover milliseconds. Example: 3725000 gives tp 3725, mp 62, hp
        // 1, so sec 5 and min 2 produce "01:02:05". 65000 has no hours and gives "01:05".
        int tp = duration / 1000;
        int mp = tp / 60;
        int hp = mp / 60;

        int sec = tp % 60;
        int min = mp % 60;
        int hour = hp;

        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
        }
    }

    private boolean isMaxReached() {
        // True when one more item would exceed the limit. With maxSelected 9, a selection of 9
        // gives 10 > 9, which is reached; 8 is not. A limit of 0 blocks every selection.
        boolean isMax = selectedItems.size() + 1 > maxSelected;
        return isMax;
    }

    private void initViews() {
        picGrid = findViewById(IdRes.pic_grid);
        pickerFrame = this.findViewById(IdRes.picker_frame);
        coverFrame = this.findViewById(IdRes.cover_frame);
        bottomLayout = this.findViewById(IdRes.bottom_layout);
        groupButton = this.findViewById(IdRes.group_bt);
        originalCheck = this.findViewById(IdRes.orizge_check_bt);
        originalCheck.setVisibility(showOriginal ? View.VISIBLE : View.GONE);
        previewButton = this.findViewById(IdRes.preview_bt);
        toolbar = this.findViewById(IdRes.toolbar);
        toolbarTitle = this.findViewById(IdRes.text_view_toolbar_title);
        sendButton = this.findViewById(IdRes.send_bt);
        sendButton.setText(sendText);
        // The toolbar title shows the starting group name. setSelected later updates only the
        // group button's text.
        toolbarTitle.setText(currentGroup);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // 去掉导航按钮之后的默认左侧内边距
        toolbar.setContentInsetStartWithNavigation(0);

        toolbar.setNavigationOnClickListener(new PickerBackClickListener(this));

        // The adapter starts with no items, so until refreshGrid runs it shows nothing, or only
        // the camera tile.
        adapter = new GridAdapter();
        picGrid.setAdapter(adapter);
        groupButton.setOnClickListener(new GroupPopupToggleListener(this));
        sendButton.setOnClickListener(new DoneClickListener(this));
        picGrid.setOnItemClickListener(new ItemClickListener(this));
        previewButton.setOnClickListener(new SelectAllClickListener(this));
    }

    private void loadMedia() {
        // Scanning runs on the io scheduler, and results are observed on the main thread, where
        // views may be touched.
        io.reactivex.Observable.fromCallable(new MediaScanTask(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MediaLoadObserver(this));
    }

    final void refreshGrid() {
        // A group with no entry passes null, which the adapter counts as empty.
        adapter.setItems(groupMap.get(currentGroup));
    }

    private void showMaxToast() {
        Toast.makeText(this, getString(StringRes.picker_selected_pic_arrive_max, maxSelected), Toast.LENGTH_SHORT).show();
    }

    // --------------------------------------------------------------------
    // 图片分组弹窗回调
    // --------------------------------------------------------------------
    @Override
    public void setSelected(String name) {
        // Popup callback: switches group, relabels the group button and reloads the grid.
        currentGroup = name;
        groupButton.setText(name);
        refreshGrid();
    }

    @Override
    public String getCoverPath(String group) {
        // Assumes the group exists and is non-empty, and uses its first item as the cover.
        return groupMap.get(group).get(0).getPath();
    }

    @Override
    public int getCount(String group) {
        return groupMap.get(group).size();
    }

    @Override
    public String getSelected() {
        return currentGroup;
    }

    // --------------------------------------------------------------------
    // 图片预览
    // --------------------------------------------------------------------
    final void openPreview(ArrayList<String> dataSources, ArrayList<String> selects, int startPosition) {
        // The source list travels through SelectionHolder rather than the intent, which
        // extra_source_in_holder signals. The preview's answer comes back to onActivityResult
        // under REQ_PREVIEW.
        SelectionHolder.getInstance().setSelected(dataSources);
        ActivityLauncher starter = new ActivityLauncher(this, GLPicturePreviewActivity.class);
        Boolean fromPicker = true;
        starter.putExtra("extra_source_in_holder", fromPicker);
        starter.putExtra("extra_selects", selects);
        starter.putExtra("extra_max_selected_pics", Integer.valueOf(maxSelected));
        starter.putExtra("extra_show_original", Boolean.valueOf(showOriginal));
        starter.putExtra("extra_original", Boolean.valueOf(originalCheck.isChecked()));
        starter.putExtra("extra_position", Integer.valueOf(startPosition));
        starter.putExtra("extra_editor_map", JsonUtils.toJson(editorMap));
        starter.putExtra("extra_from_picker_home", fromPicker);
        starter.putExtra("extra_editor_saved_path", extraPath);
        starter.putExtra("extra_action_text", sendText);
        starter.startForResult(this, GLPicturePickerActivity.REQ_PREVIEW);
    }

    private boolean isSelected(MediaItem item) {
        return selectedItems.contains(item);
    }

    /**
     * 接收到了 CheckBox 勾选状态改变的事件后, 可以使用此方法,
     * 检查并更新选择内容, 成功后返回真
     */
    boolean updateSelection(MediaItem item, boolean checked) {
        // 达到数量的上限了则提示并返回假
        if (checked) {
            // The limit is checked before the duplicate check, so re-checking an item that is
            // already selected while at the limit still shows the toast and returns false.
            if (isMaxReached()) {
                showMaxToast();
                return false;
            }

            // 更新选择内容
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        } else {
            // Removing an item that is not present leaves the list unchanged and still returns
            // true.
            selectedItems.remove(item);
        }

        // 更新按钮状态
        refreshButtons();

        return true;
    }

    /*package*/ class GridAdapter extends BaseAdapter {
        final GLPicturePickerActivity pickerActivity = GLPicturePickerActivity.this;
        private List<MediaItem> items;
        private final int itemSize;
        private int cameraBgColor = getResources().getColor(ColorRes.picker_pic_camera_bg);

        {
            // Square tile size: screen width minus 6dp, split into four columns. Example: 1080px
            // at density 3 gives (1080 - 18) / 4 = 265px.
            itemSize = (ScreenUtils.getScreenWidth(GLPicturePickerActivity.this) - DensityUtils.dp2px(GLPicturePickerActivity.this, 6.0F)) / 4;
        }

        public GridAdapter() {
        }

        private class ViewHolder {
            ImageView thumbnail;
            CheckBox checkBox;
            TextView durationText;
            View checkLayout;
            TextView descText;
            LinearLayout container;
            ImageView filterView;
        }

        @Override
        public int getViewTypeCount() {
            // A separate view type for the camera tile means recycled camera views, whose
            // thumbnail layout was changed, are only reused for the camera tile.
            return cameraEnabled ? 2 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (cameraEnabled && position == 0) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getCount() {
            // Example: 20 items with the camera enabled gives 21 positions, the first being the
            // camera tile.
            return cameraEnabled ? (items == null ? 0 : items.size()) + 1 : (items == null ? 0 : items.size());
        }

        @Override
        public Object getItem(int position) {
            // View positions are shifted by one past the camera tile. getDataPosition applies the
            // same rule.
            return cameraEnabled ? items.get(position - 1) : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View resultView;
            // Each row is inflated once, and its child views are cached in a ViewHolder stored as
            // the row's tag.
            if (null == convertView) {
                convertView = View.inflate(GLPicturePickerActivity.this, LayoutRes.picker_list_item_gl_pic, null);
                holder = new ViewHolder();
                holder.thumbnail = convertView.findViewById(IdRes.pic);
                holder.checkBox = convertView.findViewById(IdRes.ck);
                holder.descText = convertView.findViewById(IdRes.desc_tv);
                holder.durationText = convertView.findViewById(IdRes.duration_tv);
                holder.container = convertView.findViewById(IdRes.lin_);
                holder.container.setLayoutParams(new FrameLayout.LayoutParams(itemSize, itemSize));
                holder.checkLayout = convertView.findViewById(IdRes.ck_layout);
                holder.filterView = convertView.findViewById(IdRes.view_pic_filter);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            resultView = convertView;
            int viewType = getItemViewType(position);

            // Camera tile: the thumbnail wraps its content with a camera background, the checkbox
            // is hidden and unchecked, the description is shown, and no item is read.
            if (viewType == 1) {
                holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                holder.thumbnail.setBackgroundResource(DrawableRes.picker_pic_camera);
                holder.checkBox.setVisibility(View.GONE);
                holder.checkBox.setChecked(false);
                holder.descText.setVisibility(View.VISIBLE);
                resultView.setBackgroundColor(cameraBgColor);

                return resultView;
            }

            // Every media tile state is set on each bind, because a recycled view keeps whatever
            // the previous item left.
            resultView.setBackgroundColor(Color.BLACK);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.descText.setVisibility(View.GONE);
            MediaItem item = (MediaItem) getItem(position);

            // 下面代码可以自己根据不同的图片加载库做调整
            String savePath = editorMap.get(item.getPath());
            // The overlay shows only for edited items, and Glide then loads the edited file
            // instead of the original, with the same drawable as placeholder and on error.
            holder.filterView.setVisibility(StringUtils.isEmpty(savePath) ? View.GONE : View.VISIBLE);
            com.bumptech.glide.Glide.with(GLPicturePickerActivity.this)
                    .load(Uri.parse("file://" + (StringUtils.isEmpty(savePath) ? item.getPath() : savePath)))
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(DrawableRes.picker_aot).error(DrawableRes.picker_aot))
                    .into(holder.thumbnail);

            // 隐藏或者显示视频标记
            if (item.isVideo) {
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setText(GLPicturePickerActivity.formatDuration(item.duration));
            } else {
                holder.durationText.setVisibility(View.GONE);
            }

            final CheckBox checkBox = holder.checkBox;

            // Listeners are replaced on every bind, so a recycled row never reports changes for
            // the item it showed before.
            holder.checkLayout.setOnClickListener(new CheckBoxToggleListener(this, checkBox));
            holder.checkBox.setTag(holder.thumbnail);
            holder.checkBox.setOnCheckedChangeListener(new PickerCheckChangeListener(this, item));

            // 由代码设置勾选状态期间打上标记, 以便勾选监听区分
            checkingInternally = true;
            boolean isSelected = isSelected(item);
            // setChecked fires the listener set just above, which is why the flag is raised around
            // this call only.
            holder.checkBox.setChecked(isSelected);
            checkingInternally = false;

            // 图片或阴影处理
            holder.thumbnail.setColorFilter(isSelected ? getResources().getColor(ColorRes.picker_pic_pic_select_ft) : 0);

            return convertView;
        }

        /**
         * 获取数据项目的位置
         */
        int getDataPosition(int viewPosition) {
            // Example: with the camera enabled, view position 5 maps to item 4, and position 0,
            // the camera tile, maps to -1.
            return cameraEnabled ? viewPosition - 1 : viewPosition;
        }

        public void setItems(List<MediaItem> items) {
            // Keeps the given list itself, the one stored in groupMap, and redraws.
            this.items = items;
            notifyDataSetChanged();
        }

        boolean checkingInternally;
    }

    /**
     * Lets the caller read the chosen paths in its own onActivityResult. It returns null if the
     * result carries no such extra.
     */
    public static ArrayList<String> getSelectedPaths(Intent data) {
        return data.getStringArrayListExtra(RESULT_EXTRA_SELECTED);
    }

    public static Builder builder(Context context) {
        return new GLPicturePickerActivity.Builder(context);
    }

    /**
     * Writes the intent extras read in onCreate, so the keys in both places must stay identical.
     * The camera tile appears only if setCameraSavedPath gets a non-empty directory.
     */
    public static class Builder {
        private Intent intent;

        private Builder(Context context) {
            intent = new Intent(context, GLPicturePickerActivity.class);
        }

        public Builder setMaxSelected(int max) {
            intent.putExtra("extra_max_selected_pics", max);
            return this;
        }

        public Builder setShowOriginal(boolean showOriginal) {
            intent.putExtra("extra_show_original", showOriginal);
            return this;
        }

        public Builder setActionText(String text) {
            intent.putExtra("extra_action_text", text);
            return this;
        }

        public Builder setOnlyShowPicture(boolean onlyShow) {
            intent.putExtra("extra_only_show_picture", onlyShow);
            return this;
        }

        public Builder setEditorSavedPath(String saveDir) {
            intent.putExtra("extra_editor_saved_path", saveDir);
            return this;
        }

        public Builder setCameraSavedPath(String path) {
            intent.putExtra("extra_camera_saved_path", path);
            return this;
        }

        public void startForResult(Activity context, int requestCode) {
            context.startActivityForResult(intent, requestCode);
        }

        public void startForResult(Fragment context, int requestCode) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog. After an ordinary denial nothing
        // happens, and media stays unloaded.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

}
