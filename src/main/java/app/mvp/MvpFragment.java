/*
 * Abstract Fragment base that is also an MvpView and an MvpDelegateCallback, tying view type V to
 * presenter type P.
 */
package app.mvp;

import androidx.fragment.app.Fragment;

import app.mvp.delegate.MvpDelegateCallback;
import cn.com.obmenix.pm.common.ui.MvpView;

public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment implements MvpDelegateCallback<V, P>, MvpView {

}
