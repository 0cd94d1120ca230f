/*
 * Mutable bean for one node of a tree: each node carries an id, name, type, department name and
 * search text, and nests further nodes of the same type through children.
 */
package cn.com.syrorix.rtmp.publisher.entity;

import java.util.List;

public class PublisherOsEntity {
    /**
     * Null until setChildren is called, so a leaf may hold null rather than an empty list; the
     * getter returns the stored list itself, so callers share it and can change it.
     */
    private List<PublisherOsEntity> children;
    private String departName;
    private String id;
    private String name;
    private String searchText;
    private String type;

    public List<PublisherOsEntity> getChildren() {
        return children;
    }

    public String getDepartName() {
        return departName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getType() {
        return type;
    }

    public void setChildren(List<PublisherOsEntity> children) {
        this.children = children;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setType(String type) {
        this.type = type;
    }
}
