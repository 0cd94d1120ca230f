/*
 * Models a pushed message as a bean: a delivery state, push time text, a target and a nested
 * PushBean carrying the uuid, sender and content. Every field is a plain string or int set through
 * setters. The nested bean is held by reference, so changes made to it after setPush show through
 * getPush.
 */
package com.syrorix.im.net.model;

/**
 * 主动推送消息实体类
 */
public class LTPushEntity {

    private int state;
    private String pushtime;
    private String to;
    private PushBean push;

    public PushBean getPush() {
        return push;
    }

    public String getPushtime() {
        return pushtime;
    }

    public int getState() {
        return state;
    }

    public String getTo() {
        return to;
    }


    public void setPush(PushBean push) {
        this.push = push;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Static nested, so it can be created and filled without an outer LTPushEntity.
     */
    public static class PushBean {

        private String uuid;
        private String from;
        private String content;

        public String getContent() {
            return content;
        }

        public String getFrom() {
            return from;
        }

        public String getUuid() {
            return uuid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
