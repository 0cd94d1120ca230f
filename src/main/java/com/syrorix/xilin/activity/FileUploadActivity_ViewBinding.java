/*
 * ButterKnife binding for the upload screen. It assigns the title bar and the RecyclerView by id,
 * throwing if either is missing or has another type. unbind nulls both and the target, and throws
 * if called twice.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class FileUploadActivity_ViewBinding implements Unbinder {
  private FileUploadActivity target;

  public FileUploadActivity_ViewBinding(FileUploadActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.file_list, "field 'fileList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FileUploadActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fileList = null;
  }
}
