/*
 * Turns one delivered chat message element into an LTMessage through its Builder. Attributes give
 * the sender, direction, contact, uuid, ts and time. The ext element adds extras and may switch
 * the kind to location, and the first attachment picks picture, voice, video or file. The kind
 * must be settled before destPath runs, because the save path depends on it. padTs and parseTime
 * make the server's ts and time comparable with local values.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMAt;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.chat.LTMLocation;
import com.syrorix.im.chat.LTMState;
import com.syrorix.im.chat.LTMType;
import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTRef;
import com.syrorix.im.util.Base64;
import com.syrorix.im.util.LTFileUtil;
import com.syrorix.im.util.LTNumberUtils;
import com.syrorix.im.util.LTProtocolUtil;
import com.syrorix.im.util.LTStringUtils;
import com.syrorix.im.util.LTUtil;

import org.dom4j.Element;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds an LTMessage from a chat message element as the server delivers it: the element that
 * LTMessageOutRequest writes, with the sender (from, "imId/client"), fromclient and the server's
 * ts added. The kind of message follows from the ext type and the attachment's flags.
 */
public class LTMessageXmlParser {

    public static LTMessage parse(Element element) {
        LTMessage.Builder builder = new LTMessage.Builder();
        LTChatType chatType = LTChatType.fromString(element.attributeValue("type"));
        builder.setChatType(chatType);

        // parseFullId splits the from attribute and only the first part is kept, so "u1/android"
        // becomes "u1" before conversion to the extra id.
        String from = LTUtil.convertToExtraId(LTProtocolUtil.parseFullId(element.attributeValue("from"))[0]);
        builder.setFrom(from);
        builder.setFromClient(element.attributeValue("fromclient"));
        // OUT only when the sender equals the logged-in uid, which covers the user's own messages
        // echoed from another client. A missing sender counts as IN.
        builder.setDirection(LTStringUtils.isEmpty(from) || !from.equals(LTRef.getUid()) ? LTMDirection.IN : LTMDirection.OUT);
        builder.setSenderName(element.attributeValue("fromname"));
        builder.setContactName(element.attributeValue("toname"));
        // The contact comes from the group attribute for groups and from the id attribute for
        // discussions. Any other chat type uses the to attribute, converted the same way as the
        // sender.
        if (chatType == LTChatType.GROUP) {
            builder.setContactId(element.attributeValue("group"));
        } else if (chatType == LTChatType.DISCUSS) {
            builder.setContactId(element.attributeValue("id"));
        } else {
            builder.setContactId(LTUtil.convertToExtraId(LTProtocolUtil.parseFullId(element.attributeValue("to"))[0]));
        }
        builder.setUUID(element.attributeValue("uuid"));
        builder.setTs(padTs(element.attributeValue("ts")));
        builder.setTime(parseTime(element.attributeValue("time")));
        // Receipt is requested only when mode is exactly "receipt"; a missing mode means no
        // receipt.
        builder.setReceipt("receipt".equals(element.attributeValue("mode")));
        // A message delivered by the server is always stored as sent successfully.
        builder.setState(LTMState.SEND_SUCCESS);

        // TEXT unless a location ext or an attachment changes it. The at, share and secret ext
        // types keep it TEXT.
        LTMType messageType = LTMType.TEXT;
        Element ext = element.element("ext");
        if (ext != null) {
            String extType = ext.attributeValue("type");
            LTMExtra extra = new LTMExtra();
            extra.setType(ext.attributeValue("customer_type"));
            // Every child of ext is copied into the extra as name to text, whatever the ext type.
            for (Object child : ext.elements()) {
                Element item = (Element) child;
                extra.put(item.getName(), item.getText());
            }
            builder.setExtra(extra);
            if ("at".equals(extType)) {
                builder.setLTMAt(parseAt(ext.attributeValue("atid"), ext.attributeValue("at")));
            } else if ("location".equals(extType)) {
                messageType = LTMType.LOCATION;
                builder.setLocation(new LTMLocation(ext.attributeValue("lon"), ext.attributeValue("lat"),
                        ext.attributeValue("address"), ext.attributeValue("city"), ext.attributeValue("desc")));
            } else if ("share".equals(extType)) {
                builder.setExtShare(true);
                builder.setExtShareUrl(ext.attributeValue("url"));
            } else if ("secret".equals(extType)) {
                builder.setFireMsg(true);
            }
        }
        builder.setSubject(element.elementText("subject"));
        builder.setContent(element.elementText("body"));

        Element attachments = element.element("attachments");
        // Only the first attachment element is read; any others are ignored.
        Element attachmentElement = attachments == null ? null : attachments.element("attachment");
        if (attachmentElement != null) {
            // A location keeps its kind even with an attachment, and its file then goes to the
            // location folder. Otherwise the flags are checked in order, so an attachment marked
            // both auto-display and auto-download becomes a PICTURE.
            if (messageType != LTMType.LOCATION) {
                if ("true".equals(attachmentElement.attributeValue("auto-display"))) {
                    messageType = LTMType.PICTURE;
                } else if ("true".equals(attachmentElement.attributeValue("auto-download"))) {
                    messageType = LTMType.VOICE;
                } else if ("true".equals(attachmentElement.attributeValue("auto-video-play"))) {
                    messageType = LTMType.VIDEO;
                } else {
                    messageType = LTMType.FILE;
                }
            }
            LTMAttachment attachment = new LTMAttachment();
            attachment.setGuid(attachmentElement.elementText("id"));
            attachment.setName(attachmentElement.elementText("name"));
            attachment.setFormat(attachmentElement.elementText("format"));
            // Missing or unreadable numbers are given 0 as the fallback.
            attachment.setSize(LTNumberUtils.convertTolong(attachmentElement.elementText("size"), 0));
            attachment.setPicWidth(LTNumberUtils.convertToint(attachmentElement.elementText("picwidth"), 0));
            attachment.setPicHeight(LTNumberUtils.convertToint(attachmentElement.elementText("picheight"), 0));
            attachment.setDuration(LTNumberUtils.convertToint(attachmentElement.elementText("time"), 0));
            // Depends on the final messageType, which is why this comes after the type checks
            // above.
            attachment.setSavePath(destPath(messageType, attachment.getGuid(), attachment.getName()));
            builder.setLAttachment(attachment);
        }
        builder.setMessageType(messageType);
        return builder.build();
    }

    /**
     * Maps the message kind to its storage folder. FILE and TEXT both fall to the file folder.
     */
    private static String destPath(LTMType type, String guid, String name) {
        switch (type) {
            case PICTURE:
                return LTFileUtil.getPictureDestPath(guid, name);
            case VOICE:
                return LTFileUtil.getVoiceDestPath(guid, name);
            case VIDEO:
                return LTFileUtil.getVideoDestPath(guid, name);
            case LOCATION:
                return LTFileUtil.getLocationDestPath(guid, name);
            default:
                return LTFileUtil.getFileDestPath(guid, name);
        }
    }

    /**
     * "imId:base64(name),…" back into the mentioned users.
     */
    private static LTMAt parseAt(String atId, String at) {
        // A null at string gives an LTMAt with no users. An empty string still gives one user
        // built from an empty id.
        List<LTMAt.LTATUser> users = new ArrayList<>();
        if (at != null) {
            for (String item : at.split(",")) {
                // The limit of 2 splits only at the first colon. An item without a colon gets an
                // empty name.
                String[] parts = item.split(":", 2);
                LTMAt.LTATUser user = new LTMAt.LTATUser();
                user.uid = LTUtil.convertToExtraId(parts[0]);
                user.name = parts.length > 1 ? new String(Base64.decode(parts[1]), StandardCharsets.UTF_8) : "";
                users.add(user);
            }
        }
        return new LTMAt(atId, users);
    }

    /**
     * Left-pads a numeric ts with zeros to the 29 digits that locally made ts values have, so the
     * two sort together.
     */
    private static String padTs(String ts) {
        // A null or empty ts is returned unchanged.
        if (LTStringUtils.isEmpty(ts)) {
            return ts;
        }
        StringBuilder builder = new StringBuilder(ts);
        // For example, "123" gains 26 leading zeros to reach 29 characters. A ts of 29 characters
        // or more is left as it is.
        while (builder.length() < 29) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    /**
     * The time attribute is UTC, or local time for PM core configurations, as the sender wrote it.
     * 0 (the builder then takes the synced clock) when absent or unreadable.
     */
    private static long parseTime(String time) {
        if (LTStringUtils.isEmpty(time)) {
            return 0;
        }
        // A new formatter on each call, parsing seconds-precision text. With the PM core flag it
        // keeps the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // A missing configuration is treated as non-PM-core, so the time is read as UTC.
        if (LTRef.getConfigure() == null || !LTRef.getConfigure().isPmCore()) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
