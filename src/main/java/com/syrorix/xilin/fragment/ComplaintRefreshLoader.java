package com.syrorix.xilin.fragment;

class ComplaintRefreshLoader implements f.g.b.a.f_2.e_2 {
    final TousujianyiNewListFrg fragment;

    ComplaintRefreshLoader(TousujianyiNewListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.g.b.a.f_2.a_2 pageGrandView) {
        // Always reloads from offset 0 with flags true, false, passing this page view along.
        fragment.loadItems(true, false, 0, pageGrandView);
    }
}
