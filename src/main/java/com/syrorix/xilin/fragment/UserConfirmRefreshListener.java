package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * a() calls loadData(false, true, 0) and b() calls loadData(true, false, 0).
 */
class UserConfirmRefreshListener implements XRecyclerView.LoadingListener {
    final UserConfirmListFrg userConfirmFrg;

    UserConfirmRefreshListener(UserConfirmListFrg userConfirmListFrg) {
        this.userConfirmFrg = userConfirmListFrg;
    }


    @Override
    public void a() {
        userConfirmFrg.loadData(false, true, 0);

    }

    @Override
    public void b() {
        userConfirmFrg.loadData(true, false, 0);

    }
}
