/*
 * Keeps per-conversation settings (pinned, do-not-disturb, type and draft text) in the default
 * SharedPreferences, with one key per setting. load reads them into a plain object with false or
 * null defaults. save writes the object back and announces the change by broadcast.
 */
package com.syrorix.xilin.bean;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConversationPrefs {
    public boolean isTop;
    public boolean isNoDisturb;
    public String type;
    public String draftText;
    public String sessionId;

    public static ConversationPrefs load(Context context,String sessionId){
        SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
        ConversationPrefs conversationPrefs=new ConversationPrefs();
        // Each key is the session id plus a suffix; for example, session "42" keeps its pin flag
        // under "42_is_top". A null sessionId gives keys that start with "null_".
        conversationPrefs.isTop=preferences.getBoolean(sessionId+"_is_top",false);
        conversationPrefs.isNoDisturb=preferences.getBoolean(sessionId+"_is_no_disturb",false);
        conversationPrefs.type=preferences.getString(sessionId+"_type",null);
        conversationPrefs.draftText=preferences.getString(sessionId+"_draft_text",null);
        conversationPrefs.sessionId=sessionId;
        return conversationPrefs;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * load right after save already sees the new values. A null type or draftText removes that
     * key, and load turns the missing key back into null.
     */
    public static void save(Context context, ConversationPrefs conversationPrefs){
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(conversationPrefs.sessionId+"_is_top", conversationPrefs.isTop)
                .putBoolean(conversationPrefs.sessionId+"_is_no_disturb", conversationPrefs.isNoDisturb)
                .putString(conversationPrefs.sessionId+"_type", conversationPrefs.type)
                .putString(conversationPrefs.sessionId+"_draft_text", conversationPrefs.draftText)
                .apply();
        // The broadcast is sent after apply, so receivers that reload these prefs read the new
        // values.
        context.sendBroadcast(new Intent("cn.com.syrorix.im.list.changed"));
    }
}
