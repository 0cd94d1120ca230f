/* Stand-in for the EaseUI module's ConnectUserBean (com.hyphenate.easeui.utils): how a chat contact is shown. */
package com.hyphenate.easeui.utils;

/**
 * Plain holder: the user name is fixed at construction; the other four fields change only through
 * their setters.
 */
public class ConnectUserBean {
    private final String username;
    private int xinlinUserId;
    private String avatar;
    private String nick;
    private String name;

    public ConnectUserBean(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public int getXinlinUserId() {
        return xinlinUserId;
    }

    public void setXinlinUserId(int xinlinUserId) {
        this.xinlinUserId = xinlinUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
