/*
 * Runnable whose run method does nothing; it only keeps the HomeConversationListener it was
 * constructed with.
 */
package com.syrorix.xilin.fragment;

class EmptyTaskRunnable implements Runnable {
    final HomeConversationListener host;

    EmptyTaskRunnable(HomeConversationListener homeConversationListener) {
        this.host = homeConversationListener;
    }


    @Override
    public void run() {

    }
}
