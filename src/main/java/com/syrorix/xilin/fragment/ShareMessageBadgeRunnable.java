/*
 * Makes the ShareMessageFrg message badge visible with the fragment's unreadCount, read when the
 * runnable runs rather than when it was created.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class ShareMessageBadgeRunnable implements Runnable {
    final ShareMessageFrg fragment;

    ShareMessageBadgeRunnable(ShareMessageFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.messageBadge.setVisibility(View.VISIBLE);
        fragment.messageBadge.setBadgeCount(fragment.unreadCount);
    }
}
