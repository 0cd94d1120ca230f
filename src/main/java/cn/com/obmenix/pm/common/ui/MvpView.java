/*
 * App-level view interface extending Mosby's MvpView and adding no methods.
 */
package cn.com.obmenix.pm.common.ui;

public interface MvpView extends com.hannesdorfmann.mosby3.mvp.MvpView {

}
