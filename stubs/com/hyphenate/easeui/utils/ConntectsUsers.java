/* Stand-in for the EaseUI module's ConntectsUsers (com.hyphenate.easeui.utils): the chat contacts known by IM user name. */
package com.hyphenate.easeui.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ConntectsUsers {
    private static ConntectsUsers instance;
    private final Map<String, ConnectUserBean> users = new HashMap<>();

    public static synchronized ConntectsUsers getInstance(Context context) {
        if (instance == null) {
            instance = new ConntectsUsers();
        }
        return instance;
    }

    public synchronized void addUsers(String username, ConnectUserBean user) {
        users.put(username, user);
    }

    public synchronized ConnectUserBean getUser(String username) {
        return users.get(username);
    }
}
