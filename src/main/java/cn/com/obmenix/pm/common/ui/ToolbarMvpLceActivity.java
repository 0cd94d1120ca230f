/*
 * Toolbar MVP activity that forces the LCE frame on and exposes loadingLayout, which its
 * ButterKnife binding fills.
 */
package cn.com.obmenix.pm.common.ui;

import com.weavey.loading.lib.LoadingLayout;

public abstract class ToolbarMvpLceActivity<M, V extends LceView<M>, P extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
        extends ToolbarMvpActivity<V, P> implements LceView<M> {

    protected LoadingLayout loadingLayout;

    @Override
    public boolean isLceEnabled() {
        return true;
    }
}
