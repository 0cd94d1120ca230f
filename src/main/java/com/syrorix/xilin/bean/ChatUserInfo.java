/*
 * Carries the chat target between screens as a Parcelable: the constructors or the Parcel
 * constructor fill five public string fields, writeToParcel writes them out, and CREATOR rebuilds
 * an instance through the Parcel constructor. getChatType turns the stored type text back into an
 * LTChatType, so the value kept in type decides which chat type comes back.
 */
package com.syrorix.xilin.bean;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.syrorix.im.chat.LTChatType;

/**
 * Who a chat screen talks to: the chat id (user IM name or discuss group id), its type (the text
 * of ChatType.value), the name shown for it, and the name of the current user sending in it.
 * Handed between screens in the "chat_info" extra.
 */
public class ChatUserInfo implements Parcelable {

    public String id;
    public String chatId;
    public String type;
    public String name;
    public String senderName;

    public ChatUserInfo() {
    }

    public ChatUserInfo(String id, String chatId, String type, String name) {
        // Leaves senderName null, and getSenderName then returns that null as is.
        this(id, chatId, type, name, null);
    }

    public ChatUserInfo(String id, String chatId, String type, String name, String senderName) {
        this.id = id;
        this.chatId = chatId;
        this.type = type;
        this.name = name;
        this.senderName = senderName;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (id, chatId, type, name,
     * senderName); changing one order without the other shifts every value into the wrong field.
     */
    protected ChatUserInfo(Parcel in) {
        id = in.readString();
        chatId = in.readString();
        type = in.readString();
        name = in.readString();
        senderName = in.readString();
    }

    public LTChatType getChatType() {
        return LTChatType.fromString(type);
    }

    /** Name of the other side (user or group). */
    public String getChatName(Context context) {
        // The context is not used; the stored name comes back unchanged.
        return name;
    }

    public String getDisplayName(Activity activity) {
        // Gives the same result as getChatName, with the Activity passed on as its Context.
        return getChatName(activity);
    }

    /** Name of the current user, shown to the other side as sender. */
    public String getSenderName(Context context) {
        return senderName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(chatId);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(senderName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatUserInfo> CREATOR = new Creator<ChatUserInfo>() {
        @Override
        public ChatUserInfo createFromParcel(Parcel in) {
            return new ChatUserInfo(in);
        }

        @Override
        public ChatUserInfo[] newArray(int size) {
            return new ChatUserInfo[size];
        }
    };
}
