/*
 * Stand-in for the codyy photoview module's ImageInfo (a module no registry serves): one image of
 * the backend's "imgs" lists, {bigPath, smallPath, width, height}, as the beans and the image pager
 * read it. Its other getters name the same two addresses: the big one is the original, the small
 * one the thumbnail.
 */
package com.example.codyy.photoview;

import org.json.JSONObject;

import java.io.Serializable;

public class ImageInfo implements Serializable, PhotoInfo, PhotoItem {
    private String bigPath;
    private String smallPath;
    private int width;
    private int height;
    private String name;
    private String size;

    public ImageInfo() {
    }

    public ImageInfo(JSONObject json) {
        if (json != null) {
            bigPath = json.optString("bigPath", null);
            smallPath = json.optString("smallPath", null);
            width = json.optInt("width");
            height = json.optInt("height");
            name = json.optString("name", null);
            size = json.optString("size", null);
        }
    }

    public String getBigPath() {
        return bigPath;
    }

    public void setBigPath(String bigPath) {
        this.bigPath = bigPath;
    }

    public String getSmallPath() {
        return smallPath;
    }

    public void setSmallPath(String smallPath) {
        this.smallPath = smallPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    /** The big image, or the small one where there is no big one. */
    public String getUrl() {
        return bigPath != null && !bigPath.isEmpty() ? bigPath : smallPath;
    }

    public String getPath() {
        return getUrl();
    }

    public String getOriginUrl() {
        return getUrl();
    }

    public String getOriginal() {
        return getUrl();
    }

    @Override
    public String getOriginalUrl() {
        return getUrl();
    }

    @Override
    public String getSourceUrl() {
        return getUrl();
    }

    /** The small image, or the big one where there is no small one. */
    @Override
    public String getThumbnailUrl() {
        return smallPath != null && !smallPath.isEmpty() ? smallPath : bigPath;
    }

    public String getThumbnail() {
        return getThumbnailUrl();
    }

    @Override
    public String getThumbUrl() {
        return getThumbnailUrl();
    }

    @Override
    public String getImageUrl() {
        return getThumbnailUrl();
    }

    public void setImageUrl(String url) {
        bigPath = url;
    }

    public void setBigImageUrl(String url) {
        bigPath = url;
    }

    public void setSmallImageUrl(String url) {
        smallPath = url;
    }

    public void setThumbnailUrl(String url) {
        smallPath = url;
    }
}
