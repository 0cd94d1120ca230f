/*
 * Builds a discussion group snapshot from a change notification element: parseData fills an
 * LTDiscuss from the root attributes and turns each item child into an LTDiscussUser. Ids from the
 * wire go through LTUtil.convertToExtraId, except the group id, which is kept as sent. Names get
 * their pinyin forms from LTPinyinUtil. The results are only available through the getters after
 * parseData has run.
 */
package com.syrorix.im.net.notification;

import com.syrorix.im.entity.LTDiscuss;
import com.syrorix.im.entity.LTDiscussUser;
import com.syrorix.im.net.LTNotificationPacket;
import com.syrorix.im.pinyin.LTPinyinUtil;
import com.syrorix.im.util.LTNumberUtils;
import com.syrorix.im.util.LTStringUtils;
import com.syrorix.im.util.LTTimeUtil;
import com.syrorix.im.util.LTUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * 讨论组变更通知
 *
 */
public class LTDiscussChangeNotification extends LTNotificationPacket {

    /**
     * 讨论组对象
     */
    private LTDiscuss discuss;
    /**
     * 用户列表数据
     */
    private List<LTDiscussUser> users;

    public LTDiscussChangeNotification(Element element) {
        super(element);
    }

    public LTDiscuss getDiscuss() {
        return discuss;
    }

    public List<LTDiscussUser> getUsers() {
        return users;
    }

    @Override
    public void parseData() {
        // 讨论组id
        discuss = new LTDiscuss();
        discuss.discussId = mElement.attributeValue("id");
        // 讨论组名
        discuss.name = mElement.attributeValue("name");
        // 创建者id
        discuss.creator = LTUtil.convertToExtraId(mElement.attributeValue("creator"));
        // 更新时间
        String time = mElement.attributeValue("time");
        // A missing or empty time attribute skips parsing, so discuss.time keeps whatever default
        // LTDiscuss gives it.
        if (!LTStringUtils.isEmpty(time)) {
            discuss.time = LTTimeUtil.parse(time, "yyyy-MM-dd HH:mm:ss");
        }
        // 计算所有汉字拼音
        String[] pinyin = LTPinyinUtil.getPinyin(discuss.name);
        // 全拼
        discuss.fp = pinyin[0];
        // 拼音数据
        discuss.np = pinyin[1];
        // 首字拼音
        discuss.afp = pinyin[2];
        // 服务器返回的版本号
        String versionAttr = mElement.attributeValue("version");
        // 0 is passed as the fallback value for the version attribute.
        discuss.version = LTNumberUtils.convertToint(versionAttr, 0);
        // 同步状态
        discuss.syncState = 2;
        // 获取群成员数据列表
        @SuppressWarnings("unchecked")
        Iterator<Element> iterator = mElement.elementIterator("item");
        // A fresh list is made on every call, so a second parseData replaces the members rather
        // than appending to them; with no item children the list is empty, not null.
        users = new ArrayList<>();
        LTDiscussUser user;
        while (iterator.hasNext()) {
            Element userElement = iterator.next();
            // A new object per item; the outer user variable only holds the current one.
            user = new LTDiscussUser();
            // 用户uid
            user.uid = LTUtil.convertToExtraId(userElement.attributeValue("id"));
            // 用户name
            user.name = userElement.attributeValue("name");
            // 被添加时间
            String addTime = userElement.attributeValue("time");
            // Same empty check as for the group time: johnTime is left unset when the attribute is
            // absent.
            if (!LTStringUtils.isEmpty(addTime)) {
                user.johnTime = LTTimeUtil.parse(addTime, "yyyy-MM-dd HH:mm:ss");
            }
            // 谁添加了
            user.whoAdd = LTUtil.convertToExtraId(userElement.attributeValue("added"));
            // 群昵称
            user.nickName = userElement.attributeValue("cardname");
            // 计算所有汉字拼音
            pinyin = LTPinyinUtil.getPinyin(user.name);
            // 全拼
            user.fp = pinyin[0];
            // 拼音数据
            user.np = pinyin[1];
            // 首字拼音
            user.afp = pinyin[2];
            // 添加用户
            users.add(user);
        }
    }
    
    
}
