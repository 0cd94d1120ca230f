/*
 * Handles the server reply to a like on the message detail screen. A failure shows a network
 * toast. A 200 reply updates the shared message's liked flag, count and likers, then redraws the
 * counter, the icon and up to five avatars. Any other ret shows the server message, and unparsable
 * JSON shows a JSON error toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;
import android.view.View;

class MessageDetailResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MessageDetailActivity activity;

    MessageDetailResponseHandler(MessageDetailActivity messageDetailActivity) {
        this.activity = messageDetailActivity;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaderArr, String str, Throwable th) {
        MessageDetailActivity messageDetailActivity = this.activity;
        Toast.makeText(messageDetailActivity, messageDetailActivity.getResources().getString(R.string.disconnected_to_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaderArr, String str) {
        try {
            IdResponse idResponse = new IdResponse(str);
            // Only the exact string "200" in ret counts as success; the error toast appends the
            // server's msg text.
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.server_return_error) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                this.activity.sharedMessage.getData().setLiked(true);
                this.activity.reliebleNum.setTextColor(this.activity.getResources().getColor(R.color.reliebeBtnColor));
                this.activity.zanImg.setImageResource(R.drawable.ic_fabulous_red_24dp);
                // The label is built from the old count plus one before setLikeCount runs, so both
                // show the same value; swapping these two lines would display two more than
                // before.
                this.activity.reliebleNum.setText("" + String.valueOf(this.activity.sharedMessage.getData().getLikeCount() + 1));
                this.activity.sharedMessage.getData().setLikeCount(this.activity.sharedMessage.getData().getLikeCount() + 1);
                // The current user is appended as a liker with their id and avatar, so they appear
                // in the avatar strip below.
                this.activity.sharedMessage.getData().getLikers().add(new ForumData.KnowledgeData.MessageImage(User.getInstance().getId(), User.getInstance().getAvator()));
                ImageView[] imageViewArr = new ImageView[]{this.activity.image1, this.activity.image2, this.activity.image3, this.activity.image4, this.activity.image5};
                // The container is shown whenever the likers list has at least one entry, and
                // hidden otherwise.
                if (this.activity.sharedMessage.getData().getLikers().size() > 0) {
                    this.activity.infoContainer.setVisibility(View.VISIBLE);
                } else {
                    this.activity.infoContainer.setVisibility(View.GONE);
                }
                // Show at most five liker avatars and hide the unused slots
                int size = this.activity.sharedMessage.getData().getLikers().size() <= 5 ? this.activity.sharedMessage.getData().getLikers().size() : 5;
                // For example, 7 likers give size 5 and fill slots 0 to 4, while 3 likers fill
                // slots 0 to 2 and the next loop hides slots 3 and 4.
                int i2 = 0;
                while (i2 < size) {
                    imageViewArr[i2].setVisibility(View.VISIBLE);
                    ImageLoader2.loadAvatar(this.activity, this.activity.sharedMessage.getData().getLikers().get(i2).getAvatar(), imageViewArr[i2]);
                    i2++;
                }
                // i2 carries on from where the fill loop stopped, so only the slots after the last
                // loaded avatar are hidden.
                if (i2 < 5) {
                    for (; i2 < 5; i2++) {
                        imageViewArr[i2].setVisibility(View.GONE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MessageDetailActivity messageDetailActivity = this.activity;
            Toast.makeText(messageDetailActivity, messageDetailActivity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
