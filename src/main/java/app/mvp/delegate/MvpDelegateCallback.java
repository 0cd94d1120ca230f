/*
 * Contract a view implements so an MVP delegate can create, read and store its presenter and reach
 * the view.
 */
package app.mvp.delegate;

import app.mvp.MvpPresenter;

import cn.com.obmenix.pm.common.ui.MvpView;

/**
 * What a view hands its MVP delegate: the presenter (created, got and set) and the view itself.
 */
public interface MvpDelegateCallback<V extends MvpView, P extends MvpPresenter<V>> {

    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    V getMvpView();
}
