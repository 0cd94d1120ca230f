/*
 * Shows a full-window popup with a microphone image, a hint line and a countdown while audio is
 * recorded, and changes it as the recording callbacks arrive. initTipView inflates the layout and
 * shows the popup. The set...TipView methods then swap images, texts and visibilities, but only
 * while the popup exists. destroyTipView dismisses the popup and drops the view references. A
 * finished recording's URI and duration go straight on to the RecordFinishListener given at
 * construction. onAudioDBChanged uses voiceImage without the popup check, so it relies on
 * initTipView having run first.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrorix.im.audio.LTIAudioRecordListener;
import com.syrorix.xilin.R;

//录音时弹出的提示窗口
final class AudioRecordTipListener implements LTIAudioRecordListener {
            /**
             * Receives the finished recording from onFinish; this class does nothing else with it.
             */
            final EmojiPanelHelper.RecordFinishListener listener;
                /**
                 * The three views are set together by initTipView and cleared together by
                 * destroyTipView.
                 */
                private ImageView voiceImage;
    private TextView hintText;
    private TextView countdownText;
    /**
     * Non-null only between initTipView and destroyTipView; every set...TipView method tests it
     * before touching the three views.
     */
    private PopupWindow popupWindow;
    /**
     * Used only to give showAtLocation a window to attach the popup to.
     */
    final View anchorView;
    final Context context;

    AudioRecordTipListener(Context context, View view, EmojiPanelHelper.RecordFinishListener listener) {
        this.context = context;
        this.anchorView = view;
        this.listener = listener;
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void onStartRecord() {
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void initTipView() {
        // Inflated with no parent, so the popup becomes the layout's only container.
        View inflate = View.inflate(this.context, R.layout.private_dialog, null);
        this.voiceImage = (ImageView) inflate.findViewById(R.id.voiceImage);
        this.hintText = (TextView) inflate.findViewById(R.id.voiceHint);
        this.countdownText = (TextView) inflate.findViewById(R.id.timeCountdown);
        // The popup is shown at once; the focus and touch flags are set only after it is already
        // on screen.
        this.popupWindow = new PopupWindow(inflate, -1, -1);
        this.popupWindow.showAtLocation(this.anchorView, 17, 0, 0);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(false);
        // With touch turned off, the popup itself receives no touch events.
        this.popupWindow.setTouchable(false);
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void setRecordingTipView() {
        // Recording state: the lowest microphone level image, the slide-up hint on its normal
        // background, and the countdown hidden.
        if (this.popupWindow != null) {
            this.voiceImage.setVisibility(View.VISIBLE);
            this.voiceImage.setImageResource(R.drawable.chat_mic_0);
            this.hintText.setVisibility(View.VISIBLE);
            this.hintText.setText(R.string.voice_slide_up_to_cancel);
            this.hintText.setBackgroundResource(R.drawable.recording_text_hint_bg);
            this.countdownText.setVisibility(View.GONE);
        }
    }


    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void setTimeoutTipView(int remaining) {
        if (this.popupWindow != null) {
            this.voiceImage.setVisibility(View.GONE);
            this.hintText.setVisibility(View.VISIBLE);
            this.hintText.setText(R.string.voice_slide_up_to_cancel);
            this.hintText.setBackgroundResource(R.drawable.recording_text_hint_bg);
            this.countdownText.setText(String.valueOf(remaining));
            this.countdownText.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void setCancelTipView() {
        if (this.popupWindow != null) {
            this.countdownText.setVisibility(View.GONE);
            this.voiceImage.setVisibility(View.VISIBLE);
            this.voiceImage.setImageResource(R.drawable.em_icon_voice_cancel);
            this.hintText.setVisibility(View.VISIBLE);
            this.hintText.setText(R.string.voice_release_to_cancel);
            this.hintText.setBackgroundResource(R.drawable.recording_text_hint_alpha_bg);
        }
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void setAudioShortTipView() {
        // Only the image and the text change here; visibilities and background stay as the
        // previous state left them.
        if (this.popupWindow != null) {
            this.voiceImage.setImageResource(R.drawable.voice_to_short);
            this.hintText.setText(R.string.voice_too_short);
        }
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void onAudioDBChanged(int db) {
        // Integer division groups the level in steps of five. For example, 0 to 4 give mic_0, 12
        // gives 2 and mic_2, and 35 or more falls to mic_7. A level of -5 or lower gives a
        // negative quotient and also lands on mic_7.
        switch (db / 5) {
            case 0:
                this.voiceImage.setImageResource(R.drawable.chat_mic_0);
                return;
            case 1:
                this.voiceImage.setImageResource(R.drawable.chat_mic_1);
                return;
            case 2:
                this.voiceImage.setImageResource(R.drawable.chat_mic_2);
                return;
            case 3:
                this.voiceImage.setImageResource(R.drawable.chat_mic_3);
                return;
            case 4:
                this.voiceImage.setImageResource(R.drawable.chat_mic_4);
                return;
            case 5:
                this.voiceImage.setImageResource(R.drawable.chat_mic_5);
                return;
            case 6:
                this.voiceImage.setImageResource(R.drawable.chat_mic_6);
                return;
            default:
                this.voiceImage.setImageResource(R.drawable.chat_mic_7);
                return;
        }
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void onFinish(Uri uri, int duration) {
        // Forwards the result only; the popup is closed separately through destroyTipView.
        this.listener.onFinish(uri, duration);
    }

    @Override // com.syrorix.im.audio.LTIAudioRecordListener
    public void destroyTipView() {
        // A second call finds popupWindow null and does nothing.
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
            this.voiceImage = null;
            this.hintText = null;
            this.countdownText = null;
        }
    }
}
