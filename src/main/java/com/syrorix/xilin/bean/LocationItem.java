/*
 * List row pairing a view type, handed to ListItem, with one ForumData.KnowledgeData.Comment kept
 * as its location.
 */
package com.syrorix.xilin.bean;

public class LocationItem extends ListItem {
    ForumData.KnowledgeData.Comment location;
    public LocationItem(int type, ForumData.KnowledgeData.Comment l) {
        super(type);
        location=l;
    }

    public ForumData.KnowledgeData.Comment getLocation() {
        return location;
    }
}
