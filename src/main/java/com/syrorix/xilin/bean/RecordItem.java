/*
 * List row pairing a view type, handed to ListItem, with one MessageResponse.Message2.PoliceReply.
 */
package com.syrorix.xilin.bean;

public class RecordItem extends ListItem{
    MessageResponse.Message2.PoliceReply item;//record
    public RecordItem(int type,MessageResponse.Message2.PoliceReply r) {
        super(type);
        item=r;
    }

    public MessageResponse.Message2.PoliceReply getItem() {
        return item;
    }
}
