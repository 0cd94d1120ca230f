/*
 * Reads the reply for one discussion group. parseData hands the first child element to
 * LTDiscussChangeNotification and keeps the group and member list that it parses. Both getters
 * return whatever parseData stored and are null before it runs.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.entity.LTDiscuss;
import com.syrorix.im.entity.LTDiscussUser;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.notification.LTDiscussChangeNotification;

import org.dom4j.Element;

import java.util.List;

/**
 * One discussion group with its members. The first child of the answer is a discuss element of
 * the same shape as the discuss change notification.
 */
public class LTSyncDiscussResponse extends LTResponsePacket {

    private LTDiscuss discuss;
    private List<LTDiscussUser> users;

    public LTSyncDiscussResponse(Element element) {
        super(element);
    }

    public LTDiscuss getDiscuss() {
        return discuss;
    }

    public List<LTDiscussUser> getUsers() {
        return users;
    }

    @Override
    protected void parseData() {
        // The reply must contain a child element, because get(0) throws otherwise.
        LTDiscussChangeNotification notification = new LTDiscussChangeNotification(mElement.elements().get(0));
        discuss = notification.getDiscuss();
        users = notification.getUsers();
    }
}
