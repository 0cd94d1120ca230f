/*
 * Supplies the summary text for a message.
 */
package com.syrorix.im.content;

import com.syrorix.im.entity.LTMessage;

/**
 * The one-line text that stands for a message in conversation lists and pushes.
 */
public interface LTMsgSummaryGenerator {

    String getSummary(LTMessage message);
}
