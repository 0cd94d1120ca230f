/*
 * Maintains one XML-over-TCP session, optionally over TLS checked against a bundled CA
 * certificate, and reports its progress to registered listeners. connect() sets the state to
 * Connecting and starts a ConnectionThread. When the connection succeeds, onConnected starts a
 * SendThread that writes queued packets to the socket in chunks, and a ReceiveThread that parses
 * the incoming stream with a SAX handler that calls back into this client. Any failure records an
 * LTDisconnectType and calls disconnect(), whose DisconnectionThread closes the socket, interrupts
 * the worker threads, cancels pending packets and returns the state to Disconnected. The socket,
 * threads and input reader are created lazily and dropped on disconnect, so each connection gets
 * fresh ones, and setSocketConfigure must be called before connecting.
 */
package com.syrorix.im.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrorix.im.content.LTElementHandler;
import com.syrorix.im.content.LTHBType;
import com.syrorix.im.executor.LTThreadExecutor;
import com.syrorix.im.listener.LTSocketClientListener;
import com.syrorix.im.listener.LTSocketDataListener;
import com.syrorix.im.logic.LTIMConfigure;
import com.syrorix.im.logic.LTRef;
import com.syrorix.im.logic.LTSocketManager;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.LTLogUtil;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class LTSocketClient implements LTElementHandler.LTElementDelegate {
    /**
     * Log tag shared by every log call in this client, including the reader subclass below.
     */
    public final static String TAG = "SocketClient";

    //region Inner-class Thread

    private final static long NoSendingTime = -1;
    /**
     * Held by ConnectionThread for its whole run and by getConnectionThread, so a connection
     * attempt and the creation of a new connection thread never overlap.
     */
    private final Object mLock = new Object();

    /**
     * Passes reads through unchanged but logs each chunk as decoded text, or "<EOF>" when the read
     * returns zero or less, so the raw incoming XML shows in the log.
     */
    private static class MonitoredInputStreamReader extends InputStreamReader {
        public MonitoredInputStreamReader(InputStream in, String charsetName) throws UnsupportedEncodingException {
            super(in, charsetName);
        }

        @Override
        public int read(char[] cbuf, int offset, int length) throws IOException {
            // The count is returned unchanged, so this override only adds the log line.
            int count = super.read(cbuf, offset, length);
            LTLogUtil.i(TAG, "MonitoredInputStreamReader.read: %d => %s", count, (count > 0 ? new String(cbuf, offset, count) : "<EOF>"));
            return count;
        }
    }

    /**
     * Takes packets from the shared queue one at a time and writes each to the running socket
     * until the client leaves Connected, the thread is interrupted, or the blocking take() is
     * interrupted.
     */
    private class SendThread extends Thread {
        @Override
        public void run() {
            super.run();
MainLoop:   for ( ; ; ) {
                LTSocketPacket packet = null;
                byte[] data = null;
                FetchPacketLoop:
                for ( ; ; ) {
                    // Checked before each take(), so a disconnect ends the loop once the thread is
                    // interrupted or the state has changed.
                    if (!self.isConnected() || Thread.interrupted()) {
                        return;
                    }
                    try {
                        // Blocks until a packet is queued; an interrupt from DisconnectionThread
                        // wakes it with InterruptedException.
                        packet = self.getSendingPacketQueue().take();
                        // Records the in-flight packet so failure, cancel and timeout paths
                        // elsewhere can report it and clear it.
                        self.setSendingPacket(packet);
                        self.setLastSendMessageTime(System.currentTimeMillis());
                        data = packet.getData();
                        //如果数据格式不正确，直接不予发送
                        if (data == null || data.length <= 0) {
                            // A packet with no data is reported as cancelled rather than failed,
                            // and the loop fetches the next one without touching the socket.
                            self.onSendPacketCancel(packet);
                            self.setSendingPacket(null);
                            continue FetchPacketLoop;
                        } else {
                            break FetchPacketLoop;
                        }
                    } catch (InterruptedException e) {
                        break MainLoop;
                    }
                }
                // Begin comes first because it starts the timeout checker for request packets; the
                // zero-progress event follows it.
                self.onSendPacketBegin(packet);
                self.onSendingPacketInProgress(packet, 0, data.length);
                try {
                    // Logging only; an unsupported charset here just prints a stack trace and the
                    // send goes ahead.
                    LTLogUtil.i(TAG, "send message: %s", new String(data, getSocketConfigure().getCharsetName()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                try {
                    // Chunk size is the socket send buffer size, capped by the configured segment
                    // length when segmenting is enabled.
                    int sendingBufferSize = self.getRunningSocket().getSendBufferSize();
                    if (self.getSocketConfigure().isSendSegmentEnabled()) {
                        sendingBufferSize = Math.min(sendingBufferSize, self.getSocketConfigure().getSendSegmentLength());
                    }
                    int lastPos = 0;
                    for ( ; lastPos < data.length ; ) {
                        // Each pass writes up to one chunk and flushes it. For 10000 bytes with a
                        // 4096-byte chunk, the writes are 4096, 4096 and 1808 bytes, and progress
                        // is reported at 4096, 8192 and 10000.
                        int nextLength = Math.min(lastPos + sendingBufferSize, data.length);
                        self.getRunningSocket().getOutputStream().write(data, lastPos, nextLength - lastPos);
                        self.getRunningSocket().getOutputStream().flush();
                        lastPos = nextLength;
                        // Refreshed after every chunk, so the last-send time tracks the most
                        // recent write during a long packet.
                        self.setLastSendMessageTime(System.currentTimeMillis());
                        self.onSendingPacketInProgress(packet, lastPos, data.length);
                    }
                    self.onSendPacketSuccess(packet);
                    self.setSendingPacket(null);
                    // Resetting to NoSendingTime marks that no write is under way.
                    self.setLastSendMessageTime(NoSendingTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A write error reports the packet as failed but does not stop the thread,
                    // which goes on to take the next packet. The null check covers a timeout that
                    // already cleared sendingPacket.
                    if (self.getSendingPacket() != null) {
                        self.onSendPacketFailed(self.getSendingPacket());
                        self.setSendingPacket(null);
                    }
                }
            }

            // Reached only after an interrupt broke the main loop; any packet still marked in
            // flight is reported as failed.
            if (self.getSendingPacket() != null) {
                self.onSendPacketFailed(self.getSendingPacket());
                self.setSendingPacket(null);
            }
        }
    }

    /**
     * Parses the socket input as XML for as long as the client is connected. The configured
     * element handler reports heartbeats, responses and notifications back through this client as
     * its delegate.
     */
    private class ReceiveThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // SAXReader.read blocks until the document ends or the stream fails; if it returns
                // normally and the client is still connected, a fresh reader parses again from the
                // same input reader.
                for ( ; self.isConnected() && self.getSocketInputReader() != null && !Thread.interrupted() ; ) {
                    LTElementHandler xmlElementHandler = getSocketConfigure().getLtElementHandler();
                    xmlElementHandler.setElementDelegate(self);
                    SAXReader reader = new SAXReader();
                    reader.setEncoding(getSocketConfigure().getCharsetName());
                    reader.setDefaultHandler(xmlElementHandler);
                    // Parses from getSocketInputReader, which puts a synthetic XML header and an
                    // opening session element in front of the socket bytes, so the server's
                    // elements arrive as children of one document.
                    reader.read(getSocketInputReader());
                }
            } catch (Exception e) {
                e.printStackTrace();
                LTLogUtil.e(TAG, e.getMessage(), e);
                // dom4j wraps stream errors in DocumentException. A nested SSLException is
                // recorded as CONNECTION_ABORT, any other parse or read failure as
                // CONNECTION_READ_ERROR, and a non-dom4j exception as CONNECTION_OTHER.
                // setDisconnectType keeps an earlier KICK or SELF_QUIT reason.
                if (e instanceof DocumentException) {
                    DocumentException documentException = (DocumentException)e;
                    Throwable exception = documentException.getNestedException();
                    if (exception instanceof SSLException) {
                        setDisconnectType(LTDisconnectType.CONNECTION_ABORT);
                    } else {
                        setDisconnectType(LTDisconnectType.CONNECTION_READ_ERROR);
                    }
                } else {
                    setDisconnectType(LTDisconnectType.CONNECTION_OTHER);
                }
                self.disconnect();
            }
        }
    }

    /**
     * Tears down one connection. The order is: stop any connection attempt, close the socket,
     * interrupt the workers, reset state, cancel pending packets, then notify listeners.
     */
    private class DisconnectionThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Interrupting the connection thread lets its interrupt checks return early when
            // disconnect is called during Connecting.
            if (self.connectionThread != null) {
                self.getConnectionThread().interrupt();
                self.setConnectionThread(null);
            }

            try {
                // Also closes while Connecting, because a socket that has not finished connecting
                // may still be open.
                if (!self.getRunningSocket().isClosed() || self.isConnecting()) {
                    try {
                        // Closing the streams before the socket unblocks the receive thread's read
                        // and any write in progress; the finally clause closes the socket even if
                        // a stream close throws.
                        self.getRunningSocket().getOutputStream().close();
                        self.getRunningSocket().getInputStream().close();
                    } finally {
                        try {
                            self.getRunningSocket().close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Dropping the reference makes getRunningSocket build a new socket next
                        // time, since a closed socket cannot reconnect.
                        self.setRunningSocket(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If getRunningSocket itself throws, for example while building the TLS factory,
                // the reference is still cleared.
                self.setRunningSocket(null);
            }

            // The workers are interrupted and dropped so onConnected starts new thread objects
            // next time; a Java thread can be started only once.
            if (self.sendThread != null) {
                self.getSendThread().interrupt();
                self.setSendThread(null);
            }
            if (self.receiveThread != null) {
                self.getReceiveThread().interrupt();
                self.setReceiveThread(null);
            }
            // Disconnected is set before the queue is drained, so enqueueNewPacket stops accepting
            // packets while the loop below cancels the rest.
            self.setDisconnecting(false);
            self.setState(LTSocketClient.State.Disconnected);
            // Clearing the reader forces a new header and a new socket stream on the next
            // connection.
            self.setSocketInputReader(null);
            if (mTimeoutChecker != null) {
                mTimeoutChecker.stop();
                mTimeoutChecker = null;
            }

            // The in-flight packet and every queued packet are reported as cancelled, not failed.
            if (self.getSendingPacket() != null) {
                self.onSendPacketCancel(self.getSendingPacket());
                self.setSendingPacket(null);
            }
            LTSocketPacket packet;
            while ((packet = self.getSendingPacketQueue().poll()) != null) {
                self.onSendPacketCancel(packet);
            }

            // Clearing its own reference lets a later disconnect() create a new
            // DisconnectionThread.
            self.setDisconnectionThread(null);
            self.onDisconnected();
        }
    }

    /**
     * Opens the running socket to the configured address under mLock and, on success, moves to
     * Connected and fires onConnected. On any exception it records why and calls disconnect().
     */
    private class ConnectionThread extends Thread {
        @Override
        public void run() {
            super.run();
            synchronized (mLock) {
                // Clears the reason left from the previous connection, so KICK or SELF_QUIT from
                // an earlier session does not block new reasons.
                disconnectType = null;
                if (self.isConnected()) {
                    return;
                }
                try {
                    LTSocketClientAddress address = self.address;
                    if (!Thread.interrupted()) {
                        InetSocketAddress remote = address.getInetSocketAddress();
                        // connect blocks up to the address's connection timeout;
                        // SocketTimeoutException and ConnectException from here pick the
                        // disconnect types below.
                        self.getRunningSocket().connect(remote, address.getConnectionTimeout());
                        // For TLS the session is checked with the platform default hostname
                        // verifier against the host string; a mismatch throws and is recorded as
                        // CONNECTION_OTHER.
                        if (self.getRunningSocket() instanceof SSLSocket && !HttpsURLConnection.getDefaultHostnameVerifier()
                                .verify(remote.getHostString(), ((SSLSocket) self.getRunningSocket()).getSession())) {
                            throw new SSLPeerUnverifiedException("server certificate does not name " + remote.getHostString());
                        }
                    } else {
                        return;
                    }
                    // A second interrupt check after the blocking connect returns early instead of
                    // entering Connected.
                    if (!Thread.interrupted()) {
                        self.setState(LTSocketClient.State.Connected);
                        // Heartbeat and receive times start at the connect moment so idle checks
                        // measure from now.
                        self.setLastSendHeartBeatMessageTime(System.currentTimeMillis());
                        self.setLastReceiveMessageTime(System.currentTimeMillis());
                        self.setLastSendMessageTime(NoSendingTime);
                        self.setSendingPacket(null);
                        // Cleared before onConnected so a later connect() can create a new
                        // connection thread.
                        self.setConnectionThread(null);
                        LTLogUtil.d(TAG, "connected call back");
                        self.onConnected();
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    //设置回调连接失败的原因
                    if (e instanceof ConnectException) {
                        setDisconnectType(LTDisconnectType.CONNECTION_CONNECTED_FAILED);
                    } else if (e instanceof SocketTimeoutException) {
                        setDisconnectType(LTDisconnectType.CONNECTION_CONNECTED_TIMEOUT);
                    } else {
                        setDisconnectType(LTDisconnectType.CONNECTION_OTHER);
                    }
                    self.disconnect();
                }
            }//synchronize
        }
    }

    //endregion

    //region Other Inner class

    public enum LTDisconnectType {
        /**
         * Reasons recorded by setDisconnectType; KICK and SELF_QUIT take priority over every other
         * value once set.
         */
        CONNECTION_CONNECTED_FAILED,
        CONNECTION_CONNECTED_TIMEOUT,
        CONNECTION_ABORT,
        CONNECTION_READ_ERROR,
        CONNECTION_KICK,
        CONNECTION_SELF_QUIT,
        CONNECTION_OTHER,
        CONNECTION_CONNECT_WITH_DISCONNECT,
    }

    /**
     * getState reports Disconnected when no state has been set yet.
     */
    public enum State {
        Disconnected,
        Connecting,
        Connected
    }

    /**
     * Runs a one-shot timer for a request packet. When it fires, it marks the packet as timed out,
     * reports it, and clears the in-flight packet. Other packet types are ignored.
     */
    private class TimeoutChecker {
        private LTSocketPacket packet;
        private io.reactivex.disposables.Disposable disposable;

        public TimeoutChecker(LTSocketPacket packet) {
            this.packet = packet;
        }

        public void start() {
            if (!(packet instanceof LTRequestPacket)) {
                return;
            }
            final LTRequestPacket reqPacket = (LTRequestPacket)packet;
            // Observable.timer emits one value after the packet's timeout in seconds, on the
            // shared executor; stop() disposes it first if the send ends earlier.
            Observable.timer(reqPacket.getTimeOutSeconds(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.from(LTThreadExecutor.EXECUTOR))
                    .subscribe(new LTSimpleObserver<Long>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            super.onSubscribe(d);
                            // Kept so stop() can dispose the timer before it fires.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            super.onNext(aLong);
                            reqPacket.setTimeout(true);
                            self.onSendPacketTimeout(packet);
                            // Clearing sendingPacket here means the send thread's error path skips
                            // a second failure report for this packet.
                            self.setSendingPacket(null);
                        }
                    });
        }

        /**
         * Safe to call more than once or before the timer is subscribed; without a disposable it
         * does nothing.
         */
        public void stop() {
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    //endregion

    //region Fields

    final LTSocketClient self = this;
    /**
     * Set to the current time when a connection succeeds.
     */
    private long lastSendHeartBeatMessageTime;
    /**
     * Time of the latest chunk written, or NoSendingTime when no write is in progress.
     */
    private long lastSendMessageTime = NoSendingTime;
    /**
     * Updated on connect and whenever the element handler calls onLastReceiveData.
     */
    private long lastReceiveMessageTime;
    /**
     * Created lazily by getRunningSocket and cleared on disconnect.
     */
    private Socket runningSocket;
    private State state;
    /**
     * The packet the send thread is writing. The send thread, timeout checker and disconnection
     * thread all set or clear it.
     */
    private LTSocketPacket sendingPacket;
    /**
     * Connection-event listeners; event methods copy this list before iterating.
     */
    private ArrayList<LTSocketClientListener> socketClientDelegates;
    private ArrayList<LTSocketDataListener> socketDataDelegates;
    private ReceiveThread receiveThread;
    private SendThread sendThread;
    /**
     * Unbounded, so put() in enqueueNewPacket does not wait for space; enqueueNewPacket and
     * cancelSend synchronize on it.
     */
    private LinkedBlockingQueue<LTSocketPacket> sendingPacketQueue = new LinkedBlockingQueue<LTSocketPacket>();
    private LTIMConfigure socketConfigure;
    private LTSocketClientAddress address;
    private ConnectionThread connectionThread;
    private DisconnectionThread disconnectionThread;
    /**
     * Built lazily by getSocketInputReader and cleared on disconnect so each connection gets its
     * own header and stream.
     */
    private InputStreamReader socketInputReader;
    /**
     * Written by the worker threads through setDisconnectType and reset to null at the start of
     * each connection attempt.
     */
    private LTDisconnectType disconnectType;
    /**
     * True from disconnect() until the disconnection thread finishes, so repeated disconnect calls
     * start only one teardown.
     */
    private boolean disconnecting;

    /**
     * Bound to the main looper and used only to post runnables. It holds the client weakly, and
     * handleMessage adds nothing to the default.
     */
    private static class UIHandler extends Handler {

        private WeakReference<LTSocketClient> referenceSocketClient;

        public UIHandler(LTSocketClient referenceSocketClient) {
            super(Looper.getMainLooper());
            this.referenceSocketClient = new WeakReference<LTSocketClient>(referenceSocketClient);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private UIHandler uiHandler;

    //timeout checker
    private TimeoutChecker mTimeoutChecker;

    //endregion

    //region Lifecycle

    public LTSocketClient(LTSocketClientAddress address) {
        // The address can also be replaced later with setAddress; the configuration must be set
        // separately before connect.
        this.address = address;
    }

    //endregion

    //region Events

    private void onConnected() {
        // Off the main thread this reposts itself and returns, so listeners always run on the main
        // thread; the other event methods below use the same pattern.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onConnected();
                }
            });
            return;
        }

        // Iterating a copy lets a listener register or remove listeners during the callback
        // without disturbing this loop.
        ArrayList<LTSocketClientListener> socketClientDelegates = (ArrayList<LTSocketClientListener>) getSocketClientDelegates().clone();
        final int count = socketClientDelegates.size();
        for (int i = 0; i < count; i++) {
            socketClientDelegates.get(i).onConnected(this);
        }
        // The workers start only after every listener has seen onConnected, and they start on the
        // main thread.
        getSendThread().start();
        getReceiveThread().start();
    }

    private void onDisconnected() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onDisconnected();
                }
            });
            return;
        }

        ArrayList<LTSocketClientListener> socketClientDelegates = (ArrayList<LTSocketClientListener>) getSocketClientDelegates().clone();
        final int count = socketClientDelegates.size();
        for (int i = 0; i < count; i++) {
            socketClientDelegates.get(i).onDisconnected(this);
        }
    }

    private void onSendPacketBegin(final LTSocketPacket packet) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onSendPacketBegin(packet);
                }
            });
            return;
        }

        // Only request packets with timeouts enabled get a checker; it replaces the previous one
        // in the single mTimeoutChecker field.
        if (packet.getPacketType() == LTSocketPacket.PacketType.REQUEST
                && ((LTRequestPacket)packet).isTimeoutEnable()) {
            mTimeoutChecker = new TimeoutChecker(packet);
            mTimeoutChecker.start();
        }

        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onSendPacketBegin(this, packet);
            }
        }
    }

    private void onSendPacketCancel(final LTSocketPacket packet) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onSendPacketCancel(packet);
                }
            });
            return;
        }

        // Cancel, failure and success all stop the current timeout checker, so a finished packet
        // does not later report a timeout.
        if (mTimeoutChecker != null) {
            mTimeoutChecker.stop();
        }

        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onSendPacketCancel(this, packet);
            }
        }
    }

    private void onSendPacketFailed(final LTSocketPacket packet) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onSendPacketFailed(packet);
                }
            });
            return;
        }

        if (mTimeoutChecker != null) {
            mTimeoutChecker.stop();
        }

        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onSendPacketFailed(this, packet);
            }
        }
    }

    private void onSendPacketSuccess(final LTSocketPacket packet) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onSendPacketSuccess(packet);
                }
            });
            return;
        }

        if (mTimeoutChecker != null) {
            mTimeoutChecker.stop();
        }

        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onSendPacketSuccess(this, packet);
            }
        }
    }

    private void onSendPacketTimeout(final LTSocketPacket packet) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onSendPacketTimeout(packet);
                }
            });
            return;
        }

        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onSendPacketTimeout(this, packet);
            }
        }
    }

    private void onSendingPacketInProgress(final LTSocketPacket packet, final int sendedLength, final int dataLength) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onSendingPacketInProgress(packet, sendedLength, dataLength);
                }
            });
            return;
        }

        // Fraction of the packet sent: 4096 of 10000 bytes gives 0.4096. The send thread never
        // passes an empty packet, so dataLength is not zero here.
        final float progress = (float)sendedLength / dataLength;
        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onSendingPacketInProgress(this, packet, progress, sendedLength);
            }
        }
    }

    //endregion

    //region Private

    private void enqueueNewPacket(LTSocketPacket packet) {
        // Packets offered while not connected are dropped here without any callback; sendPacket
        // reports failure only if the check it makes itself fails.
        if (!isConnected()) {
            return;
        }

        // Synchronizing on the queue keeps this put from interleaving with cancelSend's
        // contains-then-remove.
        synchronized (getSendingPacketQueue()) {
            try {
                getSendingPacketQueue().put(packet);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazily creates a default address, so callers never get null from here.
     */
    private LTSocketClientAddress getAddress() {
        if (address == null) {
            address = new LTSocketClientAddress();
        }
        return address;
    }

    /**
     * Builds a TLS socket factory from the "ca.crt" asset. The trust manager checks that each
     * certificate in the server chain is within its validity period and is signed by that CA's
     * public key. Any failure of that check is turned into a CertificateException.
     */
    private SSLSocketFactory getSSLSocketFactory() throws
            CertificateException,IOException,
            KeyStoreException, NoSuchAlgorithmException,
            KeyManagementException,
            IllegalArgumentException, NoSuchProviderException {
        // Load the CA from the assets
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // Reads the CA through the application context held by LTRef, and closes the stream even
        // if parsing fails.
        BufferedInputStream caInput = new BufferedInputStream(LTRef.getContext().getAssets().open("ca.crt"));
        Certificate ca;
        try {
            ca = cf.generateCertificate(caInput);
        } finally {
            caInput.close();
        }
        final Certificate finalCa = ca;

        // Create a TrustManager that only accepts server certificates signed by the CA
        SSLContext sslContext = SSLContext.getInstance("TLS", "AndroidOpenSSL");
        // Only a trust manager is supplied; the null key managers mean no client certificate is
        // presented.
        sslContext.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] certs, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {

                // Every certificate in the chain is checked, not just the leaf, and each one must
                // verify directly against the CA key.
                for (X509Certificate cert : certs) {
                    cert.checkValidity();
                    try {
                        cert.verify(((X509Certificate) finalCa).getPublicKey());
                    } catch (NoSuchAlgorithmException e) {
                        throw new CertificateException(e);
                    } catch (InvalidKeyException e) {
                        throw new CertificateException(e);
                    } catch (NoSuchProviderException e) {
                        throw new CertificateException(e);
                    } catch (SignatureException e) {
                        throw new CertificateException(e);
                    }
                }
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);

        // Create a SocketFactory
        return sslContext.getSocketFactory();
    }

    //endregion

    //region Public

    public void cancelSend(final LTSocketPacket packet) {
        // Runs on its own thread, so the cancel callback arrives later. A packet the send thread
        // has already taken is no longer in the queue and is not cancelled here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (getSendingPacketQueue()) {
                    if (self.getSendingPacketQueue().contains(packet)) {
                        self.getSendingPacketQueue().remove(packet);
                        self.onSendPacketCancel(packet);
                    }
                }
            }
        }).start();
    }

    /**
     * Only starts from Disconnected, so calling it while connecting or connected does nothing.
     */
    public void connect() {
        if (!isDisconnected()) {
            return;
        }

        if (getAddress() == null) {
            throw new IllegalArgumentException("we need a SocketClientAddress to connect");
        }

        // The address validates itself before any thread starts; whatever it throws reaches the
        // caller.
        getAddress().checkValidation();
        setState(State.Connecting);
        getConnectionThread().start();
    }

    /**
     * The guard keeps teardown to one thread at a time; it proceeds while Connecting, which is how
     * a failed ConnectionThread tears itself down.
     */
    public void disconnect() {
        if (isDisconnected() || isDisconnecting()) {
            return;
        }

        setDisconnecting(true);
        getDisconnectionThread().start();
    }

    protected ConnectionThread getConnectionThread() {
        // Shares mLock with ConnectionThread.run, so a new thread object is not handed out while
        // an attempt holds the lock.
        synchronized (this.mLock) {
            if (connectionThread == null) {
                connectionThread = new ConnectionThread();
            }
            return connectionThread;
        }
    }

    //获取连接断开的类型
    public LTDisconnectType getDisconnectType() {
        // The reason recorded for the latest disconnect or failed connection, or null while
        // connected or before any failure.
        return disconnectType;
    }

    protected DisconnectionThread getDisconnectionThread() {
        if (this.disconnectionThread == null) {
            this.disconnectionThread = new DisconnectionThread();
        }
        return disconnectionThread;
    }

    protected long getLastReceiveMessageTime() {
        return lastReceiveMessageTime;
    }

    protected long getLastSendHeartBeatMessageTime() {
        return lastSendHeartBeatMessageTime;
    }

    protected long getLastSendMessageTime() {
        return lastSendMessageTime;
    }

    protected ReceiveThread getReceiveThread() {
        if (this.receiveThread == null) {
            this.receiveThread = new ReceiveThread();
        }
        return receiveThread;
    }

    /**
     * Lazily creates an unconnected socket: a TLS socket limited to TLSv1.2 when IM SSL is
     * enabled, otherwise a plain socket. ConnectionThread connects it.
     */
    public Socket getRunningSocket() throws CertificateException, NoSuchAlgorithmException, IOException, KeyManagementException, KeyStoreException, NoSuchProviderException {
        if (this.runningSocket == null) {
            if (getSocketConfigure().isEnableIMSSL()) {
                SSLSocketFactory factory = this.getSSLSocketFactory();
                this.runningSocket = factory.createSocket();
                ((SSLSocket)this.runningSocket).setEnabledProtocols(new String[]{"TLSv1.2"});
            } else {
                this.runningSocket = new Socket();
            }
        }
        return runningSocket;
    }

    protected SendThread getSendThread() {
        if (this.sendThread == null) {
            this.sendThread = new SendThread();
        }
        return sendThread;
    }

    protected LTSocketPacket getSendingPacket() {
        return sendingPacket;
    }

    protected LinkedBlockingQueue<LTSocketPacket> getSendingPacketQueue() {
        if (this.sendingPacketQueue == null) {
            this.sendingPacketQueue = new LinkedBlockingQueue<LTSocketPacket>();
        }
        return sendingPacketQueue;
    }

    protected ArrayList<LTSocketClientListener> getSocketClientDelegates() {
        if (this.socketClientDelegates == null) {
            this.socketClientDelegates = new ArrayList<LTSocketClientListener>();
        }
        return socketClientDelegates;
    }

    /**
     * Throws if setSocketConfigure was never called, so every path that needs the socket, charset
     * or element handler fails until it is.
     */
    protected LTIMConfigure getSocketConfigure() {
        if (this.socketConfigure == null) {
            throw new RuntimeException("Please config im config");
        }
        return socketConfigure;
    }

    protected ArrayList<LTSocketDataListener> getSocketDataDelegates() {
        if (this.socketDataDelegates == null) {
            this.socketDataDelegates = new ArrayList<LTSocketDataListener>();
        }
        return socketDataDelegates;
    }


    protected InputStreamReader getSocketInputReader() throws Exception {
        if (this.socketInputReader == null) {
            // A synthetic XML declaration and an unclosed session element go in front of the
            // socket stream, so the server's elements parse as the body of one open document.
            String firstLine = String.format("<?xml version='1.0' encoding='%s' ?><session>", getSocketConfigure().getCharsetName());
            SequenceInputStream input = new SequenceInputStream(new ByteArrayInputStream(firstLine.getBytes()), getRunningSocket().getInputStream());
            this.socketInputReader = new MonitoredInputStreamReader(input, getSocketConfigure().getCharsetName());
        }
        return socketInputReader;
    }

    public State getState() {
        // A null state, before anything has been set, counts as Disconnected.
        return this.state == null ? State.Disconnected : this.state;
    }

    protected UIHandler getUiHandler() {
        if (this.uiHandler == null) {
            this.uiHandler = new UIHandler(this);
        }
        return this.uiHandler;
    }

    public boolean isConnected() {
        return this.getState() == State.Connected;
    }

    public boolean isConnecting() {
        return this.getState() == State.Connecting;
    }

    public boolean isDisconnected() {
        return this.getState() == State.Disconnected;
    }

    public boolean isDisconnecting() {
        return this.disconnecting;
    }


    // @param
    // HeartBeat Type
    @Override
    public void onHeartBeat(final LTHBType hbType) {
        // Heartbeats are forwarded to data listeners on the main thread, reposting first when
        // called from another thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getUiHandler().post(new Runnable() {
                @Override
                public void run() {
                    self.onHeartBeat(hbType);
                }
            });

        } else {
            if (getSocketDataDelegates().size() > 0) {
                ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
                final int count = socketDataDelegates.size();
                for (int i = 0; i < count; i++) {
                    socketDataDelegates.get(i).onHeartBeat(hbType);
                }
            }
        }
    }

    @Override
    public void onLastReceiveData() {
        // Called by the element handler when data arrives, giving the last-receive time used for
        // idle tracking.
        self.setLastReceiveMessageTime(System.currentTimeMillis());
    }

    @Override
    public void onNotification(Element e) {
        // Unlike the other events, notifications and responses are delivered on whatever thread
        // calls them, with no hop to the main looper.
        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onNotification(this, e);
            }
        }
    }

    @Override
    public void onResponse(Element e) {
        if (getSocketDataDelegates().size() > 0) {
            ArrayList<LTSocketDataListener> socketDataDelegates = (ArrayList<LTSocketDataListener>) getSocketDataDelegates().clone();
            final int count = socketDataDelegates.size();
            for (int i = 0; i < count; i++) {
                socketDataDelegates.get(i).onResponse(this, e);
            }
        }
    }

    /**
     * Duplicates are ignored, and the client is returned so calls can be chained.
     */
    public LTSocketClient registerSocketClientDelegate(LTSocketClientListener delegate) {
        LTLogUtil.d(TAG, "registerSocketClientDelegate");
        if (!getSocketClientDelegates().contains(delegate)) {
            getSocketClientDelegates().add(delegate);
        }
        return this;
    }

    public LTSocketClient registerSocketDataDelegate(LTSocketDataListener delegate) {
        if (!getSocketDataDelegates().contains(delegate)) {
            getSocketDataDelegates().add(delegate);
        }
        return this;
    }

    public LTSocketClient removeSocketClientDelegate(LTSocketClientListener delegate) {
        getSocketClientDelegates().remove(delegate);
        return this;
    }

    /**
     * Removes the given object from the data listeners if present.
     */
    public void removeSocketDataDelegate(LTSocketManager LTSocketManager) {
        getSocketDataDelegates().remove(LTSocketManager);
    }

    /**
     * When not connected, failure is reported at once, on the main thread. Otherwise the packet is
     * queued from the shared executor, so sendPacket returns before it is queued.
     */
    public void sendPacket(LTSocketPacket packet) {
        if (!isConnected()) {
            this.onSendPacketFailed(packet);
            return;
        }

        Observable.just(packet)
                .subscribeOn(Schedulers.from(LTThreadExecutor.EXECUTOR))
                .map(new Function<LTSocketPacket, Boolean>() {
                    @Override
                    public Boolean apply(LTSocketPacket packet) throws Exception {
                        self.enqueueNewPacket(packet);
                        return true;
                    }
                }).subscribe(new LTSimpleObserver());
    }

    public LTSocketClient setAddress(LTSocketClientAddress address) {
        this.address = address;
        return this;
    }

    protected LTSocketClient setConnectionThread(ConnectionThread connectionThread) {
        this.connectionThread = connectionThread;
        return this;
    }

    /**
     * KICK or SELF_QUIT, once recorded, stays until ConnectionThread clears it. For example, with
     * KICK stored, a later READ_ERROR is ignored, while ABORT followed by OTHER leaves OTHER.
     * Every other stored value falls through to the default and is overwritten.
     */
    public void setDisconnectType(LTDisconnectType disconnectType) {

        if (this.disconnectType != null) {
            switch (this.disconnectType) {
                case CONNECTION_SELF_QUIT:
                case CONNECTION_KICK:
                    return;
                case CONNECTION_ABORT:
                case CONNECTION_CONNECTED_FAILED:
                case CONNECTION_CONNECTED_TIMEOUT:
                case CONNECTION_CONNECT_WITH_DISCONNECT:
                case CONNECTION_READ_ERROR:
                case CONNECTION_OTHER:

                default:
                    this.disconnectType = disconnectType;
            }
        } else {
            this.disconnectType = disconnectType;
        }
    }

    protected LTSocketClient setDisconnecting(boolean isDisconnecting) {
        this.disconnecting = isDisconnecting;
        return this;
    }

    protected LTSocketClient setDisconnectionThread(DisconnectionThread disconnectionThread) {
        this.disconnectionThread = disconnectionThread;
        return this;
    }

    protected LTSocketClient setLastReceiveMessageTime(long lastReceiveMessageTime) {
        this.lastReceiveMessageTime = lastReceiveMessageTime;
        return this;
    }

    protected LTSocketClient setLastSendHeartBeatMessageTime(long lastSendHeartBeatMessageTime) {
        this.lastSendHeartBeatMessageTime = lastSendHeartBeatMessageTime;
        return this;
    }

    protected LTSocketClient setLastSendMessageTime(long lastSendMessageTime) {
        this.lastSendMessageTime = lastSendMessageTime;
        return this;
    }

    protected LTSocketClient setReceiveThread(ReceiveThread receiveThread) {
        this.receiveThread = receiveThread;
        return this;
    }

    protected LTSocketClient setRunningSocket(Socket runningSocket) {
        this.runningSocket = runningSocket;
        return this;
    }

    protected LTSocketClient setSendThread(SendThread sendThread) {
        this.sendThread = sendThread;
        return this;
    }

    protected LTSocketClient setSendingPacket(LTSocketPacket sendingPacket) {
        this.sendingPacket = sendingPacket;
        return this;
    }

    /**
     * Must be called before connect; getSocketConfigure throws until it has been.
     */
    public LTSocketClient setSocketConfigure(LTIMConfigure socketConfigure) {
        this.socketConfigure = socketConfigure;
        return this;
    }

    protected LTSocketClient setSocketInputReader(InputStreamReader socketInputReader) {
        this.socketInputReader = socketInputReader;
        return this;
    }

    /**
     * Written from the connection, disconnection and caller threads without synchronization.
     */
    protected LTSocketClient setState(State state) {
        this.state = state;
        return this;
    }

    //endregion
}
