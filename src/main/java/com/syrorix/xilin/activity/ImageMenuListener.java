/*
 * An action sheet callback that calls modifyPosition on YeweihuiInfomationActivity with 5 and the
 * position fixed at construction; the index of the chosen sheet item is ignored.
 */
package com.syrorix.xilin.activity;

class ImageMenuListener implements com.syrorix.xilin.customview.ActionSheetDialog.OnSheetItemClickListener {
    final YeweihuiInfomationActivity activity;
    final int position;

    ImageMenuListener(YeweihuiInfomationActivity activity, int position) {

        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemClick(final int which) {
        activity.modifyPosition(5, position);
    }
}
