/*
 * Keeps a local ObjectBox cache of display names taken from messages, keyed by id and type: user,
 * group or discussion. Messages write into the cache and getName reads from it; the two share only
 * the LTNameEntity box in LTRef's BoxStore.
 */
package com.syrorix.im.logic;

import android.text.TextUtils;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.entity.LTNameEntity;
import com.syrorix.im.entity.LTNameEntity_;

import io.objectbox.Box;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("unused")
public class LTNameManager {

    private static LTNameManager manager;

    /**
     * Created lazily on first use and then reused; the class keeps no per-instance state, so all
     * callers share the same cached names through the box.
     */
    public static LTNameManager getManager() {
        if (manager == null) {
            synchronized (LTNameManager.class) {
                if (manager == null) {
                    manager = new LTNameManager();
                }
            }
        }
        return manager;
    }

    private LTNameManager() {

    }

    /**
     * Updates the name cache from one message. For a USER chat, both sender and recipient are
     * stored as USER names. For a GROUP or DISCUSS chat, the sender is stored as USER and the
     * recipient id as GROUP or DISCUSS. Other chat types write nothing. For example, a group
     * message from "u1"/"Ann" to "g9"/"Team" writes USER u1=Ann and GROUP g9=Team.
     */
    void saveNameFromMessage(LTMessage msg) {
        Box<LTNameEntity> ltNameEntityBox = LTRef.getBoxStore().boxFor(LTNameEntity.class);
        if (msg.getChatType() == LTChatType.USER) {
            // An empty id or name skips that side, so a stored name is never overwritten with an
            // empty one.
            if (!StringUtils.isEmpty(msg.getFrom()) && !StringUtils.isEmpty(msg.getSenderName())) {
                // Lookup matches id and type together, comparing the type by its string form, so
                // the same id can hold one USER name and one GROUP or DISCUSS name.
                LTNameEntity nameEntity = ltNameEntityBox.query()
                        .equal(LTNameEntity_.uid, msg.getFrom()).and()
                        .equal(LTNameEntity_.type, LTNameEntity.LTNameType.USER.toString())
                        .build().findFirst();
                if (nameEntity != null) {
                    // Writes only when the name differs, so repeated messages with unchanged names
                    // cause no database writes.
                    if (!TextUtils.equals(nameEntity.getName(), msg.getSenderName())) {
                        nameEntity.setName(msg.getSenderName());
                        ltNameEntityBox.put(nameEntity);
                    }
                } else {
                    // No entry exists for this id and type yet, so one is inserted.
                    nameEntity = new LTNameEntity();
                    nameEntity.setUid(msg.getFrom());
                    nameEntity.setName(msg.getSenderName());
                    nameEntity.setType(LTNameEntity.LTNameType.USER);
                    ltNameEntityBox.put(nameEntity);
                }
            }

            // In a one-to-one chat the recipient is also a user, so the USER type is used again.
            if (!StringUtils.isEmpty(msg.getToUid()) && !StringUtils.isEmpty(msg.getToName())) {
                LTNameEntity nameEntity = ltNameEntityBox.query()
                        .equal(LTNameEntity_.uid, msg.getToUid()).and()
                        .equal(LTNameEntity_.type, LTNameEntity.LTNameType.USER.toString())
                        .build().findFirst();
                if (nameEntity != null) {
                    if (!TextUtils.equals(nameEntity.getName(), msg.getToName())) {
                        nameEntity.setName(msg.getToName());
                        ltNameEntityBox.put(nameEntity);
                    }
                } else {
                    nameEntity = new LTNameEntity();
                    nameEntity.setUid(msg.getToUid());
                    nameEntity.setName(msg.getToName());
                    nameEntity.setType(LTNameEntity.LTNameType.USER);
                    ltNameEntityBox.put(nameEntity);
                }
            }
        } else if (msg.getChatType() == LTChatType.DISCUSS || msg.getChatType() == LTChatType.GROUP) {
            if (!StringUtils.isEmpty(msg.getFrom()) && !StringUtils.isEmpty(msg.getSenderName())) {
                LTNameEntity nameEntity = ltNameEntityBox.query()
                        .equal(LTNameEntity_.uid, msg.getFrom()).and()
                        .equal(LTNameEntity_.type, LTNameEntity.LTNameType.USER.toString())
                        .build().findFirst();
                if (nameEntity != null) {
                    if (!TextUtils.equals(nameEntity.getName(), msg.getSenderName())) {
                        nameEntity.setName(msg.getSenderName());
                        ltNameEntityBox.put(nameEntity);
                    }
                } else {
                    nameEntity = new LTNameEntity();
                    nameEntity.setUid(msg.getFrom());
                    nameEntity.setName(msg.getSenderName());
                    nameEntity.setType(LTNameEntity.LTNameType.USER);
                    ltNameEntityBox.put(nameEntity);
                }
            }

            // Here the recipient is the conversation itself, so its type follows the chat type
            // instead of USER.
            if (!StringUtils.isEmpty(msg.getToUid()) && !StringUtils.isEmpty(msg.getToName())) {
                LTNameEntity nameEntity = ltNameEntityBox.query()
                        .equal(LTNameEntity_.uid, msg.getToUid()).and()
                        .equal(LTNameEntity_.type, msg.getChatType() == LTChatType.GROUP ?
                                LTNameEntity.LTNameType.GROUP.toString() :
                                LTNameEntity.LTNameType.DISCUSS.toString())
                        .build().findFirst();
                if (nameEntity != null) {
                    if (!TextUtils.equals(nameEntity.getName(), msg.getToName())) {
                        nameEntity.setName(msg.getToName());
                        ltNameEntityBox.put(nameEntity);
                    }
                } else {
                    nameEntity = new LTNameEntity();
                    nameEntity.setUid(msg.getToUid());
                    nameEntity.setName(msg.getToName());
                    // Must pick the same type as the query above, or a later message would not
                    // find this entry and would insert a duplicate.
                    nameEntity.setType(msg.getChatType() == LTChatType.GROUP ?
                            LTNameEntity.LTNameType.GROUP :
                            LTNameEntity.LTNameType.DISCUSS);
                    ltNameEntityBox.put(nameEntity);
                }
            }
        }
    }

    /**
     * Shortcut that looks up the USER entry for the id.
     */
    public String getName(String id) {
        return getName(id, LTNameEntity.LTNameType.USER);
    }

    /**
     * Returns the cached name for the id and type, or null when no message with that id and type
     * has been cached.
     */
    public String getName(String id, LTNameEntity.LTNameType type) {
        LTNameEntity nameEntity = LTRef.getBoxStore().boxFor(LTNameEntity.class).query()
                .equal(LTNameEntity_.uid, id).and()
                .equal(LTNameEntity_.type, type.toString())
                .build().findFirst();
        if (nameEntity != null) {
            return nameEntity.getName();
        }
        return null;
    }
}
