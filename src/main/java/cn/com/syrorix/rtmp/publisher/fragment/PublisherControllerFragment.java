/*
 * Controls a running session through a speaker toggle, a hang-up button, a camera-switch button
 * and a talk-time label. Clicks reach the package-private handlers through listeners that
 * PublisherControllerFragment_ViewBinding installs. Hang-up and video switch are passed on to the
 * host context only if it implements ControllerListener, while the speaker state goes straight to
 * AudioRouteManager. The fragment is registered as a session listener from attach to detach and
 * shows each talk-time update it receives.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.obmenix.pm.common.ui.BaseFragment;
import cn.com.syrorix.rtmp.publisher.AudioRouteManager;
import cn.com.syrorix.rtmp.publisher.LayoutIds;
import cn.com.syrorix.rtmp.publisher.PublisherManager;

public class PublisherControllerFragment extends BaseFragment implements PublisherManager.SessionListener{
    CheckBox speakerCk;
    TextView talkTimeTv;
    private ControllerListener listener;
    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_rtc_all_controller;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements ControllerListener; otherwise
        // it stays null, and hang-up and switch clicks do nothing.
        if (context instanceof ControllerListener){
            listener = (ControllerListener) context;
        }
        // Registered here and removed in onDetach, so session callbacks arrive only while the
        // fragment is attached.
        PublisherManager.get().addPublisherSessionListener(this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        PublisherManager.get().removePublisherSessionListener(this);
    }

    void onHangUpClick(){
        if (listener != null)
        listener.onHangUp();
    }
    void onSpeakerClick(){
        // A CheckBox toggles itself before its click listener runs, so this reads the new checked
        // state and the audio route follows the box.
        AudioRouteManager.getInstance().setSpeakerOn(speakerCk.isChecked());
    }
    void onVideoSwitchClick(){
        if (listener != null)
            listener.onVideoSwitch();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Syncs the checkbox with the current audio route so a rebuilt view shows the real state
        // rather than the layout default.
        speakerCk.setChecked(AudioRouteManager.getInstance().isSpeakerOn());
    }

    public interface ControllerListener{
        void onVideoSwitch();
        void onHangUp();
    }

    @Override
    public void onSessionTalkTimeUpdate(String talkTime) {
        // The talk time is shown exactly as given; no formatting happens here.
        talkTimeTv.setText(talkTime);
    }

    @Override
    public void onSessionIceConnected(String user) {

    }

    @Override
    public void onSessionIceDisconnected(String user) {

    }

    @Override
    public void onSessionFailed(String user) {

    }

    @Override
    public void onSessionClosed(String user) {

    }
}
