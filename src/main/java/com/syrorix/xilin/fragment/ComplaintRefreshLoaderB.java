package com.syrorix.xilin.fragment;

class ComplaintRefreshLoaderB implements f.g.b.a.f_2.e_2 {
    final TousujianyiNewListFrg fragment;

    ComplaintRefreshLoaderB(TousujianyiNewListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.g.b.a.f_2.a_2 pageView) {
        // Same call as ComplaintRefreshLoader: offset 0, flags true then false.
        fragment.loadItems(true, false, 0, pageView);
    }
}
