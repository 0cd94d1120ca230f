/*
 * Loads one mutual-help service into ServiceDetailActivity and fills its views from the response.
 * A progress dialog spans the request, and both success and failure end the pull refresh. The
 * parsed result is stored in activity.detail, and the menu, avatar, like-list and image listeners
 * are built with this handler as their owner. A status of 200 fills the page, 121014 hides the
 * content and restyles the title bar, and any other status shows the server message.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.LinliFuwuDetailAdapter;
import com.syrorix.xilin.bean.MutualHelpResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class ServiceDetailResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ServiceDetailActivity activity;

    ServiceDetailResponseHandler(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Dismissed in onFinish() below, so the dialog stays up for the whole request.
        activity.showProgressDialog("加载中请稍后...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // Refresh is ended before parsing, so the pull indicator stops even when the body cannot
        // be parsed.
        activity.detailContent.refreshComplete();
        try {
            // detail is replaced before the status check, so after an error response it holds that
            // response rather than the previous data.
            activity.detail = new MutualHelpResponse(responseString);
            if (!TextUtils.equals("200", activity.detail.getStatus())) {
                // For status 121014 the content area is hidden, the title bar becomes fully opaque
                // with grey (0x66) text, icons and separator, and the status bar style is switched
                // with true.
                if (TextUtils.equals("121014", activity.detail.getStatus())) {
                    activity.contentContainer.setVisibility(View.GONE);
                    activity.title.setCenterTextColor(Color.rgb(0x66, 0x66, 0x66));
                    activity.title.leftImageView.setColorFilter(Color.rgb(0x66, 0x66, 0x66));
                    activity.title.rightImageView.setColorFilter(Color.rgb(0x66, 0x66, 0x66));
                    activity.title.setBackgroundAlpha(1.0f);
                    activity.title.setSepAlpha(1.0f);
                    activity.setStatusBarStyle(true);
                } else {
                    // Any other non-200 status only shows the server message, and the views keep
                    // whatever they showed before.
                    Toast.makeText(activity, activity.detail.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // The right-hand menu is chosen by role: the publisher gets
                // DroppyMenuClickListener, otherwise an admin gets the admin menu, and anyone else
                // gets the viewer menu. The publisher check wins even for an admin who is also the
                // publisher.
                if (User.getInstance().getId() == activity.detail.getMutualHelp().getPublisher().getId()) {
                    activity.title.setRightImage(R.drawable.more);
                    activity.title.setOnClickRightListener(new DroppyMenuClickListener(this));
                } else if (AppUtils.isAdmin()) {
                    activity.title.setRightImage(R.drawable.more);
                    activity.title.setOnClickRightListener(new ServiceAdminMenuClickListener(this));
                } else {
                    activity.title.setRightImage(R.drawable.more);
                    activity.title.setOnClickRightListener(new ServiceViewerMenuClickListener(this));
                }
                activity.avatarImage.setOnClickListener(new OpenPersonIndexClickListener(this));
                ImageLoader2.loadPictureUrl(activity, activity.detail.getMutualHelp().getCoverUrl(), activity.coverImage);
                activity.priceText.setText(activity.detail.getMutualHelp().getCost());
                activity.contentText.setText(activity.detail.getMutualHelp().getContent());

                activity.userName.setText(activity.detail.getMutualHelp().getPublisher().getName() + "  " + activity.detail.getMutualHelp().getPublisher().getAddress());
                activity.publishTime.setText(activity.detail.getMutualHelp().getPublishTime());
                // For 3 bookings and 10 likes this reads "3人预约，获得10次赞".
                activity.summaryText.setText(activity.detail.getMutualHelp().getBookingCount() + "人预约，获得" + activity.detail.getMutualHelp().getLikeCount() + "次赞");
                activity.distanceText.setText("(" + activity.detail.getMutualHelp().getDistance() + ")");
                activity.costText.setText(activity.detail.getMutualHelp().getCost());

                // For the publisher, connectHim and bookingNow get owner labels, and bookingNow's
                // label depends on whether status is "0". For everyone else, bookingNow is enabled
                // only while status is "0" and is disabled with a different label otherwise.
                if (activity.detail.getMutualHelp().getPublisher().getId() == User.getInstance().getId()) {
                    activity.connectHim.setText("编辑");
                    activity.secondBtnImg.setImageResource(R.drawable.bianji);
                    if ("0".equals(activity.detail.getMutualHelp().getStatus())) {
                        activity.bookingNow.setText("下架");
                    } else {
                        activity.bookingNow.setText("上架");
                    }
                } else {
                    activity.connectHim.setText("联系TA");
                    activity.bookingNow.setText("立即预约");
                    activity.secondBtnImg.setImageResource(R.drawable.liaotian);
                    if ("0".equals(activity.detail.getMutualHelp().getStatus())) {
                        activity.bookingNow.setText("立即预约");
                        activity.bookingNow.setEnabled(true);
                    } else {
                        activity.bookingNow.setText("已下架");
                        activity.bookingNow.setEnabled(false);
                    }
                }
                ImageView[] views = new ImageView[]{activity.photo1, activity.photo2, activity.photo3, activity.photo4, activity.photo5};
                activity.priceContainer.setOnClickListener(new ZanListClickListener(this));
                // The like area is shown only when there is at least one liker, but its click
                // listener is set either way.
                if (activity.detail.getMutualHelp().getLikers().size() > 0) {
                    activity.priceContainer.setVisibility(View.VISIBLE);
                } else {
                    activity.priceContainer.setVisibility(View.GONE);
                }
                // At most five liker avatars fit. For 7 likers photoCount is 5; for 2 likers
                // photos 1 and 2 load, and the remaining three slots are hidden by the loop below.
                int photoCount = activity.detail.getMutualHelp().getLikers().size() <= 5 ? activity.detail.getMutualHelp().getLikers().size() : 5;
                int photoIndex = 0;
                for (; photoIndex < photoCount; photoIndex++) {
                    views[photoIndex].setVisibility(View.VISIBLE);
                    ImageLoader2.loadRoundedUrl(activity, activity.detail.getMutualHelp().getLikers().get(photoIndex).getAvatar(), views[photoIndex]);
                }
                // Continuing from photoIndex hides every unused slot, so slots made visible by an
                // earlier response do not linger.
                if (photoIndex < 5) {
                    for (; photoIndex < 5; photoIndex++) {
                        views[photoIndex].setVisibility(View.GONE);
                    }
                }
                ImageLoader2.loadRoundedUrl(activity, activity.detail.getMutualHelp().getPublisher().getAvatar(), activity.avatarImage);
                // Thumbnail and full-size URLs are collected in matching order, one pair per
                // image.
                int imageCount = activity.detail.getMutualHelp().getImages().size();
                List<String> previewImageList = new ArrayList<>();
                List<String> originalImageList = new ArrayList<>();
                for (int i = 0; i < imageCount; i++) {
                    previewImageList.add(activity.detail.getMutualHelp().getImages().get(i).getThumbnailUrl());
                    originalImageList.add(activity.detail.getMutualHelp().getImages().get(i).getUrl());
                }
                imageCount = activity.detail.getMutualHelp().getImages().size();
                // Old image views are removed first, so a reload does not append a second set.
                activity.headerContainer.removeAllViews();
                for (int i = 0; i < imageCount; i++) {
                    ImageView imageView = new ImageView(activity);
                    // Each image spans the screen width minus 32dp and keeps its aspect ratio. On
                    // a 1080px screen where 32dp is 96px, an 800×600 image gets 984×738
                    // (984×600/800, integer division).
                    int width = AppUtils.getScreenWidth(activity) - AppUtils.dpToPx(activity, 32.0f);
                    LinearLayout.LayoutParams params;
                    // A zero width would divide by zero, so such an image gets a 0×0 slot and
                    // takes no space apart from its 8dp top margin.
                    if (activity.detail.getMutualHelp().getImages().get(i).getWidth() == 0) {
                        params = new LinearLayout.LayoutParams(0, 0);
                    } else {
                        params = new LinearLayout.LayoutParams(width, width * activity.detail.getMutualHelp().getImages().get(i).getHeight() / activity.detail.getMutualHelp().getImages().get(i).getWidth());
                    }
                    // Each listener is given its own index i, so each image view's click carries
                    // its position in the image list.
                    imageView.setOnClickListener(new ImagePreviewClickListener(this, i));
                    params.setMargins(0, AppUtils.dpToPx(activity, 8.0f), 0, 0);
                    activity.headerContainer.addView(imageView, params);
                    ImageLoader2.loadPlaceholderUrl(activity, activity.detail.getMutualHelp().getImages().get(i).getUrl(), imageView);
                }
                // The button bar, cover and status area are revealed here, once the data has been
                // filled in.
                activity.opbuttonContainer.setVisibility(View.VISIBLE);
                activity.coverImage.setVisibility(View.VISIBLE);
                activity.statusContainer.setVisibility(View.VISIBLE);
                // The detail list adapter is rebuilt from the response's detail items, with a
                // click listener built from this handler.
                activity.detailContent.setAdapter(new LinliFuwuDetailAdapter(activity.detail.getMutualHelp().getDetailItems(), new ServiceDetailItemClickNoOpListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not valid JSON shows the parse error toast, and the progress dialog
            // still closes in onFinish.
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // On network failure the refresh indicator is ended and a network error toast is shown;
        // the page content is left as it was.
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Runs after super.onFinish(). It pairs with the dialog shown in onStart().
        super.onFinish();
        activity.dismissProgressDialog();
    }
}
