package cn.com.obmenix.pm.common.ui;

import com.weavey.loading.lib.LoadingLayout;

public abstract class ToolbarMvpLceActivity<M, V extends LceView<M>, P extends f.j.a.a.c_2<V>>
        extends ToolbarMvpActivity<V, P> implements LceView<M> {

    protected LoadingLayout loadingLayout;

    /**
     * Always true, so ToolbarLayout inflates the LCE layout and ToolbarActivity-style lookups of
     * the progress view apply.
     */
    @Override
    public boolean isLceEnabled() {
        return true;
    }
}
