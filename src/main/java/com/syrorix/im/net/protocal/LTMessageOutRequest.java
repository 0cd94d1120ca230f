/*
 * Serializes one outgoing LTMessage into the MID_IM send request. getData builds an outer request
 * element and an inner message element with time, names, uuid and a recipient attribute chosen by
 * chat type. It then adds an ext element for mentions, extras, location, share and isFireMsg
 * flags, followed by subject, body, an optional attachment and a summary element with push data.
 * makePushSummary supplies the push text. The chat manager's ext-push interceptor, when set, adds
 * push parameters and changes how the title and sender name appear. getSeq returns the message's
 * own sequence, and that value is also the one written into the seq attribute.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMAt;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.chat.LTMLocation;
import com.syrorix.im.chat.LTMType;
import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.logic.LTNameManager;
import com.syrorix.im.logic.LTRef;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.util.Base64;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTStringUtils;
import com.syrorix.im.util.LTUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;

public class LTMessageOutRequest extends LTRequestPacket {
    private LTMessage message;

    public LTMessageOutRequest(final LTMessage message) {
        this.message = message;
    }

    /**
     * When isFireMsg is true, the content is replaced by a fixed placeholder. Otherwise TEXT uses
     * the content and PICTURE, VOICE, VIDEO and FILE use bracketed labels; other types add
     * nothing. SHAKE returns early with a sender phrase, with no prefix or cutting. The
     * sender-name prefix is added in USER chats only when isHideName is false, and always in other
     * chats. Text longer than 20 characters is cut to 20 plus "...": a 5-character name gives a
     * 7-character prefix, and with 30 characters of content that makes 37, sent as 23 characters.
     */
    private String makePushSummary(boolean isHideName) {
        StringBuffer sb = new StringBuffer();
        if (message.isFireMsg()) {
            sb.append("[消息]");
        } else {
            if (message.getMessageType() == LTMType.TEXT) {
                sb.append(message.getContent());
            } else if (message.getMessageType() == LTMType.SHAKE) {
                sb.append(LTNameManager.getManager().getName(message.getFrom())).append("给您发送了一个窗口抖动");
                return sb.toString();
            } else if (message.getMessageType() == LTMType.PICTURE) {
                sb.append("[图片]");
            } else if (message.getMessageType() == LTMType.VOICE) {
                sb.append("[语音]");
            } else if (message.getMessageType() == LTMType.VIDEO) {
                sb.append("[视频]");
            } else if (message.getMessageType() == LTMType.FILE) {
                sb.append("[附件]");
            }
        }

        if (message.getChatType() == LTChatType.USER) {
            if (!isHideName) {
                sb.insert(0, LTNameManager.getManager().getName(message.getFrom()) + ": ");
            }
            String summary = sb.toString();
            // Blank or short text is returned unchanged; only text longer than 20 characters is
            // cut.
            if (StringUtils.isBlank(summary) || summary.length() <= 20) {
                return sb.toString();
            } else {
                return summary.substring(0, 20) + "...";
            }
        } else {
            sb.insert(0, LTNameManager.getManager().getName(message.getFrom()) + ": ");

            String summary = sb.toString();
            if (StringUtils.isBlank(summary) || summary.length() <= 20) {
                return sb.toString();
            } else {
                return summary.substring(0, 20) + "...";
            }
        }
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element messageElement = document.addElement("message");
        messageElement.addAttribute("type", "request");
        // getSeq is overridden below, so this is the message's sequence number.
        messageElement.addAttribute("seq", getSeq());
        messageElement.addAttribute("module", "MID_IM");

        Element msgElement = messageElement.addElement("message");
        msgElement.addAttribute("type", message.getChatType().toString());

        // Both branches use the same pattern. The pm-core setup formats in the device's default
        // time zone, and every other setup uses UTC.
        if (LTRef.getConfigure().isPmCore()) {
            msgElement.addAttribute("time", DateFormatUtils.format(message.getTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            msgElement.addAttribute("time", DateFormatUtils.formatUTC(message.getTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        msgElement.addAttribute("fromname", message.getSenderName());
        msgElement.addAttribute("toname", message.getToName());
        msgElement.addAttribute("uuid", message.getUuid());
        if (message.isReceipt()) {
            msgElement.addAttribute("mode", "receipt");
        }
        // USER chats send "to" as a converted IM id, GROUP sends "group" and DISCUSS sends "id"
        // with the raw target. Any other chat type gets no recipient attribute.
        if (message.getChatType() == LTChatType.USER) {
            msgElement.addAttribute("to", LTUtil.convertToIMId(message.getToUid()));
        } else if (message.getChatType() == LTChatType.GROUP) {
            msgElement.addAttribute("group", message.getToUid());
        } else if (message.getChatType() == LTChatType.DISCUSS) {
            msgElement.addAttribute("id", message.getToUid());
        }

        // dom4j replaces an attribute that already exists, so the last matching block below sets
        // the final type. The order is at, location, share, secret. For example, a fire message
        // with a location is sent as "secret" but keeps its location attributes.
        Element extElement = msgElement.addElement("ext");
        extElement.addAttribute("type", "chat");
        if (message.getLtmAt() != null && !LTCheckUtils.isEmpty(message.getLtmAt().getUsers())) {
            LTMAt at = message.getLtmAt();
            List<LTMAt.LTATUser> users = at.getUsers();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < users.size(); i++) {
                LTMAt.LTATUser item = users.get(i);
                // Each mention is "imId:base64(name bytes)" and the entries are joined with
                // commas. The name is encoded with the platform default charset.
                builder.append(String.format("%s:%s", LTUtil.convertToIMId(item.uid), Base64.encodeBytes(item.name.getBytes())));
                if (i != users.size() - 1) {
                    builder.append(",");
                }
            }
            extElement.addAttribute("type", "at");
            extElement.addAttribute("at", builder.toString());
            extElement.addAttribute("atid", at.getAtId());
        }

        LTMExtra extra = message.getExtra();
        // Each extra becomes a child element named by its map key. customer_type is written only
        // when the extra's type is not blank.
        if (extra != null && !LTCheckUtils.isEmpty(extra.getExtras())) {
            if (!LTStringUtils.isBlank(extra.getType())) {
                extElement.addAttribute("customer_type", extra.getType());
            }
            Map<String, String> extraContent = extra.getExtras();
            for (Map.Entry<String, String> entry : extraContent.entrySet()) {
                extElement.addElement(entry.getKey()).setText(entry.getValue());
            }
        }

        LTMLocation location = message.getLocation();
        if (location != null) {
            extElement.addAttribute("type", "location");
            extElement.addAttribute("lon", location.getLon());
            extElement.addAttribute("lat", location.getLat());
            extElement.addAttribute("address", location.getAddress());
            extElement.addAttribute("city", location.getCity());
            extElement.addAttribute("desc", location.getDesc());
        }

        if (message.isExtShare()) {
            extElement.addAttribute("type", "share");
            extElement.addAttribute("url", message.getExtShareUrl());
        }

        if (message.isFireMsg()) {
            extElement.addAttribute("type", "secret");
        }

        Element subjectElement = msgElement.addElement("subject");
        // A null or empty subject is sent as an empty element.
        subjectElement.setText(!StringUtils.isEmpty(message.getSubject()) ? message.getSubject() : "");

        Node bodyElement = msgElement.addElement("body");
        String body = "";
        String content = message.getContent();

        // picture messages carry the attachment guid inside the body text
        if (message.getMessageType() == LTMType.PICTURE && !message.getAttachment().isNull()) {
            LTMAttachment attachment = message.getAttachment().getTarget();
            // For example, content "hi" with guid "g1" gives "hi{g1}", and empty content gives
            // "{g1}".
            if (!StringUtils.isEmpty(message.getContent())) {
                content = message.getContent() + "{" + attachment.getGuid() + "}";
            } else {
                content = "{" + attachment.getGuid() + "}";
            }
        }
        // A null content is sent as an empty body.
        body = StringUtils.isEmpty(content) ? "" : content;
        bodyElement.setText(body);

        // getAttachment() is dereferenced directly, so it must return a holder even when there is
        // no attachment; isNull tells whether the holder is empty.
        if (!message.getAttachment().isNull()) {
            LTMAttachment attachment = message.getAttachment().getTarget();
            Element attachmentsElement = msgElement.addElement("attachments");
            Element attachmentElement = attachmentsElement.addElement("attachment");

            Element nameElement = attachmentElement.addElement("name");
            nameElement.setText(attachment.getName());

            Element formatElement = attachmentElement.addElement("format");
            // A missing format is written as the literal text "null". The number fields are
            // written as decimal text by string concatenation.
            formatElement.setText(attachment.getFormat() == null ? "null" : attachment.getFormat());

            Element sizeElement = attachmentElement.addElement("size");
            sizeElement.setText(attachment.getSize() + "");

            Element guidElement = attachmentElement.addElement("id");
            guidElement.setText(attachment.getGuid());

            // The extra fields depend on the type: picture gets dimensions and auto-display, voice
            // gets auto-download and duration, video gets auto-video-play, and location gets
            // dimensions. Other types get only name, format, size and id.
            if (message.getMessageType() == LTMType.PICTURE) {
                Element widthElement = attachmentElement.addElement("picwidth");
                widthElement.setText(attachment.getPicWidth() + "");

                Element heightElement = attachmentElement.addElement("picheight");
                heightElement.setText(attachment.getPicHeight() + "");

                attachmentElement.addAttribute("auto-display", "true");
            } else if (message.getMessageType() == LTMType.VOICE) {
                attachmentElement.addAttribute("auto-download", "true");
                Element durationElement = attachmentElement.addElement("time");
                durationElement.setText(attachment.getDuration() + "");
            } else if (message.getMessageType() == LTMType.VIDEO) {
                attachmentElement.addAttribute("auto-video-play", "true");
            } else if (message.getMessageType() == LTMType.LOCATION) {
                Element widthElement = attachmentElement.addElement("picwidth");
                widthElement.setText(attachment.getPicWidth() + "");

                Element heightElement = attachmentElement.addElement("picheight");
                heightElement.setText(attachment.getPicHeight() + "");
            }
        }

        Element summary = msgElement.addElement("summary");
        // The summary's to uses a converted IM id only in USER chats; group and discuss targets
        // are sent raw.
        summary.addAttribute("from", LTUtil.convertToIMId(message.getFrom()));
        summary.addAttribute("to", message.getChatType() == LTChatType.USER ?
                LTUtil.convertToIMId(message.getChatWithId()) : message.getChatWithId());
        summary.addAttribute("type", message.getChatType().toString());
        summary.addAttribute("pushtype", "normal");

        // The default push title is the application label read through the PackageManager.
        final String pushTitle = LTRef.getContext().getPackageManager().getApplicationLabel(LTRef.getContext().getApplicationInfo()).toString();
        Element extPushParam = summary.addElement("ext");
        // Each interceptor-supplied pair becomes an attribute on summary/ext, so repeated names
        // keep the last value.
        if (LTIMClient.getChatManager().getExtPushInterceptor() != null) {
            Map<String, String> extParam = LTIMClient.getChatManager().getExtPushInterceptor().generatePushParams(message);
            if (!LTCheckUtils.isEmpty(extParam)) {
                for (Map.Entry<String, String> entry : extParam.entrySet()) {
                    extPushParam.addAttribute(entry.getKey(), entry.getValue());
                }
            }
        }

        // With no interceptor the name stays in the text. When pushTitleUseContactName is true,
        // USER chats move the sender name from the push text into the title, as set below.
        boolean isHideName = LTIMClient.getChatManager().getExtPushInterceptor() == null ? false
                : LTIMClient.getChatManager().getExtPushInterceptor().pushTitleUseContactName();
        summary.addAttribute("pushcontent", makePushSummary(isHideName));

        if (LTIMClient.getChatManager().getExtPushInterceptor() != null
                && LTIMClient.getChatManager().getExtPushInterceptor().pushTitleUseContactName()) {
            // USER chats use the sender name as the title; groups and discussions use the target
            // name.
            summary.addAttribute("pushtitle", message.getChatType() == LTChatType.USER ? message.getSenderName() : message.getToName());
        } else {
            summary.addAttribute("pushtitle", pushTitle);
        }

        return LTDocHelper.docToBytes(document);
    }

    @Override
    public String getSeq() {
        return message.getSeq();
    }

    @Override
    public int getRequestType() {
        return 9;
    }

}
