/*
 * Callbacks for leaving a discussion group.
 */
package com.syrorix.im.discuss;

public interface LTQuitDiscussDelegate {

    void onQuitStart();

    void onQuitSuccess();

    void onQuitFailed(String errorCode, String errorMsg);
}
