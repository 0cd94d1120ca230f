/*
 * Handles the reply to the recommendation detail request: it stops the pull-to-refresh on
 * detailContent, parses the body into a RecommendDetailResponse stored as activity.contactInfo,
 * and on a "200" ret fills the activity's menu, contact rows, liker avatars, like counter and
 * comment list. The callback writes the activity fields contactInfo, commentList and adapter. It
 * passes itself to every click listener it creates, so those listeners reach the activity through
 * this object. A transport failure shows a request-failed toast, a non-"200" ret either hides the
 * content or shows the reason, and a JSON error shows a parse-failed toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.adapter.NeignberRecommandDetailAdapter;
import com.syrorix.xilin.bean.RecommendDetailResponse;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;

import org.json.JSONException;
import com.syrorix.xilin.R;
import android.view.View;

/**
 * Binds the recommendation detail response to the activity's views. Both the success and failure
 * paths call detailContent.refreshComplete() first.
 */
class NeighberRecommandDetailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * Activity whose views and fields this callback reads and overwrites; the listeners created
     * below also reach it through this field.
     */
    final NeignberRecommandDetailActivity activity;

    NeighberRecommandDetailCallback(NeignberRecommandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Ending the refresh before the toast keeps the pull indicator from spinning on after a
        // network failure.
        this.activity.detailContent.refreshComplete();
        NeignberRecommandDetailActivity context = this.activity;
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        this.activity.detailContent.refreshComplete();

        try {
            // The parsed response replaces activity.contactInfo even when ret is not "200"; if the
            // constructor throws, the previous value stays.
            this.activity.contactInfo = new RecommendDetailResponse(responseString);
            if (!TextUtils.equals("200", this.activity.contactInfo.getRet())) {
                // Ret "121014" hides contentContainer without a toast; any other non-"200" ret
                // shows the fail-with-reason text with getMsg() appended and leaves the views as
                // they were.
                if (TextUtils.equals("121014", this.activity.contactInfo.getRet())) {
                    this.activity.contentContainer.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + this.activity.contactInfo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                int imageCount = this.activity.contactInfo.getContactInfo().getImages().size();
                ArrayList imageUrls = new ArrayList();
                ArrayList imageSources = new ArrayList();

                // Collects each image's small path in list order for the grid; with no images the
                // list passed on is empty.
                for(int index = 0; index < imageCount; ++index) {
                    imageUrls.add(this.activity.contactInfo.getContactInfo().getImages().get(index).getSmallPath());
                    imageSources.add(this.activity.contactInfo.getContactInfo().getImages().get(index).getBigPath());
                }

                this.activity.imageGrid.a(AppUtils.getScreenWidth(this.activity), 20, 100, imageUrls, new NeighberImageClickListener(this));
                // Picks the title's right-hand menu. The publisher (user id equal to the logged-in
                // user's) gets RecommendOwnerMenuClickListener, other non-admins get
                // RecommendViewerMenuClickListener, and admins who are not the publisher get
                // MenuClickListener. The labeled break skips the admin lines, and all three
                // branches set the same right image resource.
                setMenu: {
                    if (User.getInstance().getId() == this.activity.contactInfo.getContactInfo().getUser().getId()) {
                        this.activity.title.setRightImage(2131231822);
                        this.activity.title.setOnClickRightListener(new RecommendOwnerMenuClickListener(this));
                    } else {
                        if (!AppUtils.isAdmin()) {
                            this.activity.title.setRightImage(2131231822);
                            this.activity.title.setOnClickRightListener(new RecommendViewerMenuClickListener(this));
                            break setMenu;
                        }

                        this.activity.title.setRightImage(2131231822);
                        this.activity.title.setOnClickRightListener(new MenuClickListener(this));
                    }
                }

                // The phone number decides whether phoneContainer is shown, and is also the text of
                // phoneText below.
                if (TextUtils.isEmpty(this.activity.contactInfo.getContactInfo().getPhoneNumber())) {
                    this.activity.phoneContainer.setVisibility(View.GONE);
                } else {
                    this.activity.phoneContainer.setVisibility(View.VISIBLE);
                }

                // The address row depends only on the address text, not on whether coordinates
                // exist.
                if (TextUtils.isEmpty(this.activity.contactInfo.getContactInfo().getAddress())) {
                    this.activity.addressContainer.setVisibility(View.GONE);
                } else {
                    this.activity.addressContainer.setVisibility(View.VISIBLE);
                }

                // Only when latitude and longitude are both exactly 0.0 is there no location: the
                // distance is hidden, the alternate icon and text color are used, and tapping the
                // address does nothing. If just one is zero, e.g. lat 0.0 and lon 12.5, the map
                // listener is attached.
                if (this.activity.contactInfo.getContactInfo().getLat() == 0.0D && this.activity.contactInfo.getContactInfo().getLon() == 0.0D) {
                    this.activity.distanceText.setVisibility(View.GONE);
                    this.activity.headerIcon.setImageResource(2131231809);
                    this.activity.addressText.setTextColor(this.activity.getResources().getColor(2131099924));
                    this.activity.addressContainer.setOnClickListener(new NoOpClickListener(this));
                } else {
                    this.activity.distanceText.setVisibility(View.VISIBLE);
                    this.activity.headerIcon.setImageResource(2131231681);
                    this.activity.addressText.setTextColor(this.activity.getResources().getColor(2131099936));
                    this.activity.addressContainer.setOnClickListener(new BaiduMapClickListener(this));
                }

                this.activity.userName.setText(this.activity.contactInfo.getContactInfo().getName());
                this.activity.phoneText.setText(this.activity.contactInfo.getContactInfo().getPhoneNumber());
                this.activity.phoneText.setOnClickListener(new CallClickListener(this));
                // Counts get unit suffixes, e.g. callsNum 12 shows "12次拨打" and distance 3.5 shows
                // "3.5km".
                this.activity.reliabilityText.setText(this.activity.contactInfo.getContactInfo().getCallsNum() + "次拨打");
                this.activity.addressText.setText(this.activity.contactInfo.getContactInfo().getAddress());
                this.activity.distanceText.setText(this.activity.contactInfo.getContactInfo().getDistance() + "km");
                if (!TextUtils.isEmpty(this.activity.contactInfo.getContactInfo().getIllustration())) {
                    this.activity.descriptionText.setVisibility(View.VISIBLE);
                    this.activity.descriptionText.setText(this.activity.contactInfo.getContactInfo().getIllustration());
                } else {
                    this.activity.descriptionText.setVisibility(View.GONE);
                }

                this.activity.commitNumText.setText("(" + this.activity.contactInfo.getContactInfo().getReplyNum() + ")");
                // The type line joins the publisher's address and name with no separator, and the
                // publisher's avatar is loaded rounded into moreButton.
                this.activity.recommandTypeText.setText(this.activity.contactInfo.getContactInfo().getUser().getAddress() + this.activity.contactInfo.getContactInfo().getUser().getName());
                ImageLoader2.loadRoundedUrl(this.activity, this.activity.contactInfo.getContactInfo().getUser().getAvatar(), this.activity.moreButton);
                ImageView[] zanAvatars = new ImageView[]{this.activity.zanAvatar1, this.activity.zanAvatar2, this.activity.zanAvatar3, this.activity.zanAvatar4, this.activity.zanAvatar5};
                this.activity.zanAvatarContainer.setOnClickListener(new MessageZanClickListener(this));
                // The liker strip shows only for a non-empty likers list, and its avatars use at
                // most the first five likers.
                if (this.activity.contactInfo.getContactInfo().getLikers().size() > 0) {
                    this.activity.zanAvatarContainer.setVisibility(View.VISIBLE);
                } else {
                    this.activity.zanAvatarContainer.setVisibility(View.GONE);
                }

                int shownCount;
                if (this.activity.contactInfo.getContactInfo().getLikers().size() <= 5) {
                    shownCount = this.activity.contactInfo.getContactInfo().getLikers().size();
                } else {
                    shownCount = 5;
                }

                int position;
                // Slots 0 to shownCount-1 get avatars and the rest are hidden, so a shorter list
                // after a refresh leaves no old avatars: 3 likers fill slots 0-2 and hide 3-4,
                // while 8 likers fill all five.
                for(position = 0; position < shownCount; ++position) {
                    zanAvatars[position].setVisibility(View.VISIBLE);
                    ImageLoader2.loadRoundedUrl(this.activity, this.activity.contactInfo.getContactInfo().getLikers().get(position).getAvatar(), zanAvatars[position]);
                }

                if (position < 5) {
                    while(position < 5) {
                        zanAvatars[position].setVisibility(View.GONE);
                        ++position;
                    }
                }

                // The count comes from onStart(), not from the size of k(). With 6 or more, zanAvatar6
                // shows and the text is prefixed; for example, 8 gives "等8人赞了你" and 3 gives
                // "3人赞了你".
                if (this.activity.contactInfo.getContactInfo().getLikeCount() >= 6) {
                    this.activity.zanAvatar6.setVisibility(View.VISIBLE);
                    this.activity.goodCommentText.setText("等" + this.activity.contactInfo.getContactInfo().getLikeCount() + "人赞了你");
                } else {
                    this.activity.zanAvatar6.setVisibility(View.GONE);
                    this.activity.goodCommentText.setText(this.activity.contactInfo.getContactInfo().getLikeCount() + "人赞了你");
                }

                this.activity.headerView.setVisibility(View.VISIBLE);
                this.activity.opbuttonContainer.setVisibility(View.VISIBLE);
                this.activity.opbuttonContainerSep.setVisibility(View.VISIBLE);
                // Every successful load rebuilds the comment list from contactInfo, keeps it in
                // activity.commentList and sets a new adapter in place of the old one.
                NeignberRecommandDetailAdapter detailAdapter = new NeignberRecommandDetailAdapter(this.activity.commentList = this.activity.buildCommentList(this.activity.contactInfo), new NeignberCommentItemClickListener(this));
                this.activity.adapter = detailAdapter;
                this.activity.detailContent.setAdapter(detailAdapter);
                // The counter shows getLikeCount(), and isLiked() picks between the highlighted
                // and the plain color and icon pair.
                this.activity.reliebleNum.setText("" + this.activity.contactInfo.getContactInfo().getLikeCount());
                if (this.activity.contactInfo.getContactInfo().isLiked()) {
                    this.activity.reliebleNum.setTextColor(this.activity.getResources().getColor(2131099936));
                    this.activity.zanImg.setImageResource(2131231803);
                } else {
                    this.activity.reliebleNum.setTextColor(this.activity.getResources().getColor(2131099824));
                    this.activity.zanImg.setImageResource(2131231802);
                }
            }
        } catch (JSONException e) {
            // A JSONException from the try block shows the parse-failure toast; views already
            // updated earlier in this call stay as they are.
            e.printStackTrace();
            NeignberRecommandDetailActivity context = this.activity;
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
