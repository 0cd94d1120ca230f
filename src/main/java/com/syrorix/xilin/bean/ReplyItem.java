/*
 * Holds one CommentReply as a ListItem row, storing the reference it is given.
 */
package com.syrorix.xilin.bean;

/**
 * A list row that wraps one reply to a comment. The type is passed to ListItem unchanged.
 */
public class ReplyItem extends ListItem {
    /**
     * Package-private, so code in this package can reach it without the getter.
     */
    ForumData.KnowledgeData.Comment.CommentReply reply;

    public ReplyItem(int type, ForumData.KnowledgeData.Comment.CommentReply reply) {
        super(type);
        this.reply = reply;
    }

    public ForumData.KnowledgeData.Comment.CommentReply getReply() {
        return reply;
    }
}
