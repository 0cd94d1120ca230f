/*
 * Binds the controller fragment's views. It looks up the talk-time label and the speaker checkbox
 * by id, stores them in the fragment's fields, and attaches debounced click listeners to the
 * speaker, hang-up and camera-switch views. unbind reverses this and may run only once.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.com.syrorix.rtmp.publisher.ViewIds;

public class PublisherControllerFragment_ViewBinding implements Unbinder {
  private PublisherControllerFragment target;

  private View speakerView;

  private View hangUpView;

  private View switchCameraView;

  public PublisherControllerFragment_ViewBinding(final PublisherControllerFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails at this point, with an error message built from the quoted description of
    // the field or method.
    target.talkTimeTv = Utils.findRequiredViewAsType(source, ViewIds.view_talk_time_tv, "field 'talkTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.view_speaker_ck, "field 'speakerCk' and method 'onSpeakerClick'");
    target.speakerCk = Utils.castView(view, ViewIds.view_speaker_ck, "field 'speakerCk'", CheckBox.class);
    // Each clickable view is kept in a field so unbind can remove its listener later.
    speakerView = view;
    view.setOnClickListener(new SpeakerClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.view_hangup_bt, "method 'onHangUpClick'");
    hangUpView = view;
    view.setOnClickListener(new HangUpClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.view_switch_camera_bt, "method 'onVideoSwitchClick'");
    switchCameraView = view;
    view.setOnClickListener(new VideoSwitchClickListener(this, target));
  }

  @Override
  public void unbind() {
    PublisherControllerFragment target = this.target;
    // A second call throws because target is cleared just below; the first call nulls the
    // fragment's view fields and detaches all three listeners so they no longer reach the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.talkTimeTv = null;
    target.speakerCk = null;

    speakerView.setOnClickListener(null);
    speakerView = null;
    hangUpView.setOnClickListener(null);
    hangUpView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
