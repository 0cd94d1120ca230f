package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Handles the reply to an unlike. On success it reverses the current user's like on screen and in
 * sharedMessage.
 */
class MessageLikeHandler extends TextHttpResponseHandler {
    final MessageDetailActivity activity;

    MessageLikeHandler(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.http_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            IdResponse idResponse = new IdResponse(responseString);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                // The error-code label is put in front of the server message.
                Toast.makeText(activity, activity.getResources().getString(R.string.error_code) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The liked flag is cleared and the count is drawn grey to match the grey icon.
            activity.sharedMessage.getData().setLiked(false);
            activity.reliebleNum.setTextColor(activity.getResources().getColor(R.color.textColorPrimary_Light));
            activity.zanImg.setImageResource(R.drawable.ic_favor_grey_24dp);
            TextView textView = activity.reliebleNum;
            // The text is set from count - 1 before the stored count is lowered, so both end
            // equal. For example, 4 becomes 3 on screen and in data.
            textView.setText("" + (activity.sharedMessage.getData().getLikeCount() - 1));
            activity.sharedMessage.getData().setLikeCount(activity.sharedMessage.getData().getLikeCount() - 1);
            int size = activity.sharedMessage.getData().getLikers().size();
            // Only the first entry with the current user's id is removed. The break also stops the
            // loop before it indexes past the shortened list.
            for (int i = 0; i < size; i++) {
                if (activity.sharedMessage.getData().getLikers().get(i).getUserId() == User.getInstance().getId()) {
                    activity.sharedMessage.getData().getLikers().remove(i);
                    break;
                }
            }
            // Five fixed avatar slots, filled from the start of the likers list.
            ImageView[] imageViewArr2 = new ImageView[]{activity.image1, activity.image2, activity.image3, activity.image4, activity.image5};
            // An empty likers list after the unlike hides the whole row.
            if (activity.sharedMessage.getData().getLikers().size() > 0) {
                activity.infoContainer.setVisibility(View.VISIBLE);
            } else {
                activity.infoContainer.setVisibility(View.GONE);
            }
            // At most five liker avatars are shown; the remaining slots are hidden.
            if (activity.sharedMessage.getData().getLikers().size() <= 5) {
                size = activity.sharedMessage.getData().getLikers().size();
            } else {
                size = 5;
            }
            int i2 = 0;
            while (i2 < size) {
                imageViewArr2[i2].setVisibility(View.VISIBLE);
                ImageLoader2.loadRoundedUrl(activity, activity.sharedMessage.getData().getLikers().get(i2).getAvatar(), imageViewArr2[i2]);
                i2++;
            }
            // For example, 2 likers show slots 1 and 2 and hide slots 3 to 5.
            if (i2 < 5) {
                for (; i2 < 5; i2++) {
                    imageViewArr2[i2].setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
