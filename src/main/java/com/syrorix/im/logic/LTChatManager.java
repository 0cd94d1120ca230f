/*
 * Central message engine of the IM client, kept as a lazily created singleton that listens to
 * socket notifications, heartbeats and foreground changes. Outgoing text is stored as SENDING and
 * sent as a socket packet. Outgoing media is first copied into app storage and uploaded over a
 * separate file socket, and the message packet goes out only after the upload succeeds. Incoming
 * pushes, offline batches and history pages are deduplicated by ts and written to the ObjectBox
 * store; a gap in a conversation is recorded as an unload count on a stored message, and later
 * queries fill it from the server page by page. Per-user timestamps in SharedPreferences, guarded
 * by tsLock, drive offline pulls and heartbeat reports, and registered listeners hear about every
 * change on the Android main thread.
 */
package com.syrorix.im.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.syrorix.im.callbacks.LTForegroundCallbacks;
import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMAt;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.chat.LTMLocation;
import com.syrorix.im.chat.LTMState;
import com.syrorix.im.chat.LTMTransferState;
import com.syrorix.im.chat.LTMType;
import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.im.entity.LTMAttachment_;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.entity.LTMessage_;
import com.syrorix.im.entity.LTReceiptUser;
import com.syrorix.im.entity.LTWithDraw;
import com.syrorix.im.exception.LTMessageQueryException;
import com.syrorix.im.listener.LTIMPacketListener;
import com.syrorix.im.luban.Luban;
import com.syrorix.im.net.LTApiTransformer;
import com.syrorix.im.net.LTFileSocketClient;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.LTSocketClientAddress;
import com.syrorix.im.net.LTSocketPacket;
import com.syrorix.im.net.model.LTOptinal;
import com.syrorix.im.net.model.LTReceipt;
import com.syrorix.im.net.notification.LTMessageNotification;
import com.syrorix.im.net.notification.LTMessageStatusNotification;
import com.syrorix.im.net.notification.LTMessageWithDrawNotification;
import com.syrorix.im.net.protocal.LTBadgeRequest;
import com.syrorix.im.net.protocal.LTMessageHistoryRequest;
import com.syrorix.im.net.protocal.LTMessageHistoryResponse;
import com.syrorix.im.net.protocal.LTMessageOfflineRequest;
import com.syrorix.im.net.protocal.LTMessageOfflineResponse;
import com.syrorix.im.net.protocal.LTMessageOutRequest;
import com.syrorix.im.net.protocal.LTMessageOutResponse;
import com.syrorix.im.net.protocal.LTMessageWithDrawRequest;
import com.syrorix.im.net.protocal.LTMessageWithDrawResponse;
import com.syrorix.im.net.protocal.LTPushSilenceSetRequest;
import com.syrorix.im.net.protocal.LTReceiptStatusSetRequest;
import com.syrorix.im.net.protocal.LTReportMsgTsRequest;
import com.syrorix.im.net.protocal.LTReportOnlineRequest;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTFileUtil;
import com.syrorix.im.util.LTNumberUtils;
import com.syrorix.im.util.LTUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.objectbox.Box;
import io.objectbox.relation.ToMany;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;

/**
 * 消息管理类
 */
public class LTChatManager implements LTSocketManager.LTIMNotificationListener,
        LTHeartBeatManager.LTHeartBeatListener, LTForegroundCallbacks.LTAppStatusListener {

    private static final String TAG = "LTChatManager";

    private static final String SP_MSG = "sp_msg";

    private static final String SP_KEY_FIRST_TS = "sp_key_first_ts_";

    private static final String SP_KEY_MSG_TS = "sp_key_msg_ts_";

    private static final String SP_KEY_WITHDRAW_ID = "sp_key_withdraw_id_";

    private static final String SP_KEY_LASTER_TS = "sp_key_laster_ts_";

    //消息处理的线程池
    private static ExecutorService MESSAGEPOOL = new ThreadPoolExecutor(2, 30, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    /**
     * Static lock taken by every read and write of the per-user timestamp preferences, including
     * the static generateTs, so a read, increment and write of a stored ts is never interleaved
     * with another.
     */
    private static final Object tsLock = new Object();

    /**
     * Singleton created by getManager; construction registers this object with the socket,
     * heartbeat and foreground managers.
     */
    private static LTChatManager manager;

    /**
     * Page size for local queries and the upper bound on messages requested in one server history
     * request; an offline item reporting 35 messages is fetched as 20, with 15 left as the unload
     * count.
     */
    private static final int DEFAULT_MSG_COUNT = 20;

    /**
     * File transfer clients in flight, keyed by the message's database id cast to int so
     * cancelFileJob can reach them; LTAttachmentCallBack removes an entry on cancel, connect
     * failure, failure or success.
     */
    private SparseArray<LTFileSocketClient> clients = new SparseArray<>();

    /**
     * Message listeners; adds and removes run under lock, and every notification iterates over a
     * copy so a listener may unregister itself during a callback.
     */
    private List<LTMessageListener> listeners = new ArrayList<>();

    /**
     * Receive interceptors, guarded by lock, called with new pushed messages and with batch-saved
     * offline or sync messages before the save decision.
     */
    private List<LTMessageReceiveInterceptor> interceptors = new ArrayList<>();

    /**
     * Attachment listeners, guarded by lock, called after the file status broadcast for every
     * transfer state change.
     */
    private List<LTMAttachmentListener> attachmentListeners = new ArrayList<>();

    /**
     * Push extension hook, set and read through setExtPushInterceptor and getExtPushInterceptor.
     */
    private LTMessageExtPushInterceptor extPushInterceptor;

    /**
     * Optional filter consulted before storing an incoming or fetched message; when null, every
     * new message is stored.
     */
    private LTMessageSaveInterceptor saveInterceptor;

    /**
     * Guards the three listener lists above.
     */
    private final Object lock = new Object();

    /**
     * Returns the singleton, creating it on first call under the class monitor; the second null
     * check stops two threads that both passed the first check from building two instances and
     * registering twice with the socket manager.
     */
    public static LTChatManager getManager() {
        if (manager == null) {
            synchronized (LTChatManager.class) {
                if (manager == null) {
                    manager = new LTChatManager();
                }
            }
        }
        return manager;
    }

    /**
     * Subscribes to the message, withdraw and msgstatus socket commands, which onNotification
     * dispatches on, and to heartbeats. The foreground listener is added only when
     * LTForegroundCallbacks has been set up; otherwise checkMessageAttachments is never triggered
     * from here.
     */
    private LTChatManager() {
        //注册推送接收和发送的监听器
        LTSocketManager.getManager().addIMNotificationListener("message", this);
        LTSocketManager.getManager().addIMNotificationListener("withdraw", this);
        LTSocketManager.getManager().addIMNotificationListener("msgstatus", this);
        LTHeartBeatManager.get().addHeartBeatListener(this);
        if (LTForegroundCallbacks.get() != null) {
            LTForegroundCallbacks.get().addListener(this);
        }
    }

    /**
     * Sets push muting for one chat on the server and mirrors it into the local config only after
     * a successful response, so the local flag does not get ahead of the server. Chat types other
     * than USER, GROUP and DISCUSS return at once with no callback at all. Every send callback is
     * forwarded to packetListener when it is not null.
     */
    public void setPushSilence(final LTChatType type,
                               final String uid,
                               final boolean isSilence,
                               final LTIMPacketListener packetListener) {
        String type2 = null;
        if (type == LTChatType.USER) {
            type2 = "chat";
        } else if (type == LTChatType.GROUP) {
            type2 = "group";
        } else if (type == LTChatType.DISCUSS) {
            type2 = "discuss";
        }
        // Unsupported chat type: nothing is sent and the listener is never called.
        if (type2 == null) {
            return;
        }
        final String finalType = type2;
        // Only one-to-one chats use IM ids on the wire; group and discuss ids are sent unchanged,
        // and the same id is the key stored locally on success.
        String toUid = type == LTChatType.USER ? LTUtil.convertToIMId(uid) : uid;
        final String finalToUid = toUid;
        LTPushSilenceSetRequest setRequest = new LTPushSilenceSetRequest(
                finalType,
                toUid,
                LTUtil.convertToIMId(LTRef.getUid()),
                isSilence ? 1 : 0
        );
        LTSocketManager.getManager().send(setRequest, new LTIMPacketListener() {
            @Override
            public void onResponseError(LTRequestPacket requestPacket, String code, String error) {
                if (packetListener != null) {
                    packetListener.onResponseError(requestPacket, code, error);
                }
            }

            @Override
            public void onResponse(LTRequestPacket requestPacket, LTResponsePacket responsePacket) {
                //保存到本地
                LTUserConfigManager.getManager().configSilence(finalType, finalToUid, isSilence);
                if (packetListener != null) {
                    packetListener.onResponse(requestPacket, responsePacket);
                }
            }

            @Override
            public void onSendPacketBegin(LTSocketPacket packet) {
                if (packetListener != null) {
                    packetListener.onSendPacketBegin(packet);
                }
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packet) {
                if (packetListener != null) {
                    packetListener.onSendPacketCancel(packet);
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packet) {
                if (packetListener != null) {
                    packetListener.onSendPacketFailed(packet);
                }
            }

            @Override
            public void onSendPacketSuccess(LTSocketPacket packet) {
                if (packetListener != null) {
                    packetListener.onSendPacketSuccess(packet);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packet) {
                if (packetListener != null) {
                    packetListener.onSendPacketTimeout(packet);
                }
            }

            @Override
            public void onSendingPacketInProgress(LTSocketPacket packet, float progress, int total) {
                if (packetListener != null) {
                    packetListener.onSendingPacketInProgress(packet, progress, total);
                }
            }
        });
    }

    /**
     * Reports the badge count for the current user as a fire-and-forget packet with no response
     * handling.
     */
    public void setPushBadge(int badge) {
        LTBadgeRequest setRequest = new LTBadgeRequest(LTUtil.convertToIMId(LTRef.getUid()), badge);
        LTSocketManager.getManager().send(setRequest);
    }

    /**
     * Reads the local mute flag written by setPushSilence; it maps the chat type and converts USER
     * ids the same way, so both sides use the same key. Unknown chat types report not muted.
     */
    public boolean isChatSilence(LTChatType chatType, String chatId) {
        String type = null;
        if (chatType == LTChatType.USER) {
            type = "chat";
        } else if (chatType == LTChatType.GROUP) {
            type = "group";
        } else if (chatType == LTChatType.DISCUSS) {
            type = "discuss";
        }
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        if (chatType == LTChatType.USER) {
            //用户的聊天id需转换为IM id
            chatId = LTUtil.convertToIMId(chatId);
        }
        return LTUserConfigManager.getManager().isSilence(type, chatId);
    }

    /**
     * Loads a message by its ObjectBox id synchronously on the calling thread; returns null when
     * no row has that id.
     */
    public LTMessage queryMessageLocal(long id) {
        return LTRef.getBoxStore().boxFor(LTMessage.class)
                .get(id);
    }

    public LTMessageExtPushInterceptor getExtPushInterceptor() {
        return extPushInterceptor;
    }

    public void setExtPushInterceptor(LTMessageExtPushInterceptor interceptor) {
        this.extPushInterceptor = interceptor;
    }

    public void setSaveMessageInterceptor(LTMessageSaveInterceptor saveMessageInterceptor) {
        this.saveInterceptor = saveMessageInterceptor;
    }

    /**
     * Latest page of a conversation with the default page size.
     */
    public Observable<List<LTMessage>> queryMessages(final String chatWithId, final LTChatType chatType) {
        return queryMessages(chatWithId, chatType, DEFAULT_MSG_COUNT);
    }

    /**
     * Runs doQueryMessageForBackFward with a null end ts, meaning the newest messages; work runs
     * on MESSAGEPOOL and the list arrives on the main thread oldest first. When a gap needs the
     * server and that request fails, the subscriber receives an error instead of a list.
     */
    public Observable<List<LTMessage>> queryMessages(final String chatWithId, final LTChatType chatType, final int count) {
        return Observable.create(new ObservableOnSubscribe<List<LTMessage>>() {

            @Override
            public void subscribe(ObservableEmitter<List<LTMessage>> e) throws Exception {
                doQueryMessageForBackFward(chatWithId, chatType, null, count, e);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .observeOn(AndroidSchedulers.mainThread());//观察者在主线程
    }

    /**
     * Forward page after startTs with the default page size.
     */
    public Observable<List<LTMessage>> queryForwardMessage(final String chatWithId, final LTChatType chatType, final String startTs) {
        return queryForwardMessage(chatWithId, chatType, startTs, DEFAULT_MSG_COUNT);
    }

    /**
     * Messages newer than startTs in ascending ts order, with gaps filled from the server going
     * forward; an empty or null startTs starts from the beginning of the conversation.
     */
    public Observable<List<LTMessage>> queryForwardMessage(final String chatWithId,
                                                           final LTChatType chatType,
                                                           final String startTs,
                                                           final int count) {
        return Observable.create(new ObservableOnSubscribe<List<LTMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LTMessage>> e) throws Exception {
                doQueryMessageForward(chatWithId, chatType, startTs, count, e);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .observeOn(AndroidSchedulers.mainThread());//观察者在主线程
    }

    /**
     * Older page before startTs with the default page size.
     */
    public Observable<List<LTMessage>> queryOldMessage(final String chatWithId, final LTChatType chatType, final String startTs) {
        return queryOldMessage(chatWithId, chatType, startTs, DEFAULT_MSG_COUNT);
    }

    /**
     * Up to count messages older than startTs, emitted oldest first; if the message at startTs
     * itself carries an unload count, the missing history before it is fetched from the server
     * first.
     */
    public Observable<List<LTMessage>> queryOldMessage(final String chatWithId, final LTChatType chatType, final String startTs, final int count) {
        return Observable.create(new ObservableOnSubscribe<List<LTMessage>>() {

            @Override
            public void subscribe(ObservableEmitter<List<LTMessage>> e) throws Exception {
                doQueryMessageForBackFward(chatWithId, chatType, startTs, count, e);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .observeOn(AndroidSchedulers.mainThread());//观察者在主线程
    }

    /**
     * Marks every unread message of the conversation read in one batch put on the pool thread,
     * then tells listeners on the main thread only when at least one message changed, so repeated
     * calls on an already-read chat stay silent.
     */
    public void updateMessagesRead(final String chatWithId, final LTChatType chatType) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                List<LTMessage> messages = messageBox.query().equal(LTMessage_.sessionKey, generateSessionKey(chatWithId, chatType))
                        .and().equal(LTMessage_.read, false).build().find();
                if (!LTCheckUtils.isEmpty(messages)) {
                    for (LTMessage message : messages) {
                        message.setRead(true);
                    }
                    messageBox.put(messages);
                    return true;
                }
                return false;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL)).observeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                if (aBoolean) {
                    notifyMessagesRead(chatWithId, chatType);
                }
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread: every message still stored as SENDING becomes
     * SEND_FAILED, and every attachment left in START or PROGRESS becomes FAILED. Messages
     * pointing at a reset attachment are found by attachmentId and notified, although their own
     * state is not changed here.
     */
    public void updateMessageState() {
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        List<LTMessage> messages = messageBox.query().equal(LTMessage_.state, LTMState.SENDING.getType())
                .build().find();
        for (LTMessage message : messages) {
            message.setState(LTMState.SEND_FAILED);
            messageBox.put(message);
            notifyMessageStateChange(message);
        }
        Box<LTMAttachment> attachmentBox = LTRef.getBoxStore().boxFor(LTMAttachment.class);
        List<LTMAttachment> attachments = attachmentBox.query().equal(LTMAttachment_.transferState, LTMTransferState.PROGRESS.getType())
                .or().equal(LTMAttachment_.transferState, LTMTransferState.START.getType())
                .build().find();
        if (!LTCheckUtils.isEmpty(attachments)) {
            for (LTMAttachment attachment : attachments) {
                attachment.setTransferState(LTMTransferState.FAILED);
                attachmentBox.put(attachment);
                messages = messageBox.query().equal(LTMessage_.attachmentId, attachment.getId()).build().find();
                if (LTCheckUtils.isEmpty(messages)) {
                    continue;
                }
                for (LTMessage message1 : messages) {
                    notifyMessageStateChange(message1);
                }
            }
        }
    }

    /**
     * Returns the stored first ts for the current user, or null before updateFirstTs has stored
     * one.
     */
    public String readFirstTs() {
        synchronized (tsLock) {
            SharedPreferences sharedPreferences = LTRef.getContext().getSharedPreferences(SP_MSG, Context.MODE_PRIVATE);
            String ts = sharedPreferences.getString(SP_KEY_FIRST_TS + LTRef.getUid(), null);
            return ts;
        }
    }

    /**
     * Deletes a message on the pool thread. When the message carries an unload count, a backward
     * history query ending at its ts is started first, because that count marks missing history
     * that would be lost with the row; the two jobs are scheduled separately on the pool.
     * Listeners hear onMessageDelete only when a re-query by id finds no row after the remove.
     */
    public void deleteMessage(final LTMessage message) {
        if (message.getUnloadCount() > 0) {
            //往上拉取该消息之前的框
            queryOldMessage(message.getChatWithId(), message.getChatType(), message.getTs())
                    .subscribe(new LTSimpleObserver());
        }
        Observable.just(message)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage message) {
                        super.onNext(message);
                        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                        messageBox.remove(message);
                        // Re-reads by id to confirm the remove took effect before notifying.
                        LTMessage delMessage = messageBox.query().equal(LTMessage_.id, message.getId()).build().findFirst();
                        if (delMessage == null) {
                            notifyMessageDelete(message);
                        }
                    }
                });
    }

    /**
     * 查询消息回执的状态
     * @param message
     */
    public void queryMessageReceiptStatus(final LTMessage message) {
        // Only receipt messages whose status has not been queried yet and whose receipt lifecycle
        // is still open trigger any work, so calling this for every visible row costs little.
        if (message.isReceipt() && !message.isReceiptQuery() && !message.isReceiptLifecycleEnd()) {
            Observable.just(message.getUuid())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))
                    .compose(LTLifecycle.bindToLifecycle())
                    .map(new io.reactivex.functions.Function<String, LTMessage>() {
                        @Override
                        public LTMessage apply(String messageId) throws Exception {
                            // Re-reads the message by uuid and checks the flags again on that
                            // stored copy, since the passed instance may not match the row; the
                            // server query is made only when the stored copy still needs it.
                            LTMessage queryMessage = LTRef.getBoxStore().boxFor(LTMessage.class)
                                    .query().equal(LTMessage_.uuid, messageId).build().findFirst();
                            if (queryMessage != null) {
                                if (!queryMessage.isReceiptQuery() && !queryMessage.isReceiptLifecycleEnd()) {
                                    // Marks the copy as queried and notifies at once so the UI
                                    // sees the new flag, then fires the HTTP status query for this
                                    // single uuid.
                                    queryMessage.setReceiptQuery(true);
                                    notifyMessageStateChange(queryMessage);
                                    List<String> uuids = new ArrayList<>();
                                    uuids.add(messageId);
                                    queryReceiptMsgStatus(uuids);
                                } else {
                                    // Already queried or finished in the stored row: only the flag
                                    // and a state notification are applied, and no request is
                                    // sent.
                                    queryMessage.setReceiptQuery(true);
                                    notifyMessageStateChange(queryMessage);
                                }
                            }
                            return queryMessage;
                        }
                    }).subscribe(new LTSimpleObserver());
        }
    }

    /**
     * 从服务器查询消息回执状态并保存
     * @param uuids 消息uuid列表
     */
    private void queryReceiptMsgStatus(List<String> uuids) {
        // Builds the receipt status URL from the configured web base, choosing one of two paths by
        // isPmCore; the uuids are joined with commas into one request.
        String url = LTRef.getConfigure().getWebUrl()
                + (LTRef.getConfigure().isPmCore() ? "api/message/receipt/status" : "app/api/message/receipt/status");
        LTHttpManager.getApi()
                .queryReceiptStatus(url, TextUtils.join(",", uuids))
                .compose(LTApiTransformer.handleResult())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTOptinal<List<LTReceipt>>>() {
                    @Override
                    public void onNext(LTOptinal<List<LTReceipt>> optinal) {
                        super.onNext(optinal);
                        List<LTReceipt> receipts = optinal.getIncludeNull();
                        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                        // For each returned receipt, the stored message with the same uuid is
                        // rebuilt only if it is still a receipt message; unknown uuids are
                        // skipped.
                        for (LTReceipt receipt : receipts) {
                            LTMessage ltMessage = messageBox.query().equal(LTMessage_.uuid, receipt.getMessageId()).build().findFirst();
                            if (ltMessage != null && ltMessage.isReceipt()) {
                                ltMessage.setReceiptQuery(true);
                                List<LTReceiptUser> receiptUsers = new ArrayList<>();
                                boolean hasUnread = false;
                                for (LTReceipt.StatusSetBean bean : receipt.getStatusSet()) {
                                    LTReceiptUser receiptUser = new LTReceiptUser();
                                    // A status of 2 counts as read and any other value as unread.
                                    // For example statuses 2, 2 and 1 give two readers and one
                                    // unread user, so hasUnread is true and the lifecycle stays
                                    // open.
                                    receiptUser.setRead(bean.getStatus() == 2);
                                    receiptUser.getMessage().setTarget(ltMessage);
                                    receiptUser.setImId(bean.getUserId());
                                    receiptUser.setUuid(receipt.getMessageId());
                                    receiptUser.setUserId(LTUtil.convertToExtraId(bean.getUserId()));
                                    receiptUsers.add(receiptUser);
                                    if (!receiptUser.isRead()) {
                                        hasUnread = true;
                                    }
                                }
                                //所有人都已读则回执周期结束
                                ltMessage.setReceiptLifecycleEnd(!hasUnread);
                                // Replaces the whole receipt user list rather than merging, then
                                // writes the relation changes and the message itself before
                                // notifying.
                                ltMessage.getReceiptUsers().clear();
                                ltMessage.getReceiptUsers().addAll(receiptUsers);
                                ltMessage.getReceiptUsers().applyChangesToDb();
                                messageBox.put(ltMessage);
                                notifyMessageStateChange(ltMessage);
                            }
                        }
                    }
                });
    }

    /**
     * 判断消息是否已读
     * @param ltMessage
     * @return
     */
    public boolean isReceiptRead(LTMessage ltMessage, String userId) {
        // Looks up the receipt user by userId, the converted extra id, not by IM id; non-receipt
        // messages and users missing from the list both give false.
        if (!ltMessage.isReceipt()) {
            return false;
        }
        ToMany<LTReceiptUser> receiptUsers = ltMessage.getReceiptUsers();
        if (!receiptUsers.isEmpty()) {
            for (LTReceiptUser receiptUser : receiptUsers) {
                if (TextUtils.equals(receiptUser.getUserId(), userId)) {
                    return receiptUser.isRead();
                }
            }
        }
        return false;
    }

    /**
     * Shortest text overload: no @ info, no extra fields, no listener and not a receipt message.
     */
    public void sendText(final String toUid,
                         final String toName,
                         final String senderName,
                         final String content,
                         final LTChatType chatType) {
        sendText(toUid, toName, senderName, content, chatType, null, null, (LTIMPacketListener) null, false);
    }

    public void sendText(final String toUid,
                         final String toName,
                         final String senderName,
                         final String content,
                         final LTChatType chatType,
                         boolean isReceiptMsg) {
        sendText(toUid, toName, senderName, content, chatType, null, null, (LTIMPacketListener) null, isReceiptMsg);
    }

    public void sendText(final String toUid,
                         final String toName,
                         final String senderName,
                         final String content,
                         final LTChatType chatType,
                         final LTIMPacketListener listener) {
        sendText(toUid, toName, senderName, content, chatType, null, null, listener, false);
    }

    public void sendText(final String toUid,
                         final String toName,
                         final String senderName,
                         final String content,
                         final LTChatType chatType,
                         final LTIMPacketListener listener, final boolean isReceiptMsg) {
        sendText(toUid, toName, senderName, content, chatType, null, null, listener, isReceiptMsg);
    }

    /**
     * Builds an outgoing TEXT message marked read and sent from the current user, then on the pool
     * thread stores it as SENDING, announces it as new when the put returned a positive id, and
     * hands it to sendMessage, whose socket callbacks drive every later state change. sendMessage
     * runs even when the put did not return a positive id.
     */
    public void sendText(final String toUid,
                         final String toName,
                         final String senderName,
                         final String content,
                         final LTChatType chatType,
                         final LTMAt LTMAt,
                         final LTMExtra LTMExtra,
                         final LTIMPacketListener listener,
                         final boolean isReceiptMsg) {
        LTMessage.Builder builder = new LTMessage.Builder();
        builder.setChatType(chatType);
        builder.setContactId(toUid);
        builder.setContactName(toName);
        builder.setSenderName(senderName);
        builder.setContent(content);
        builder.setLTMAt(LTMAt);
        builder.setRead(true);
        builder.setExtra(LTMExtra);
        builder.setMessageType(LTMType.TEXT);
        builder.setFrom(LTRef.getUid());
        builder.setDirection(LTMDirection.OUT);
        builder.setReceipt(isReceiptMsg);
        Observable.just(builder.build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                        glMessage.setState(LTMState.SENDING);
                        long id = messageBox.put(glMessage);
                        if (id > 0) {
                            //发送message创建通知
                            notifyNewMessage(glMessage);
                        }
                        sendMessage(glMessage, listener);
                    }
                });
    }

    /**
     * 发送语音消息
     * @param toUid
     * @param toName
     * @param senderName
     * @param path
     * @param chatType
     */
    public void sendVoiceMsg(String toUid, String toName, String senderName, String path, LTChatType chatType) {
        sendVoiceMsg(toUid, toName, senderName, path, chatType, null, null, (LTIMPacketListener)null, false);
    }

    public void sendVoiceMsg(String toUid, String toName, String senderName, String path, LTChatType chatType, boolean isReceiptMsg) {
        sendVoiceMsg(toUid, toName, senderName, path, chatType, null, null, (LTIMPacketListener)null, isReceiptMsg);
    }

    public void sendVoiceMsg(String toUid, String toName, String senderName, String path, LTChatType chatType, LTIMPacketListener listener) {
        sendVoiceMsg(toUid, toName, senderName, path, chatType, null, null, listener, false);
    }

    public void sendVoiceMsg(String toUid, String toName, String senderName, String path, LTChatType chatType, LTIMPacketListener listener, boolean isReceiptMsg) {
        sendVoiceMsg(toUid, toName, senderName, path, chatType, null, null, listener, isReceiptMsg);
    }

    /**
     * Voice send: buildAttachmentMessage copies the recording, reads its duration, stores the
     * message as SENDING and announces it, all on the pool thread; sendAttachmentMsg then uploads
     * the file, and the message packet goes out only after the upload succeeds.
     */
    public void sendVoiceMsg(final String toUid,
                             final String toName,
                             final String senderName,
                             final String path,
                             final LTChatType chatType,
                             final LTMAt LTMAt,
                             final LTMExtra LTMExtra,
                             final LTIMPacketListener listener,
                             final boolean isReceiptMsg) {
        Observable.fromCallable(new Callable<LTMessage>() {
            @Override
            public LTMessage call() throws Exception {
                LTMessage LTMessage = buildAttachmentMessage(toUid, toName, senderName, path, chatType, false, LTMAt, LTMExtra, LTMType.VOICE, null, isReceiptMsg);
                return LTMessage;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                        sendAttachmentMsg(glMessage, listener);
                    }
                });
    }

    /**
     * 发送视频消息
     * @param toUid
     * @param toName
     * @param senderName
     * @param path
     * @param chatType
     */
    public void sendVideo(String toUid, String toName, String senderName, String path, LTChatType chatType) {
        sendVideo(toUid, toName, senderName, path, chatType, null, null, (LTIMPacketListener)null, false);
    }

    public void sendVideo(String toUid, String toName, String senderName, String path, LTChatType chatType, boolean isReceiptMsg) {
        sendVideo(toUid, toName, senderName, path, chatType, null, null, (LTIMPacketListener)null, isReceiptMsg);
    }

    public void sendVideo(String toUid, String toName, String senderName, String path, LTChatType chatType, LTIMPacketListener listener) {
        sendVideo(toUid, toName, senderName, path, chatType, null, null, listener, false);
    }

    public void sendVideo(String toUid, String toName, String senderName, String path, LTChatType chatType, LTIMPacketListener listener, boolean isReceiptMsg) {
        sendVideo(toUid, toName, senderName, path, chatType, null, null, listener, isReceiptMsg);
    }

    /**
     * Video send follows the same copy, store, upload and then send path as voice, with the file
     * placed under the video destination path.
     */
    public void sendVideo(final String toUid,
                          final String toName,
                          final String senderName,
                          final String path,
                          final LTChatType chatType,
                          final LTMAt LTMAt,
                          final LTMExtra LTMExtra,
                          final LTIMPacketListener listener,
                          final boolean isReceiptMsg) {
        Observable.fromCallable(new Callable<LTMessage>() {
            @Override
            public LTMessage call() throws Exception {
                LTMessage LTMessage = buildAttachmentMessage(toUid, toName, senderName, path, chatType, false, LTMAt, LTMExtra, LTMType.VIDEO, null, isReceiptMsg);
                return LTMessage;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                        sendAttachmentMsg(glMessage, listener);
                    }
                });
    }

    /**
     * 发送位置消息
     * @param toUid 消息接收者IMId
     * @param toName
     * @param senderName 发送者用户名
     * @param path 图片路径
     * @param chatType
     * @param location
     * @param LTMAt @对象
     * @param LTMExtra 扩展字段
     * @param listener
     */
    public void sendLocation(String toUid, String toName, String senderName, String path, LTChatType chatType, LTMLocation location,
                             LTMAt LTMAt, LTMExtra LTMExtra, LTIMPacketListener listener) {
        // Location overload without the receipt flag; path is the image stored as the attachment.
        sendLocation(toUid, toName, senderName, path, chatType, location, LTMAt, LTMExtra, listener, false);
    }

    /**
     * Location send: the image at path becomes the attachment, its width and height are measured
     * from the stored copy, and location is set on the message before the common upload path.
     */
    public void sendLocation(final String toUid,
                             final String toName,
                             final String senderName,
                             final String path,
                             final LTChatType chatType,
                             final LTMLocation location,
                             final LTMAt LTMAt,
                             final LTMExtra LTMExtra,
                             final LTIMPacketListener lisrener,
                             final boolean isReceiptMsg) {
        Observable.fromCallable(new Callable<LTMessage>() {
            @Override
            public LTMessage call() throws Exception {
                LTMessage LTMessage = buildAttachmentMessage(toUid, toName, senderName, path, chatType, false, LTMAt, LTMExtra, LTMType.LOCATION, location, isReceiptMsg);
                return LTMessage;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                        sendAttachmentMsg(glMessage, lisrener);
                    }
                });
    }

    /**
     * 发送文件消息
     * @param toUid 消息接收者IMId
     * @param toName
     * @param senderName 发送者用户名
     * @param path 文件路径
     * @param chatType
     */
    public void sendFile(String toUid, String toName, String senderName, String path, LTChatType chatType) {
        // Plain file overload; it routes through the listener overload with no listener and no
        // receipt.
        sendFile(toUid, toName, senderName, path, chatType, (LTIMPacketListener) null);
    }

    public void sendFile(String toUid, String toName, String senderName, String path, LTChatType chatType, boolean isReceiptMsg) {
        sendFile(toUid, toName, senderName, path, chatType, null, null, (LTIMPacketListener) null, isReceiptMsg);
    }

    public void sendFile(String toUid, String toName, String senderName, String path, LTChatType chatType, LTIMPacketListener listener) {
        sendFile(toUid, toName, senderName, path, chatType, null, null, listener, false);
    }

    public void sendFile(String toUid, String toName, String senderName, String path, LTChatType chatType, LTIMPacketListener listener, boolean isReceiptMsg) {
        sendFile(toUid, toName, senderName, path, chatType, null, null, listener, isReceiptMsg);
    }

    /**
     * File send: the file is copied under the file destination path with a new guid, stored and
     * announced as SENDING, then uploaded; the message packet follows only on upload success.
     */
    public void sendFile(final String toUid,
                         final String toName,
                         final String senderName,
                         final String path,
                         final LTChatType chatType,
                         final LTMAt LTMAt,
                         final LTMExtra LTMExtra,
                         final LTIMPacketListener listener,
                         final boolean isReceiptMsg) {
        Observable.fromCallable(new Callable<LTMessage>() {
            @Override
            public LTMessage call() throws Exception {
                LTMessage LTMessage = buildAttachmentMessage(toUid, toName, senderName, path, chatType, false, LTMAt, LTMExtra, LTMType.FILE, null, isReceiptMsg);
                return LTMessage;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                        sendAttachmentMsg(glMessage, listener);
                    }
                });
    }

    /**
     * 发送图片消息
     * @param toUid 消息接收者IMId
     * @param toName
     * @param senderName 发送者用户名
     * @param path 图片路径
     * @param chatType
     * @param compress 是否压缩
     */
    public void sendPicture(String toUid, String toName, String senderName, String path, LTChatType chatType, boolean compress) {
        sendPicture(toUid, toName, senderName, path, chatType, compress,null, null, (LTIMPacketListener) null, false);
    }

    public void sendPicture(String toUid, String toName, String senderName, String path, LTChatType chatType, boolean compress, boolean isReceiptMsg) {
        sendPicture(toUid, toName, senderName, path, chatType, compress,null, null, (LTIMPacketListener) null, isReceiptMsg);
    }

    public void sendPicture(String toUid, String toName, String senderName, String path, LTChatType chatType, boolean compress, LTIMPacketListener listener) {
        sendPicture(toUid, toName, senderName, path, chatType, compress,null, null, listener, false);
    }

    public void sendPicture(String toUid, String toName, String senderName, String path, LTChatType chatType,
                            boolean compress, LTIMPacketListener listener, boolean isReceiptMsg)
    {
        sendPicture(toUid, toName, senderName, path, chatType, compress,null, null, listener, isReceiptMsg);
    }

    /**
     * Picture send: with compress true and a path not ending in .gif, case ignored, the image is
     * recompressed by Luban into the destination, otherwise copied as is; width and height are
     * then measured from the stored copy before the common upload path.
     */
    public void sendPicture(final String toUid,
                            final String toName,
                            final String senderName,
                            final String path,
                            final LTChatType chatType,
                            final boolean compress,
                            final LTMAt LTMAt,
                            final LTMExtra LTMExtra,
                            final LTIMPacketListener listener,
                            final boolean isReceiptMsg) {
        Observable.fromCallable(new Callable<LTMessage>() {
            @Override
            public LTMessage call() throws Exception {
                LTMessage LTMessage = buildAttachmentMessage(toUid, toName, senderName, path, chatType, compress, LTMAt, LTMExtra, LTMType.PICTURE, null, isReceiptMsg);
                return LTMessage;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                        sendAttachmentMsg(glMessage, listener);
                    }
                });
    }

    /**
     * Local notice defaulting to a DISCUSS chat and already read.
     */
    public void sendLocalNotice(String contactId, String contactName, String content, LTMExtra LTMExtra) {
        sendLocalNotice(contactId, contactName, LTChatType.DISCUSS, true, content, LTMExtra);
    }

    /**
     * Local notice with a chosen chat type, already read.
     */
    public void sendLocalNotice(String contactId, String contactName, LTChatType chatType, String content, LTMExtra LTMExtra) {
        sendLocalNotice(contactId, contactName, chatType, true, content, LTMExtra);
    }

    /**
     * 发送本地通知消息
     * @param contactId 会话对象id
     * @param chatType
     * @param content 消息内容
     */
    public void sendLocalNotice(String contactId, String contactName, LTChatType chatType, boolean read, String content, LTMExtra LTMExtra) {
        // Notices are only stored locally: the message is saved directly as SEND_SUCCESS and
        // announced, and no packet is ever sent for it.
        LTMessage.Builder builder = new LTMessage.Builder();
        builder.setChatType(chatType);
        builder.setContactName(contactName);
        builder.setContactId(contactId);
        builder.setContent(content);
        builder.setRead(read);
        builder.setExtra(LTMExtra);
        builder.setMessageType(LTMType.NOTICE);
        builder.setFrom(LTRef.getUid());
        builder.setDirection(LTMDirection.OUT);
        Observable.just(builder.build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                        glMessage.setState(LTMState.SEND_SUCCESS);
                        long id = messageBox.put(glMessage);
                        if (id > 0) {
                            //发送message创建通知
                            notifyNewMessage(glMessage);
                        }
                    }
                });
    }

    /**
     * Withdraw without a callback.
     */
    public void withDrawMessage(final LTMessage message) {
        withDrawMessage(message, null);
    }

    /**
     * 撤回消息
     * @param message
     * @param listener
     */
    public void withDrawMessage(final LTMessage message, final LTIMPacketListener listener) {
        // The server identifies the message by chat type, its ts, sender and chat id, so the ts
        // must be the one set from a successful send response, which is also what
        // onMessageWithDraw matches on.
        LTMessageWithDrawRequest withDrawRequest = new LTMessageWithDrawRequest(
                message.getChatType(),
                message.getTs(),
                message.getFrom(),
                message.getChatWithId()
        );
        LTSocketManager.getManager().send(withDrawRequest, new LTIMPacketListener() {
            @Override
            public void onResponse(LTRequestPacket requestPacket, LTResponsePacket responsePacket) {
                LTMessageWithDrawResponse withDrawResponse = (LTMessageWithDrawResponse) responsePacket;
                // The local rewrite into a withdraw notice runs on the pool thread, while the
                // caller's onResponse is invoked right away, so the caller may see the response
                // before the database changes.
                Observable.just(withDrawResponse.getWithDraw())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))
                        .subscribe(new LTSimpleObserver<LTWithDraw>() {
                            @Override
                            public void onNext(LTWithDraw withDraw) {
                                super.onNext(withDraw);
                                onMessageWithDraw(withDraw);
                            }
                        });
                if (listener != null) {
                    listener.onResponse(requestPacket, responsePacket);
                }
            }

            @Override
            public void onResponseError(LTRequestPacket requestPacket, String code, String error) {
                if (listener != null) {
                    listener.onResponseError(requestPacket, code, error);
                }
            }

            @Override
            public void onSendPacketBegin(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketBegin(packet);
                }
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketCancel(packet);
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketFailed(packet);
                }
            }

            @Override
            public void onSendPacketSuccess(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketSuccess(packet);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketTimeout(packet);
                }
            }

            @Override
            public void onSendingPacketInProgress(LTSocketPacket packet, float total, int current) {
                if (listener != null) {
                    listener.onSendingPacketInProgress(packet, total, current);
                }
            }
        });
    }

    /**
     * 重新发送消息
     * @param glMessage
     */
    public void reSendMessage(final LTMessage glMessage) {
        // Messages without an attachment get a fresh sequence number and are sent again directly.
        final LTMAttachment attachment = glMessage.getAttachment().getTarget();
        if (attachment == null) {
            glMessage.setSeq(LTRef.getConfigure().getSeqGenerator().createSeq());
            sendMessage(glMessage, null);
        } else {
            Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    // An attachment is resent under a new guid: its file is copied to a path where
                    // every occurrence of the old guid is replaced by a fresh UUID, so the upload
                    // name built from the guid is new. For example a save path containing guid abc
                    // once becomes the same path with abc swapped for the new UUID.
                    String newUuid = UUID.randomUUID().toString();
                    String newPath = attachment.getSavePath().replace(attachment.getGuid(), newUuid);
                    try {
                        File file = new File(newPath);
                        if (!file.exists()) {
                            file.getParentFile().mkdirs();
                        }
                        // The attachment row is updated only after the copy succeeds; an
                        // IOException leaves guid, path and message unchanged and nothing is sent,
                        // while the callable still returns true.
                        FileUtils.copyFile(new File(attachment.getSavePath()), new File(newPath));
                        attachment.setGuid(newUuid);
                        attachment.setSavePath(newPath);
                        LTRef.getBoxStore().boxFor(LTMAttachment.class).put(attachment);
                        glMessage.setSeq(LTRef.getConfigure().getSeqGenerator().createSeq());
                        glMessage.getAttachment().setTarget(attachment);
                        //附件相关消息
                        sendAttachmentMsg(glMessage, null);
                        notifyMessageStateChange(glMessage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                    .compose(LTLifecycle.bindToLifecycle())
                    .subscribe(new LTSimpleObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                        }
                    });
        }
    }

    /**
     * 检查已传输成功的附件文件是否丢失，丢失的标记为文件丢失
     */
    private void checkMessageAttachments() {
        // Scans every attachment marked SUCCESS and flags those whose saved file no longer exists
        // as FILE_LOSE, notifying each message that points at it; onBecameForeground runs this on
        // the pool thread.
        Box<LTMAttachment> attachmentBox = LTRef.getBoxStore().boxFor(LTMAttachment.class);
        List<LTMAttachment> attachments = attachmentBox.query().equal(LTMAttachment_.transferState, LTMTransferState.SUCCESS.getType())
                .build().find();
        if (LTCheckUtils.isEmpty(attachments)) {
            return;
        }
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        for (LTMAttachment attachment : attachments) {
            File file = new File(attachment.getSavePath());
            if (file.exists()) {
                continue;
            }
            attachment.setTransferState(LTMTransferState.FILE_LOSE);
            attachmentBox.put(attachment);
            List<LTMessage> messages = messageBox.query().equal(LTMessage_.attachmentId, attachment.getId()).build().find();
            if (LTCheckUtils.isEmpty(messages)) {
                continue;
            }
            for (LTMessage message : messages) {
                notifyMessageStateChange(message);
            }
        }
    }

    /**
     * Sends the message packet. Every callback forwards to the caller's listener first and then
     * updates the stored state: begin sets SENDING, cancel SEND_CANCEL, failure and response error
     * SEND_FAILED, timeout SEND_TIMEOUT. Packet write success changes nothing; only the server
     * response sets SEND_SUCCESS and replaces the local ts with the server's, which withdraw and
     * dedupe later match on.
     */
    private void sendMessage(final LTMessage glMessage, final LTIMPacketListener listener) {
        LTSocketManager socketManager = LTSocketManager.getManager();
        // Names carried by the message are recorded before the packet is sent, whatever its
        // outcome.
        LTNameManager.getManager().saveNameFromMessage(glMessage);
        socketManager.send(new LTMessageOutRequest(glMessage), new LTIMPacketListener() {
            @Override
            public void onResponseError(LTRequestPacket requestPacket, String code, String error) {
                if (listener != null) {
                    listener.onResponseError(requestPacket, code, error);
                }
                glMessage.setState(LTMState.SEND_FAILED);
                saveDbForMessageUpdate(glMessage);
            }

            @Override
            public void onResponse(LTRequestPacket requestPacket, LTResponsePacket responsePacket) {
                if (listener != null) {
                    listener.onResponse(requestPacket, responsePacket);
                }
                LTMessageOutResponse messageOutResponse = (LTMessageOutResponse) responsePacket;
                glMessage.setState(LTMState.SEND_SUCCESS);
                glMessage.setTs(messageOutResponse.getTs());
                saveDbForMessageUpdate(glMessage);
            }

            @Override
            public void onSendPacketBegin(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketBegin(packet);
                }
                glMessage.setState(LTMState.SENDING);
                saveDbForMessageUpdate(glMessage);
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketCancel(packet);
                }
                glMessage.setState(LTMState.SEND_CANCEL);
                saveDbForMessageUpdate(glMessage);
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketFailed(packet);
                }
                glMessage.setState(LTMState.SEND_FAILED);
                saveDbForMessageUpdate(glMessage);
            }

            @Override
            public void onSendPacketSuccess(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketSuccess(packet);
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packet) {
                if (listener != null) {
                    listener.onSendPacketTimeout(packet);
                }
                glMessage.setState(LTMState.SEND_TIMEOUT);
                saveDbForMessageUpdate(glMessage);
            }

            @Override
            public void onSendingPacketInProgress(LTSocketPacket packet, float total, int current) {
                if (listener != null) {
                    listener.onSendingPacketInProgress(packet, total, current);
                }
            }
        });
    }

    /**
     * Persists the changed message and notifies listeners on the pool thread, so socket callbacks
     * never write the database on their own thread; the main-thread observer only ends the chain.
     */
    private void saveDbForMessageUpdate(final LTMessage glMessage) {
        Observable.just(glMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .map(new io.reactivex.functions.Function<LTMessage, LTMessage>() {
                    @Override
                    public LTMessage apply(LTMessage glMessage) throws Exception {
                        LTRef.getBoxStore().boxFor(LTMessage.class).put(glMessage);
                        notifyMessageStateChange(glMessage);
                        return glMessage;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage glMessage) {
                        super.onNext(glMessage);
                    }
                });
    }

    /**
     * Builds, stores and returns an outgoing attachment message. The source file is copied to a
     * destination chosen by message type under a fresh random guid, with size read from the source
     * file. Pictures and location images get width and height from the copy, and voice gets a
     * duration in whole seconds. The message is put as SENDING and announced when the put returned
     * a positive id.
     */
    private LTMessage buildAttachmentMessage(String toUid,
                                             String toName,
                                             String senderName,
                                             String path,
                                             LTChatType chatType,
                                             boolean compress,
                                             LTMAt LTMAt,
                                             LTMExtra LTMExtra,
                                             LTMType messageType,
                                             LTMLocation location, boolean isReceiptMsg) {
        LTMessage.Builder builder = new LTMessage.Builder();
        builder.setChatType(chatType);
        builder.setContactId(toUid);
        builder.setContactName(toName);
        builder.setSenderName(senderName);
        builder.setLTMAt(LTMAt);
        builder.setRead(true);
        builder.setExtra(LTMExtra);
        builder.setLocation(location);
        builder.setMessageType(messageType);
        builder.setFrom(LTRef.getUid());
        builder.setDirection(LTMDirection.OUT);
        builder.setReceipt(isReceiptMsg);
        File file = new File(path);
        LTMAttachment attachment = new LTMAttachment();
        attachment.setGuid(UUID.randomUUID().toString());
        attachment.setName(file.getName());
        attachment.setFormat(LTFileUtil.getExtensionName(path));
        attachment.setSize(file.length());
        String destPath;
        // Destination depends on the type: picture, voice, video, location, or the file directory
        // for every other type.
        if (messageType == LTMType.PICTURE){
            destPath = LTFileUtil.getPictureDestPath(attachment.getGuid(), attachment.getName());
        } else if (messageType == LTMType.VOICE){
            destPath = LTFileUtil.getVoiceDestPath(attachment.getGuid(), attachment.getName());
        }else if (messageType == LTMType.VIDEO) {
            destPath = LTFileUtil.getVideoDestPath(attachment.getGuid(), attachment.getName());
        } else if (messageType == LTMType.LOCATION) {
            destPath = LTFileUtil.getLocationDestPath(attachment.getGuid(), attachment.getName());
        } else {
            destPath = LTFileUtil.getFileDestPath(attachment.getGuid(), attachment.getName());
        }
        // Pictures recompute the destination with getDestPath under picture, which replaces the
        // path chosen above.
        if (messageType == LTMType.PICTURE) {
            destPath = LTFileUtil.getDestPath("picture", attachment.getGuid(), attachment.getName());
            try {
                // Paths ending in .gif in any case are always copied as is, even when compress is
                // true.
                if (compress && !path.toLowerCase().endsWith(".gif")) {
                    Luban.with(LTRef.getContext()).setTargetPath(destPath).get(path);
                } else {
                    FileUtils.copyFile(new File(path), new File(destPath));
                }
            } catch (IOException e) {
                // A failed copy or compression is only logged; the message is still built with
                // this destination path.
                e.printStackTrace();
            }
            // wh holds width at index 0 and height at index 1 of the stored image.
            int[] wh = LTFileUtil.getPicWidthHeight(destPath);
            attachment.setPicWidth(wh[0]);
            attachment.setPicHeight(wh[1]);
        } else {
            try {
                FileUtils.copyFile(new File(path), new File(destPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (messageType == LTMType.LOCATION) {
                int[] wh = LTFileUtil.getPicWidthHeight(destPath);
                attachment.setPicWidth(wh[0]);
                attachment.setPicHeight(wh[1]);
            }
        }
         if (messageType == LTMType.VOICE) {
            // MediaPlayer reports duration in milliseconds, divided down to whole seconds, so 4500
            // ms becomes 4; the player is released at once, and a null player from create leaves
            // the duration unset.
            MediaPlayer mediaPlayer = MediaPlayer.create(LTRef.getContext(), Uri.fromFile(new File(destPath)));
            if (mediaPlayer != null) {
                attachment.setDuration(mediaPlayer.getDuration() / 1000);
                mediaPlayer.release();
            }
        }
        attachment.setSavePath(destPath);
        builder.setLAttachment(attachment);
        LTMessage message = builder.build();
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        message.setState(LTMState.SENDING);
        if (messageBox.put(message) > 0) {
            //发送message创建通知
            notifyNewMessage(message);
        }
        return message;
    }

    /**
     * Downloads a received attachment on the pool thread. If the file already exists with exactly
     * the expected size it is marked SUCCESS at 100 percent with no transfer. Otherwise a download
     * is started on the file socket and tracked in clients; a missing file transfer address throws
     * inside the callable, which the observer receives as an error.
     */
    public void downloadAttachment(final LTMessage LTMessage) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                LTMAttachment attachment = LTMessage.getAttachment().getTarget();
                // Messages without an attachment return false and nothing happens.
                if (attachment == null) {
                    return false;
                }
                File file = new File(attachment.getSavePath());
                if (file.exists() && file.length() == attachment.getSize()) {
                    //文件校验通过
                    attachment.setTransSize(attachment.getSize());
                    attachment.setPercent(100);
                    attachment.setTransferState(LTMTransferState.SUCCESS);
                    LTRef.getBoxStore().boxFor(LTMAttachment.class).put(attachment);
                    notifyAttachmentStatusChanged(LTMessage);
                    return false;
                }
                LTFileSocketClient.LTFileEntity LTFileEntity = new LTFileSocketClient.LTFileEntity();
                LTFileEntity.setGuid(attachment.getGuid());
                LTFileEntity.setPath(attachment.getSavePath());
                LTFileEntity.setUid(LTUtil.convertToIMId(LTRef.getUid()));
                // Remote file name is the sender's IM id, the guid and the format joined by dots,
                // the same shape sendAttachmentMsg builds from the uploader's own id.
                LTFileEntity.setName(LTUtil.convertToIMId(LTMessage.getFrom()) + "." + attachment.getGuid() + "." + attachment.getFormat());
                LTFileEntity.setTotal(attachment.getSize());
                LTFileEntity.setType(LTFileSocketClient.LTFJType.DOWNLOAD);
                if (LTRef.getConfigure() == null || LTRef.getConfigure().getFileTransferAddress() == null) {
                    throw new RuntimeException("Please config file transfer address");
                }
                LTSocketClientAddress fileTransferAddress = LTRef.getConfigure().getFileTransferAddress();
                // Port text that does not parse becomes -1.
                LTFileSocketClient LTFileSocketClient = new LTFileSocketClient(
                        fileTransferAddress.getRemoteIP(),
                        LTNumberUtils.convertToint(fileTransferAddress.getRemotePort(), -1),
                        LTFileEntity,
                        new LTAttachmentCallBack(LTMessage, null));
                // Registering under the message id lets cancelFileJob find this download; a second
                // transfer for the same message replaces the entry.
                clients.put((int) LTMessage.getId(), LTFileSocketClient);
                LTFileSocketClient.execute();
                return true;
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))
                .subscribe(new LTSimpleObserver());
    }

    /**
     * Cancels the transfer registered for this message id, if any; the callback's onCancel then
     * marks the attachment CANCEL and drops the client.
     */
    public void cancelFileJob(final LTMessage message) {
        LTFileSocketClient LTFileSocketClient = clients.get((int) message.getId());
        if (LTFileSocketClient != null) {
            LTFileSocketClient.cancel();
        }
    }

    /**
     * Counts unread messages in the conversation and adds each one's unload count, so missing
     * history behind an unread message counts as unread too. For example three unread messages,
     * one carrying an unload count of 15, give 18.
     */
    public int countUnRead(String chatWithId, LTChatType chatType) {
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        List<LTMessage> messages = messageBox.query()
                .equal(LTMessage_.sessionKey, generateSessionKey(chatWithId, chatType)).and()
                .equal(LTMessage_.read, false).build().find();
        if (LTCheckUtils.isEmpty(messages)) {
            return 0;
        }
        int unReadCount = 0;
        for (LTMessage message : messages) {
            unReadCount += 1;
            unReadCount += message.getUnloadCount();
        }
        return unReadCount;
    }

    /**
     * Newest message of the conversation by ts, read as a single row; null when the conversation
     * has no stored messages.
     */
    public LTMessage getLastLTMessage(String uid, LTChatType chatType) {
        List<LTMessage> messages = LTRef.getBoxStore().boxFor(LTMessage.class)
                .query().equal(LTMessage_.sessionKey, generateSessionKey(uid, chatType))
                .orderDesc(LTMessage_.ts)
                .build().find(0, 1);
        return LTCheckUtils.isEmpty(messages) ? null : messages.get(0);
    }

    /**
     * True when the query finds an unread message in the conversation whose @ field contains
     * toAtId or the literal all.
     */
    public boolean isAtSomeOne(String chatWithId, LTChatType chatType, String toAtId) {
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        List<LTMessage> messages = messageBox.query()
                .equal(LTMessage_.sessionKey, LTChatManager.generateSessionKey(chatWithId, chatType))
                .equal(LTMessage_.read, false)
                .contains(LTMessage_.ltmAt, toAtId)
                .or().contains(LTMessage_.ltmAt, "all")
                .build().find();
        return !LTCheckUtils.isEmpty(messages);
    }

    /**
     * Clears the queried flag on receipt messages whose lifecycle is still open, so the next
     * queryMessageReceiptStatus call asks the server again; listeners are notified per message and
     * the batch is saved on the pool thread.
     */
    void resetMessageReceiptStatusQuery() {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                List<LTMessage> messages = messageBox.query()
                        .equal(LTMessage_.receipt, true)
                        .and()
                        .equal(LTMessage_.receiptLifecycleEnd, false)
                        .and()
                        .equal(LTMessage_.receiptQuery, true)
                        .build()
                        .find();
                if (!LTCheckUtils.isEmpty(messages)) {
                    for (LTMessage message : messages) {
                        message.setReceiptQuery(false);
                        notifyMessageStateChange(message);
                    }
                    messageBox.put(messages);
                }
                return true;
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<Boolean>());
    }

    /**
     * 设置消息已读
     */
    public void setReceiptMessageRead(LTMessage ltMessage) {
        // Tells the sender of ltMessage that the current user read it, using status 2, the value
        // onMessageReceiptStatus and queryReceiptMsgStatus treat as read; the chat type string and
        // chat id go along with the uuid.
        LTReceiptStatusSetRequest bodyRequest = new LTReceiptStatusSetRequest(
                LTUtil.convertToIMId(LTRef.getUid())
                , LTUtil.convertToIMId(ltMessage.getFrom())
                , ltMessage.getChatType().toString()
                , ltMessage.getUuid()
                , 2
                , ltMessage.getChatWithId()
        );
        LTSocketManager.getManager().send(bodyRequest);
    }

    /**
     * Dispatches the three socket commands registered in the constructor. A message push advances
     * the stored ts and records names first, then duplicates by ts are dropped, receive
     * interceptors see the rest, and the save interceptor decides whether it is stored and
     * announced. Withdraw pushes rewrite the local message, and msgstatus pushes update receipt
     * readers.
     */
    @Override
    public void onNotification(String cmd, String extra, Element bodyElement) throws IOException {
        if (TextUtils.equals(cmd, "message")) {
            //收到聊天消息
            LTMessageNotification notification = new LTMessageNotification(bodyElement);
            LTMessage ltMessage = notification.getMessage();
            // The stored ts advances for every pushed message, including ones dropped below as own
            // or duplicate.
            updateMessageTs(ltMessage.getTs());
            LTNameManager.getManager().saveNameFromMessage(ltMessage);
            //自己发出的消息不处理
            if (!TextUtils.isEmpty(ltMessage.getFromClient()) || !TextUtils.equals(ltMessage.getFrom(), LTRef.getUid())) {
                // Reaching here means the sender is another user, or the current user with
                // fromClient set; of the latter, those whose fromClient is phone are skipped.
                if (TextUtils.equals("phone", ltMessage.getFromClient()) && TextUtils.equals(ltMessage.getFrom(), LTRef.getUid())) {
                    return;
                }
                // Dedupe is by ts alone, across all conversations.
                if (exist(ltMessage)) {
                    return;
                }
                synchronized (lock) {
                    for (LTMessageReceiveInterceptor interceptor : interceptors) {
                        interceptor.onReceiveNewMessage(notification.getMessage());
                    }
                }
                Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                // The field is read once so the null check and the call use the same interceptor
                // even if setSaveMessageInterceptor runs meanwhile.
                LTMessageSaveInterceptor saveInterceptor = this.saveInterceptor;
                if (saveInterceptor == null || saveInterceptor.canSaveMessageToDb(notification.getMessage())) {
                    messageBox.put(notification.getMessage());
                    notifyNewMessage(notification.getMessage());
                }
            }
        }else if (TextUtils.equals(cmd, "withdraw")) {
            //消息撤回通知
            LTMessageWithDrawNotification withDrawNotification = new LTMessageWithDrawNotification(bodyElement);
            onMessageWithDraw(withDrawNotification.getWithDraw());
        } else if (TextUtils.equals(cmd, "msgstatus")) {
            //消息已读回执通知
            LTMessageStatusNotification messageStatusNotification = new LTMessageStatusNotification(bodyElement);
            onMessageReceiptStatus(
                    messageStatusNotification.getFromUid()
                    , messageStatusNotification.getMessageId()
                    , messageStatusNotification.getStatus()
            );
        }
    }

    /**
     * Applies one reader's status on the pool thread. A message with no receipt users yet gets a
     * single user for the sender of the status; otherwise only the user with a matching IM id is
     * updated, and an unknown sender changes nothing. Status 2 means read; an unknown uuid returns
     * false with no change.
     */
    private void onMessageReceiptStatus(final String fromUid, final String messageId, final int status) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                LTMessage ltMessage = LTRef.getBoxStore().boxFor(LTMessage.class)
                        .query().equal(LTMessage_.uuid, messageId).build().findFirst();
                if (ltMessage == null) {
                    return false;
                }
                ToMany<LTReceiptUser> receiptUsers = ltMessage.getReceiptUsers();
                if (receiptUsers.isEmpty()) {
                    LTReceiptUser receiptUser = new LTReceiptUser();
                    receiptUser.setImId(fromUid);
                    receiptUser.setUserId(LTUtil.convertToExtraId(fromUid));
                    receiptUser.setRead(status == 2);
                    receiptUser.setUuid(messageId);
                    receiptUser.getMessage().setTarget(ltMessage);
                    ltMessage.getReceiptUsers().add(receiptUser);
                    ltMessage.getReceiptUsers().applyChangesToDb();
                    notifyMessageStateChange(ltMessage);
                } else {
                    Box<LTReceiptUser> receiptUserBox = LTRef.getBoxStore().boxFor(LTReceiptUser.class);
                    for (int index = 0; index < receiptUsers.size(); index++) {
                        LTReceiptUser receiptUser = receiptUsers.get(index);
                        if (TextUtils.equals(receiptUser.getImId(), fromUid)) {
                            receiptUser.setRead(status == 2);
                            receiptUserBox.put(receiptUser);
                            notifyMessageStateChange(ltMessage);
                            break;
                        }
                    }
                }
                return true;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL)).compose(LTLifecycle.bindToLifecycle()).subscribe(new LTSimpleObserver());
    }

    /**
     * Turns the withdrawn message into a NOTICE whose only extra is the withdraw record as JSON
     * under withdraw, with content and summary naming the current user or the sender. The withdraw
     * id is stored even when no message matches. For messages with an attachment a broadcast
     * carries the file path, a browser URI with the message id and the notice text, and listeners
     * get onMessageWithDraw last.
     */
    private void onMessageWithDraw(LTWithDraw withDraw) {
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        // The withdrawn message is matched by ts alone.
        LTMessage message = messageBox.query().equal(LTMessage_.ts, withDraw.getTs()).build().findFirst();
        updateWithDraw(withDraw.getWithdrawId());
        if (message != null) {
            message.setMessageType(LTMType.NOTICE);
            message.getExtra().clear();
            Gson gson = new Gson();
            message.getExtra().put("withdraw", gson.toJson(withDraw, LTWithDraw.class));
            String content;
            if (TextUtils.equals(withDraw.getFromUid(), LTRef.getUid())) {
                content = "你撤回了一条消息";
            } else {
                String name = LTNameManager.getManager().getName(withDraw.getFromUid());
                // Falls back to the raw sender id when no name is known.
                content = String.format("%s撤回了一条消息", TextUtils.isEmpty(name) ? withDraw.getFromUid() : name);
            }
            // The @ info is cleared, so the notice no longer matches the @ query in isAtSomeOne.
            message.setLtmAt(null);
            message.setContent(content);
            message.setSummary(content);
            messageBox.put(message);
            LTMAttachment attachment = message.getAttachment().getTarget();
            if (attachment != null) {
                Intent intent = new Intent();
                // The intent is limited to this app's package, and its action is the package name
                // plus .file.DELETE.
                intent.setPackage(LTRef.getContext().getPackageName());
                intent.setAction(LTRef.getContext().getPackageName()+ ".file.DELETE");
                intent.putExtra("extra_path", attachment.getSavePath());
                intent.putExtra("extra_uri", String.format("ltfile://%s/browser?id=%s", LTRef.getContext().getPackageName(), String.valueOf(message.getId())));
                intent.putExtra("extra_message", content);
                LTRef.getContext().sendBroadcast(intent);
            }
            notifyMessageWithDraw(message);
        }
    }

    /**
     * Stores the latest withdraw id per user synchronously with commit.
     */
    private void updateWithDraw(String withdrawId) {
        LTRef.getContext().getSharedPreferences(SP_MSG, Context.MODE_PRIVATE).edit()
                .putString(SP_KEY_WITHDRAW_ID + LTRef.getUid(), withdrawId).commit();
    }

    /**
     * Reads the withdraw id stored by updateWithDraw, or null when none is stored.
     */
    private String getLocalWithDrawId() {
        return LTRef.getContext().getSharedPreferences(SP_MSG, Context.MODE_PRIVATE)
                .getString(SP_KEY_WITHDRAW_ID + LTRef.getUid(), null);
    }

    /**
     * Starts the upload for an attachment message: the remote name is the current user's IM id,
     * the guid and the format joined by dots, and the total is the stored size. The client is kept
     * in clients by message id, and upload success in LTAttachmentCallBack sends the message
     * packet. Messages without an attachment return quietly; a missing transfer address throws a
     * RuntimeException on the calling thread.
     */
    private void sendAttachmentMsg(LTMessage glMessage, LTIMPacketListener listener) {
        LTMAttachment attachment = glMessage.getAttachment().getTarget();
        if (attachment == null) {
            return;
        }
        LTFileSocketClient.LTFileEntity LTFileEntity = new LTFileSocketClient.LTFileEntity();
        LTFileEntity.setGuid(attachment.getGuid());
        LTFileEntity.setPath(attachment.getSavePath());
        LTFileEntity.setUid(LTUtil.convertToIMId(LTRef.getUid()));
        LTFileEntity.setName(LTUtil.convertToIMId(LTRef.getUid()) + "." + attachment.getGuid() + "." + attachment.getFormat());
        LTFileEntity.setTotal(attachment.getSize());
        LTFileEntity.setType(LTFileSocketClient.LTFJType.UPLOAD);
        if (LTRef.getConfigure() == null || LTRef.getConfigure().getFileTransferAddress() == null) {
            throw new RuntimeException("Please config file transfer address");
        }
        LTSocketClientAddress fileTransferAddress = LTRef.getConfigure().getFileTransferAddress();
        LTFileSocketClient LTFileSocketClient = new LTFileSocketClient(
                fileTransferAddress.getRemoteIP(),
                LTNumberUtils.convertToint(fileTransferAddress.getRemotePort(), -1),
                LTFileEntity,
                new LTAttachmentCallBack(glMessage, listener));
        clients.put((int) glMessage.getId(), LTFileSocketClient);
        LTFileSocketClient.execute();
    }

    /**
     * 拉取离线消息，以本地记录的消息时间戳为起点
     */
    public void loadOfflineMessage() {
        LTSocketManager socketManager = LTSocketManager.getManager();
        // The cursor is the stored message ts plus one, padded to 29 characters, so only later
        // messages are asked for; it is null when no ts has been stored yet.
        final String localTs = readMessageTs(true);
        LTMessageOfflineRequest offlineRequest = new LTMessageOfflineRequest(localTs);
        socketManager.send(offlineRequest, new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onResponse(LTRequestPacket requestPacket, LTResponsePacket responsePacket) {
                super.onResponse(requestPacket, responsePacket);
                LTMessageOfflineResponse offlineResponse = (LTMessageOfflineResponse) responsePacket;
                // Response handling moves to the pool thread in processOfflineMsgResponse.
                processOfflineMsgResponse(localTs, offlineResponse);

            }
        });
    }

    /**
     * 处理离线消息响应
     */
    private void processOfflineMsgResponse(final String localTs, final LTMessageOfflineResponse res) {
        // On the pool thread: each per-conversation item is fetched as a backward history page
        // starting at tsnow, a non-empty response ts triggers first-ts recording and, when a local
        // cursor existed, a sync of the range since it, and a non-empty tsnow becomes the new
        // stored ts and is reported to the server.
        Observable.just(res).subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessageOfflineResponse>() {
                    @Override
                    public void onNext(LTMessageOfflineResponse offlineResponse) {
                        super.onNext(offlineResponse);
                        if (!LTCheckUtils.isEmpty(offlineResponse.getItems())) {
                            //去下载离线消息详细
                            loadOffLineMessageDetail(LTNewMsgType.OFFLINE, offlineResponse.getTsnow(), offlineResponse.getItems());
                        }

                        // The first ts saved is tsnow, not the response ts, and it is written only
                        // if this user has no first ts yet.
                        if (!StringUtils.isEmpty(offlineResponse.getTs())) {
                            if (!StringUtils.isEmpty(localTs)) {
                                //需要同步消息
                                syncMessages(localTs, offlineResponse.getTs());
                            }
                            //保存第一条消息的时间
                            updateFirstTs(res.getTsnow());
                        }
                        if (!StringUtils.isEmpty(res.getTsnow())) {
                            updateMessageTs(res.getTsnow());
                            LTSocketManager socketManager = LTSocketManager.getManager();
                            socketManager.send(new LTReportMsgTsRequest(res.getTsnow()));
                        }
                    }
                });
    }

    /**
     * Asks the server for messages between the local cursor and the remote ts; the upper bound is
     * remote ts plus one prefixed with ten zeros, so remote 500 gives 0000000000501. Returned
     * items are fetched backward and saved as SYNC messages.
     */
    void syncMessages(final String localTs, String remoteTs) {
        // Unlike getTs, this bound is only prefixed with ten zeros and not padded to 29
        // characters.
        String sync_ts = "0000000000" + (LTNumberUtils.convertTolong(remoteTs, 0) + 1);
        LTMessageOfflineRequest offlineRequest = new LTMessageOfflineRequest(localTs, sync_ts);
        LTSocketManager socketManager = LTSocketManager.getManager();
        socketManager.send(offlineRequest, new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onResponse(LTRequestPacket requestPacket, LTResponsePacket responsePacket) {
                super.onResponse(requestPacket, responsePacket);
                final LTMessageOfflineResponse offlineResponse = (LTMessageOfflineResponse) responsePacket;
                if (!LTCheckUtils.isEmpty(offlineResponse.getItems())) {
                    // Detail pages start at ts2 plus one, with the same ten-zero prefix.
                    String detailTs = "0000000000" + (LTNumberUtils.convertTolong(offlineResponse.getTs2(), 0) + 1);
                    //去下载离线消息详细
                    loadOffLineMessageDetail(LTNewMsgType.SYNC, detailTs, offlineResponse.getItems());
                }
            }
        });
    }

    /**
     * Issues one backward history request per item, starting at ts and asking for at most
     * DEFAULT_MSG_COUNT messages. Whatever is left is stored as an unload count on the earliest
     * message of the returned page, so a later scroll fetches it: an item with count 35 requests
     * 20 and marks 15 unloaded, one with count 12 requests 12 and marks none.
     */
    private void loadOffLineMessageDetail(final LTNewMsgType msgType
            , String ts
            , List<LTMessageOfflineResponse.LTMsgOfflineItem> items) {
        LTSocketManager socketManager = LTSocketManager.getManager();
        for (LTMessageOfflineResponse.LTMsgOfflineItem item : items) {
            //每次最多拉取DEFAULT_MSG_COUNT条，剩余的记为未加载数量
            final int unload = item.count - Math.min(item.count, DEFAULT_MSG_COUNT);

            LTMessageHistoryRequest messageHistoryRequest = new LTMessageHistoryRequest(item.type
                    , item.from
                    , ts
                    , "backward"
                    , Math.min(item.count, DEFAULT_MSG_COUNT));
            socketManager.send(messageHistoryRequest, new LTIMPacketListener.LTIMSimplePacketListener() {
                @Override
                public void onResponse(LTRequestPacket requestPacket, LTResponsePacket responsePacket) {
                    super.onResponse(requestPacket, responsePacket);
                    LTMessageHistoryResponse historyResponse = (LTMessageHistoryResponse) responsePacket;
                    if (LTCheckUtils.isEmpty(historyResponse.getMessages())) {
                        return;
                    }
                    List<LTMessage> LTMessages = historyResponse.getMessages();
                    if (unload > 0) {
                        //未加载数量记在最早的一条消息上
                        LTMessage firstLTMessage = LTMessages.get(0);
                        LTMessage lastLTMessage = LTMessages.get(LTMessages.size() - 1);
                        long firstTs = LTNumberUtils.convertTolong(firstLTMessage.getTs(), 0);
                        long lastTs = LTNumberUtils.convertTolong(lastLTMessage.getTs(), 0);
                        // The page may arrive in either order, so the earlier of the first and
                        // last message by numeric ts takes the count.
                        if (lastTs > firstTs) {
                            firstLTMessage.setUnloadCount(unload);
                        } else {
                            lastLTMessage.setUnloadCount(unload);
                        }
                    }
                    // Saving runs on the pool thread and announces only messages that were not
                    // already stored.
                    saveMessages(msgType, LTMessages);
                }
            });
        }
    }

    /**
     * Local forward query: up to count messages with tsDigital greater than startTs, oldest first.
     * The first message with an unload count stops the scan; when connected its gap is fetched
     * forward and the whole query runs again from the response callback, and when offline the
     * messages before it are emitted followed by an error. With no gap the list is emitted and the
     * stream completes.
     */
    private void doQueryMessageForward(final String chatWithId,
                                       final LTChatType chatType,
                                       String startTs,
                                       int count,
                                       ObservableEmitter<List<LTMessage>> e) {
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        // An empty start means from the beginning, numeric zero.
        startTs = StringUtils.isEmpty(startTs) ? "0" : startTs;
        List<LTMessage> glMessages = messageBox.query().equal(LTMessage_.sessionKey, generateSessionKey(chatWithId, chatType))
                .and().greater(LTMessage_.tsDigital, LTNumberUtils.convertTolong(startTs, 0)).order(LTMessage_.ts)
                .build().find(0, count);
        if (!LTCheckUtils.isEmpty(glMessages)) {
            //找到第一条有未加载消息的记录，从服务器拉取缺失的消息
            int index = 0;
            LTMessage preItem = null;
            for (LTMessage item : glMessages) {
                if (item.getUnloadCount() <= 0) {
                    preItem = item;
                    index++;
                    continue;
                }
                //需要从服务器拉取
                if (!LTIMClient.isIMConnected()) {
                    if (e != null) {
                        e.onNext(glMessages.subList(0, index));
                        e.onError(new LTMessageQueryException("Network error"));
                    }
                    return;
                }
                // The gap request starts at the ts of the last message without a gap, or at
                // startTs when the first message already has one, and startTs is passed on as the
                // bound for the rerun.
                doQueryMessageFromServer(item,
                        preItem == null ? startTs : preItem.getTs(),
                        chatWithId, chatType, startTs, count, "forward", e);
                return;
            }
        }
        if (e != null) {
            e.onNext(glMessages);
            e.onComplete();
        }
    }

    /**
     * @param chatWithId
     * @param chatType
     * @param endTs      查询结束时间,空字符表示拉取最新
     * @param count
     */
    private void doQueryMessageForBackFward(final String chatWithId, final LTChatType chatType, String endTs, int count, ObservableEmitter<List<LTMessage>> e) {
        // Two modes share this method. With no end ts the newest count messages are read newest
        // first, and the first one with an unload count is filled from the server when connected.
        // With an end ts the message at that ts is checked first, then older messages are read;
        // lists are reversed to oldest first before a normal emit.
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        List<LTMessage> glMessages;
        if (StringUtils.isEmpty(endTs)) {
            //拉取最新
            glMessages = messageBox.query().equal(LTMessage_.sessionKey, generateSessionKey(chatWithId, chatType))
                    .orderDesc(LTMessage_.ts)
                    .build().find(0, count);
            if (!LTCheckUtils.isEmpty(glMessages)) {
                //找到第一条有未加载消息的记录，从服务器拉取缺失的消息
                for (LTMessage item : glMessages) {
                    if (item.getUnloadCount() <= 0) {
                        continue;
                    }
                    //需要从服务器拉取
                    if (!LTIMClient.isIMConnected()) {
                        // Offline while loading the newest page is not an error: the loop stops
                        // and the local messages are emitted.
                        break;
                    }
                    doQueryMessageFromServer(item, item.getTs(), chatWithId, chatType, endTs, count, "backward", e);
                    return;
                }
            }
            if (e != null) {
                // The newest page was read newest first; reversing gives oldest first.
                Collections.reverse(glMessages);
                e.onNext(glMessages);
                e.onComplete();
            }
            return;
        } else {
            //查询结束时间对应的消息
            LTMessage item = messageBox.query()
                    .equal(LTMessage_.sessionKey, generateSessionKey(chatWithId, chatType))
                    .and().equal(LTMessage_.ts, endTs)
                    .build().findFirst();
            // The message at endTs owns a gap just before it, so the server is asked before any
            // local read; any nonzero count triggers this, not only a positive one.
            if (item != null && item.getUnloadCount() != 0) {
                //有缺失数据，从服务器开始拉取
                doQueryMessageFromServer(item, item.getTs(), chatWithId, chatType, endTs, count, "backward", e);
                return;
            }

            //查询本地数据
            glMessages = messageBox.query()
                    .equal(LTMessage_.sessionKey, generateSessionKey(chatWithId, chatType))
                    .and().less(LTMessage_.tsDigital, LTNumberUtils.convertTolong(endTs, 0))
                    .orderDesc(LTMessage_.ts)
                    .build().find(0, count);
        }

        if (!LTCheckUtils.isEmpty(glMessages)) {
            //找到第一条有未加载消息的记录，从服务器拉取缺失的消息
            for (int j = 0; j < glMessages.size(); j++) {
                LTMessage item = glMessages.get(j);
                if (item.getUnloadCount() <= 0) {
                    continue;
                }
                //需要从服务器拉取
                if (!LTIMClient.isIMConnected()) {
                    if (e != null) {
                        // Offline with a gap: emits the messages up to and including the one with
                        // the gap, still in newest-first query order, then an error.
                        e.onNext(glMessages.subList(0, j + 1));
                        e.onError(new LTMessageQueryException("Network error"));
                    }
                    return;
                }
                doQueryMessageFromServer(item, item.getTs(), chatWithId, chatType, endTs, count, "backward", e);
                return;
            }
        }
        if (e != null) {
            Collections.reverse(glMessages);
            e.onNext(glMessages);
            e.onComplete();
        }
    }

    /**
     * Fetches one page of missing history for the message owning a gap, at most the smaller of 20
     * and its unload count, writes it, then reruns the local query that asked, so queries repeat
     * until no gap remains or a request fails. For example a backward gap of 45 is fetched as 20,
     * 20 and 5 over three rounds. Errors, cancels, failures and timeouts end the emitter with an
     * error.
     */
    private void doQueryMessageFromServer(
            final LTMessage LTMessage
            , String startTs
            , final String chatWithId, final LTChatType chatType, String endTs, final int count, final String direction, final ObservableEmitter<List<LTMessage>> observableEmitter) {
        LTMessageHistoryRequest historyRequest;
        historyRequest = new LTMessageHistoryRequest(convertToMsgHistoryType(chatType)
                , chatType == LTChatType.USER ? LTUtil.convertToIMId(chatWithId) : chatWithId
                , startTs
                , direction
                , Math.min(DEFAULT_MSG_COUNT, LTMessage.getUnloadCount()));
        LTSocketManager socketManager = LTSocketManager.getManager();
        socketManager.send(historyRequest, new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onResponse(LTRequestPacket requestPacket, LTResponsePacket responsePacket) {
                super.onResponse(requestPacket, responsePacket);
                Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                LTMessageHistoryResponse historyResponse = (LTMessageHistoryResponse) responsePacket;
                if (LTCheckUtils.isEmpty(historyResponse.getMessages())) {
                    // An empty page means the server has no more: the gap is cleared so the rerun
                    // cannot loop on it.
                    LTMessage.setUnloadCount(0);
                    messageBox.put(LTMessage);
                    if (TextUtils.equals("backward", direction)) {
                        doQueryMessageForBackFward(chatWithId, chatType, endTs, count, observableEmitter);
                    } else {
                        doQueryMessageForward(chatWithId, chatType, endTs, count, observableEmitter);
                    }
                    return;
                }
                List<LTMessage> LTMessages = historyResponse.getMessages();
                LTMessage firstLTMessage = LTMessages.get(0);
                LTMessage lastLTMessage = LTMessages.get(LTMessages.size() - 1);
                long firstTs = LTNumberUtils.convertTolong(firstLTMessage.getTs(), 0);
                long lastTs = LTNumberUtils.convertTolong(lastLTMessage.getTs(), 0);
                // Backward: the remaining count moves to the earliest message of the page and the
                // anchor is cleared, keeping one gap marker at the oldest point; with 45 missing
                // and 20 returned the earliest new message gets 25.
                if (TextUtils.equals("backward", direction)) {
                    //剩余未加载数量记在最早的一条消息上
                    if (lastTs > firstTs) {
                        firstLTMessage.setUnloadCount(Math.max(LTMessage.getUnloadCount() - LTMessages.size(), 0));
                    } else {
                        lastLTMessage.setUnloadCount(Math.max(LTMessage.getUnloadCount() - LTMessages.size(), 0));
                    }
                    LTMessage.setUnloadCount(0);
                    messageBox.put(LTMessage);
                } else {
                    // Forward: the anchor keeps the reduced count instead of passing it on.
                    LTMessage.setUnloadCount(Math.max(LTMessage.getUnloadCount() - LTMessages.size(), 0));
                    messageBox.put(LTMessage);
                }

                List<LTMessage> filters = new ArrayList<>();
                for (LTMessage messageFilter : LTMessages) {
                    LTNameManager.getManager().saveNameFromMessage(messageFilter);
                    // Messages already stored with the same ts are not duplicated; they only take
                    // over a positive unload count from the page.
                    LTMessage queryFilter = messageBox.query().equal(LTMessage_.ts, messageFilter.getTs()).build().findFirst();
                    if (queryFilter != null) {
                        if (messageFilter.getUnloadCount() > 0) {
                            queryFilter.setUnloadCount(messageFilter.getUnloadCount());
                            messageBox.put(queryFilter);
                        }
                    } else {
                        // New history is marked read only when it is outgoing; incoming history is
                        // stored unread.
                        messageFilter.setRead(messageFilter.getDirection() == LTMDirection.OUT);
                        if (saveInterceptor == null || saveInterceptor.canSaveMessageToDb(messageFilter)) {
                            filters.add(messageFilter);
                        }
                    }
                }
                if (!LTCheckUtils.isEmpty(filters)) {
                    messageBox.put(filters);
                }

                if (TextUtils.equals("backward", direction)) {
                    doQueryMessageForBackFward(chatWithId, chatType, endTs, count, observableEmitter);
                } else {
                    doQueryMessageForward(chatWithId, chatType, endTs, count, observableEmitter);
                }
            }

            @Override
            public void onResponseError(LTRequestPacket requestPacket, String code, String error) {
                super.onResponseError(requestPacket, code, error);
                if (observableEmitter != null) {
                    // The error ends the stream, and the emitter ignores the onComplete that
                    // follows.
                    observableEmitter.onError(new LTMessageQueryException("请求失败，响应错误：" + error));
                    observableEmitter.onComplete();
                }
            }

            @Override
            public void onSendPacketCancel(LTSocketPacket packet) {
                super.onSendPacketCancel(packet);
                if (observableEmitter != null) {
                    observableEmitter.onError(new LTMessageQueryException("取消请求"));
                    observableEmitter.onComplete();
                }
            }

            @Override
            public void onSendPacketFailed(LTSocketPacket packet) {
                super.onSendPacketFailed(packet);
                if (observableEmitter != null) {
                    observableEmitter.onError(new LTMessageQueryException("发送请求失败"));
                    observableEmitter.onComplete();
                }
            }

            @Override
            public void onSendPacketTimeout(LTSocketPacket packet) {
                super.onSendPacketTimeout(packet);
                if (observableEmitter != null) {
                    observableEmitter.onError(new LTMessageQueryException("请求超时"));
                    observableEmitter.onComplete();
                }
            }
        });
    }

    /**
     * Maps chat types to the history request type strings; any other type gives null.
     */
    private String convertToMsgHistoryType(LTChatType chatType) {
        if (chatType == LTChatType.USER) {
            return "user";
        }
        if (chatType == LTChatType.GROUP) {
            return "group";
        }
        if (chatType == LTChatType.DISCUSS) {
            return "discuss";
        }
        return null;
    }

    /**
     * Adds a listener once; adding the same instance again is ignored.
     */
    public void addMessageListener(LTMessageListener listener) {
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeMessageListener(LTMessageListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    /**
     * Adds an interceptor once; adding the same instance again is ignored.
     */
    public void addMessageReceiveInterceptor(LTMessageReceiveInterceptor interceptor) {
        synchronized (lock) {
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor);
            }
        }
    }

    public void removeMessageReceiveInterceptor(LTMessageReceiveInterceptor interceptor) {
        synchronized (lock) {
            interceptors.remove(interceptor);
        }
    }

    /**
     * Adds an attachment listener once; adding the same instance again is ignored.
     */
    public void addLTAttachmentListener(LTMAttachmentListener attachmentListener) {
        synchronized (lock) {
            if (attachmentListeners.contains(attachmentListener)) {
                return;
            }
            attachmentListeners.add(attachmentListener);
        }
    }

    public void removeLTAttachmentListener(LTMAttachmentListener attachmentListener) {
        synchronized (lock) {
            attachmentListeners.remove(attachmentListener);
        }
    }

    /**
     * Drops every attachment listener at once.
     */
    public void removeAllLTAttachmentListener() {
        synchronized (lock) {
            attachmentListeners.clear();
        }
    }

    /**
     * Duplicate test by ts only: any stored message with the same ts counts, whatever its
     * conversation.
     */
    private boolean exist(LTMessage incomingMessage) {
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        LTMessage saveMessage = messageBox.query().equal(LTMessage_.ts, incomingMessage.getTs()).build().findFirst();
        return saveMessage != null;
    }

    /**
     * Delivers onMessageDelete on the main thread to a snapshot of the listeners taken under lock.
     */
    private void notifyMessageDelete(LTMessage message) {
        Observable.just(message).observeOn(AndroidSchedulers.mainThread())
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage message) {
                        super.onNext(message);
                        synchronized (lock) {
                            for (LTMessageListener listener : new ArrayList<LTMessageListener>(listeners)) {
                                listener.onMessageDelete(message);
                            }
                        }
                    }
                });
    }

    /**
     * Pads a time value to a 29-character ts string: ten zeros are prefixed, then more zeros until
     * the length is 29. For example 5 becomes 00000000005, eleven characters, and 18 more zeros
     * are inserted. A 19-digit value already reaches 29 with the ten-zero prefix, and longer
     * strings are not cut.
     */
    public static String getTs(long time) {
        String ts = "0000000000" + time;
        if (ts.length() < 29) {
            StringBuilder builder = new StringBuilder(ts);
            for (int i = 0; i < 29 - ts.length(); i++) {
                builder.insert(0, "0");
            }
            ts = builder.toString();
        }
        return ts;
    }

    /**
     * Issues the next local ts for the current user: the last stored value plus one, padded like
     * getTs and written back with commit under tsLock, so two callers never get the same value.
     * With nothing stored the first call yields 1 padded to 29 characters; updateMessageTs also
     * moves this counter up to server ts values.
     */
    public static String generateTs() {
        synchronized (tsLock) {
            SharedPreferences sharedPreferences = LTRef.getContext().getSharedPreferences(SP_MSG, Context.MODE_PRIVATE);
            String ts = sharedPreferences.getString(SP_KEY_LASTER_TS + LTRef.getUid(), null);
            ts = "0000000000" + (LTNumberUtils.convertTolong(ts, 0) + 1);
            if (ts.length() < 29) {
                StringBuilder builder = new StringBuilder(ts);
                for (int i = 0; i < 29 - ts.length(); i++) {
                    builder.insert(0, "0");
                }
                ts = builder.toString();
            }
            sharedPreferences.edit().putString(SP_KEY_LASTER_TS + LTRef.getUid(), ts).commit();
            return ts;
        }
    }

    /**
     * The first argument is passed through generateSessionKey, so callers give the chat id; true
     * when any message of that conversation is still SENDING.
     */
    public boolean isHasSendingMsg(String sessionKey, LTChatType chatType) {
        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
        List<LTMessage> ltMessages = messageBox.query().equal(LTMessage_.sessionKey, generateSessionKey(sessionKey, chatType))
                .and()
                .equal(LTMessage_.state, LTMState.SENDING.getType())
                .build().find();
        return !LTCheckUtils.isEmpty(ltMessages);
    }

    /**
     * Delivers onNewMessage on the main thread to a snapshot of the listeners taken under lock.
     */
    private void notifyNewMessage(LTMessage message) {
        Observable.just(message).observeOn(AndroidSchedulers.mainThread())
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage message) {
                        super.onNext(message);
                        synchronized (lock) {
                            for (LTMessageListener listener : new ArrayList<LTMessageListener>(listeners)) {
                                listener.onNewMessage(message);
                            }
                        }
                    }
                });
    }

    /**
     * Same main-thread delivery for onMessageWithDraw.
     */
    private void notifyMessageWithDraw(LTMessage message) {
        Observable.just(message).observeOn(AndroidSchedulers.mainThread())
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage message) {
                        super.onNext(message);
                        synchronized (lock) {
                            for (LTMessageListener listener : new ArrayList<LTMessageListener>(listeners)) {
                                listener.onMessageWithDraw(message);
                            }
                        }
                    }
                });
    }

    /**
     * Calls onMessagesRead on the main thread; the callable itself runs there because both
     * subscribeOn and observeOn use the main thread scheduler.
     */
    private void notifyMessagesRead(final String chatWithId, final LTChatType chatType) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (LTMessageListener listener : new ArrayList<LTMessageListener>(listeners)) {
                    listener.onMessagesRead(chatWithId, chatType);
                }
                return true;
            }
        }).compose(LTLifecycle.bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LTSimpleObserver());
    }

    /**
     * Broadcasts the attachment state to the app's own package, then calls attachment listeners on
     * the main thread. The status extra is 99 for NONE or FILE_LOSE, 0 for START or PROGRESS, 1
     * for SUCCESS, and stays -1 for every other state such as CANCEL, FAILED or CONNECT_FAILED.
     * The message must have an attachment target, since it is read without a null check.
     */
    private void notifyAttachmentStatusChanged(final LTMessage LTMessage) {
        LTMAttachment attachment = LTMessage.getAttachment().getTarget();
        String status = "-1";
        if (attachment.getTransferState() == LTMTransferState.NONE
                || attachment.getTransferState() == LTMTransferState.FILE_LOSE) {
            status = "99";
        } else if (attachment.getTransferState() == LTMTransferState.PROGRESS
                || attachment.getTransferState() == LTMTransferState.START) {
            status = "0";
        } else if (attachment.getTransferState() == LTMTransferState.SUCCESS) {
            status = "1";
        }
        Intent intent = new Intent();
        intent.setAction(LTRef.getContext().getPackageName()+ ".file.DOWNLOAD");
        intent.setPackage(LTRef.getContext().getPackageName());
        intent.putExtra("extra_id", String.valueOf(LTMessage.getId()));
        intent.putExtra("extra_status", status);
        intent.putExtra("extra_path", attachment.getSavePath());
        intent.putExtra("extra_progress", attachment.getPercent());
        LTRef.getContext().sendBroadcast(intent);
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                synchronized (lock) {
                    for (LTMAttachmentListener listener : new ArrayList<LTMAttachmentListener>(attachmentListeners)) {
                        listener.onAttachmentStatusChanged(LTMessage);
                    }
                }
                return true;
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new LTSimpleObserver());
    }

    /**
     * Delivers onMessageSateChange on the main thread to a snapshot of the listeners; most stored
     * state changes in this class end here.
     */
    private void notifyMessageStateChange(LTMessage message) {
        Observable.just(message).observeOn(AndroidSchedulers.mainThread())//观察者在主线程
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTMessage>() {
                    @Override
                    public void onNext(LTMessage message) {
                        super.onNext(message);
                        synchronized (lock) {
                            for (LTMessageListener listener : new ArrayList<LTMessageListener>(listeners)) {
                                listener.onMessageSateChange(message);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the whole list as one onNewMessages event using the first message's chat type, id and
     * name for all of it, so the list should come from one conversation; saveMessages passes only
     * non-empty lists.
     */
    private void notifyNewMessages(final LTNewMsgType newMsgType, final List<LTMessage> messages) {
        //整个列表作为一个事件发出
        Observable.<List<LTMessage>>just(messages).observeOn(AndroidSchedulers.mainThread())//观察者在主线程
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<List<LTMessage>>() {

                    @Override
                    public void onNext(List<LTMessage> list) {
                        super.onNext(list);
                        synchronized (lock) {
                            LTMessage first = list.get(0);
                            for (LTMessageListener listener : new ArrayList<LTMessageListener>(listeners)) {
                                listener.onNewMessages(newMsgType, first.getChatType(),
                                        first.getChatWithId(), first.getChatWithName(), list);
                            }
                        }
                    }
                });
    }

    /**
     * On the pool thread, records names and runs receive interceptors for each message, then
     * splits the page into messages already stored by ts, which only take a positive unload count,
     * and new ones, which are marked read if already read or outgoing and kept if the save
     * interceptor allows. Only the new kept messages are stored and announced as one event.
     */
    private void saveMessages(final LTNewMsgType newMsgType, final List<LTMessage> messages) {
        //整个列表作为一个事件发出
        Observable.<List<LTMessage>>just(messages)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<List<LTMessage>>() {
                    @Override
                    public void onNext(List<LTMessage> messages) {
                        super.onNext(messages);
                        List<LTMessage> filters = new ArrayList<>();
                        Box<LTMessage> messageBox = LTRef.getBoxStore().boxFor(LTMessage.class);
                        for (LTMessage messageFilter : messages) {
                            LTNameManager.getManager().saveNameFromMessage(messageFilter);
                            synchronized (lock) {
                                for (LTMessageReceiveInterceptor interceptor : interceptors) {
                                    interceptor.onReceiveNewMessage(messageFilter);
                                }
                            }
                            LTMessage queryFilter = messageBox.query().equal(LTMessage_.ts, messageFilter.getTs()).build().findFirst();
                            if (queryFilter != null) {
                                if (messageFilter.getUnloadCount() > 0) {
                                    queryFilter.setUnloadCount(messageFilter.getUnloadCount());
                                    messageBox.put(queryFilter);
                                }
                            } else {
                                messageFilter.setRead(messageFilter.isRead() || messageFilter.getDirection() == LTMDirection.OUT);
                                if (saveInterceptor == null || saveInterceptor.canSaveMessageToDb(messageFilter)) {
                                    filters.add(messageFilter);
                                }
                            }
                        }
                        if (!LTCheckUtils.isEmpty(filters)) {
                            messageBox.put(filters);
                            notifyNewMessages(newMsgType, filters);
                        }
                    }
                });
    }

    /**
     * Stores the first ts only once per user; later calls leave the existing value, and apply
     * writes it asynchronously.
     */
    private void updateFirstTs(String firstTs) {
        synchronized (tsLock) {
            SharedPreferences sharedPreferences = LTRef.getContext().getSharedPreferences(SP_MSG, Context.MODE_PRIVATE);
            String key = SP_KEY_FIRST_TS + LTRef.getUid();
            if (!sharedPreferences.contains(key)) {
                sharedPreferences.edit().putString(key, firstTs).apply();
            }
        }
    }

    /**
     * Advances the stored message ts, and the generateTs counter with it, only when the new value
     * is numerically larger, so out-of-order pushes never move it back. Stored 100 with incoming
     * 90 changes nothing; incoming 120 writes 120 to both keys.
     */
    private void updateMessageTs(String ts) {
        synchronized (tsLock) {
            SharedPreferences sharedPreferences = LTRef.getContext().getSharedPreferences(SP_MSG, Context.MODE_PRIVATE);
            String oldTs = sharedPreferences.getString(SP_KEY_MSG_TS + LTRef.getUid(), null);
            long oldTsvalue = LTNumberUtils.convertTolong(oldTs, 0);
            if (LTNumberUtils.convertTolong(ts, 0) > oldTsvalue) {
                sharedPreferences.edit().putString(SP_KEY_MSG_TS + LTRef.getUid(), ts).commit();
                sharedPreferences.edit().putString(SP_KEY_LASTER_TS + LTRef.getUid(), ts).commit();
            }
        }
    }

    /**
     * Returns the stored message ts padded to 29 characters, plus one when nextCursor is true as
     * loadOfflineMessage asks, or unchanged as onHeartBeat asks; null when nothing is stored.
     */
    private String readMessageTs(boolean nextCursor) {
        synchronized (tsLock) {
            SharedPreferences sharedPreferences = LTRef.getContext().getSharedPreferences(SP_MSG, Context.MODE_PRIVATE);
            String msg_ts = sharedPreferences.getString(SP_KEY_MSG_TS + LTRef.getUid(), null);
            if (msg_ts == null) {
                return null;
            }
            msg_ts = "0000000000" + (nextCursor ? LTNumberUtils.convertTolong(msg_ts, 0) + 1 : LTNumberUtils.convertTolong(msg_ts, 0));
            if (msg_ts.length() < 29) {
                StringBuilder builder = new StringBuilder(msg_ts);
                for (int i = 0; i < 29 - msg_ts.length(); i++) {
                    builder.insert(0, "0");
                }
                msg_ts = builder.toString();
            }
            return msg_ts;
        }
    }

    /**
     * Each return to the foreground rechecks stored attachment files on the pool thread.
     */
    @Override
    public void onBecameForeground(Activity activity) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                checkMessageAttachments();
                return true;
            }
        })
                .compose(LTLifecycle.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(MESSAGEPOOL))//消息线程池中执行
                .subscribe(new LTSimpleObserver());
    }

    @Override
    public void onBecameBackground() {
        //do nothing
    }

    /**
     * On every heartbeat, when connected and logged in, reports the stored message ts and an
     * online packet for the current user; with no stored ts only the online packet is sent, and
     * with no uid only the ts.
     */
    @Override
    public void onHeartBeat() {
        //上报最新的消息时间
        String msg_ts = readMessageTs(false);
        LTSocketManager socketManager = LTSocketManager.getManager();
        if (!LTIMClient.isIMConnected() || !LTIMClient.isUserLogin()) {
            //如果连接未建立，或者登录未成功，不主动上报最后一条消息时间戳
            return;
        }
        if (!StringUtils.isEmpty(msg_ts)) {
            socketManager.send(new LTReportMsgTsRequest(msg_ts));
        }
        if (!StringUtils.isEmpty(LTRef.getUid())) {
            socketManager.send(new LTReportOnlineRequest(LTUtil.convertToIMId(LTRef.getUid())));
        }
    }

    /**
     * Callbacks delivered on the main thread by the notify methods of this class.
     */
    public interface LTMessageListener {
        void onNewMessage(LTMessage message);

        /**
         * Batch event for offline and sync saves; all messages share the given chat.
         */
        void onNewMessages(final LTNewMsgType newMsgType,
                           LTChatType chatType, String chatWithId,
                           String chatWithName,
                           List<LTMessage> messages);

        void onMessageSateChange(LTMessage message);

        void onMessageDelete(LTMessage message);

        void onMessagesRead(String chatWithId, LTChatType chatType);

        void onMessageWithDraw(LTMessage message);
    }

    /**
     * Receives each attachment transfer state change with the message whose attachment target has
     * been refreshed.
     */
    public interface LTMAttachmentListener {
        void onAttachmentStatusChanged(LTMessage message);
    }

    /**
     * Sees new pushed messages and every message of a saved offline or sync batch before the save
     * interceptor decides on storage; pages fetched to fill query gaps do not pass through it.
     */
    public interface LTMessageReceiveInterceptor {
        void onReceiveNewMessage(LTMessage message);
    }

    /**
     * Turns file socket events for one message into stored attachment and message states. The
     * attachment captured at construction is updated and put on every event, and upload events
     * also move the message state. Terminal events remove the client from clients, and upload
     * success sends the message packet with the caller's listener.
     */
    private class LTAttachmentCallBack implements LTFileSocketClient.LTFileListener {

        private com.syrorix.im.entity.LTMessage LTMessage;

        private LTMAttachment attachment;

        private LTIMPacketListener packetListener;

        private Box<LTMAttachment> attBox;

        private Box<com.syrorix.im.entity.LTMessage> msgBox;

        public LTAttachmentCallBack(com.syrorix.im.entity.LTMessage LTMessage, LTIMPacketListener packetListener) {
            this.LTMessage = LTMessage;
            // The attachment target is read once here, so the message must have one when a
            // transfer is set up.
            this.attachment = LTMessage.getAttachment().getTarget();
            this.packetListener = packetListener;
            attBox = LTRef.getBoxStore().boxFor(LTMAttachment.class);
            msgBox = LTRef.getBoxStore().boxFor(com.syrorix.im.entity.LTMessage.class);
        }

        @Override
        public void onCancel(LTFileSocketClient.LTFileEntity LTFileEntity) {
            attachment.setTransferState(LTMTransferState.CANCEL);
            attBox.put(attachment);
            // Only uploads change the message state; a cancelled download leaves the message as it
            // was.
            if (LTFileEntity.getType() == LTFileSocketClient.LTFJType.UPLOAD) {
                LTMessage.setState(LTMState.SEND_CANCEL);
                msgBox.put(LTMessage);
                notifyMessageStateChange(LTMessage);
            }
            // Re-attaches the updated attachment so listeners reading the message see the new
            // state.
            LTMessage.getAttachment().setTarget(attachment);
            notifyAttachmentStatusChanged(LTMessage);
            clients.remove((int) LTMessage.getId());
        }

        @Override
        public void onConnectFailed(LTFileSocketClient.LTFileEntity LTFileEntity) {
            attachment.setTransferState(LTMTransferState.CONNECT_FAILED);
            attBox.put(attachment);
            if (LTFileEntity.getType() == LTFileSocketClient.LTFJType.UPLOAD) {
                LTMessage.setState(LTMState.SEND_FAILED);
                msgBox.put(LTMessage);
                notifyMessageStateChange(LTMessage);
            }
            LTMessage.getAttachment().setTarget(attachment);
            notifyAttachmentStatusChanged(LTMessage);
            clients.remove((int) LTMessage.getId());
        }

        @Override
        public void onFailed(LTFileSocketClient.LTFileEntity LTFileEntity) {
            attachment.setTransferState(LTMTransferState.FAILED);
            attBox.put(attachment);
            if (LTFileEntity.getType() == LTFileSocketClient.LTFJType.UPLOAD) {
                LTMessage.setState(LTMState.SEND_FAILED);
                msgBox.put(LTMessage);
                notifyMessageStateChange(LTMessage);
            }
            LTMessage.getAttachment().setTarget(attachment);
            notifyAttachmentStatusChanged(LTMessage);
            clients.remove((int) LTMessage.getId());
        }

        @Override
        public void onProgress(LTFileSocketClient.LTFileEntity LTFileEntity, long progress, int percent, long total) {
            // Progress events persist the byte count and percent each time but keep the client
            // registered.
            attachment.setTransferState(LTMTransferState.PROGRESS);
            attachment.setTransSize(progress);
            attachment.setPercent(percent);
            attBox.put(attachment);
            LTMessage.getAttachment().setTarget(attachment);
            notifyAttachmentStatusChanged(LTMessage);
        }

        @Override
        public void onStart(LTFileSocketClient.LTFileEntity LTFileEntity) {
            attachment.setTransferState(LTMTransferState.START);
            attBox.put(attachment);
            if (LTFileEntity.getType() == LTFileSocketClient.LTFJType.UPLOAD) {
                LTMessage.setState(LTMState.SENDING);
                msgBox.put(LTMessage);
                notifyMessageStateChange(LTMessage);
            }
            LTMessage.getAttachment().setTarget(attachment);
            notifyAttachmentStatusChanged(LTMessage);
        }

        @Override
        public void onSuccess(LTFileSocketClient.LTFileEntity LTFileEntity) {
            attachment.setTransferState(LTMTransferState.SUCCESS);
            attachment.setTransSize(attachment.getSize());
            attachment.setPercent(100);
            attBox.put(attachment);
            // The message packet goes out only now, after the file has been uploaded.
            if (LTFileEntity.getType() == LTFileSocketClient.LTFJType.UPLOAD) {
                //附件上传成功后发送消息
                sendMessage(LTMessage, packetListener);
            }
            LTMessage.getAttachment().setTarget(attachment);
            notifyAttachmentStatusChanged(LTMessage);
            clients.remove((int) LTMessage.getId());
        }
    }

    /**
     * Key shared by all conversation queries: the chat type's toString, a colon, then the id
     * exactly as given, with no IM id conversion.
     */
    public static String generateSessionKey(String groupId, LTChatType chatType) {
        return chatType.toString() + ":" + groupId;
    }

    /**
     * Kind of batch reported to onNewMessages: syncMessages saves as SYNC and offline loading as
     * OFFLINE.
     */
    public enum LTNewMsgType {
        SYNC,       //同步的消息
        OFFLINE,    //离线消息
        ROAMING     //漫游消息
    }

    /**
     * Hook giving extra push parameters per message and whether the push title should use the
     * contact name.
     */
    public interface LTMessageExtPushInterceptor {
        Map<String, String> generatePushParams(LTMessage message);
        boolean pushTitleUseContactName();
    }

    /**
     * Returning false keeps an incoming or fetched message out of the database, and such messages
     * are not announced either.
     */
    public interface LTMessageSaveInterceptor {
        boolean canSaveMessageToDb(LTMessage message);
    }
}
