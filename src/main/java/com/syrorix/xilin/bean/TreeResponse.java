/*
 * Parses a tree of named nodes. Each top-level element of "nodes" becomes a TreeNode that
 * recursively builds its own "nodes" children and records its depth. After parsing, only the
 * checked flag changes, through setChecked.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TreeResponse {
    public static class TreeNode {
        /**
         * Package-private and never read from JSON, so every parsed node starts out unchecked.
         */
        boolean checked = false;

        private List<TreeNode> children = new ArrayList<>();

        private int id;
        private int level = 0;
        private String name;


        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Empty node with level 0, a null name and no children.
         */
        public TreeNode() {

        }

        /**
         * Depth is the parent level plus one: top-level nodes are passed 0 and so get level 1,
         * their children get 2, and so on. The recursion goes as deep as the JSON nests. A null
         * object leaves level 0, name null and no children.
         */
        public TreeNode(JSONObject json, int parentLevel) {
            if (json != null) {
                name = json.optString("name");
                id = json.optInt("id");
                level = parentLevel + 1;
                JSONArray childrenArray = json.optJSONArray("nodes");
                if (childrenArray != null) {
                    int length = childrenArray.length();
                    for (int index = 0; index < length; index++) {
                        TreeNode node = new TreeNode(childrenArray.optJSONObject(index), level);
                        children.add(node);
                    }
                }
            }
        }

        public String getName() {
            return this.name;
        }

        public int getLevel() {
            return level;
        }

        public List<TreeNode> getChildren() {
            return children;
        }

        public boolean isChecked() {
            return checked;
        }

        public int getId() {
            return id;
        }
    }

    private String message;
    private List<TreeNode> nodes = new ArrayList<>();

    private String status;

    /**
     * Throws JSONException only for unparseable text. A reply without "nodes" gives an empty root
     * list.
     */
    public TreeResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        JSONArray nodesArray = json.optJSONArray("nodes");
        if (nodesArray != null) {
            int length = nodesArray.length();
            for (int index = 0; index < length; index++) {
                TreeNode node = new TreeNode(nodesArray.optJSONObject(index), 0);
                nodes.add(node);
            }
        }
    }


    public String getMessage() {
        return message;
    }

    public List<TreeNode> getNodes() {
        return nodes;
    }


    public String getStatus() {
        return status;
    }

}
