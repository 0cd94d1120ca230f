/*
 * Keeps one process-wide audio output route (speaker, receiver, or headset/Bluetooth) for
 * publishing and pushes it into the system AudioManager. registerReceivers must run first: it
 * installs broadcast receivers for Bluetooth and wired-headset events and seeds the Bluetooth flag
 * and the speaker preference. start takes audio focus, marks the manager started and picks a route
 * from those flags. After that, the receivers and setSpeakerOn update currentRoute and call
 * applyRoute, which does nothing until started. stop clears started, drops focus and returns to
 * the speaker unless a wired headset is plugged; the speaker choice persists in ContextStore under
 * audio_play_is_speaker_on.
 */
package cn.com.syrorix.rtmp.publisher;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;

import cn.com.obmenix.pm.common.util.AppContext;
import cn.com.obmenix.pm.common.util.ContextStore;

import java.lang.ref.WeakReference;

/**
 * 音频路由管理器
 */
public class AudioRouteManager {
    /**
     * Route last chosen. The receivers, start, stop and setSpeakerOn write it before applying it,
     * and setSpeakerOn is refused while it is Headset.
     */
    private AudioRoute currentRoute = AudioRoute.Speaker;

    /**
     * Maps currentRoute to the matching AudioManager calls, then notifies the listener. Before
     * start, route changes are only recorded; start picks a route afresh when it runs.
     */
    private void applyRoute() {
        if (!started){
            return;
        }
        switch (currentRoute){
            case Headset:
                setBluetoothRoute();
                break;
            case Speaker:
                setSpeakerRoute();
                break;
            case Receiver:
                setReceiverRoute();
                break;
            // Every enum value has its own case; this fallback only matters if a value is added
            // without one.
            default:
                setSpeakerRoute();
        }
        // The listener is held weakly, so a listener that has been collected is skipped rather
        // than kept alive.
        if (listener != null && listener.get() != null){
            listener.get().onAudioRouteChanged(currentRoute);
        }
    }

    public enum AudioRoute{
        Speaker,
        Headset,
        Receiver
    }

    /**
     * Default passed to ContextStore when no preference is stored; registerReceivers reloads it
     * from isSpeakerOn.
     */
    private boolean speakerOnByDefault = true;
    private WeakReference<AudioRouteListener> listener;

    /**
     * Set by the Bluetooth receiver and seeded from the adapter's headset profile in
     * registerReceivers. setBluetoothRoute reads it to decide on SCO, and setSpeakerRoute reads it
     * to choose the audio mode.
     */
    private boolean bluetoothConnected;
    /**
     * Written only by HeadsetPlugReceiver. start reads it to pick Receiver, and stop reads it to
     * leave the route untouched.
     */
    private boolean headsetPlugged;

    /**
     * Gates applyRoute and setAudioFocus; start and stop order their steps around it.
     */
    private boolean started;

    /**
     * Follows the Bluetooth link and adapter power. A connection switches to Headset, while a
     * disconnect or the adapter turning off falls back to the stored speaker preference.
     */
    public class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            timber.log.Timber.tag("PublisherPlayerManager").d(
                    "BluetoothConnectionReceiver:" + intent.getAction());
            if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                // -1 is the default when the extra is missing; it matches neither branch, so the
                // intent is ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                if (state == BluetoothAdapter.STATE_CONNECTED){
                    bluetoothConnected = true;
                    currentRoute = AudioRoute.Headset;
                    applyRoute();
                }
                else if (state == BluetoothAdapter.STATE_DISCONNECTED){
                    bluetoothConnected = false;
                    currentRoute = isSpeakerOn() ? AudioRoute.Speaker : AudioRoute.Receiver;
                    applyRoute();
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, -1);
                // STATE_TURNING_OFF is grouped with STATE_OFF, so the route leaves Bluetooth
                // before the adapter is fully down. Other states, such as STATE_ON, change nothing
                // here.
                if (state == BluetoothAdapter.STATE_OFF
                        || state == BluetoothAdapter.STATE_TURNING_OFF) {
                    bluetoothConnected = false;
                    currentRoute = isSpeakerOn() ? AudioRoute.Speaker : AudioRoute.Receiver;
                    applyRoute();

                }
            }
        }
    }

    /**
     * Follows wired headset plug broadcasts, whose int extra "state" is 0 when unplugged and 1
     * when plugged. Any other value, including the -1 default, is ignored.
     */
    public class HeadsetPlugReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_HEADSET_PLUG)){
                int state = intent.getIntExtra("state", -1);
                switch (state){
                    case 0:
                        // unplugged
                        timber.log.Timber.tag("PublisherPlayerManager").d("Headset unplugged");
                        headsetPlugged = false;
                        currentRoute = isSpeakerOn() ? AudioRoute.Speaker : AudioRoute.Receiver;
                        applyRoute();
                        break;
                    case 1:
                        // plugged
                        timber.log.Timber.tag("PublisherPlayerManager").d("Headset plugged");
                        // Headset is applied through setBluetoothRoute, which enters communication
                        // mode and turns the speakerphone off; SCO is started there only when
                        // bluetoothConnected is set.
                        currentRoute = AudioRoute.Headset;
                        applyRoute();
                        headsetPlugged = true;
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Private; instances come only from getInstance.
     */
    private AudioRouteManager() {}

    /**
     * Receiver output: communication mode with the speakerphone off. A null AudioManager leaves
     * the route as it was.
     */
    private void setReceiverRoute() {
        AudioManager audioManager = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * SCO is started only if a Bluetooth headset is known to be connected; otherwise only the mode
     * and speakerphone change.
     */
    private void setBluetoothRoute() {
        AudioManager audioManager = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (bluetoothConnected) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        }
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * Leaves communication mode only when no Bluetooth headset is connected, and always stops SCO
     * before turning the speakerphone on.
     */
    private void setSpeakerRoute() {
        AudioManager audioManager = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(bluetoothConnected ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Reads the adapter's HEADSET profile, and any state other than disconnected, including
     * connecting, counts as connected. Any exception, such as having no default adapter, yields
     * false.
     */
    private boolean isBluetoothHeadsetConnected() {
        try {
            timber.log.Timber.tag("PublisherPlayerManager").d("BluetoothAdapter state: " + BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET));
            return BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET ) != BluetoothProfile.STATE_DISCONNECTED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the stored preference. Before registerReceivers runs, the fallback is true.
     */
    public boolean isSpeakerOn() {
        return ContextStore.getBoolean("audio_play_is_speaker_on", speakerOnByDefault);
    }

    /**
     * Calls setAudioFocus before setting started, because setAudioFocus returns early while
     * started is true. Route priority is Bluetooth connected to Headset, then wired headset to
     * Receiver, then the stored speaker preference. Repeated calls are ignored.
     */
    public void start(){
        if (started){
            return;
        }
        setAudioFocus(true);
        started = true;
        if (bluetoothConnected){
            currentRoute = AudioRoute.Headset;
            applyRoute();
        }
        else if (headsetPlugged){
            currentRoute = AudioRoute.Receiver;
            applyRoute();
        }
        else{
            currentRoute = isSpeakerOn() ? AudioRoute.Speaker : AudioRoute.Receiver;
            applyRoute();
        }
    }

    /**
     * Clears started before releasing focus, for the same reason start requests focus first. With
     * a wired headset plugged the route is left as is. Otherwise the speaker is restored directly,
     * bypassing applyRoute and so the listener.
     */
    public void stop(){
        started = false;
        setAudioFocus(false);
        if (headsetPlugged){
            return;
        }
        currentRoute = AudioRoute.Speaker;
        setSpeakerRoute();
    }

    /**
     * Registers both receivers on the application context and seeds state; each call creates and
     * registers new receiver instances. ACTION_HEADSET_PLUG is a sticky broadcast, so registration
     * usually delivers the current plug state at once.
     */
    public void registerReceivers(){
        BluetoothStateReceiver btReceiver = new BluetoothStateReceiver();
        IntentFilter btFilter = new IntentFilter();
        btFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        btFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        AppContext.get().registerReceiver(btReceiver, btFilter);

        HeadsetPlugReceiver hpReceiver = new HeadsetPlugReceiver();
        IntentFilter hpFilter = new IntentFilter();
        hpFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        AppContext.get().registerReceiver(hpReceiver, hpFilter);

        speakerOnByDefault = isSpeakerOn();
        bluetoothConnected = isBluetoothHeadsetConnected();
    }

    /**
     * Created lazily on the first getInstance; the class lock is taken only while instance is
     * still null.
     */
    private static AudioRouteManager instance;
    public static AudioRouteManager getInstance(){
        if (instance == null) {
            synchronized (AudioRouteManager.class) {
                if (instance == null) {
                    instance = new AudioRouteManager();
                }
            }
        }
        return instance;
    }


    /**
     * 申请/释放音频焦点
     * @param focus true表示获取, false表示释放
     */
    public void setAudioFocus(boolean focus){
        // Ignored while started, so start must call this before setting started and stop must call
        // it after clearing it.
        if (started){
            return;
        }
        AudioManager am = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        if (focus){
            // Requests focus with a null listener, so focus changes are not reported back here.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        else{
            am.abandonAudioFocus(null);
        }
    }

    /**
     * 设置扬声器开启或关闭
     * @param isSpeakerOn true 为打开
     */
    public void setSpeakerOn(boolean isSpeakerOn){
        // While on Headset the request is dropped and not even stored. Otherwise the choice is
        // persisted before it is applied, so a later Bluetooth disconnect or unplug restores it.
        if (currentRoute == AudioRoute.Headset){
            return;
        }
        ContextStore.putBoolean("audio_play_is_speaker_on", isSpeakerOn);
        currentRoute = isSpeakerOn ? AudioRoute.Speaker : AudioRoute.Receiver;
        applyRoute();
    }

    /**
     * Receives the route after each applyRoute that runs while started.
     */
    public interface AudioRouteListener {
        void onAudioRouteChanged(AudioRoute audioRoute);
    }
}
