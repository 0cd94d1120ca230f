/*
 * Receives the server reply for a police-public interaction message and fills the detail screen
 * from it. A transport failure shows the connect-failed toast. A reply is parsed into
 * MessageResponse and kept on the activity as messageDetail. A "200" ret fills the header, image
 * grid, title and answer list, and a parse error shows the data-error toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.PoliceAnswerDetailAdapter;
import com.syrorix.xilin.bean.MessageResponse;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class InteractionDetailLoadHandler extends TextHttpResponseHandler {
    final PoliceAndPeopleInteractionDetailActivity activity;

    InteractionDetailLoadHandler(PoliceAndPeopleInteractionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        // detailContent.refreshComplete() is called first on both outcomes, before any toast.
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.connect_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        Log.d("nfnf", "tousujianyi:" + s);
        activity.detailContent.refreshComplete();
        try {
            // The field is set only if parsing succeeds; a JSONException skips the assignment and
            // keeps the previous messageDetail.
            activity.messageDetail = new MessageResponse(s);
            // Ret "121014" hides contentContainer without a toast. Other non-"200" codes toast the
            // R.string.fail_with_reason text plus msg.
            if(!TextUtils.equals(activity.messageDetail.getRet(), "200")) {
                if(TextUtils.equals("121014", activity.messageDetail.getRet())) {
                    activity.contentContainer.setVisibility(View.GONE);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.messageDetail.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                ImageLoader2.loadRoundedUrl(activity, activity.messageDetail.getMessage().getUser().getAvatar(), activity.headerImage);
                // Address and name are joined with no separator, so "addr" and "name" display as
                // "addrname".
                activity.headerName.setText(activity.messageDetail.getMessage().getUser().getAddress() + activity.messageDetail.getMessage().getUser().getName());
                activity.headerTime.setText(activity.messageDetail.getMessage().getTime());
                activity.headerContent.setText(activity.messageDetail.getMessage().getContent());
                ImageLoader2.loadRoundedUrl(activity, activity.messageDetail.getMessage().getUser().getAvatar(), activity.headerImage);
                // A message with no images gives count 0, so both lists stay empty and the grid
                // gets no thumbnails.
                int count = activity.messageDetail.getMessage().getImages().size();
                List<String> thumbs = new ArrayList<>();
                List<String> previews = new ArrayList<>();
                // Both lists are filled in the same order, so index j in each refers to the same
                // image.
                for(int j = 0; j < count; j++) {
                    thumbs.add(activity.messageDetail.getMessage().getImages().get(j).getThumbnailUrl());
                    previews.add(activity.messageDetail.getMessage().getImages().get(j).getUrl());
                }
                // The width passed is the screen width minus 12dp, with the dp converted to pixels
                // by AppUtils.dpToPx; the click listener receives this handler.
                activity.imageGrid.setImages(AppUtils.getScreenWidth(activity)- AppUtils.dpToPx(activity, 12.0F), AppUtils.dpToPx(activity, 10.0F), 100, thumbs, new InteractionDetailImageClickListener(this));
                activity.headerView.setVisibility(View.VISIBLE);
                // The operation buttons are made visible first, and the clue-report branch below
                // hides them again along with their separator.
                activity.opbuttonContainer.setVisibility(View.VISIBLE);
                if(activity.messageDetail.getMessage().isConsultation()) {
                    // "问题咨询" means question consultation and "线索上报" means clue report.
                    activity.title.setCenterText("问题咨询");
                } else {
                    activity.title.setCenterText("线索上报");
                    activity.opbtnSep.setVisibility(View.GONE);
                    activity.opbuttonContainer.setVisibility(View.GONE);
                }
                // Each successful load rebuilds items and installs a new
                // PoliceAnswerDetailAdapter, so the answer list is replaced, not appended to.
                activity.items = activity.buildItems(activity.messageDetail);
                activity.answerAdapter = new PoliceAnswerDetailAdapter(activity.items, new ReplyClickListener(this));
                activity.detailContent.setAdapter(activity.answerAdapter);
            }
        } catch(JSONException e) {
            // Malformed JSON leaves the header and list as they were and only shows the data-error
            // toast.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
