/*
 * Fills the notice detail screen from the server reply. Both outcomes stop the pull-to-refresh
 * first. On success the body is parsed into activity.notice and, when ret is "200", the publisher
 * header, text fields, attachment rows, image grid and reply list are built.
 * PersonIndexClickListener, AttachmentDownloadClickListener, NotificationDetailImageClickListener
 * and YeweihuiNotificationReplyItemClickListener are each given this handler.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.AttachmentViewHolder;
import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;
import com.syrorix.xilin.util.ImageLoader2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class NotificationDetailResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final YeweihuiNotificationDetailActivity activity;

    NotificationDetailResponseHandler(YeweihuiNotificationDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Compares canonical paths, so ".." segments are resolved before the prefix test; appending
     * the separator keeps a sibling such as xilin2 from matching xilin, and an IOException counts
     * as outside.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The refresh indicator is stopped here as well so it does not keep spinning after a
        // failed request.
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.server_status_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf2323", responseString);
        activity.detailContent.refreshComplete();
        try {
            // notice is replaced before ret is checked, so an error reply also overwrites it and
            // the else branch reads its message.
            activity.notice = new PostDetailResponse(responseString);
            if (TextUtils.equals("200", activity.notice.getRet())) {
                // Without a publisher, the avatar, its click listener, the name and the source
                // label keep whatever they showed before.
                if (activity.notice.getNotice().getPublisher() != null) {
                    activity.statusIcon.setOnClickListener(new PersonIndexClickListener(this));
                    ImageLoader2.loadRoundedUrl(activity, activity.notice.getNotice().getPublisher().getAvatar(), activity.statusIcon);
                    activity.publishTimeText.setText(activity.notice.getNotice().getPublisher().getName());
                    String head = "来自业委会";
                    // sourceType 2 and 3 select their own labels; 1 or any other value keeps the
                    // default label.
                    int source = activity.notice.getNotice().getSourceType();
                    if (source == 1){
                        head = "来自业委会";
                    }else if (activity.notice.getNotice().getSourceType() == 2){
                        head = "来自物业";
                    }else if (activity.notice.getNotice().getSourceType() == 3){
                        head = "来自喜邻官方";
                    }
                    activity.titleText.setText(head);

                }
                activity.authorText.setText("(" + activity.notice.getNotice().getAuthor() + ")");
                activity.dateText.setText(activity.notice.getNotice().getDate());
                activity.nameText.setText(activity.notice.getNotice().getName());
                activity.countText.setText(activity.notice.getNotice().getReadCount() + "阅读");
                activity.contentText.setText(activity.notice.getNotice().getContent());
                // A null or empty list hides the container; otherwise old rows and holders are
                // cleared first so a reload does not add duplicates.
                if (activity.notice.getNotice().getAttachments() != null && activity.notice.getNotice().getAttachments().size() > 0) {
                    activity.attachments.clear();
                    activity.attachmentContainer.removeAllViews();
                    activity.attachmentContainer.setVisibility(View.VISIBLE);
                    int n = activity.notice.getNotice().getAttachments().size();
                    for (int i = 0; i < n; i++) {
                        // Each attachment gets a fresh row and AttachmentViewHolder, stored in
                        // activity.attachments in the same order as the list.
                        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_attachment, null, false);
                        AttachmentViewHolder holder = new AttachmentViewHolder(itemView);
                        activity.attachments.add(holder);
                        PostDetailResponse.PostAttachment item = activity.notice.getNotice().getAttachments().get(i);
                        holder.attachmentType.setImageResource(activity.attachmentIconRes(item.getType()));
                        holder.attachmentName.setText(item.getFileName());
                        // The local copy is expected at external storage/xilin/md5/fileName.
                        File baseDir = new File(AppUtils.getExternalStoragePath() + File.separator + "xilin");
                        // isInsideFolder rejects an md5 or fileName that would resolve outside the
                        // xilin folder, such as a fileName of ../../x.
                        File tmp = new File(AppUtils.getExternalStoragePath() + File.separator + "xilin" + File.separator + item.getMd5(), item.getFileName());
                        // a local copy whose MD5 matches counts as already downloaded
                        if (isInsideFolder(baseDir, tmp) && tmp.exists() && TextUtils.equals(FileMd5Utils.computeMd5(tmp), item.getMd5()))
                            if (FileMd5Utils.computeMd5(tmp) != null)
                                item.setOrder(1);
                        // order 1, set by the server data or by the MD5 check above, shows the
                        // open label; any other order shows the download label, and the loading
                        // view is hidden either way.
                        if (item.getOrder() != 1) {
                            holder.attachmentLoading.setVisibility(View.GONE);
                            holder.state.setVisibility(View.VISIBLE);
                            holder.state.setText("下载");
                        } else {
                            holder.attachmentLoading.setVisibility(View.GONE);
                            holder.state.setVisibility(View.VISIBLE);
                            holder.state.setText("打开");
                        }
                        // The listener gets this item and its own holder so a click acts on that
                        // row.
                        holder.state.setOnClickListener(new AttachmentDownloadClickListener(this, item, holder));
                        activity.attachmentContainer.addView(itemView);
                    }
                } else
                    activity.attachmentContainer.setVisibility(View.GONE);

                // Only the image URLs go to the grid; click handling is left to
                // NotificationDetailImageClickListener.
                int n = activity.notice.getNotice().getImages().size();
                List<String> images = new ArrayList<>();
                List origin = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    images.add(activity.notice.getNotice().getImages().get(i).getUrl());
                    origin.add(activity.notice.getNotice().getImages().get(i).getOriginal());
                }
                activity.nineGridView.a(AppUtils.getScreenWidth(activity), 20, 100, images, new NotificationDetailImageClickListener(this));
                // The header and operation buttons are shown only after a successful load.
                activity.headerView.setVisibility(View.VISIBLE);
                activity.opbuttonContainer.setVisibility(View.VISIBLE);
                // convertToItems rebuilds the rows from the new notice, and each successful load
                // installs a new adapter, also kept in activity.adapter.
                activity.replies = activity.convertToItems(activity.notice);
                activity.detailContent.setAdapter(activity.adapter = new LinliQiuzhuDetailAdapter(activity.replies, new YeweihuiNotificationReplyItemClickListener(this)));
            } else {
                // The server's message is appended to the request-code error text.
                Toast.makeText(activity, activity.getResources().getString(R.string.server_request_code_error) + activity.notice.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // When parsing throws, activity.notice keeps its earlier value and only the
            // parse-error toast appears.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_data_parse_error), Toast.LENGTH_SHORT).show();
        }
    }

}
