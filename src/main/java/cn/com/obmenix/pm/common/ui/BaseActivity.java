/*
 * Base activity that binds ButterKnife views whenever the content view changes and builds one
 * indeterminate progress dialog in onCreate, kept in the shared dialog field for subclasses to
 * show. The dialog is dismissed in onDestroy before the superclass tears down. Toast helpers show
 * short messages from a string resource or plain text.
 */
package cn.com.obmenix.pm.common.ui;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

public abstract class BaseActivity extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {

    protected MaterialDialog dialog;

    public void showToast(int resId){
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onContentChanged(){
        super.onContentChanged();
        // Binding here rather than in onCreate means it runs after each setContentView, when the
        // layout's views exist to be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // Indeterminate progress, so the max of 0 sets no range.
        builder.progress(true, 0);
        builder.progressIndeterminateStyle(false);
        dialog = builder.build();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null)
            dialog.dismiss();
        super.onDestroy();
    }

    public void dismissDialog() {
        // Returns early while the activity is finishing, leaving the dismissal to onDestroy.
        if (isFinishing())
            return;
        if (dialog == null)
            return;
        dialog.dismiss();
    }

}
