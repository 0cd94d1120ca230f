/*
 * Singleton that owns the IM layer's current socket client and routes its traffic. send records
 * each packet by sequence id, with an optional listener, before handing it to the client. The
 * client then calls back the send-progress methods and onResponse, which finds the pending packet
 * by seq, builds a typed response from the request type and delivers it to the listener on the
 * main thread. onNotification routes server pushes to listeners registered by event or element
 * name. connect blocks on mSocketLock until onConnected or onDisconnected wakes it, and those
 * callbacks also set or clear the current client and inform the client listeners.
 */
package com.syrorix.im.logic;

import android.os.Looper;
import android.text.TextUtils;

import com.syrorix.im.content.LTHBType;
import com.syrorix.im.listener.LTIMClientListener;
import com.syrorix.im.listener.LTIMPacketListener;
import com.syrorix.im.listener.LTSocketClientListener;
import com.syrorix.im.listener.LTSocketDataListener;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.LTSocketClient;
import com.syrorix.im.net.LTSocketClientAddress;
import com.syrorix.im.net.LTSocketPacket;
import com.syrorix.im.net.protocal.LTAddDiscussUserResponse;
import com.syrorix.im.net.protocal.LTBadgeResponse;
import com.syrorix.im.net.protocal.LTConfigResponse;
import com.syrorix.im.net.protocal.LTCreateDiscussResponse;
import com.syrorix.im.net.protocal.LTLoginResponse;
import com.syrorix.im.net.protocal.LTMessageHistoryResponse;
import com.syrorix.im.net.protocal.LTMessageOfflineResponse;
import com.syrorix.im.net.protocal.LTMessageOutResponse;
import com.syrorix.im.net.protocal.LTMessageWithDrawResponse;
import com.syrorix.im.net.protocal.LTPushSilenceSetResponse;
import com.syrorix.im.net.protocal.LTQuitDiscussResponse;
import com.syrorix.im.net.protocal.LTReceiptStatusSetResponse;
import com.syrorix.im.net.protocal.LTReportMsgTsResponse;
import com.syrorix.im.net.protocal.LTSyncAllDiscussResponse;
import com.syrorix.im.net.protocal.LTSyncDiscussResponse;
import com.syrorix.im.net.protocal.LTTimeSyncResponse;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.im.util.LTStringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Element;

public class LTSocketManager implements LTSocketDataListener, LTSocketClientListener {

    private static final String TAG = "LTSocketManager";
    private static LTSocketManager manager;
    /**
     * Packets awaiting a send outcome or a response, keyed by sequence id. An entry is dropped on
     * cancel, failure or timeout, after a successful send of a heartbeat or non-request packet,
     * and once a response is handled.
     */
    private Map<String, LTSocketPacket> packetMap = new ConcurrentHashMap<>();
    /**
     * Per-packet listeners under the same sequence ids; only packets sent with a listener have an
     * entry.
     */
    private Map<String, LTIMPacketListener> packetDelegateMap = new ConcurrentHashMap<>();
    /**
     * Notification listeners keyed by a notice event name or by a notification's child element
     * name, one listener per key.
     */
    private Map<String, LTIMNotificationListener> notificationDelegateMap = new ConcurrentHashMap<>();
    /**
     * Assigned only in onConnected and cleared in onDisconnected, so a client started by connect
     * or connectAsync is not used for sending until it reports a connection.
     */
    private LTSocketClient socketClient;
    private ArrayList<LTIMClientListener> clientListeners = new ArrayList<>();
    /**
     * lock guards clientListeners; mSocketLock is the monitor that connect waits on and that the
     * connection callbacks notify.
     */
    private final Object lock = new Object();
    private final Object mSocketLock = new Object();

    private LTSocketManager() {
    }

    /**
     * Creates the single instance on first use; the class-level lock keeps two racing first
     * callers from building two managers.
     */
    public static LTSocketManager getManager() {
        if (manager == null) {
            synchronized (LTSocketManager.class) {
                if (manager == null) {
                    manager = new LTSocketManager();
                }
            }
        }
        return manager;
    }

    /**
     * A listener that is already registered is ignored, so each one is called once per event.
     */
    void addIMClientListener(LTIMClientListener listener) {
        synchronized (lock) {
            if (!clientListeners.contains(listener)) {
                clientListeners.add(listener);
            }
        }
    }

    /**
     * For a notice element onNotification looks up its event attribute, and for any other element
     * it looks up the element name, so these tag and event strings share the one key space of
     * notificationDelegateMap.
     */
    public static final String NOTIFICATION_TAG_DISCUSS = "discuss";

    public static final String NOTIFICATION_TAG_MESSAGE = "message";

    public static final String NOTIFICATION_TAG_MESSAGE_STATUS = "msgstatus";

    public static final String NOTIFICATION_TAG_MESSAGE_WITHDRAW = "withdraw";

    public static final String NOTIFICATION_EVENT_DISCUSS_ADD = "discuss_add";

    public static final String NOTIFICATION_EVENT_DISCUSS_CHANGE = "discuss_change";

    public static final String NOTIFICATION_EVENT_DISCUSS_DELETE = "discuss_delete";

    /**
     * Replaces any listener already registered under the same key.
     */
    public void addIMNotificationListener(String tag, LTIMNotificationListener listener) {
        notificationDelegateMap.put(tag, listener);
    }

    /**
     * Records the disconnect type before disconnecting so onDisconnected can hand it to client
     * listeners. Nothing happens when no client is stored.
     */
    void closeSocket(LTSocketClient.LTDisconnectType disconnectType) {
        if (socketClient != null) {
            socketClient.setDisconnectType(disconnectType);
            socketClient.disconnect();
        }
    }

    /**
     * Blocking connect. A live connection is first closed with the connect-with-disconnect type,
     * and this thread waits for onDisconnected to notify. Then a new client is started, and the
     * thread waits again until onConnected or onDisconnected wakes it.
     */
    boolean connect(String host, int port) {
        if (socketClient != null) {
            synchronized (mSocketLock) {
                if (socketClient.isConnected()) {
                    socketClient.setDisconnectType(LTSocketClient.LTDisconnectType.CONNECTION_CONNECT_WITH_DISCONNECT);
                    socketClient.disconnect();
                    try {
                        mSocketLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        synchronized (mSocketLock) {
            LTSocketClientAddress socketClientAddress = new LTSocketClientAddress(host, port, 20000);
            // This local client shadows the field; the field is set only when onConnected reports
            // this client.
            LTSocketClient socketClient = new LTSocketClient(socketClientAddress);
            socketClient.setSocketConfigure(LTRef.getConfigure());
            socketClient.registerSocketClientDelegate(this);
            socketClient.registerSocketDataDelegate(this);
            socketClient.connect();
            LTLogUtil.i(TAG, "semaphore acquire:" + (Looper.myLooper() != Looper.getMainLooper()));
            LTLogUtil.i(TAG, "semaphore acquire");
            try {
                // wait releases mSocketLock, which lets the callback thread enter its synchronized
                // block and call notifyAll.
                mSocketLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The result is read from the field, so it is true only if onConnected stored a connected
        // client. If onDisconnected cleared the field, the result is false.
        if (socketClient != null) {
            LTLogUtil.i(TAG, "start connect: %s:%d, result: %s", host, port, String.valueOf(socketClient.isConnected()));
            return socketClient.isConnected();
        } else {
            LTLogUtil.i(TAG, "start connect: %s:%d, result: %s", host, port, String.valueOf(false));
            return false;
        }
    }

    /**
     * Starts a connection without waiting and without closing an existing one; the outcome arrives
     * only through onConnected or onDisconnected.
     */
    void connectAsync(String host, int port) {
        LTSocketClientAddress socketClientAddress = new LTSocketClientAddress(host, port, 20000);
        LTSocketClient socketClient = new LTSocketClient(socketClientAddress);
        socketClient.setSocketConfigure(LTRef.getConfigure());
        socketClient.registerSocketClientDelegate(this);
        socketClient.registerSocketDataDelegate(this);
        socketClient.connect();
    }

    boolean isSocketConnected() {
        return socketClient != null && socketClient.isConnected();
    }

    @Override
    public void onConnected(LTSocketClient client) {
        LTLogUtil.i(TAG, "onConnected");
        // The client is stored before notifyAll so that connect can read it as soon as it wakes.
        socketClient = client;
        synchronized (mSocketLock) {
            mSocketLock.notifyAll();
            LTLogUtil.i(TAG, "onConnected semaphore release");
        }

        String content = "onConnected";
        LTLogUtil.saveLog(LTRef.getContext().getExternalCacheDir().getAbsolutePath(), "running.txt", content);

        synchronized (lock) {
            // The loop runs over a copy, so a listener that adds or removes client listeners
            // inside its callback causes no ConcurrentModificationException.
            for (LTIMClientListener listener : new ArrayList<>(clientListeners)) {
                listener.onClientConnected();
            }
        }
    }

    @Override
    public void onDisconnected(LTSocketClient client) {
        LTLogUtil.i(TAG, "onDisconnected");

        String content = "onDisconnected";
        LTLogUtil.saveLog(LTRef.getContext().getExternalCacheDir().getAbsolutePath(), "running.txt", content);

        // Detaches this manager from the stored client so that client stops delivering callbacks.
        // Clearing the field makes send report failure instead of writing to a closed client.
        if (socketClient != null) {
            socketClient.removeSocketClientDelegate(this);
            socketClient.removeSocketDataDelegate(this);
        }
        socketClient = null;

        synchronized (mSocketLock) {
            mSocketLock.notifyAll();
            LTLogUtil.i(TAG, "onDisconnected semaphore release");
        }

        socketClient = null;
        synchronized (lock) {
            for (LTIMClientListener listener : new ArrayList<>(clientListeners)) {
                // Listeners receive the type set through setDisconnectType beforehand, such as
                // kick or connect-with-disconnect.
                listener.onClientDisconnected(client.getDisconnectType());
            }
        }
        // The type is reset afterwards, so a later disconnect that nobody labelled reports null.
        client.setDisconnectType(null);
    }

    @Override
    public void onHeartBeat(LTHBType hbType) {
        // Only logs the heartbeat type and appends it to running.txt; no packet state changes.
        LTLogUtil.i(TAG, "onHeartBeat: " + hbType.toString());

        String content = "onHeartBeat: " + hbType.toString();
        LTLogUtil.saveLog(LTRef.getContext().getExternalCacheDir().getAbsolutePath(), "running.txt", content);
    }

    @Override
    public void onNotification(LTSocketClient client, Element notification) {
        String module = notification.attributeValue("module");
        // Only the first child element is read; a notification with no children makes get(0)
        // throw.
        Element body = (notification.elements().get(0));
        String tag = body.getName();
        // A notice is routed by its event attribute. For example, a listener registered under
        // "discuss_add" receives notices whose event is discuss_add, yet still gets "notice" as
        // its tag.
        if (TextUtils.equals("notice", tag)) {
            String event = body.attributeValue("event");
            LTIMNotificationListener listener = notificationDelegateMap.get(event);
            if (listener == null) {
                return;
            }
            try {
                listener.onNotification(tag, module, body);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("kick", tag) && socketClient != null) {
            socketClient.setDisconnectType(LTSocketClient.LTDisconnectType.CONNECTION_KICK);
            socketClient.disconnect();
        } else {
            // Any other notification is routed by element name, so a "message" element reaches the
            // listener under NOTIFICATION_TAG_MESSAGE. With no listener under that name it is
            // dropped.
            LTIMNotificationListener listener = notificationDelegateMap.get(tag);
            if (listener == null) {
                return;
            }
            try {
                listener.onNotification(tag, module, body);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(LTSocketClient client, Element response) {
        // A response without a seq attribute, or with a seq matching no pending packet, is
        // dropped.
        String seq = response.attributeValue("seq");
        if (LTStringUtils.isEmpty(seq)) {
            return;
        }
        LTSocketPacket pendingPacket = packetMap.get(seq);
        if (pendingPacket == null) {
            return;
        }
        // A non-request packet has no response type to build, so its entries are discarded without
        // calling a listener.
        if (!(pendingPacket instanceof LTRequestPacket)) {
            packetMap.remove(pendingPacket.getSeq());
            packetDelegateMap.remove(pendingPacket.getSeq());
            return;
        }
        final LTRequestPacket reqPacket = (LTRequestPacket) pendingPacket;
        LTResponsePacket resPacket = null;
        // build the response type matching the pending request type
        switch (reqPacket.getRequestType()) {
            case 1:
                resPacket = new LTLoginResponse(response);
                break;
            case 2:
                resPacket = new LTTimeSyncResponse(response);
                break;
            case 3:
                resPacket = new LTSyncAllDiscussResponse(response);
                break;
            case 4:
                resPacket = new LTSyncDiscussResponse(response);
                break;
            case 5:
                resPacket = new LTCreateDiscussResponse(response);
                break;
            case 6:
                resPacket = new LTAddDiscussUserResponse(response);
                break;
            case 7:
                resPacket = new LTQuitDiscussResponse(response);
                break;
            case 9:
                resPacket = new LTMessageOutResponse(response);
                break;
            case 10:
                resPacket = new LTMessageOfflineResponse(response);
                break;
            case 11:
                resPacket = new LTMessageHistoryResponse(response);
                break;
            case 13:
                resPacket = new LTReportMsgTsResponse(response);
                break;
            case 15:
                resPacket = new LTMessageWithDrawResponse(response);
                break;
            case 18:
                resPacket = new LTBadgeResponse(response);
                break;
            case 19:
                resPacket = new LTPushSilenceSetResponse(response);
                break;
            case 20:
                resPacket = new LTConfigResponse(response);
                break;
            case 21:
                resPacket = new LTReceiptStatusSetResponse(response);
                break;
        }
        // Request types with no case above, such as 8 or 12, leave resPacket null. The pending
        // entry is then removed and the listener is never told.
        if (resPacket == null) {
            packetMap.remove(pendingPacket.getSeq());
            packetDelegateMap.remove(pendingPacket.getSeq());
            return;
        }
        packetMap.remove(seq);
        // remove both reads and unregisters the listener, so a second response with the same seq
        // finds no pending packet and is dropped.
        final LTIMPacketListener packetDelegate = packetDelegateMap.remove(seq);
        if (packetDelegate != null) {
            final LTResponsePacket finalResPacket = resPacket;
            // The listener runs on the Android main thread, not on the socket callback thread.
            Observable.just(packetDelegate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LTSimpleObserver<LTIMPacketListener>() {
                        @Override
                        public void onNext(LTIMPacketListener listener) {
                            super.onNext(listener);
                            // onResponseError is used only when the response is an error and
                            // isErrorReturn is also true. Any other error response reaches
                            // onResponse, where the listener must check it.
                            if (finalResPacket.isError() && finalResPacket.isErrorReturn()) {
                                listener.onResponseError(reqPacket, finalResPacket.getErrorCode(), finalResPacket.getErrorMsg());
                            } else {
                                listener.onResponse(reqPacket, finalResPacket);
                            }
                        }
                    });

        }

    }

    @Override
    public void onSendPacketBegin(LTSocketClient client, LTSocketPacket packet) {
        // Begin and progress events only forward to the packet's listener and leave both maps
        // untouched, because the packet is still in flight.
        LTLogUtil.i(TAG, "onSendPacketBegin, seq[%s], isHeartBeat[%s]", packet.getSeq(), packet.isHeartBeat());
        LTIMPacketListener packetDelegate = packetDelegateMap.get(packet.getSeq());
        if (packetDelegate != null) {
            packetDelegate.onSendPacketBegin(packet);
        }
    }

    @Override
    public void onSendPacketCancel(LTSocketClient client, LTSocketPacket packet) {
        LTLogUtil.i(TAG, "onSendPacketCancel, seq[%s]", packet.getSeq());
        LTIMPacketListener packetDelegate = packetDelegateMap.get(packet.getSeq());
        if (packetDelegate != null) {
            packetDelegate.onSendPacketCancel(packet);
        }
        // Cancel, failure and timeout each end a packet's life, so both maps drop it after the
        // listener has been told.
        packetMap.remove(packet.getSeq());
        packetDelegateMap.remove(packet.getSeq());
    }

    @Override
    public void onSendPacketFailed(LTSocketClient client, LTSocketPacket packet) {
        LTLogUtil.i(TAG, "onSendPacketFailed, seq[%s]", packet.getSeq());
        LTIMPacketListener packetDelegate = packetDelegateMap.get(packet.getSeq());
        if (packetDelegate != null) {
            packetDelegate.onSendPacketFailed(packet);
        }
        packetMap.remove(packet.getSeq());
        packetDelegateMap.remove(packet.getSeq());
    }

    @Override
    public void onSendPacketSuccess(LTSocketClient client, LTSocketPacket packet) {
        LTLogUtil.i(TAG, "onSendPacketSuccess, seq[%s]", packet.getSeq());
        LTIMPacketListener packetDelegate = packetDelegateMap.get(packet.getSeq());
        if (packetDelegate != null) {
            packetDelegate.onSendPacketSuccess(packet);
        }
        // A request packet stays registered after a successful send, because its outcome still
        // arrives through onResponse.
        if (packet.isHeartBeat() || packet.getPacketType() != LTSocketPacket.PacketType.REQUEST) {
            // heart beat packet or response packet already sent
            packetMap.remove(packet.getSeq());
            packetDelegateMap.remove(packet.getSeq());
        }
    }

    @Override
    public void onSendPacketTimeout(LTSocketClient client, LTSocketPacket packet) {
        LTLogUtil.i(TAG, "onSendPacketTimeout, seq[%s]", packet.getSeq());
        LTIMPacketListener packetDelegate = packetDelegateMap.get(packet.getSeq());
        if (packetDelegate != null) {
            packetDelegate.onSendPacketTimeout(packet);
        }
        packetMap.remove(packet.getSeq());
        packetDelegateMap.remove(packet.getSeq());
    }

    @Override
    public void onSendingPacketInProgress(LTSocketClient client, LTSocketPacket packet, float speed, int size) {
        LTLogUtil.i(TAG, "onSendingPacketInProgress, seq[%s]", packet.getSeq());
        LTIMPacketListener packetDelegate = packetDelegateMap.get(packet.getSeq());
        if (packetDelegate != null) {
            packetDelegate.onSendingPacketInProgress(packet, speed, size);
        }
    }

    void removeIMClientListener(LTIMClientListener listener) {
        synchronized (lock) {
            clientListeners.remove(listener);
        }
    }

    public void removeIMNotificationListener(String tag) {
        notificationDelegateMap.remove(tag);
    }

    public void send(LTSocketPacket packet) {
        send(packet, null);
    }

    /**
     * Registers the packet, and its listener when given, before sending, so callbacks fired during
     * sendPacket can already find them. With no connected client a given listener gets
     * onSendPacketFailed. Without a listener nothing further happens.
     */
    public void send(final LTSocketPacket packet, final LTIMPacketListener delegate) {
        packetMap.put(packet.getSeq(), packet);
        if (delegate != null) {
            packetDelegateMap.put(packet.getSeq(), delegate);
        }
        if (socketClient != null) {
            socketClient.sendPacket(packet);
        } else if (delegate != null) {
            // subscribeOn the main thread makes the failure callback run there rather than on the
            // caller's thread.
            Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    delegate.onSendPacketFailed(packet);
                    return true;
                }
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LTSimpleObserver());
        }
    }

    /**
     * tag is the element name, module is the notification's module attribute, and data is its
     * first child element. An IOException thrown here is printed and not passed on.
     */
    public interface LTIMNotificationListener {
        void onNotification(String tag, String module, Element data) throws IOException;
    }
}
