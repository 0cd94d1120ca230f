/*
 * Click handler for a whole upload row that sends the tapped view and the captured position to the
 * fileClickListener of FileUploadAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class FileUploadRowClickListener implements View.OnClickListener {

    final int position;

    final FileUploadAdapter adapter;

    FileUploadRowClickListener(FileUploadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.fileClickListener.onItemClick(view, position);
    }
}
