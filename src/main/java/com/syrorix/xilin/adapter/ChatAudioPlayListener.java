/*
 * Keeps a voice message row's animated icon in step with the audio player's callbacks. Each
 * callback first sets the adapter-wide static playMode: 1 when playback starts, 0 on stop or
 * completion. It then animates the icon only if the reported audio path equals the save path of
 * the message currently tagged on the holder's item view. That check matters because a recycled
 * row may now show a different message.
 */
package com.syrorix.xilin.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.syrorix.im.audio.LTIAudioPlayListener;
import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.xilin.R;

class ChatAudioPlayListener implements LTIAudioPlayListener {
    final ChatMessageAdapter.VoiceMessageHolder holder;

    ChatAudioPlayListener(ChatMessageAdapter.VoiceMessageHolder holder) {
        this.holder = holder;
    }

    // Whether the played audio belongs to the message currently bound to this holder
    private boolean matchesAudioUri(Uri uri) {
        // The item view's tag must hold an LTMessage whose attachment target is present; the cast
        // and the lookup rely on it.
        LTMessage message = (LTMessage) holder.holder.itemView.getTag();
        LTMAttachment attachment = message.getAttachment().getTarget();

        return TextUtils.equals(attachment.getSavePath(), uri.getPath());
    }

    @Override
    public void onStart(Uri uri) {
        // Set whether or not this row matches, so playMode follows the player rather than this
        // row.
        ChatMessageAdapter.playMode = 1;
        if (matchesAudioUri(uri)) {
            ImageView imageView = holder.holder.getView(R.id.iv_voice);
            Drawable drawable = imageView.getBackground();

            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.start();
            }
        }
    }

    @Override
    public void onStop(Uri uri) {
        ChatMessageAdapter.playMode = 0;
        if (matchesAudioUri(uri)) {
            ImageView imageView = holder.holder.getView(R.id.iv_voice);
            Drawable drawable = imageView.getBackground();

            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.stop();
                // Selecting frame 0 after stopping puts the icon back to its idle look instead of
                // leaving it on whatever frame was showing.
                animationDrawable.selectDrawable(0);
            }
        }
    }

    @Override
    public void onComplete(Uri uri) {
        ChatMessageAdapter.playMode = 0;
        if (matchesAudioUri(uri)) {
            ImageView imageView = holder.holder.getView(R.id.iv_voice);
            Drawable drawable = imageView.getBackground();

            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        }
    }
}
