/*
 * Holds a mention id and the mentioned users, stored in one ObjectBox string column as Gson JSON
 * with the keys atId and users, each user as uid and name.
 */
package com.syrorix.im.chat;

import com.google.gson.Gson;

import io.objectbox.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The users that a message mentions (@), and the id of the mention.
 */
public class LTMAt {

    private String atId;
    private List<LTATUser> users = new ArrayList<>();

    public LTMAt() {
    }

    public LTMAt(String atId, List<LTATUser> users) {
        this.atId = atId;
        // The given list is kept as passed; getUsers returns that same live list.
        this.users = users;
    }

    public String getAtId() {
        return atId;
    }

    public List<LTATUser> getUsers() {
        return users;
    }

    public static class LTATUser {
        public String uid;
        public String name;
    }

    public static class LTMAtConverter implements PropertyConverter<LTMAt, String> {
        @Override
        public LTMAt convertToEntityProperty(String databaseValue) {
            // A null column stays null rather than becoming an empty mention.
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, LTMAt.class);
        }

        @Override
        public String convertToDatabaseValue(LTMAt entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
