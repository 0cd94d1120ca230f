/*
 * Wraps the popup's folder list adapter so that a row click becomes a folder choice.
 */
package com.syrorix.component.image.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.toolkit.android.base.adapter.ItemClickAdapterWrapper;

class GroupSelectAdapter extends ItemClickAdapterWrapper {
    final ImageGroupPopup popup;
    final ImageGroupPopup.GroupSelectCallback listener;

    GroupSelectAdapter(ImageGroupPopup popup, RecyclerView.Adapter adapter, ImageGroupPopup.GroupSelectCallback listener) {
        super(adapter);
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    protected void onItemClick(RecyclerView.ViewHolder holder, int position) {
        super.onItemClick(holder, position);
        listener.setSelected(popup.adapter.getItem(position));
        popup.dismiss();
    }
}
