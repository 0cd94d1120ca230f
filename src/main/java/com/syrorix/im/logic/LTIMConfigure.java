/*
 * Holds the client settings that LTIMClient.init stores in LTRef, built through the nested
 * Builder. The private constructor fills in defaults for settings left empty: charset, segment
 * length, timeouts, sequence generator, element handler, summary generator and app folder. Most
 * fields are read-only after build; only the socket address list and the file-transfer address can
 * still be replaced, by code in the same package.
 */
package com.syrorix.im.logic;

import android.content.Context;
import android.text.TextUtils;

import com.syrorix.im.content.LTDefaultElementHandler;
import com.syrorix.im.content.LTDefaultMsgSummaryGenerator;
import com.syrorix.im.content.LTDefaultSeqGenerator;
import com.syrorix.im.content.LTElementHandler;
import com.syrorix.im.content.LTMsgSummaryGenerator;
import com.syrorix.im.content.LTSeqGenerator;
import com.syrorix.im.net.LTSocketClientAddress;
import com.syrorix.im.push.PushTargetManager;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 客户端配置类
 */
@SuppressWarnings("unused")
public class LTIMConfigure {
    /**
     * appFolder is never null after build when the context has an external cache directory,
     * because the constructor falls back to that path.
     */
    private String appId, appFolder;
    private String charsetName;
    /**
     * Defaults to 1024 when the builder left it at 0.
     */
    private int sendSegmentLength;

    private boolean sendSegmentEnabled;
    private boolean enableIMSSL;
    private LTSeqGenerator seqGenerator;
    private LTElementHandler ltElementHandler;
    private LTMsgSummaryGenerator ltMsgSummaryGenerator;
    private boolean enableExternalPush;
    private boolean enableSystemPush;
    private boolean pmCore;
    /**
     * Both values default to 60 when left at 0; the builder's parameter names give them in
     * seconds.
     */
    private long connectionTimeout, requestTimeout;
    /**
     * The context given to the Builder constructor, kept as given.
     */
    private Context context;
    private boolean debugDb;
    /**
     * Used as a plain string prefix: LTPushManager appends relative API paths such as
     * "externalpush/pushstateset" straight onto it, so it needs to end with a path separator.
     * LTIMClient.init compares it to decide whether a repeat init resets the session.
     */
    private String webUrl;
    private boolean balance;
    private String bizType;
    private LTSocketClientAddress fileAddress;
    /**
     * The IM server list, kept as the builder received it; it may be null when setAddress was
     * never called.
     */
    private List<LTSocketClientAddress> address;
    /**
     * The streams are only stored here; nothing in this class reads or closes them.
     */
    private InputStream[] certificates;

    public List<LTSocketClientAddress> getAddress() {
        return address;
    }

    public String getAppFolder() {
        return appFolder;
    }

    public String getAppId() {
        return appId;
    }

    public String getBizType() {
        return bizType;
    }

    public InputStream[] getCertificates() {
        return certificates;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public long getConnectionTimeout() {
        return connectionTimeout;
    }

    public Context getContext() {
        return context;
    }

    public LTSocketClientAddress getFileTransferAddress() {
        return fileAddress;
    }

    public LTElementHandler getLtElementHandler() {
        return ltElementHandler;
    }

    public LTMsgSummaryGenerator getLtMsgSummaryGenerator() {
        return ltMsgSummaryGenerator;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public int getSendSegmentLength() {
        return sendSegmentLength;
    }

    public LTSeqGenerator getSeqGenerator() {
        return seqGenerator;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isBalance() {
        return balance;
    }

    public boolean isDebugDb() {
        return debugDb;
    }

    public boolean isEnableExternalPush() {
        return enableExternalPush;
    }

    public boolean isEnableIMSSL() {
        return enableIMSSL;
    }

    public boolean isEnableSystemPush() {
        return enableSystemPush;
    }

    public boolean isPmCore() {
        return pmCore;
    }

    public boolean isSendSegmentEnabled() {
        return sendSegmentEnabled;
    }

    /**
     * Package-private, so code in this package can replace the server list after the configuration
     * is built.
     */
    void setAddress(List<LTSocketClientAddress> address) {
        this.address = address;
    }

    /**
     * Package-private counterpart of setFileTransferAddress, usable after build.
     */
    void setFileAddress(LTSocketClientAddress fileAddress) {
        this.fileAddress = fileAddress;
    }

    /**
     * 建造类
     */
    public static class Builder {
        private String webUrl;
        private String appId, appFolder, bizType;
        private String charsetName;
        private long connectionTimeout, requestTimeout;
        private int sendSegmentLength;
        /**
         * The only setting that starts as true; the others start as false, 0 or null.
         */
        private boolean sendSegmentEnabled = true;
        private boolean imSSLEnable;
        private LTSeqGenerator seqGenerator;
        private LTElementHandler elementHandler;
        private LTMsgSummaryGenerator msgSummaryGenerator;
        private boolean enableExternalPush;
        private boolean enableSystemPush;
        private Context mContext;
        private boolean debugDb;
        private boolean pmCore;
        private boolean balance;
        private LTSocketClientAddress fileAddress;
        private List<LTSocketClientAddress> addresses;
        private InputStream[] webCertificates;

        /**
         * The context is later used to find the external cache directory when no app folder is
         * set, so it must not be null in that case.
         */
        public Builder(Context context, String webUrl) {
            this.mContext = context;
            this.webUrl = webUrl;
        }

        public LTIMConfigure build() {
            return new LTIMConfigure(this);
        }

        public Builder enableDebugDB(boolean debug) {
            this.debugDb = debug;
            return this;
        }

        public Builder enableExternalPush(boolean enable) {
            this.enableExternalPush = enable;
            return this;
        }

        public Builder enableIMSSL(boolean enable) {
            this.imSSLEnable = enable;
            return this;
        }

        /**
         * Registers the listener on the PushTargetManager singleton right away, even when enable
         * is false, and calling build is not needed for that. Calling this twice adds the listener
         * twice unless PushTargetManager filters duplicates.
         */
        public Builder enableSystemPush(boolean enable, PushTargetManager.OnPushReceiverListener onPushReceiverListener) {
            this.enableSystemPush = enable;
            PushTargetManager.getInstance().addPushReceiverListener(onPushReceiverListener);
            return this;
        }

        /**
         * 设置IM服务器地址
         */
        public Builder setAddress(List<LTSocketClientAddress> addresses) {
            this.addresses = addresses;
            return this;
        }

        public Builder setAppFolder(String folder) {
            this.appFolder = folder;
            return this;
        }

        public Builder setAppId(String id) {
            this.appId = id;
            return this;
        }

        public Builder setBalance(boolean balance) {
            this.balance = balance;
            return this;
        }

        public Builder setBizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder setCharsetName(String name) {
            this.charsetName = name;
            return this;
        }

        /**
         * Zero means "use the default": the constructor turns 0 into 60.
         */
        public Builder setConnectionTimeout(long seconds) {
            this.connectionTimeout = seconds;
            return this;
        }

        public Builder setElementHandler(LTElementHandler handler) {
            this.elementHandler = handler;
            return this;
        }

        public Builder setFileTransferAddress(LTSocketClientAddress fileTransferAddress) {
            this.fileAddress = fileTransferAddress;
            return this;
        }

        public Builder setMsgSummaryGenerator(LTMsgSummaryGenerator generator) {
            this.msgSummaryGenerator = generator;
            return this;
        }

        public Builder setPMCore(boolean isPmCore) {
            this.pmCore = isPmCore;
            return this;
        }

        public Builder setRequestTimeout(long seconds) {
            this.requestTimeout = seconds;
            return this;
        }

        public Builder setSendSegmentEnabled(boolean enabled) {
            this.sendSegmentEnabled = enabled;
            return this;
        }

        /**
         * Zero means 1024 after build; any other value, including negatives, is kept unchanged.
         */
        public Builder setSendSegmentLength(int length) {
            this.sendSegmentLength = length;
            return this;
        }

        public Builder setSeqGenerator(LTSeqGenerator generator) {
            this.seqGenerator = generator;
            return this;
        }

        /**
         * 设置Http SSL证书
         */
        public Builder setWebCertificates(InputStream... certificates) {
            // The varargs array is kept as passed; calling with no arguments stores an empty
            // array, not null.
            this.webCertificates = certificates;
            return this;
        }
    }

    /**
     * Applies defaults by checking each builder value against its unset form. For example,
     * sendSegmentLength 0 becomes 1024, 512 stays 512; connectionTimeout 0 becomes 60, 30 stays
     * 30; an empty or null charset becomes "utf-8".
     */
    private LTIMConfigure(Builder builder) {
        this.charsetName = TextUtils.isEmpty(builder.charsetName) ? "utf-8" : builder.charsetName;
        this.sendSegmentLength = (builder.sendSegmentLength == 0) ? 1024 : builder.sendSegmentLength;
        this.sendSegmentEnabled = builder.sendSegmentEnabled;
        // The default generators and handlers are created once per built configuration, not shared
        // between configurations.
        this.seqGenerator = (builder.seqGenerator == null) ? new LTDefaultSeqGenerator() : builder.seqGenerator;
        this.connectionTimeout = builder.connectionTimeout == 0 ? 60 : builder.connectionTimeout;
        this.requestTimeout = builder.requestTimeout == 0 ? 60 : builder.requestTimeout;
        this.ltElementHandler = builder.elementHandler == null ? new LTDefaultElementHandler() : builder.elementHandler;
        this.ltMsgSummaryGenerator = builder.msgSummaryGenerator == null ? new LTDefaultMsgSummaryGenerator() : builder.msgSummaryGenerator;
        this.enableIMSSL = builder.imSSLEnable;
        this.debugDb = builder.debugDb;
        this.context = builder.mContext;
        // Falls back to the absolute path of the context's external cache directory when no folder
        // or an empty folder was given.
        this.appFolder = StringUtils.isEmpty(builder.appFolder) ? builder.mContext.getExternalCacheDir().getAbsolutePath() : builder.appFolder;
        this.address = builder.addresses;
        this.fileAddress = builder.fileAddress;
        this.enableExternalPush = builder.enableExternalPush;
        this.enableSystemPush = builder.enableSystemPush;
        this.webUrl = builder.webUrl;
        this.balance = builder.balance;
        this.appId = builder.appId;
        this.bizType = builder.bizType;
        this.pmCore = builder.pmCore;
        this.certificates = builder.webCertificates;
    }
}
