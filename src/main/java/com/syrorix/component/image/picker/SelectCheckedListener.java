/*
 * Applies user toggles of the select checkbox to selectedPaths, the send button and the thumbnail
 * adapter, enforcing the selection limit.
 */
package com.syrorix.component.image.picker;

import android.widget.CompoundButton;

class SelectCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final GLPicturePreviewActivity activity;

    SelectCheckedListener(GLPicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores changes made in code while PageChangeListener updates the page.
        if (activity.suppressCheckEvents) return;
        // The tag holds the current page's index into sourcePaths.
        int position = (Integer) activity.selectCheck.getTag();
        String path = activity.sourcePaths.get(position);
        // The contains checks keep selectedPaths free of duplicates and make repeated events
        // harmless.
        if (isChecked && !activity.selectedPaths.contains(path)) {
            if (activity.isMaxReached()) {
                activity.showMaxReachedToast();
                // Unchecking re-enters this listener, but the path is not in selectedPaths, so
                // neither branch does anything.
                buttonView.setChecked(false);
                return;
            }
            activity.selectedPaths.add(path);
            activity.updateSendButton();
            if (activity.adapter != null) activity.adapter.addItem(path);
        } else if (!isChecked && activity.selectedPaths.contains(path)) {
            activity.selectedPaths.remove(path);
            activity.updateSendButton();
            if (activity.adapter != null) activity.adapter.removeItem(path);
        }
    }
}
