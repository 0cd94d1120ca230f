/*
 * MVP fragment base for LCE views, adding a loadingLayout field that its generated binding fills
 * from progress_layout.
 */
package cn.com.obmenix.pm.common.ui;

import com.weavey.loading.lib.LoadingLayout;

public abstract class BaseLceFragment<M, V extends LceView<M>, P extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
        extends BaseMvpFragment<V, P> implements LceView<M> {

    protected LoadingLayout loadingLayout;

}
