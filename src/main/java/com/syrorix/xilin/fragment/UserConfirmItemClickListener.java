/*
 * Opens UserConfirmDetailActivity for a tapped row, passing the item at that position in the
 * handler's fragment's data list as a Serializable extra under the key data.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.UserConfirmDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class UserConfirmItemClickListener implements ItemClickListener {
    final UserConfirmListResponseHandler owner;

    UserConfirmItemClickListener(UserConfirmListResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.frg.getActivity(), UserConfirmDetailActivity.class);
        // position must be a valid index into dataList's current items, and the item must
        // implement Serializable; otherwise the lookup or the cast throws.
        intent.putExtra("data", (Serializable) owner.frg.dataList.getItems().get(position));
        owner.frg.getActivity().startActivity(intent);
    }
}
