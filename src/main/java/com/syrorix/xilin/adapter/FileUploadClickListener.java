/*
 * Forwards a click on an uploaded-file row to the adapter's fileDeleteListener, reporting the
 * position captured when this listener was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class FileUploadClickListener implements View.OnClickListener
{
    final FileUploadAdapter adapter;
    final int position;

    FileUploadClickListener(FileUploadAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        adapter.fileDeleteListener.onItemClick(v, position);
    }
}
