/*
 * Starts PositionActivity from the fragment itself, so the result is delivered to
 * OthersVisitorsListFrg's own onActivityResult rather than only to its activity.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.PositionActivity;
import com.syrorix.xilin.util.Dictionaries;

/**
 * Invite button of the others' visitors list: picks a position first, and the fragment reloads
 * when the result comes back under Dictionaries.statusCodeFour.
 */
class InviteVisitorsClickListener implements View.OnClickListener {
    final OthersVisitorsListFrg fragment;

    InviteVisitorsClickListener(OthersVisitorsListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), PositionActivity.class);
        intent.putExtra("flag", 2);
        // The request code must match the one the fragment checks when the result comes back.
        fragment.startActivityForResult(intent, Dictionaries.statusCodeFour);
    }
}
