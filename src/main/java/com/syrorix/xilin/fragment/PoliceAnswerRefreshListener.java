package com.syrorix.xilin.fragment;

class PoliceAnswerRefreshListener implements f.g.b.a.f_2.e_2 {
    final PoliceAnswerListFrg fragment;

    PoliceAnswerRefreshListener(PoliceAnswerListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.g.b.a.f_2.a_2 refreshLayout) {
        // Hands the refresh layout to loadList with the fixed arguments true, false and 0.
        fragment.loadList(true,false,0, refreshLayout);
    }
}
