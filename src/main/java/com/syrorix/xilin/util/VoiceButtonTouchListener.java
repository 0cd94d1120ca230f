/*
 * Hold-to-talk touch handling. The recording flag marks whether this gesture actually started a
 * recording, so stop and destroy are sent only for a recording that was started. Without
 * microphone permission, the first action requests it under code 145 and nothing is recorded on
 * that touch. While recording, moving the finger outside the button switches to will-cancel, and
 * moving back continues. Every branch returns false.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.syrorix.im.audio.LTAudioRecordManager;

//"按住说话"按钮的触摸监听，控制录音的开始、取消和结束
final class VoiceButtonTouchListener implements View.OnTouchListener {
    final Fragment fragment;
    /**
     * True from a started recording until action 1 or action 3 ends the gesture.
     */
    boolean recording;
    final Context context;

    VoiceButtonTouchListener(Fragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
        this.recording = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView voiceBtn = (TextView)v;
        switch (event.getAction()) {
            case 0:
                // The permission is checked on every press, so a grant made later takes effect on
                // the next press.
                if (ContextCompat.checkSelfPermission(this.fragment.getActivity(),"android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    this.fragment.requestPermissions(new String[] {"android.permission.RECORD_AUDIO"}, 145);
                    this.recording = false;
                } else if (!this.recording) {                                  //有录音权限且未在录音
                    this.recording = true;
                    voiceBtn.setText("松开结束");
                    v.setBackgroundResource(2131230903);                 //按住正在说话的背景
                    LTAudioRecordManager.getInstance(this.context).startRecord();
                    return false;
                }
                return false;
            // Action 1 and action 3 do the same thing: reset the text and background, and stop and
            // destroy the recording only if one was started.
            case 1:
                //停止录音
                voiceBtn.setText("按住说话");
                v.setBackgroundResource(2131230904);                    //默认背景
                if (this.recording) {                                 //释放录音资源
                    LTAudioRecordManager.getInstance(this.context).stopRecord();
                    LTAudioRecordManager.getInstance(this.context).destroyRecord();
                }
                this.recording = false;
                return false;
            case 2:
                if (this.recording) {
                    // EmojiPanelHelper.isTouchOutside decides the mode; moves are ignored when no
                    // recording is running.
                    if (EmojiPanelHelper.isTouchOutside(v, event)) {
                        voiceBtn.setText("松开手指，取消发送");
                        LTAudioRecordManager.getInstance(this.context).willCancelRecord();
                    } else {
                        voiceBtn.setText("松开结束");
                        LTAudioRecordManager.getInstance(this.context).continueRecord();
                    }
                }
                return false;
            case 3:
                // Also reached when the gesture ends without a normal release, so the button never
                // stays in its recording look.
                voiceBtn.setText("按住说话");
                v.setBackgroundResource(2131230904);
                if (this.recording) {
                    LTAudioRecordManager.getInstance(this.context).stopRecord();
                    LTAudioRecordManager.getInstance(this.context).destroyRecord();
                }
                this.recording = false;
                return false;
            default:
                return false;
        }
    }
}
