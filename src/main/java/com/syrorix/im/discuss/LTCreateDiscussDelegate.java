/*
 * Callbacks for creating a discussion group.
 */
package com.syrorix.im.discuss;

public interface LTCreateDiscussDelegate {

    void onCreateStart();

    void onCreateSuccess(String discussId);

    void onCreateFailed(String errorCode, String errorMsg);
}
