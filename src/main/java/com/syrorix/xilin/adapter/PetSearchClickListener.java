/*
 * Forwards a click on a row of the people-by-pet search list to that adapter's listener, with the
 * position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PetSearchClickListener implements View.OnClickListener {
    final SearchPeopleByPetAdapter adapter;
    final int position;

    PetSearchClickListener(final SearchPeopleByPetAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
