/*
 * Adds two int tags to a TextHttpResponseHandler so a reply can be matched to the request and item
 * it was sent for. Every request-style accessor, including setTotalCount, setSubmitCount and
 * setUploadState, reads or writes requestId. Every position-style accessor, including setImageType
 * and getTagId, uses index. Each tag therefore holds only the last value written under any of its
 * names.
 */
package com.syrorix.xilin.bean;

import com.loopj.android.http.TextHttpResponseHandler;

/**
 * A text reply handler that carries two tags set by the code that starts the request: the request
 * (or upload batch) it belongs to, so that a stale reply can be dropped, and the index of the item
 * (image slot) the reply is for. Callers set and read each tag under several names.
 */
public abstract class JsonResponseHandler extends TextHttpResponseHandler {

    /**
     * Both tags start at 0 and nothing here resets them, so a handler reused for a second request
     * keeps the old values until they are set again.
     */
    private int requestId;
    private int index;

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestIndex(int requestIndex) {
        this.requestId = requestIndex;
    }

    public int getRequestIndex() {
        return requestId;
    }

    public void setRequestSeq(int requestSeq) {
        this.requestId = requestSeq;
    }

    public int getRequestSeq() {
        return requestId;
    }

    public void setBatchIndex(int batchIndex) {
        this.requestId = batchIndex;
    }

    public int getBatchIndex() {
        return requestId;
    }

    public int getBatchId() {
        return requestId;
    }

    public void setTag(int tag) {
        this.requestId = tag;
    }

    /**
     * Example: setRequestId(3) followed by setTotalCount(5) makes getRequestId return 5, because
     * both write requestId.
     */
    public void setTotalCount(int totalCount) {
        this.requestId = totalCount;
    }

    public void setSequence(int sequence) {
        this.requestId = sequence;
    }

    public void setSubmitCount(int submitCount) {
        this.requestId = submitCount;
    }

    public int getTaskId() {
        return requestId;
    }

    public void setTaskId(int taskId) {
        this.requestId = taskId;
    }

    public void setRequestTag(int requestTag) {
        this.requestId = requestTag;
    }

    public int getRequestTag() {
        return requestId;
    }

    public int getBatch() {
        return requestId;
    }

    public void setRequestRound(int requestRound) {
        this.requestId = requestRound;
    }

    public int getRequestRound() {
        return requestId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setPosition(int position) {
        this.index = position;
    }

    public int getPosition() {
        return index;
    }

    /**
     * Writes index, not a separate type field: setIndex(2) followed by setImageType(1) leaves
     * getIndex at 1.
     */
    public void setImageType(int imageType) {
        this.index = imageType;
    }

    public int getImageIndex() {
        return index;
    }

    public int getTagId() {
        return index;
    }

    /**
     * Shares requestId with the request tags; getUploadVersion and getUploadId read it back.
     */
    public void setUploadState(int uploadState) {
        this.requestId = uploadState;
    }

    public int getUploadVersion() {
        return requestId;
    }

    public int getUploadId() {
        return requestId;
    }
}
