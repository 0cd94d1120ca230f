/*
 * Holds one TreatResult as a ListItem row, storing the reference it is given.
 */
package com.syrorix.xilin.bean;


/**
 * A list row that wraps how a complaint was handled. The type is passed to ListItem unchanged.
 */
public class ResultItem extends ListItem {
    private ComplaintResponse2.Complaint.TreatResult result;

    public ResultItem(int type, ComplaintResponse2.Complaint.TreatResult result) {
        super(type);
        this.result = result;
    }

    public ComplaintResponse2.Complaint.TreatResult getResult() {
        return result;
    }

    /**
     * Same object as getResult(), under the name ProcessRecordItem also offers.
     */
    public ComplaintResponse2.Complaint.TreatResult getContent() {
        return result;
    }
}
