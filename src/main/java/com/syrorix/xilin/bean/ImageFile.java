/*
 * Describes one stored picture: its status pair from the server, its download, big-copy and
 * small-copy paths, and its pixel size. It is built from a JSON string, from an already parsed
 * JSONObject (as inside resident records), or empty and then filled by setters. getUrl/setUrl and
 * getFileId/setFileId are second names for bigPath and smallPath, so a write through either name
 * changes the same field.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageFile implements Serializable{
    private String ret;
    private String msg;
    private String downloadPath;
    private String bigPath;
    private String smallPath;
    private int height;
    private int width;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSmallPath(String smallPath) {
        this.smallPath = smallPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public String getSmallPath() {
        return smallPath;
    }

    public int getWidth() {
        return width;
    }

    public String getBigPath() {
        return bigPath;
    }

    public int getHeight() {
        return height;
    }

    public void setBigPath(String bigPath) {
        this.bigPath = bigPath;
    }

    /** The picture's address: its big copy. */
    public String getUrl() {
        return bigPath;
    }

    /**
     * Writes the same field as setBigPath, and a later setBigPath overwrites this value.
     */
    public void setUrl(String url) {
        this.bigPath = url;
    }

    /** What names the stored picture besides its address: the path of its small copy. */
    public String getFileId() {
        return smallPath;
    }

    /**
     * Writes the same field as setSmallPath.
     */
    public void setFileId(String fileId) {
        this.smallPath = fileId;
    }

    /**
     * Throws JSONException when jsonStr is not a JSON object. Absent keys give "" for the paths
     * and 0 for height and width.
     */
    public ImageFile(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        this.downloadPath=jsonObject.optString("downloadPath");
        this.bigPath=jsonObject.optString("bigPath");
        this.smallPath=jsonObject.optString("smallPath");
        this.height=jsonObject.optInt("height");
        this.width=jsonObject.optInt("width");
    }
    /**
     * Reads the same keys as the string constructor. The object must not be null.
     */
    public ImageFile(JSONObject jsonObject) {
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        this.downloadPath=jsonObject.optString("downloadPath");
        this.bigPath=jsonObject.optString("bigPath");
        this.smallPath=jsonObject.optString("smallPath");
        this.height=jsonObject.optInt("height");
        this.width=jsonObject.optInt("width");
    }

    /**
     * Leaves every path null and both sizes 0 until the setters run.
     */
    public ImageFile() {
    }
}
