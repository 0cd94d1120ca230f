/*
 * Tracks one file through an upload: its local path, name, type and upload status, plus the
 * download path, name, type and MD5 that a JSON upload reply returns. Pickers create it empty and
 * fill it through setters. The string constructor parses a reply and leaves path, uploadUrl and
 * status at their defaults.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadFileInfo implements Serializable{
    private String ret;
    private String msg;
    private String downloadPath;
    private String fileName;
    private int type;
    private String path;
    /**
     * Starts as NOT_UPLOAD with either constructor; only setUploadStatus changes it.
     */
    private UploadStatus uploadStatus=UploadStatus.NOT_UPLOAD;
    private String uploadUrl;
    private String md5;

    public void setUploadStatus(UploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getRet() {
        return ret;
    }

    public UploadFileInfo() {
    }

    public UploadStatus getUploadStatus() {
        return uploadStatus;
    }

    public int getType() {
        return type;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * Malformed JSON throws JSONException. Absent keys give "" for the strings and 0 for type.
     */
    public UploadFileInfo(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        this.downloadPath=jsonObject.optString("downloadPath");
        this.fileName=jsonObject.optString("fileName");
        this.type=jsonObject.optInt("type");
        this.md5=jsonObject.optString("md5");
    }

    /** The file's MD5: the file pickers keep it under uploadUrl; a parsed upload reply gives its own. */
    public String getMd5() {
        // For example, an empty object with uploadUrl set to "abc" returns "abc". A parsed reply
        // with no uploadUrl returns its "md5" value, or "" if that key was absent. An empty object
        // with no uploadUrl returns null, because md5 has no setter.
        return uploadUrl != null ? uploadUrl : md5;
    }

    /**
     * Second name for getUploadStatus.
     */
    public UploadStatus getStatus() {
        return uploadStatus;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setType(int type) {
        this.type = type;
    }
}
