/*
 * Presenter contract that attaches a view of type V and switches lazy loading on or off.
 */
package app.mvp;

import cn.com.obmenix.pm.common.ui.MvpView;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void setLazyLoadEnabled(boolean enabled);

}
