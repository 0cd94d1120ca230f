/*
 * Serializes a login request in module base. The login element carries the credentials, the fixed
 * platform android and resource phone, the violent and balance flags, and an optional biztype and
 * device id. Every field comes from the constructor and has no setter. Each getData call therefore
 * builds the same body, apart from whatever getSeq returns.
 */
package com.syrorix.im.net.protocal;

import android.text.TextUtils;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 功能描述：登录请求
 */
public class LTLoginRequest extends LTRequestPacket {

    /**
     * 用户id
     */
    private String uid;
    /**
     * 用户密码
     */
    private String pwd;
    /**
     * 是否使用暴力模式
     */
    private String violent;
    

    /**
     * 是否要求登录返回账单信息
     */
    private boolean balance;

    private String deviceId;

    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 构造方法
     *
     * @param uid         登录id
     * @param pwd         登录密码
     * @param violent     是否暴力
     * @param balance     是否要求登录返回账单信息
     * @param deviceId    imei
     * @param bizType     业务类型
     */
    public LTLoginRequest(String uid, String pwd, String violent, boolean balance, String deviceId,
                          String bizType) {
        this.uid = uid;
        this.pwd = pwd;
        this.violent = violent;
        this.balance = balance;
        this.deviceId = deviceId;
        this.bizType = bizType;
    }

    @Override
    public int getRequestType() {
        return 1;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "base");
        root.addAttribute("seq", getSeq());
        Element login = root.addElement("login");
        // Credentials are sent as a pair or not at all: if either uid or pwd is empty, neither id
        // nor passwd is written.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(pwd))
        {
            login.addAttribute("id", uid);
            login.addAttribute("passwd", pwd);
        }
        login.addAttribute("platform", "android");
        login.addAttribute("resource", "phone");
        // A null violent string makes dom4j omit the attribute rather than write a value.
        login.addAttribute("violent", violent);
        // Written as the text true or false.
        login.addAttribute("balance", String.valueOf(balance));

        // An empty or null bizType leaves the biztype attribute out entirely.
        if (!TextUtils.isEmpty(bizType))
        {
            login.addAttribute("biztype", bizType);
        }


        // 登录参数：设备IMEI
        if(!TextUtils.isEmpty(deviceId))
        {
            // The device id goes in a nested loginparameters element, as a loginparameter with id
            // IMEI; it is left out entirely when empty.
            login.addElement("loginparameters").addElement("loginparameter").addAttribute("id",
                    "IMEI").addAttribute("value",deviceId);
        }
        
        return LTDocHelper.docToBytes(document);
    }

    /**
     * Returns the uid as given, even when it was not written because pwd was empty.
     */
    public String getUid() {
        return uid;
    }

}
