package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SeekHelpOrderListLoadListener implements XRecyclerView.b_2 {
    final SeekHelpOrderListFrg frg;

    SeekHelpOrderListLoadListener(SeekHelpOrderListFrg frg) {
        this.frg = frg;
    }

    /**
     * a() reloads through loadList(); b() does nothing.
     */
    @Override // com.jcodecraeer.xrecyclerview.XRecyclerView.b_2
    public void a() {
        frg.loadList();
    }

    @Override // com.jcodecraeer.xrecyclerview.XRecyclerView.b_2
    public void b() {
    }
}
