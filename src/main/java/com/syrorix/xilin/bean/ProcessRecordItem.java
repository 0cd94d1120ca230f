/*
 * Holds one ComplaintReply for a list built from ListItem rows; the reference is stored as given,
 * not copied.
 */
package com.syrorix.xilin.bean;


/**
 * A list row that wraps one property reply to a complaint. The type is passed to ListItem unchanged.
 */
public class ProcessRecordItem extends ListItem {
    private ComplaintResponse2.Complaint.ComplaintReply record;

    public ProcessRecordItem(int type, ComplaintResponse2.Complaint.ComplaintReply record) {
        super(type);
        this.record = record;
    }

    public ComplaintResponse2.Complaint.ComplaintReply getRecord() {
        return record;
    }

    /**
     * Returns the same object as getRecord(), under the name ResultItem also offers.
     */
    public ComplaintResponse2.Complaint.ComplaintReply getContent() {
        return record;
    }
}
