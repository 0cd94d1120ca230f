/*
 * Filter that decides, conversation by conversation, what stays in a list.
 */
package com.syrorix.im.interceptor;

import com.syrorix.im.entity.LTConversation;

/**
 * Decides whether a conversation is kept in a list.
 */
public interface LTConversationTypeProcessInterceptor {

    boolean process(LTConversation conversation);
}
