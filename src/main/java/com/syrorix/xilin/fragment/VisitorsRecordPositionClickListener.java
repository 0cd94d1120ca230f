/*
 * Opens PositionActivity with flag 2 for a result. Starting it through the fragment sends the
 * reply to the fragment's onActivityResult, which has to match on Dictionaries.statusCodeFour.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.PositionActivity;
import com.syrorix.xilin.util.Dictionaries;

class VisitorsRecordPositionClickListener implements View.OnClickListener {

    final MyVisitorsRecordListFrg fragment;

    VisitorsRecordPositionClickListener(MyVisitorsRecordListFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), PositionActivity.class);
        intent.putExtra("flag", 2);
        fragment.startActivityForResult(intent, Dictionaries.statusCodeFour);
    }
}
