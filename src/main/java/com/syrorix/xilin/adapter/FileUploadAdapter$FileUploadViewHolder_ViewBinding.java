/*
 * Wires a FileUploadViewHolder to its row layout: the constructor looks up each child view by id
 * and stores it in the holder's fields, and unbind later clears the same fields. Construction must
 * happen before the holder is used, and unbind may run only once per binding object.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class FileUploadAdapter$FileUploadViewHolder_ViewBinding implements Unbinder {
    private FileUploadAdapter.FileUploadViewHolder target;

    public FileUploadAdapter$FileUploadViewHolder_ViewBinding(FileUploadAdapter.FileUploadViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class, so a missing or
        // wrongly typed view fails at bind time, and the quoted text names the field in that
        // error.
        target.addFile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_file, "field 'addFile'", ImageView.class);
        target.fileLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.file_logo, "field 'fileLogo'", ImageView.class);
        target.delFile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.del_file, "field 'delFile'", ImageView.class);
        target.uploadState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.upload_state, "field 'uploadState'", ImageView.class);
        target.fileName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
        target.fileContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.file_container, "field 'fileContainer'", RelativeLayout.class);
        target.addAndTipsContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_and_tips_container, "field 'addAndTipsContainer'", LinearLayout.class);
        target.fileTooLargeTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.file_too_large_tips, "field 'fileTooLargeTips'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets this.target be cleared before the fields are, so a second
        // unbind hits the null check and throws instead of repeating.
        FileUploadAdapter.FileUploadViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addFile = null;
        target.fileLogo = null;
        target.delFile = null;
        target.uploadState = null;
        target.fileName = null;
        target.fileContainer = null;
        target.addAndTipsContainer = null;
        target.fileTooLargeTips = null;
    }
}
