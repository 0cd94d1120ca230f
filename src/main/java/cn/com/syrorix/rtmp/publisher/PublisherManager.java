/*
 * Manages one signalling socket and the WebRTC calls carried over it: socket events such as login,
 * call, deliver, offer, answer and ICE are bound to listener objects, and each room member gets a
 * PeerConnectionClient built on a shared, lazily created PeerConnectionManager. init must run
 * before anything that emits, because it creates the socket client from the event list the
 * constructor builds; login then connects that client. Outgoing calls go through createRoom and
 * sendCall, incoming ones arrive at onPublisherCall and end in accept or reject, and
 * PeerEventsHandler sends each connection's SDP and ICE candidates back over the socket. The
 * mutable room holds the members, their peer clients and a state that becomes PUBLISH on the first
 * ICE connection and END when the call is torn down, at which point the factory is released.
 * Listener notifications run on the main thread over a snapshot of the matching listener list.
 */
package cn.com.syrorix.rtmp.publisher;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.com.obmenix.pm.common.util.AppContext;
import lib.common.core.base.util.CollectionUtils;
import cn.com.obmenix.pm.common.util.ContextStore;
import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.obmenix.pm.common.util.NetworkUtils;
import cn.com.obmenix.pm.common.util.StringUtils2;
import cn.com.syrorix.rtmp.publisher.activity.PublisherCallInActivity;
import cn.com.syrorix.rtmp.publisher.activity.PublisherCallInDialogActivity;
import cn.com.syrorix.rtmp.publisher.activity.PublisherCallOutActivity;
import cn.com.syrorix.rtmp.publisher.activity.PublisherRoomActivity;
import cn.com.syrorix.rtmp.publisher.codec.CodecUtil;
import cn.com.syrorix.rtmp.publisher.entity.PublisherEmitter;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomState;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;
import cn.com.syrorix.rtmp.publisher.rtc.IceEntity;
import cn.com.syrorix.rtmp.publisher.rtc.ProxyRenderer;

import com.syrorix.im.component.webrtc.PeerConnectionClient;
import com.syrorix.im.component.webrtc.PeerConnectionManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;
import event.bus.core.EventBuilder;
import event.bus.core.Events;
import app.base.common.core.util.lifecycle.Foreground;
import app.navigation.IntentBuilder;

/**
 * RTMP拉推流管理
 */

public class PublisherManager {

  private static final String TAG = "PublisherManager";
  /**
   * Values for the action field of deliver payloads, sent by bye, reject and accept.
   */
  private static final String TYPE_RTC_BYE = "bye";
  private static final String TYPE_RTC_REJECT = "reject";
  private static final String TYPE_RTC_ACCEPT = "accept";

  /**
   * Socket event names, used both to bind incoming listeners in the constructor and as targets of
   * emit calls.
   */
  private static final String EVENT_SHARE = "share";
  private static final String EVENT_OFFER = "offer";
  private static final String EVENT_ICECANDIDATE = "icecandidate";
  private static final String EVENT_ANSWER = "answer";
  private static final String EVENT_LEAVE = "leave";
  private static final String EVENT_CALL = "call";
  private static final String EVENT_OFFLINE = "offline";
  private static final String EVENT_ONLINE = "online";
  private static final String EVENT_LOGIN = "login";
  private static final String EVENT_LOGIN_RES = "login:res";
  private static final String EVENT_CLIENTS_RES = "clients:res";
  private static final String EVENT_DELIVER = "deliver";
  private static final String EVENT_DELIVER_RES = "rtmp_streams:res";
  /**
   * Id of the high-importance notification channel created by makeCallNotifyChans.
   */
  private static final String CALL_NOTIFY_CHAN_ID = "cn.com.syrorix.rtmp.publisher.CALL_NOTIFY_CHAN";

  private static final int CALL_NOTIFICATION_ID = 1200;

  /**
   * Lazily created single instance returned by get().
   */
  private static PublisherManager publisherManager;
  /**
   * Set by init and concatenated as-is into the ICE config URL, so the host string has to carry
   * its own trailing separator.
   */
  private static String mHost;
  private static String mHostTrans;

  /**
   * Static camera settings that are read only when the PeerConnectionManager is built, so changes
   * reach a manager only after the next build.
   */
  private static boolean cameraReverser;
  private static Integer frameRotation;

  /**
   * Backs isConnected(); loginAtomic below backs isLogin().
   */
  AtomicBoolean connectAtomic = new AtomicBoolean(false);
  AtomicBoolean loginAtomic = new AtomicBoolean(false);
  PublisherSocketClient mSocketCient;
  PeerConnectionManager peerConnectionManager;
  String uid;
  String pwd;
  SurfaceViewRenderer renderer;
  PublisherRoom room;
  private io.reactivex.disposables.Disposable disposable;
  /**
   * Pairs of socket event name and listener; the whole list is handed to the socket client in
   * init.
   */
  private List<PublisherEmitter> emitters = new ArrayList<>();
  /**
   * Guards the four listener lists and the peer-connection setup in onConnectedToRoomInternal.
   */
  private final Object mLock = new Object();
  private List<ClientListener> clientListeners = new ArrayList<>();
  private List<LoginListener> loginListeners = new ArrayList<>();
  private List<SessionListener> sessionListeners = new ArrayList<>();
  private List<MessageListener> messageListeners = new ArrayList<>();
  /**
   * Handed to every createPeerConnection call; it stays empty until something adds servers to it.
   */
  List<PeerConnection.IceServer> iceServers = new ArrayList<>();
  io.reactivex.disposables.Disposable talkTimeDisposable;
  /**
   * Online flag per uid, read through isOnline.
   */
  Map<String, Boolean> onlinesMap = new HashMap<>();
  /**
   * Long-lived sinks given to every peer connection; binding or clearing a view only changes their
   * target, so renderers can come and go without rebuilding connections.
   */
  private ProxyRenderer localSink = new ProxyRenderer();
  private ProxyRenderer remoteSink = new ProxyRenderer();
  /**
   * Each socket listener receives this manager so it can call back into the package-private
   * handlers below.
   */
  private io.socket.emitter.Emitter.Listener onConnect = new ConnectSuccessCallback(this);
  private io.socket.emitter.Emitter.Listener onLogin = new LoginResultCallback(this);
  private io.socket.emitter.Emitter.Listener onDeliver = new DeliverMessageCallback(this);
  private io.socket.emitter.Emitter.Listener onIceCandidate = new IceCandidateCallback(this);
  private io.socket.emitter.Emitter.Listener onAnswer = new AnswerCallback(this);
  private io.socket.emitter.Emitter.Listener onOffer = new OfferCallback(this);
  private io.socket.emitter.Emitter.Listener onShare = new EventLogCallback(this);
  private io.socket.emitter.Emitter.Listener onRtmpStreams = new RoomListHandler(this);
  private io.socket.emitter.Emitter.Listener onLeave = new LeaveListener(this);
  private io.socket.emitter.Emitter.Listener onCall = new CallListener(this);
  private io.socket.emitter.Emitter.Listener onLine = new OnlineListener(this);
  private io.socket.emitter.Emitter.Listener clientRes = new OnlineListHandler(this);
  private io.socket.emitter.Emitter.Listener offLine = new OfflineHandler(this);
  private io.socket.emitter.Emitter.Listener onConnecting = new ConnectStartHandler(this);
  private io.socket.emitter.Emitter.Listener connectError = new ConnectFailHandler(this);
  private io.socket.emitter.Emitter.Listener connectTimeout = new ConnectTimeoutHandler(this);
  private io.socket.emitter.Emitter.Listener disconnect = new DisconnectHandler(this);
  /**
   * The work queue is unbounded, so once three threads are busy new tasks wait in the queue and
   * the pool does not grow past its three core threads.
   */
  public ExecutorService executor = new ThreadPoolExecutor(3, 15, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
  /**
   * Optional override for the room screen; null means getCallActivityCls falls back to
   * PublisherRoomActivity.
   */
  private Class<? extends PublisherRoomActivity> callActivityCls;

  /**
   * Registers the listener for each socket event before any socket exists; init later passes this
   * same list to PublisherSocketClient.
   */
  private PublisherManager() {
    emitters.add(new PublisherEmitter("connecting", onConnecting));
    emitters.add(new PublisherEmitter("connect", onConnect));
    emitters.add(new PublisherEmitter("connect_error", connectError));
    emitters.add(new PublisherEmitter("connect_timeout", connectTimeout));
    emitters.add(new PublisherEmitter("disconnect", disconnect));
    emitters.add(new PublisherEmitter(EVENT_LOGIN_RES, onLogin));
    emitters.add(new PublisherEmitter(EVENT_CALL, onCall));
    emitters.add(new PublisherEmitter(EVENT_LEAVE, onLeave));
    emitters.add(new PublisherEmitter(EVENT_DELIVER, onDeliver));
    emitters.add(new PublisherEmitter(EVENT_DELIVER_RES, onRtmpStreams));
    emitters.add(new PublisherEmitter(EVENT_SHARE, onShare));
    emitters.add(new PublisherEmitter(EVENT_OFFER, onOffer));
    emitters.add(new PublisherEmitter(EVENT_ANSWER, onAnswer));
    emitters.add(new PublisherEmitter(EVENT_ICECANDIDATE, onIceCandidate));
    emitters.add(new PublisherEmitter(EVENT_ONLINE, onLine));
    emitters.add(new PublisherEmitter(EVENT_OFFLINE, offLine));
    emitters.add(new PublisherEmitter(EVENT_CLIENTS_RES, clientRes));
    // Built here so a manager exists from the first get(); camera settings therefore need to be
    // set before that first call, or before a rebuild after releaseFactory.
    initPeerConnectManagerFactory();
  }

  /**
   * Takes milliseconds and truncates to whole seconds; for example 3725000 gives 3725 s, 62
   * minutes, 1 hour, so minutes become 2 and the result is "01:02:05", while 65000 has no hours
   * and gives "01:05".
   */
  public static String formatDuration(int duration) {
    int time = duration / 1000;
    int minutes = time / 60;
    int hours = minutes / 60;
    int seconds = time % 60;
    minutes = minutes % 60;
    return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
  }

  /**
   * Each element is a decimal digit drawn from SecureRandom; length 8 yields the 8-digit sids used
   * by createRoom and createSeeCall, 0 yields an empty array, and a negative length throws
   * NegativeArraySizeException.
   */
  public static char[] generateRandomArray(int arrLen) {
    char[] tempChars = new char[arrLen];
    String str = "0123456789";
    Random random = new SecureRandom();
    for (int i = 0; i < arrLen; ++i) {
      tempChars[i] = str.charAt(random.nextInt(10));
    }
    return tempChars;
  }

  /**
   * Double-checked creation under the class lock, so concurrent first callers still get one
   * instance.
   */
  public static PublisherManager get() {
    if (publisherManager == null) {
      synchronized (PublisherManager.class) {
        if (publisherManager == null) {
          publisherManager = new PublisherManager();
        }
      }
    }
    return publisherManager;
  }

  public static String getHost() {
    return mHost;
  }

  /**
   * Draws from 36 lowercase letters and digits, so length 8 gives 36^8 possible stream names; a
   * length of zero or less returns an empty string.
   */
  public static String getRandomAlphaDigitString(int length) {
    Random random = new SecureRandom();
    StringBuilder sb = new StringBuilder();
    String tempChars = "abcdefghijklmnopqrstuvwxyz0123456789";
    for (int i = 0; i < length; ++i) {
      sb.append(tempChars.charAt(random.nextInt(tempChars.length())));
    }
    return sb.toString();
  }

  /**
   * Runs RoomJoinTask for the given sid on the main thread and discards its result through
   * EmptyConsumer.
   */
  final void connectedToRoom(String sid) {
    io.reactivex.Observable.fromCallable(new RoomJoinTask(this, sid)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EmptyConsumer());
  }

  final void initPeerConnectManagerFactory() {
    // Idempotent: it builds a new manager only after releaseFactory has set the field to null.
    if (peerConnectionManager != null) return;
    // Fixed 640x480 capture at 25 fps with VP8 video and OPUS audio; hardware acceleration is
    // enabled only when CodecUtil reports a hardware HEVC decoder.
    peerConnectionManager = new PeerConnectionManager.Builder()
        .setVideoWidth(640)
        .setVideoHeight(480)
        .setVideoFps(25)
        .setVideoCodecHwAcceleration(CodecUtil.hasHardwareHevcDecoder())
        .setAudioCodec("OPUS")
        .setContext(AppContext.get())
        .setCameraReverser(cameraReverser)
        .setFrameRotation(frameRotation)
        .setCameraEventsHandler(new CameraEventsListener(this))
        .setVideoCodec("VP8")
        .build();
  }

  final void loadLceServers() {
    // Fetches IceEntity from host + "iceconfig" + transport on the io scheduler, maps it through
    // IceServerMapper, and continues on the main thread with the result ignored.
    com.rx2androidnetworking.Rx2AndroidNetworking.get(mHost + "iceconfig" + mHostTrans).build().getObjectObservable(IceEntity.class)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(new IceServerMapper(this))
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new EmptyConsumer());
  }

  private void makeCallNotifyChans() {
    // Notification channels exist only from Android O, so older versions return without creating
    // anything.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
    NotificationManager notificationManager = (NotificationManager) AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE);
    NotificationChannel notificationChannel = new NotificationChannel(CALL_NOTIFY_CHAN_ID, "视频呼叫", NotificationManager.IMPORTANCE_HIGH);
    AudioAttributes attributes = new AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build();
    // Plays a packaged raw resource, addressed by package name and resource id, instead of the
    // default notification sound.
    String notifySound = "android.resource://" + AppContext.get().getPackageName() + "/" + RawIds.rtc_sound;
    notificationChannel.setSound(Uri.parse(notifySound), attributes);
    // The channel rings but neither vibrates nor blinks, so the blue light colour has no visible
    // effect while lights are off.
    notificationChannel.enableVibration(false);
    notificationChannel.enableLights(false);
    notificationChannel.setLightColor(Color.BLUE);
    if (notificationManager != null) {
      notificationManager.createNotificationChannel(notificationChannel);
    }
  }

  /**
   * Each notify method copies its listener list first, so a listener that adds or removes itself
   * during the callback does not disturb the iteration; delivery then happens on the main thread.
   */
  final void notifyConnectError() {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(clientListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ConnectErrorSubscriber(this));
  }

  final void notifyConnectStart() {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(clientListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ConnectStartSubscriber(this));
  }

  final void notifyConnectSuccess() {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(clientListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ConnectSuccessSubscriber(this));
  }

  final void notifyConnectTimeout() {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(clientListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ConnectTimeoutSubscriber(this));
  }

  final void notifyLoginError(String error) {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(loginListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new LoginErrorSubscriber(this, error));
  }

  final void notifyLoginStart() {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(loginListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new LoginStartSubscriber(this));
  }

  final void notifyLoginSuccess() {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(loginListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new LoginSuccessSubscriber(this));
  }

  final void notifyPublisherNewMessage(String message) {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(messageListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new StringCallSubscriber(this, message));
  }

  private void notifySessionClosed(String sid) {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(sessionListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SessionClosedSubscriber(this, sid));
  }

  private void notifySessionFailed(String sid) {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(sessionListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SessionFailedSubscriber(this, sid));
  }

  private void notifySessionIceConnected(String sid) {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(sessionListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SessionIceConnectedSubscriber(this, sid));
  }

  private void notifySessionIceDisConnected(String sid) {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(sessionListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SessionIceDisconnectedSubscriber(this, sid));
  }

  final void notifySessionTalkTimeUpdate(String callDuration) {
    io.reactivex.Observable.fromIterable(new CopyOnWriteArrayList<>(sessionListeners)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ClientEventSubscriber(this, callDuration));
  }

  /**
   * Creates the peer connection for sid under mLock; only the creator then makes an offer, and the
   * other side replies from onLocalDescription's answer branch once it has received the remote
   * offer.
   */
  final void onConnectedToRoomInternal(String sid) {
    synchronized (mLock) {
      PublisherCall publisherCall = getPublisherCall(sid);
      // Does nothing for an unknown sid or after the room has been cleared.
      if (publisherCall == null || room == null) {
        return;
      }
      // The same local and remote proxy sinks and the shared ICE server list go to every member's
      // connection.
      room.getClient(sid).createPeerConnection(localSink, remoteSink, iceServers);
      if (publisherCall.isCreator()) {
        timber.log.Timber.tag(TAG).i("Creating OFFER...");
        room.getClient(sid).createOffer();
      }
    }
  }

  /**
   * Removes the member with this sid, closes its peer client and ends the session when nobody is
   * left. tag_member_leave is posted even when the sid is not a member.
   */
  final void onLeave(String sid) {
    PublisherCall publisherCall = null;
    for (PublisherCall lyCall : room.getMembers()) {
      if (TextUtils.equals(lyCall.getSid(), sid)) {
        publisherCall = lyCall;
        break;
      }
    }
    EventBuilder event = Events.create();
    event.tag("tag_member_leave");
    event.post(sid);
    // A sid that is not a member leaves both the member list and the peer clients untouched.
    if (publisherCall != null) {
      room.getMembers().remove(publisherCall);
      //移除客户端
      PeerConnectionClient peerConnectionClient = room.getClient(publisherCall.getSid());
      if (peerConnectionClient != null) {
        peerConnectionClient.close();
        room.removePeerConnection(publisherCall.getSid());
      }
    }
    // The last member leaving ends the session: state END, a tag_session_end event, the talk timer
    // stopped and the factory released, so a later call starts with a fresh manager.
    if (CollectionUtils.isEmpty(room.getMembers())) {
      room.setState(PublisherRoomState.END);
      EventBuilder endEvent = Events.create();
      endEvent.tag("tag_session_end");
      endEvent.post(room);
      if (talkTimeDisposable != null && !talkTimeDisposable.isDisposed()) {
        talkTimeDisposable.dispose();
      }
      releaseFactory();
    }
    // Posted on every path, including when nothing was removed.
    EventBuilder changeEvent = Events.create();
    changeEvent.tag("tag_member_change");
    changeEvent.post(room);
  }

  /**
   * Handles an incoming call. An active room (present and not END) that is CALLING or ACCEPT
   * auto-rejects the newcomer, and any other active state shows a dialog; with no room or an ended
   * one, a new room is created and the full incoming-call screen opens.
   */
  final void onPublisherCall(PublisherCall lyCall) {
    if (room != null && room.getState() != PublisherRoomState.END) {
      // Busy states: the new caller is rejected at once over deliver, without any prompt.
      if (room.getState() == PublisherRoomState.CALLING || room.getState() == PublisherRoomState.ACCEPT) {
        reject(lyCall);
      } else {
        IntentBuilder launcher = new IntentBuilder(PublisherCallInDialogActivity.class);
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcher.putParcelableExtra("extra_call", lyCall);
        launcher.launch();
      }
    } else {
      // The callee invents its own 8-character stream name; accept later sends it back in the
      // accept payload.
      String stream = getRandomAlphaDigitString(8);
      room = new PublisherRoom();
      room.setStream(stream);
      // Marks the remote party as non-creator, so onConnectedToRoomInternal will not create an
      // offer for it.
      lyCall.setCreator(false);
      room.addPeople(lyCall);
      room.setState(PublisherRoomState.CALLING);
      IntentBuilder launcher = new IntentBuilder(PublisherCallInActivity.class);
      launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      launcher.putParcelableExtra("extra_call", lyCall);
      launcher.launch();
    }
  }

  /**
   * Offers or answers for sids that are not room members are dropped; known ones go to
   * RemoteDescriptionSubscriber on the main thread.
   */
  final void onRemoteDescription(String sid, SessionDescription sdp) {
    PublisherCall publisherCall = getPublisherCall(sid);
    if (publisherCall == null) return;
    io.reactivex.Observable.just(publisherCall).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RemoteDescriptionSubscriber(this, sdp));
  }

  /**
   * Same filtering as onRemoteDescription, for remote ICE candidates.
   */
  final void onRemoteIceCandidate(String sid, IceCandidate candidate) {
    PublisherCall publisherCall = getPublisherCall(sid);
    if (publisherCall == null) return;
    io.reactivex.Observable.just(publisherCall).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RemoteIceCandidateSubscriber(this, candidate));
  }

  /**
   * Releases the manager and clears the field, so the next initPeerConnectManagerFactory or
   * getPeerConnectionManager builds a new one.
   */
  final void releaseFactory() {
    if (peerConnectionManager != null) {
      peerConnectionManager.release();
    }
    peerConnectionManager = null;
  }

  /**
   * 设置是否反转摄像头
   *
   * @param isCameraReverser boolean
   */
  public static void setCameraReverser(boolean isCameraReverser) {
    cameraReverser = isCameraReverser;
  }

  /**
   * 摄像头数据旋转角度。
   *
   * @param frameRotation 角度
   */
  public static void setFrameRotation(Integer frameRotation) {
    PublisherManager.frameRotation = frameRotation;
  }

  /**
   * Emits once per second and hands each tick to TalkTimeSubscriber on the main thread.
   */
  private void startTalkTimeCount() {
    io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new TalkTimeSubscriber(this));
  }

  /**
   * Reads the three keys written by toJsonCandidate; a missing key or a non-integer sdpMLineIndex
   * throws JSONException.
   */
  static IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
    return new IceCandidate(
        json.getString("sdpMid"),
        json.getInt("sdpMLineIndex"),
        json.getString("candidate"));
  }

  /**
   * Writes the same key names toJavaCandidate reads, so a candidate round-trips through the two
   * methods.
   */
  static JSONObject toJsonCandidate(IceCandidate candidate) {
    JSONObject json = new JSONObject();
    try {
      json.put("sdpMLineIndex", candidate.sdpMLineIndex);
      json.put("sdpMid", candidate.sdpMid);
      json.put("candidate", candidate.sdp);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }

  /**
   * Accepts an incoming call: sends an accept deliver with the room's stream, creates a peer
   * client for the call's sid if none exists, records the member, then checks in and joins.
   * tag_member_change is posted even if building the JSON fails.
   */
  public void accept(PublisherCall publisherCall) {
    try {
      JSONObject json = new JSONObject();
      // Reply addressing prefers the caller's socket id and falls back to its uid; reject and bye
      // use the same rule.
      if (!StringUtils2.isEmpty(publisherCall.getFromSocket())) {
        json.put("toSocket", publisherCall.getFromSocket());
      } else {
        json.put("toUid", publisherCall.getFromUid());
      }
      json.put("sid", publisherCall.getSid());
      json.put("action", TYPE_RTC_ACCEPT);
      json.put("stream", room.getStream());
      PeerConnectionClient client = room.getClient(publisherCall.getSid());
      // The factory is rebuilt first because an earlier bye or reject may have released it, and
      // the new client is created on that manager.
      if (client == null) {
        initPeerConnectManagerFactory();
        PeerConnectionClient.PeerConnectionParameters peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
            true,
            true, false,
            false, false,
            new PeerConnectionClient.DataChannelParameters(true, -1, -1, "", false, 1), publisherCall.getSid());
        client = new PeerConnectionClient(AppContext.get(), peerConnectionParameters, PeerConnectionClient.PeerConnectionType.ALL,
            new PeerEventsHandler(publisherCall), peerConnectionManager);
        room.addPeerConnection(publisherCall.getSid(), client);
      }
      // The member is added before connectedToRoom, since the sid lookup in
      // onConnectedToRoomInternal only finds room members.
      room.addPeople(publisherCall);
      // Order sent: the accept deliver, then checkin with the sid, then the local join.
      mSocketCient.emit(EVENT_DELIVER, json.toString());
      mSocketCient.emit("checkin", publisherCall.getSid(), false);
      connectedToRoom(publisherCall.getSid());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    EventBuilder event = Events.create();
    event.tag("tag_member_change");
    event.post(room);
  }

  /**
   * Adding is idempotent under mLock, so a listener registered twice is notified once; the remove
   * methods are no-ops for listeners that are absent.
   */
  public void addPublisherClientListener(ClientListener listener) {
    synchronized (mLock) {
      if (clientListeners.contains(listener)) return;
      clientListeners.add(listener);
    }
  }

  public void addPublisherLoginListener(LoginListener listener) {
    synchronized (mLock) {
      if (loginListeners.contains(listener)) return;
      loginListeners.add(listener);
    }
  }

  public void addPublisherMessageListener(MessageListener callback) {
    synchronized (mLock) {
      if (messageListeners.contains(callback)) return;
      messageListeners.add(callback);
    }
  }

  public void addPublisherSessionListener(SessionListener listener) {
    synchronized (mLock) {
      if (sessionListeners.contains(listener)) return;
      sessionListeners.add(listener);
    }
  }

  /**
   * Expects a live PeerConnectionManager (for example from getPeerConnectionManager); it starts
   * the video source, enables local video and reapplies the static frame rotation on each bind.
   */
  public void bindLocalRender(SurfaceViewRenderer surfaceViewRenderer) {
    localSink.setTarget(surfaceViewRenderer);
    peerConnectionManager.startVideoSource();
    peerConnectionManager.setLocalVideoEnable(true);
    this.renderer = surfaceViewRenderer;
    peerConnectionManager.getSurfaceTextureHelper().setFrameRotation(frameRotation);
  }

  /**
   * 渲染远程
   *
   * @param surfaceViewRenderer SurfaceViewRenderer
   */
  public void bindRemoteRender(SurfaceViewRenderer surfaceViewRenderer) {
    remoteSink.setTarget(surfaceViewRenderer);
  }

  /**
   * Hangs up with every member: connected members get their client closed and a leave event,
   * members with no peer client yet get a deliver bye. The room then ends, the timer stops and the
   * factory is released, but the room object itself stays until clearRoom.
   */
  public void bye() {
    if (room == null) return;
    if (room.getMembers() == null) return;
    for (PublisherCall callable : room.getMembers()) {
      JSONObject json = new JSONObject();
      try {
        json.put("sid", callable.getSid());
        PeerConnectionClient client = room.getClient(callable.getSid());
        // A peer client shows that signalling got far enough for a connection, so a plain leave
        // with the sid is enough.
        if (client != null) {
          client.close();
          room.removePeerConnection(callable.getSid());
          mSocketCient.emit(EVENT_LEAVE, json.toString());
        } else {
          json.put("fromUid", uid);
          if (!StringUtils2.isEmpty(callable.getFromSocket())) {
            json.put("toSocket", callable.getFromSocket());
          } else {
            json.put("toUid", callable.getFromUid());
          }
          json.put("action", TYPE_RTC_BYE);
          JSONObject msgJson = new JSONObject();
          msgJson.put("action", "rtc_bye");
          json.put("msg", msgJson.toString());
          mSocketCient.emit(EVENT_DELIVER, json.toString());
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    // Members are not removed here, so getRoom still reports them after the session has ended.
    room.setState(PublisherRoomState.END);
    if (talkTimeDisposable != null && !talkTimeDisposable.isDisposed()) {
      talkTimeDisposable.dispose();
    }
    releaseFactory();
  }

  /**
   * Detaches the view from the local sink; the capture source is left as it is.
   */
  public void clearLocalRender() {
    localSink.setTarget(null);
    renderer = null;
  }

  public void clearRemoteRender() {
    remoteSink.setTarget(null);
  }

  /**
   * Dropping the room lets the next onPublisherCall treat incoming calls as new rather than busy.
   */
  public void clearRoom() {
    room = null;
  }

  /**
   * Starts an outgoing room: a random stream, state CALLING and a single local member marked as
   * creator whose 8-digit sid is registered with regroom. `from` goes into fromUid and the
   * logged-in uid into uid.
   */
  public PublisherRoom createRoom(String from) {
    String stream = getRandomAlphaDigitString(8);
    room = new PublisherRoom();
    room.setStream(stream);
    room.setState(PublisherRoomState.CALLING);

    PublisherCall local = new PublisherCall();
    local.setSid(new String(generateRandomArray(8)));
    local.setFromUid(from);
    local.setUid(uid);
    local.setPlatform("android");
    local.setCreator(true);
    room.addPeople(local);
    // Registers the sid on the socket before any call is sent.
    mSocketCient.emit("regroom", local.getSid(), false);
    return room;
  }

  /**
   * Like createRoom but for watching an existing stream: the stream is supplied, the member is not
   * set as creator and no regroom is emitted. It returns the member rather than the room.
   */
  public PublisherCall createSeeCall(String from, String stream) {
    room = new PublisherRoom();
    room.setStream(stream);
    room.setState(PublisherRoomState.CALLING);
    PublisherCall local = new PublisherCall();
    local.setSid(new String(generateRandomArray(8)));
    local.setFromUid(from);
    local.setUid(uid);
    local.setPlatform("android");
    room.addPeople(local);
    return local;
  }

  public Class<? extends PublisherRoomActivity> getCallActivityCls() {
    return callActivityCls == null ? PublisherRoomActivity.class : callActivityCls;
  }

  /**
   * Rebuilds the manager if it was released, so callers always get a non-null instance.
   */
  public PeerConnectionManager getPeerConnectionManager() {
    initPeerConnectManagerFactory();
    return peerConnectionManager;
  }

  /**
   * Linear search by sid with TextUtils.equals, which compares two nulls as equal; returns null
   * when no member matches.
   */
  public PublisherCall getPublisherCall(String sid) {
    PublisherCall ret = null;
    for (PublisherCall caller : room.getMembers()) {
      if (TextUtils.equals(caller.getSid(), sid)) {
        ret = caller;
        break;
      }
    }
    return ret;
  }

  public String getPwd() {
    return pwd;
  }

  public PublisherRoom getRoom() {
    return room;
  }

  /**
   * The reply arrives as rtmp_streams:res and goes to the RoomListHandler registered in the
   * constructor.
   */
  public void getRoomList() {
    mSocketCient.emit("rtmp_streams", "", false);
  }

  public String getUid() {
    return uid;
  }

  /**
   * Must run once before login or any emit, since the socket client is created only here.
   */
  public void init(Application app, String host, String transport) {
    mHost = host;
    mHostTrans = transport;
    Foreground.init(app).addListener(new ForegroundServiceController(this, app));
    // The processor is seeded with the current network type and passed through
    // distinctUntilChanged, so repeated connectivity broadcasts of the same type reach
    // NetworkChangeListener only once.
    io.reactivex.processors.BehaviorProcessor networkRx = io.reactivex.processors.BehaviorProcessor.create();
    disposable = networkRx.startWith(NetworkUtils.getNetworkType(app)).distinctUntilChanged()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NetworkChangeListener(this));
    NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(this, networkRx);
    // The receiver gets the processor and is registered for connectivity changes, which makes it
    // the source of later network values.
    app.registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    // Created last, from the emitter list built in the constructor and the host just stored.
    mSocketCient = new PublisherSocketClient(emitters, PublisherManager.mHost);
  }

  public boolean isConnected() {
    return connectAtomic.get();
  }

  public boolean isLogin() {
    return loginAtomic.get();
  }

  /**
   * An unknown uid counts as offline; the null check avoids unboxing a missing entry.
   */
  public boolean isOnline(String uid) {
    if (onlinesMap.get(uid) == null) return false;
    return onlinesMap.get(uid);
  }

  /**
   * Stores the credentials and keeps non-empty ones in ContextStore. It connects only when the
   * socket is not connected yet, so calling it while connected just replaces the stored values.
   */
  public void login(String uid, String pwd) {
    this.uid = uid;
    this.pwd = pwd;
    if (!StringUtils2.isEmpty(uid)) ContextStore.put("uid", uid);
    if (!StringUtils2.isEmpty(pwd)) ContextStore.put("pwd", pwd);
    if (!mSocketCient.isConnected()) {
      mSocketCient.connect();
    }
  }

  /**
   * Runs DisconnectTask on the io scheduler and discards its result.
   */
  public void logout() {
    io.reactivex.Observable.fromCallable(new DisconnectTask(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new EmptyConsumer());
  }

  /**
   * Sends a reject deliver, then drops the member and closes its peer client. If no one remains
   * the room ends and the factory is released, but unlike onLeave no tag_session_end is posted and
   * the talk timer is not touched.
   */
  public void reject(PublisherCall publisherCall) {
    JSONObject json = new JSONObject();
    try {
      json.put("fromUid", uid);
      if (!StringUtils2.isEmpty(publisherCall.getFromSocket())) {
        json.put("toSocket", publisherCall.getFromSocket());
      } else {
        json.put("toUid", publisherCall.getFromUid());
      }
      json.put("sid", publisherCall.getSid());
      json.put("action", TYPE_RTC_REJECT);
      mSocketCient.emit(EVENT_DELIVER, json.toString());
      room.getMembers().remove(publisherCall);
      //移除客户端
      PeerConnectionClient peerConnectionClient = room.getClient(publisherCall.getSid());
      if (peerConnectionClient != null) {
        peerConnectionClient.close();
        room.removePeerConnection(publisherCall.getSid());
      }
      if (CollectionUtils.isEmpty(room.getMembers())) {
        room.setState(PublisherRoomState.END);
        releaseFactory();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Posted even when building the JSON failed.
    EventBuilder event = Events.create();
    event.tag("tag_member_change");
    event.post(room);
  }

  public void removePublisherClientListener(ClientListener listener) {
    synchronized (mLock) {
      clientListeners.remove(listener);
    }
  }

  public void removePublisherLoginListener(LoginListener listener) {
    synchronized (mLock) {
      loginListeners.remove(listener);
    }
  }

  public void removePublisherMessageListener(MessageListener callback) {
    synchronized (mLock) {
      messageListeners.remove(callback);
    }
  }

  public void removePublisherSessionListener(SessionListener listener) {
    synchronized (mLock) {
      sessionListeners.remove(listener);
    }
  }

  /**
   * Does nothing when the sid has no peer client.
   */
  public void removeSink(String sid, VideoSink surfaceViewRenderer) {
    if (room.getClient(sid) != null) {
      room.getClient(sid).removeRemoteSink(surfaceViewRenderer);
    }
  }

  /**
   * Sends the call request to the callee stored as fromUid, with the local sid and platform. The
   * stream is included only for video calls, so an audio call carries no stream field.
   */
  public void sendCall(PublisherCall publisherCall, boolean isVideo) {
    JSONObject json = new JSONObject();
    try {
      json.put("uid", publisherCall.getFromUid());
      json.put("sid", publisherCall.getSid());
      if (isVideo) {
        json.put("stream", room.getStream());
      }
      json.put("platform", publisherCall.getPlatform());
      mSocketCient.emit(EVENT_CALL, json.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends over the member's peer data channel; the message is dropped if that sid has no client.
   */
  public void sendDataChannelMsg(String sid, String message) {
    PeerConnectionClient peerConnectionClient = room.getClient(sid);
    if (peerConnectionClient != null) {
      peerConnectionClient.sendMessage(message);
    }
  }

  /**
   * Sends a deliver with only toUid and msg, without fromUid or sid.
   */
  public void sendMessage(String touid, String message) {
    JSONObject json = new JSONObject();
    try {
      json.put("toUid", touid);
      json.put("msg", message);
      mSocketCient.emit(EVENT_DELIVER, json.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void setCallActivityCls(Class<? extends PublisherRoomActivity> callActivityCls) {
    this.callActivityCls = callActivityCls;
  }

  /**
   * Opens the outgoing-call screen with the callee id and display name as extras; no room is
   * created here.
   */
  public void startNewCall(String phone, String name) {
    IntentBuilder launcher = new IntentBuilder(PublisherCallOutActivity.class);
    launcher.putSerializableExtra("extra_uid", phone);
    launcher.putSerializableExtra("extra_name", name);
    launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    launcher.launch();
  }

  /**
   * No-op while the factory is released.
   */
  public void switchCamera() {
    if (peerConnectionManager != null) {
      peerConnectionManager.switchCamera();
    }
  }

  /**
   * Connection lifecycle callbacks, fired through the notifyConnect* methods on the main thread.
   */
  public interface ClientListener {

    void onConnectError();

    void onConnectStart();

    void onConnectSuccess();

    void onConnectTimeout();
  }

  /**
   * Login result callbacks, fired through the notifyLogin* methods on the main thread.
   */
  public interface LoginListener {

    void onLoginError(String error);

    void onLoginStart();

    void onLoginSuccess();
  }

  /**
   * Receives data-channel text relayed by PeerEventsHandler through notifyPublisherNewMessage.
   */
  public interface MessageListener {
    void onPublisherNewMessage(String message);
  }

  /**
   * Per-sid peer connection events plus the formatted talk time passed to
   * notifySessionTalkTimeUpdate.
   */
  public interface SessionListener {

    void onSessionClosed(String sid);

    void onSessionFailed(String sid);

    void onSessionIceConnected(String sid);

    void onSessionIceDisconnected(String sid);

    void onSessionTalkTimeUpdate(String callDuration);
  }

  /**
   * One handler per PeerConnectionClient, bound to the member it serves, so every event can be
   * tied to that member's sid.
   */
  class PeerEventsHandler implements PeerConnectionClient.PeerConnectionEvents {

    /**
     * Exposes the outer manager to code that holds only the handler, such as the subscribers
     * created below.
     */
    final PublisherManager manager = PublisherManager.this;

    private PublisherCall publisherCall;

    public PeerEventsHandler(PublisherCall publisherCall) {
      this.publisherCall = publisherCall;
    }

    @Override
    public void onDataChannelMessage(String message) {
      notifyPublisherNewMessage(message);
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
      // WebRTC raises this callback off the main thread; observeOn moves sending the candidate
      // onto the main thread.
      io.reactivex.Observable.just(publisherCall).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CandidateSendSubscriber(this, iceCandidate));
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
      io.reactivex.Observable.just(publisherCall).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new RemoveCandidatesSubscriber(this, iceCandidates));
    }

    @Override
    public void onIceConnected() {
      timber.log.Timber.tag(TAG).d("onIceConnected: " + publisherCall.getSid());
      // Only the first member to connect moves the room to PUBLISH and starts the talk timer;
      // later connections just notify listeners.
      if (room.getState() != PublisherRoomState.PUBLISH) {
        timber.log.Timber.tag(TAG).d("onIceConnected change state: " + room.getStream());
        room.setState(PublisherRoomState.PUBLISH);
        startTalkTimeCount();
      }
      notifySessionIceConnected(publisherCall.getSid());
    }

    @Override
    public void onIceDisconnected() {
      timber.log.Timber.tag(TAG).d("onIceDisconnected: " + publisherCall.getSid());
      notifySessionIceDisConnected(publisherCall.getSid());
    }

    @Override
    public void onLocalDescription(SessionDescription sdp) {
      timber.log.Timber.tag(TAG).d("onLocalDescription");
      // The creator sends its SDP as an offer and everyone else as an answer, each with payload
      // {"sid", "desc": {"sdp", "type"}}.
      if (publisherCall.isCreator()) {
        timber.log.Timber.tag(TAG).d("onLocalDescription send offer");
        try {
          JSONObject json = new JSONObject();
          json.put("sdp", sdp.description);
          json.put("type", "offer");
          JSONObject payload = new JSONObject();
          payload.put("sid", publisherCall.getSid());
          payload.put("desc", json);
          mSocketCient.emit(EVENT_OFFER, payload.toString());
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else {
        timber.log.Timber.tag(TAG).d("onLocalDescription send answer");
        try {
          JSONObject json = new JSONObject();
          json.put("sdp", sdp.description);
          json.put("type", "answer");
          JSONObject payload = new JSONObject();
          payload.put("sid", publisherCall.getSid());
          payload.put("desc", json);
          mSocketCient.emit(EVENT_ANSWER, payload.toString());
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * Only notifies listeners; the member stays in the room.
     */
    @Override
    public void onPeerConnectionClosed() {
      timber.log.Timber.tag(TAG).d("onPeerConnectionClosed: " + publisherCall.getSid());
      notifySessionClosed(publisherCall.getSid());
    }

    @Override
    public void onPeerConnectionError(String str) {
      timber.log.Timber.tag(TAG).d("onPeerConnectionError: " + str);
      // Errors after the room has ended or been cleared are ignored, so teardown does not fire
      // failures twice.
      if (room == null || room.getState() == PublisherRoomState.END) return;
      // Listeners hear about the failure before the member and its client are removed.
      notifySessionFailed(publisherCall.getSid());
      room.getMembers().remove(publisherCall);
      //移除客户端
      PeerConnectionClient peerConnectionClient = room.getClient(publisherCall.getSid());
      if (peerConnectionClient != null) {
        peerConnectionClient.close();
        room.removePeerConnection(publisherCall.getSid());
      }
      // The last failed member ends the session the same way onLeave does: END, tag_session_end,
      // timer stopped, factory released.
      if (CollectionUtils.isEmpty(room.getMembers()) && room.getState() != PublisherRoomState.END) {
        room.setState(PublisherRoomState.END);
        EventBuilder endEvent = Events.create();
        endEvent.tag("tag_session_end");
        endEvent.post(room);
        if (talkTimeDisposable != null && !talkTimeDisposable.isDisposed()) {
          talkTimeDisposable.dispose();
        }
        releaseFactory();
      }
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] statsReports) {

    }
  }

}
