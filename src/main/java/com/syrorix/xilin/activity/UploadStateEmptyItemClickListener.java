/*
 * Gives FileUploadActivity an ItemClickListener whose taps have no effect. Attaching it leaves the
 * list's rows inert.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Item clicks are ignored; the activity reference is held but not read here.
 */
class UploadStateEmptyItemClickListener implements ItemClickListener {
    final FileUploadActivity activity;

    UploadStateEmptyItemClickListener(FileUploadActivity FileUploadactivity) {
        this.activity=FileUploadactivity;
    }

    @Override
    public void onItemClick(View paramView, int position) {
    }
}
