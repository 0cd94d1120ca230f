/*
 * Hook that sees each conversation's extra while the conversation list loads.
 */
package com.syrorix.im.interceptor;

import com.syrorix.im.chat.LTMExtra;

/**
 * Sees the extra of each conversation as the list is loaded.
 */
public interface LTConversationExtraInterceptor {

    void onProcessExtra(LTMExtra extra);
}
