/*
 * Base for dom4j element handlers that hold one delegate, to which subclasses report session
 * messages, heartbeats and data arrival.
 */
package com.syrorix.im.content;

import org.dom4j.Element;
import org.dom4j.ElementHandler;

public abstract class LTElementHandler implements ElementHandler {

    private LTElementDelegate delegate;
    protected final static String XML_ROOT_TAG = "session";
    /**
     * A format string with one %s for the encoding; it opens the session root element and leaves
     * it unclosed.
     */
    public final static String XML_ROOT_BEGIN = "<?xml version='1.0' encoding='%s' ?><" + XML_ROOT_TAG + ">";

    public LTElementDelegate getElementDelegate() {
        return delegate;
    }

    public void setElementDelegate(LTElementDelegate delegate) {
        this.delegate = delegate;
    }

    public interface LTElementDelegate {
        void onResponse(Element ele); // message.response
        void onNotification(Element ele); // message.notification
        void onHeartBeat(LTHBType type);
        void onLastReceiveData();
    }
}
