/*
 * Opens a picture picker for a result from either an activity or a fragment, then reads the chosen
 * paths back from the returned Intent. Both openers build a folder named after the app package
 * under the public Pictures directory and use it as the save path for both camera and editor
 * output. They limit the picker to pictures, cap the selection at maxSize and start it with
 * requestCode. getPickedPaths is then called with the Intent that comes back for that requestCode.
 */
package app.picker;

import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrorix.component.image.picker.GLPicturePickerActivity;

import java.io.File;
import java.util.ArrayList;

public class PicturePickerHelper {

    /**
     * 在activity中打开图片选择器的公共方法
     */
    public static void openPickerFromActivity(FragmentActivity activity, int maxSize, int requestCode) {
        String packageName = activity.getPackageName();
        File pic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), packageName);
        if (!pic.exists())
            pic.mkdirs();
        GLPicturePickerActivity.Builder builder = GLPicturePickerActivity.builder(activity);
        builder.setMaxSelected(maxSize);
        builder.setOnlyShowPicture(true);
        builder.setCameraSavedPath(pic.getAbsolutePath());
        builder.setShowOriginal(false);
        builder.setEditorSavedPath(pic.getAbsolutePath());
        builder.setActionText("确定");
        builder.startForResult(activity, requestCode);
    }

    /**
     * 在fragment中打开图片选择器的公共方法
     */
    public static void openPickerFromFragment(Fragment fragment, int maxSize, int requestCode) {
        // Fragment.getContext returns null while the fragment is detached, so the fragment must be
        // attached before this method is called.
        String packageName = fragment.getContext().getPackageName();
        fragment.getContext().getPackageName();
        File pic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), packageName);
        if (!pic.exists())
            pic.mkdirs();
        GLPicturePickerActivity.Builder builder = GLPicturePickerActivity.builder(fragment.getContext());
        builder.setMaxSelected(maxSize);
        builder.setOnlyShowPicture(true);
        builder.setCameraSavedPath(pic.getAbsolutePath());
        builder.setShowOriginal(false);
        builder.setEditorSavedPath(pic.getAbsolutePath());
        builder.setActionText("确定");
        builder.startForResult(fragment, requestCode);
    }

    /**
     * Pass the Intent delivered with the requestCode that was used to open the picker.
     */
    public static ArrayList<String> getPickedPaths(Intent data) {
        return GLPicturePickerActivity.getSelectedPaths(data);
    }
}
