/*
 * Handles a successful cancel-like reply on NeignberRecommandDetailActivity. It updates the cached
 * contactInfo by clearing the liked flag, decrementing the count and removing the current user
 * from the likers list. It then redraws the like colour, icon, count, up to five liker avatars,
 * the sixth avatar view and the summary text. A non-200 ret or an unparsable body only shows a
 * toast. With no onStart or onFinish override, no progress indicator is shown.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;

class CancelLikeCallback extends com.loopj.android.http.TextHttpResponseHandler {

    final NeignberRecommandDetailActivity activity;

    CancelLikeCallback(NeignberRecommandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_disable),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        try {
            IdResponse response = new IdResponse(s);
            if (TextUtils.equals("200", response.getRet())) {
                activity.contactInfo.getContactInfo().setLiked(false);
                activity.reliebleNum.setTextColor(activity.getResources().getColor(R.color.dark));
                activity.zanImg.setImageResource(R.mipmap.neighber_like);
                // The label uses the old count minus one before the next line stores the
                // decrement, so both show the same value: a count of 7 displays "6" and is saved
                // as 6.
                activity.reliebleNum.setText(activity.contactInfo.getContactInfo().getLikeCount() - 1 + "");
                activity.contactInfo.getContactInfo().setLikeCount(activity.contactInfo.getContactInfo().getLikeCount() - 1);

                // length is read before the loop. The break right after remove() stops the loop
                // before the shorter list could be indexed past its end, and only the first entry
                // matching the current user's id is removed.
                int length = activity.contactInfo.getContactInfo().getLikers().size();
                for (int i1 = 0; i1 < length; i1++) {
                    if (activity.contactInfo.getContactInfo().getLikers().get(i1).getUserId()
                            == User.getInstance().getId())
                    {
                        activity.contactInfo.getContactInfo().getLikers().remove(i1);
                        break;
                    }
                }
                // Five fixed avatar slots; likers beyond the fifth are not drawn.
                ImageView[] views = {activity.zanAvatar1, activity.zanAvatar2, activity.zanAvatar3,
                        activity.zanAvatar4, activity.zanAvatar5};
                // The avatar row's visibility follows the likers list, not likeCount.
                if (activity.contactInfo.getContactInfo().getLikers().size() > 0) {
                    activity.zanAvatarContainer.setVisibility(View.VISIBLE);
                } else {
                    activity.zanAvatarContainer.setVisibility(View.GONE);
                }
                // goal is the smaller of the likers count and 5. With 3 likers, slots 0–2 get
                // avatars here and slots 3–4 are hidden by the loop below.
                int goal = activity.contactInfo.getContactInfo().getLikers().size() <= 5
                        ? activity.contactInfo.getContactInfo().getLikers().size() : 5;
                int i1 = 0;
                while (i1 < goal) {
                    views[i1].setVisibility(View.VISIBLE);
                    ImageLoader2.displayAvatar(activity, (activity.contactInfo.getContactInfo()
                            .getLikers().get(i1)).getAvatar(), views[i1]);
                    i1++;
                }

                // i1 continues from the while loop, so only the slots left unfilled are hidden.
                if (i1 < 5) {
                    for (; i1 < 5; i1++) {
                        views[i1].setVisibility(View.GONE);
                    }
                }
                // This branch keys on likeCount, not the likers list. A count of 6 or more shows
                // zanAvatar6 and prefixes the text with "等", so a count of 6 reads "等6人赞了你".
                if (activity.contactInfo.getContactInfo().getLikeCount() >= 6) {
                    activity.zanAvatar6.setVisibility(View.VISIBLE);
                    activity.addressText.setText("等" + activity.contactInfo.getContactInfo().getLikeCount() + "人赞了你");
                } else {
                    activity.zanAvatar6.setVisibility(View.GONE);
                    activity.addressText.setText(activity.contactInfo.getContactInfo().getLikeCount() + "人赞了你");
                }
            } else {
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.op_failed) + response.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.network_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
