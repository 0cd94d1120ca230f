/*
 * View interface typed by a model T, declaring no methods of its own.
 */
package cn.com.obmenix.pm.common.ui;

public interface LceView<T> extends MvpView {
}
