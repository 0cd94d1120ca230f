package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.R;

class ToupiaoDetailClickBinder implements k.a.b.b_2.a_2 {
    final ToupiaoDetailActivity activity;

    ToupiaoDetailClickBinder(ToupiaoDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(View view) {
        // Finds commitBtn inside the given view and makes the activity its click listener.
        view.findViewById(R.id.commitBtn).setOnClickListener(activity);
    }
}
