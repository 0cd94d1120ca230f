package cn.com.obmenix.pm.common.ui;

/**
 * Fragment counterpart of BaseMvpActivity; adds no members of its own.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends f.j.a.a.c_2<V>>
        extends f.j.a.a.b_2<V, P> implements MvpView, f.t.a.a_2<f.t.a.a.b_2>{

}
