package cn.com.obmenix.pm.common.ui;

/**
 * Common view contract; declares nothing beyond what it extends.
 */
public interface MvpView extends f.j.a.a.d_2 {

}
