/*
 * Passes each element of a streamed XML session document to the delegate as dom4j finishes reading
 * it. Every closing element first triggers onLastReceiveData, and only then is it checked for
 * depth, so nested elements report data arrival too. Second-level elements are sorted by path: a
 * message with type "response" and a seq attribute goes to onResponse, a message with type
 * "notification" goes to onNotification, and hbres and hb report heartbeats UP and DOWN.
 */
package com.syrorix.im.content;

import com.syrorix.im.util.LTLogUtil;

import org.dom4j.Element;
import org.dom4j.ElementPath;

public class LTDefaultElementHandler extends LTElementHandler {

    private static final String TAG = "LTDefaultElementHandler";

    private final String XML_PATH_MESSAGE = "/session/message";

    @Override
    public void onStart(ElementPath elementPath) {

    }

    @Override
    public void onEnd(ElementPath elementPath) {
        // This runs for closing elements at every depth, before the depth check below, so the
        // delegate hears about all incoming data and not only whole messages.
        if (getElementDelegate() != null) {
            getElementDelegate().onLastReceiveData();
        }

        String path = elementPath.getPath();
        // only direct children of <session> are handled
        if (elementPath.size() != 2) {
            return;
        }
        LTLogUtil.i(TAG, "ElementPath：%s", path);
        if (path.equals(XML_PATH_MESSAGE)) {
            Element ele = elementPath.getCurrent();
            if (getElementDelegate() != null) {
                String attrType = ele.attributeValue("type");
                // A message with no type attribute, or a response with no seq attribute, returns
                // here and is not detached at the end.
                if (attrType == null) {
                    return;
                }
                if (attrType.equals("response")) {
                    String attrSeq = ele.attributeValue("seq");
                    if (attrSeq == null) {
                        return;
                    }

                    if (getElementDelegate() != null) {
                        getElementDelegate().onResponse(ele);
                    }
                } else if (attrType.equals("notification")) {
                    if (getElementDelegate() != null) {
                        getElementDelegate().onNotification(ele);
                    }
                }
            }
        } else if (path.equals("/session/hbres")) {
            // 心跳 up
            if (getElementDelegate() != null) {
                getElementDelegate().onHeartBeat(LTHBType.TYPE_UP);
            }
        } else if (path.equals("/session/hb")) {
            // 心跳 down
            if (getElementDelegate() != null) {
                getElementDelegate().onHeartBeat(LTHBType.TYPE_DOWN);
            }
        } else {
            LTLogUtil.i(TAG, "onElementPath() 不是 message 也不是 heartbeat");
        }

        // The finished second-level element is detached from the document being built, including
        // heartbeats and unknown children; it is not detached after the early returns above.
        elementPath.getCurrent().detach();
    }
}
