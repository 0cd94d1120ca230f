/*
 * ObjectBox entity for the file behind a media or file message, with its transfer progress.
 */
package com.syrorix.im.entity;

import com.syrorix.im.chat.LTMTransferState;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * The file of a picture, voice, video, location or file message: its guid on the file server,
 * name, format and size, where it is saved, and how far its transfer has come.
 */
@Entity
public class LTMAttachment {
    /**
     * The local ObjectBox key; it stays 0 until the first put, and there is no setter.
     */
    @Id
    public long id;
    /**
     * The file's id on the file server, as distinct from the local id.
     */
    private String guid;
    private String format;
    private String name;
    /**
     * Local path of the file on the device, empty until it is saved.
     */
    private String savePath;
    private long size;
    /**
     * Duration, picWidth and picHeight are only meaningful for the message kinds that carry them
     * and stay 0 otherwise.
     */
    private int duration;
    private int picWidth;
    private int picHeight;
    /**
     * Bytes moved so far, next to size as the total.
     */
    private long transSize;
    /**
     * Transfer progress as set by its caller, stored as given.
     */
    private int percent;

    /**
     * The converter stores the state as an Integer column; a new attachment starts as NONE.
     */
    @Convert(converter = LTMTransferState.LTMTransferStateConverter.class, dbType = Integer.class)
    private LTMTransferState transferState = LTMTransferState.NONE;

    public long getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public long getTransSize() {
        return transSize;
    }

    public void setTransSize(long transSize) {
        this.transSize = transSize;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public LTMTransferState getTransferState() {
        return transferState;
    }

    public void setTransferState(LTMTransferState transferState) {
        this.transferState = transferState;
    }
}
