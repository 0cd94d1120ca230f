/*
 * Callbacks for adding members to a discussion group.
 */
package com.syrorix.im.discuss;

public interface LTAddDiscussUserDelegate {

    void onAddStart();

    void onAddSuccess(String discussId);

    void onAddFailed(String errorCode, String errorMsg);
}
