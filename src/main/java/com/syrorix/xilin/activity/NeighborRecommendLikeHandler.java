/*
 * Applies a successful like on the neighbour recommendation detail page to the activity's
 * in-memory data and views. On ret "200" it marks the item liked and raises the like count by one.
 * It appends the current user to the likers, then redraws up to five liker avatars, the sixth view
 * and the summary text. Other ret codes and parse errors show a toast, and the HTTP failure toast
 * appends the status code.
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

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class NeighborRecommendLikeHandler extends TextHttpResponseHandler {
    final NeignberRecommandDetailActivity activity;

    NeighborRecommendLikeHandler(NeignberRecommandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        try {
            IdResponse response = new IdResponse(responseBody);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.operateFailed) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity.contactInfo.getContactInfo().setLiked(true);
                activity.reliebleNum.setTextColor(activity.getResources().getColor(R.color.message_food_theme_color));
                activity.zanImg.setImageResource(R.drawable.ic_liked_heart);
                // The text uses the old count plus one, and the stored count is raised on the next
                // line, so both agree.
                activity.reliebleNum.setText((activity.contactInfo.getContactInfo().getLikeCount() + 1) + "");
                activity.contactInfo.getContactInfo().setLikeCount(activity.contactInfo.getContactInfo().getLikeCount() + 1);
                // The current user goes to the end of the likers list, e.g. with 4 earlier likers
                // it becomes the fifth avatar, with 7 it is not drawn.
                activity.contactInfo.getContactInfo().getLikers().add(new ForumData.KnowledgeData.MessageImage(User.getInstance().getId(), User.getInstance().getAvator()));
                // Fixed avatar slots in display order, indexed by liker position.
                ImageView[] avatarView = new ImageView[5];
                avatarView[0] = activity.zanAvatar1;
                avatarView[1] = activity.zanAvatar2;
                avatarView[2] = activity.zanAvatar3;
                avatarView[3] = activity.zanAvatar4;
                avatarView[4] = activity.zanAvatar5;

                // The container is shown whenever the likers list has any entry.
                if (activity.contactInfo.getContactInfo().getLikers().size() > 0) {
                    activity.zanAvatarContainer.setVisibility(View.VISIBLE);
                } else {
                    activity.zanAvatarContainer.setVisibility(View.GONE);
                }

                // i is declared outside the loop so its final value tells the next step which
                // slots are left over.
                int i = 0;
                // Draws min(likers, 5) avatars in list order.
                for (i = 0; i < (activity.contactInfo.getContactInfo().getLikers().size() <= 5 ? activity.contactInfo.getContactInfo().getLikers().size() : 5); i++) {
                    avatarView[i].setVisibility(View.VISIBLE);
                    ImageLoader2.loadRoundedUrl(activity, activity.contactInfo.getContactInfo().getLikers().get(i).getAvatar(), avatarView[i]);
                }

                // e.g. with 3 likers, slots 0 to 2 are shown and slots 3 and 4 hidden.
                if (i < 5) {
                    for (int j = i; j < 5; j++) {
                        avatarView[j].setVisibility(View.GONE);
                    }
                }

                // The sixth view and the summary follow the like count, not the likers list size;
                // a count of 6 or more shows zanAvatar6 and the "等N人" form.
                if (activity.contactInfo.getContactInfo().getLikeCount() >= 6) {
                    activity.zanAvatar6.setVisibility(View.VISIBLE);
                    activity.addressText.setText("等" + activity.contactInfo.getContactInfo().getLikeCount() + "人赞了你");
                } else {
                    activity.zanAvatar6.setVisibility(View.GONE);
                    activity.addressText.setText(activity.contactInfo.getContactInfo().getLikeCount() + "人赞了你");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
