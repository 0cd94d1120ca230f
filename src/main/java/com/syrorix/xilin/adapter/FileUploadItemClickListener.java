/*
 * Click handler that passes the tapped view and the row position, fixed when the listener was
 * created, to the fileClickListener of FileUploadAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class FileUploadItemClickListener implements View.OnClickListener {

    final int position;

    final FileUploadAdapter adapter;

    FileUploadItemClickListener(FileUploadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fileClickListener.onItemClick(v, position);
    }
}
