/*
 * Forwards a click to the item listener of a SearchPeopleBySkillAdapter, passing the clicked view
 * and the position fixed when the listener was made.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class SearchPeopleClickListener implements View.OnClickListener {
    final SearchPeopleBySkillAdapter adapter;
    final int position;

    SearchPeopleClickListener(SearchPeopleBySkillAdapter adapter, int position) {
        this.adapter = adapter;

        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so replacing it on the adapter
        // affects existing rows.
        adapter.listener.onItemClick(v, position);
    }
}
