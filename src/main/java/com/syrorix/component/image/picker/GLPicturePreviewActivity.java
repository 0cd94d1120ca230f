/*
 * Full-screen preview of a list of images and videos, with paging, a select checkbox, a strip of
 * selected thumbnails, a send button and an entry into the image editor. onCreate reads the paths
 * and options from the intent, but the views are built only once storage permission is held. The
 * package-private fields are state shared with the small listener classes: PageChangeListener,
 * SelectCheckedListener and EditClickListener read and write them directly. Edits come back
 * through onActivityResult and are kept in editedPaths. When the screen was opened from the
 * picker, back returns the selection and the original flag as the result.
 */
package com.syrorix.component.image.picker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.component.image.viewer.widget.ImageViewer;
import com.syrorix.component.image.viewer.widget.ScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.common.core.base.adapter.BaseRecyclerAdapter;
import lib.common.core.base.adapter.RecyclerViewHolder;
import lib.common.core.base.util.CollectionUtils;
import lib.common.core.base.util.FileTypeUtils;
import lib.common.core.base.util.JsonUtils;
import lib.common.core.base.util.MediaUtils;
import lib.common.core.base.util.StringUtils;
import viewer.ImageViewerConfig;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import event.bus.core.EventBuilder;
import event.bus.core.Events;

/**
 * 预览页
 */
public class GLPicturePreviewActivity extends PickerBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * When true, back hands the selection to the caller as a result; otherwise back only finishes.
     */
    private boolean fromPicker;
    private int maxSelected;
    private boolean isOriginal;
    private boolean showOriginal;
    private int position;
    private String actionText;
    /**
     * Every page shown in the viewer; a viewer position and the checkbox tag both index into this
     * list.
     */
    List<String> sourcePaths;
    private List<ImageViewerConfig> previewItems;

    ImageViewer imageViewer;
    private Toolbar toolbar;
    TextView titleText;
    private TextView sendButton;
    private View bottomLayout;
    CheckBox selectCheck;
    ImageView videoPlayIcon;
    PreviewAdapter adapter;
    Drawable playDrawable;

    /**
     * Paths the user has picked, in the order they were picked; the max limit and the send-button
     * count are measured against its size.
     */
    List<String> selectedPaths;
    /**
     * Path of the page on screen; the thumbnail adapter highlights it and the video launcher plays
     * it.
     */
    String currentPath;

    View editView;
    RadioButton originalCheck;

    /**
     * Maps an original source path to its latest edited file; a JSON map from the intent replaces
     * this empty map in onCreate.
     */
    Map<String, String> editedPaths = new HashMap<>();
    /**
     * EditClickListener sets editFile and editPath just before launching the editor;
     * onActivityResult reads them back.
     */
    File editFile;
    String editPath;

    /**
     * Raised by PageChangeListener while it sets the checkbox in code, so SelectCheckedListener
     * does not treat that as a user toggle.
     */
    boolean suppressCheckEvents;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // 777 is the request code EditClickListener passes to startForResult.
        if (requestCode == 777) {
            if (editFile == null) return;
            // The edit is stored under the original path, so the pager, the thumbnails and later
            // edits all resolve to the edited copy.
            editedPaths.put(editPath, editFile.getAbsolutePath());
            ScaleImageView currentView = imageViewer.getCurrentView();
            currentView.showImage(Uri.fromFile(editFile));
            // The media scan runs only when output went to a caller-chosen folder rather than the
            // app cache.
            if (!StringUtils.isEmpty(extraPath)) {
                MediaUtils.scanFile(this, editFile.getAbsolutePath());
            }
            // The listener is not suppressed here, so checking the box goes through
            // SelectCheckedListener and adds the edited page to selectedPaths, subject to the max
            // limit.
            if (!selectCheck.isChecked()) {
                selectCheck.setChecked(true);
            }
            adapter.setData(selectedPaths);
            // Other screens receive the edit on this tag as the pair {original path, edited path}.
            String[] editMap = new String[]{editPath, editFile.getAbsolutePath()};
            EventBuilder event = Events.create();
            event.tag("tag_image_editor_change");
            event.post(editMap);
        }
    }

    @Override
    public void onBackPressed() {
        if (!fromPicker) {
            finish();
            return;
        }
        Intent result = new Intent();
        // The cast holds because selectedPaths is either the ArrayList from the intent extra or a
        // new ArrayList.
        result.putStringArrayListExtra("extra_selects", (ArrayList<String>) selectedPaths);
        // originalCheck is still null if permission was never granted and initViews never ran; in
        // that case the original flag from the intent is returned unchanged.
        result.putExtra("extra_original", originalCheck != null ? originalCheck.isChecked() : isOriginal);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.picker_activity_picture_preview);

        // The source list comes from the SelectionHolder singleton when the flag is set, otherwise
        // from the extra_source extra.
        if (getIntent().getBooleanExtra("extra_source_in_holder", false)) {
            sourcePaths = SelectionHolder.getInstance().getSelected();
        } else {
            sourcePaths = getIntent().getStringArrayListExtra("extra_source");
        }
        showOriginal = getIntent().getBooleanExtra("extra_show_original", true);
        position = getIntent().getIntExtra("extra_position", 0);

        extraPath = getIntent().getStringExtra("extra_editor_saved_path");

        if (CollectionUtils.isEmpty(sourcePaths)) sourcePaths = new ArrayList<>();
        selectedPaths = getIntent().getStringArrayListExtra("extra_selects");
        if (CollectionUtils.isEmpty(selectedPaths)) selectedPaths = new ArrayList<>();

        isOriginal = getIntent().getBooleanExtra("extra_original", false);
        fromPicker = getIntent().getBooleanExtra("extra_from_picker_home", false);
        // Up to 9 selections are allowed unless the caller sets a limit.
        maxSelected = getIntent().getIntExtra("extra_max_selected_pics", 9);
        actionText = getIntent().getStringExtra("extra_action_text");
        if (StringUtils.isEmpty(actionText)) {
            actionText = getString(R.string.picker_send);
        }

        String editMap = getIntent().getStringExtra("extra_editor_map");
        if (!StringUtils.isEmpty(editMap)) {
            // A caller-supplied JSON map restores earlier edits, so pages and thumbnails open on
            // the edited copies.
            editedPaths = JsonUtils.fromJson(editMap, new StringMapTypeToken(this).getType());
        }

        // View setup is deferred until storage permission is held.
        onInitForPermission();
    }

    /**
     * Tagged with request 125, so EasyPermissions calls this again after the user grants that
     * request, and initViews then runs.
     */
    @AfterPermissionGranted(125)
    void onInitForPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initViews();
        } else {
            EasyPermissions.requestPermissions(this, "图库需要访问你的照片及存储", 125, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions, which dispatches both the annotated method and
        // the granted/denied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app-settings dialog; after any other denial the screen
        // stays without views.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Tests whether one more pick would exceed the limit. For example, with maxSelected 9: 9
     * selected gives 10 > 9, so true; 8 selected gives 9 > 9, so false.
     */
    final boolean isMaxReached() {
        return selectedPaths.size() + 1 > maxSelected;
    }

    private void initViews() {

        editView = findViewById(R.id.view_edit_photo);

        previewItems = new ArrayList<>();

        playDrawable = getResources().getDrawable(R.drawable.picker_ic_gl_play_circle);

        // One default viewer config per source keeps previewItems the same length as sourcePaths.
        for (String source : sourcePaths) {
            ImageViewerConfig imageItem = new ImageViewerConfig();
            previewItems.add(imageItem);
        }

        imageViewer = (ImageViewer) findViewById(R.id.view_pic_preview_imagepreivew);
        // 添加toolbar
        toolbar = (Toolbar) findViewById(R.id.view_pic_preview_toolbar);
        titleText = (TextView) findViewById(R.id.text_view_toolbar_title);
        sendButton = (TextView) findViewById(R.id.send_bt);
        sendButton.setText(actionText);

        // 底部
        bottomLayout = findViewById(R.id.bottom_layout);
        originalCheck = (RadioButton) findViewById(R.id.orizge_check_bt);
        originalCheck.setVisibility(showOriginal ? View.VISIBLE : View.GONE);
        selectCheck = (CheckBox) findViewById(R.id.view_gl_select_ck);
        videoPlayIcon = (ImageView) findViewById(R.id.view_gl_video_file_imageview);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.view_gl_select_recycler);

        // With a single image and a single allowed pick, the checkbox is hidden and the send
        // button shows plain text (see updateSendButton).
        if (sourcePaths.size() == 1 && maxSelected == 1) {
            selectCheck.setVisibility(View.GONE);
        }

        currentPath = sourcePaths.get(position);

        originalCheck.setChecked(isOriginal);
        // The checkbox starts in the selection state of the starting page.
        selectCheck.setChecked(selectedPaths.contains(sourcePaths.get(position)));
        titleText.setText(String.format(Locale.getDefault(), "%d/%d",
                position, sourcePaths.size()));

        // add to toolbar
        setSupportActionBar(toolbar);
        ActionBar supportBar = getSupportActionBar();
        supportBar.setHomeButtonEnabled(true);
        supportBar.setDisplayHomeAsUpEnabled(true);
        supportBar.setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        sendButton.setOnClickListener(new SendClickListener(this));
        imageViewer.setImageData(sourcePaths);
        imageViewer.setItemImageListener(new PreviewImageLoader(this));
        imageViewer.setShowIndicator(false);
        imageViewer.setDragEnabled(false);
        imageViewer.setShowProgress(false);
        imageViewer.setAnimationEnabled(false);
        imageViewer.setOnViewLongClickListener(new ToolbarToggleListener(this));
        videoPlayIcon.setOnClickListener(new ImageMenuClickListener(this));
        // This callback receives a viewer position and refreshes all per-page state for it.
        imageViewer.setOnImageClickListener(new PageChangeListener(this));
        editView.setOnClickListener(new EditClickListener(this));
        selectCheck.setOnCheckedChangeListener(new SelectCheckedListener(this));
        // Sets the button text and enabled state before the first page is shown.
        updateSendButton();
        imageViewer.setStartPosition(position);
        imageViewer.setViewConfigs(previewItems);
        imageViewer.show();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PreviewAdapter(this, selectedPaths);
        PreviewThumbnailAdapter originAdapter = new PreviewThumbnailAdapter(this, adapter);
        // SelectCheckedListener reads this tag to find which source path the checkbox refers to.
        selectCheck.setTag(position);
        // The title is 1-based: for example, position 0 of 5 pages shows "1/5".
        titleText.setText(String.format(Locale.getDefault(), "%d/%d",
                position + 1, sourcePaths.size()));
        // The selected-path adapter reaches the recycler through a PreviewThumbnailAdapter
        // wrapper.
        recyclerView.setAdapter(originAdapter);
        // A video page gets the play overlay and loses the edit control; an image page shows the
        // edit control only when FileTypeUtils reports it as editable. PageChangeListener repeats
        // these rules for each later page.
        if (FileTypeUtils.isVideoType(FileTypeUtils.getFileType(currentPath))) {
            videoPlayIcon.setVisibility(View.VISIBLE);
            ScaleImageView currentView = imageViewer.getCurrentView();
            currentView.setForeground(playDrawable);
            currentView.setForegroundGravity(Gravity.CENTER);
            editView.setVisibility(View.GONE);
        } else {
            if (FileTypeUtils.isNotEditable(currentPath)) {
                editView.setVisibility(View.GONE);
            } else {
                editView.setVisibility(View.VISIBLE);
            }
            ScaleImageView currentView = imageViewer.getCurrentView();
            currentView.setForeground(null);
            currentView.setForegroundGravity(Gravity.CENTER);
            videoPlayIcon.setVisibility(View.GONE);
        }
    }

    final void showMaxReachedToast() {
        Toast.makeText(this, getString(R.string.picker_selected_pic_arrive_max, maxSelected),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides or shows both bars together, choosing the direction from the toolbar's visibility
     * alone.
     */
    final void toggleBars() {
        if (toolbar.getVisibility() == View.VISIBLE) {
            // On hide, the toolbar slides up by its own height and the bottom bar slides down by
            // its own height, each over 500 ms.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1
            );
            animation.setDuration(500);
            toolbar.startAnimation(animation);
            toolbar.setVisibility(View.GONE);
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1
            );
            animation.setDuration(500);
            bottomLayout.startAnimation(animation);
            bottomLayout.setVisibility(View.GONE);
        } else {
            // On show, the bars slide back from those offsets into place, each over 400 ms.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0
            );
            animation.setDuration(400);
            toolbar.startAnimation(animation);
            toolbar.setVisibility(View.VISIBLE);

            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0
            );
            animation.setDuration(400);
            bottomLayout.startAnimation(animation);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the send button from selectedPaths. An empty selection disables it. Otherwise it
     * shows a count: for example, actionText "Send" with 3 of 9 selected reads "Send(3/9)".
     */
    final void updateSendButton() {
        if (CollectionUtils.isEmpty(selectedPaths)) {
            sendButton.setText(actionText);
            sendButton.setEnabled(false);
        } else {
            if (sourcePaths.size() == 1 && maxSelected == 1) {
                sendButton.setText(actionText);
            } else {
                sendButton.setText(
                        String.format(
                                Locale.getDefault(), "%s(%d/%d)", actionText,
                                selectedPaths.size(), maxSelected)
                );
            }
            sendButton.setEnabled(true);
        }
    }

    /**
     * Thumbnail strip of the selected paths.
     */
    class PreviewAdapter extends BaseRecyclerAdapter<String> {

        public PreviewAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(inflateView(parent, R.layout.picker_list_item_preview_selected));
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            String item = getItem(position);
            // Draws a frame around the thumbnail of the page currently shown; PageChangeListener
            // calls notifyDataSetChanged so this is redrawn when currentPath moves.
            if (TextUtils.equals(currentPath, item)) {
                holder.getView(R.id.view_preview_selected_frame)
                        .setBackgroundResource(R.drawable.picker_gl_preview_image_selected_shape);
            } else {
                holder.getView(R.id.view_preview_selected_frame).setBackgroundResource(0);
            }
            String editItem = editedPaths.get(item);
            // The filter badge marks thumbnails that have an edited copy.
            holder.getView(R.id.view_pic_filter).setVisibility(StringUtils.isEmpty(editItem) ? View.GONE : View.VISIBLE);
            // Glide loads the edited copy if there is one, else the original, as a file URI,
            // cropped to the cell, with a no-photo drawable on error.
            com.bumptech.glide.Glide.with(GLPicturePreviewActivity.this)
                    .load(Uri.parse("file://" + (!StringUtils.isEmpty(editItem) ? editItem : item)))
                    .apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.picker_ic_no_photo).centerCrop())
                    .into(holder.getImageView(R.id.view_preview_selected_imageview));
        }
    }

}
