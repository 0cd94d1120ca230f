/*
 * Wraps one police reply as a list row, handing the type to ListItem and keeping the reply for
 * getReply; the reply is stored as given, null included.
 */
package com.syrorix.xilin.bean;


/**
 * A list row that wraps the police answer to a call. The type is passed to ListItem unchanged.
 */
public class ContentItem extends ListItem {
    private MessageResponse.Message2.PoliceReply reply;

    public ContentItem(int type, MessageResponse.Message2.PoliceReply reply) {
        super(type);
        this.reply = reply;
    }

    public MessageResponse.Message2.PoliceReply getReply() {
        return reply;
    }
}
