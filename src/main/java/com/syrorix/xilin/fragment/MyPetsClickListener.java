package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.a.b_2;

class MyPetsClickListener extends b_2 {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    MyPetsClickListener(woFrg_ViewBinding viewBinding, woFrg frg) {
        this.binding = viewBinding;
        this.fragment = frg;
    }

    /**
     * Forwards a click on the myPets row to the fragment's shared onMyClick.
     */
    @Override
    public void a(View view) {
        this.fragment.onMyClick(view);
    }
}
