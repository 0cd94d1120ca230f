/*
 * Empty MVP fragment base tying the app's MvpView to Mosby's MvpFragment and declaring it an
 * RxLifecycle provider of fragment events.
 */
package cn.com.obmenix.pm.common.ui;

public abstract class BaseMvpFragment<V extends MvpView, P extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
        extends com.hannesdorfmann.mosby3.mvp.MvpFragment<V, P> implements MvpView, com.trello.rxlifecycle3.LifecycleProvider<com.trello.rxlifecycle3.android.FragmentEvent>{

}
