/*
 * Shows the detail of one police report. The report comes from the intent's serialized "data"
 * extra, and a placeholder is used when the extra is absent. The fixed part of the report is a
 * header view inflated by hand and added to the XRecyclerView. The optional police answer is shown
 * as list items below it. Control runs through onCreate, which sets up the list and header, then
 * into loadDetail, which fills the header and installs the answer adapter. Menu picks arrive
 * through call(View, int), which opens a delete confirmation, a report web page or the
 * processing-progress screen.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.codyy.photoview.PhotoInfo;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CallPolicePoliceAnswerDetailAdapter;
import com.syrorix.xilin.bean.ContentItem;
import com.syrorix.xilin.bean.HeaderItem;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.ReportDetailHolder;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;

public class CallThePoliceDetailActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {


    CustTitle title;
    XRecyclerView detailContent;
    ImageView deleteTips;
    RelativeLayout contentContainer;

    ImageView avatarView;
    TextView nicknameView;
    TextView titleView;
    TextView contentView, addressView, statusView;

    View headerView;
    NFNineGridView imageGrid;
    List<ListItem> answerItems = new ArrayList<>();
    CallPolicePoliceAnswerDetailAdapter answerAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Set in onCreate before loadDetail reads it, and never left null there.
     */
    ReportDetailHolder.CallPoliceItem detailData;
    /**
     * 键盘管理类
     */
    InputMethodManager inputMethodManager = null;


    /**
     * Returns an empty list when there is no answer. Otherwise it returns exactly two items, a
     * HeaderItem and then a ContentItem carrying the answer text.
     */
    public List<ListItem> buildAnswerItems(ReportDetailHolder.CallPoliceItem data) {
        List<ListItem> list = new ArrayList<>();

        if (data.getAnswer() != null) {
            list.add(new HeaderItem(3, "民警答复"));
            list.add(new ContentItem(5, data.getAnswer()));
        }
        return list;
    }

    @Override
    public void call() {

    }

    @Override
    public void call(View view, int id) {
        // Branches on the id of the menu item picked in the Droppy popup.
        switch (id) {
            case R.id.shanchu:

                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                // The confirmation text quotes the report content so the user can see which entry
                // will be removed.
                builder.content("确定要移除" + ":" + detailData.getContent() + "？");
                builder.contentColor(Color.BLACK);
                builder.positiveText("确定");
                builder.negativeText("取消");

                builder.onPositive(new CallThePoliceDeleteDialogListener(CallThePoliceDetailActivity.this));
                builder.onNegative(new CallPoliceDialogCallback(CallThePoliceDetailActivity.this));
                builder.show();
                break;


            case R.id.jubao:
                Intent intent = new Intent(this, XilinWebviewActivity.class);

                intent.putExtra("title", "举报");
                // The query passes complainedUserId as a fixed 0, the intent's id as moduleId
                // (default 0), the complaints-and-suggestions ReportType value and the current
                // community id.
                intent.putExtra("url",
                        ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=" + 0 + "&moduleId=" + getIntent().getIntExtra("id", 0) + "&moduleType=" + ReportType.ReportTypeComplaintsAndSuggestions.getValue() + "&communityId=" + AppUtils.getCurrentCommunity().getId()
                );
                startActivity(intent);
                break;

            case R.id.chuli_progress:
                Intent intent1 = new Intent(CallThePoliceDetailActivity.this, TousuProcessNewActivity.class);
                // Forwards the same intent id the screen was opened with.
                intent1.putExtra("id", getIntent().getIntExtra("id", 0));
                startActivity(intent1);
                break;

        }
    }

    /**
     * Requires detailData, its user and its image list to be non-null, since each is read without
     * a check.
     */
    public void loadDetail() {

        ImageLoader2.loadRoundedUrl(this, detailData.getUser().getAvatar(), avatarView);
        // Shows the user's address followed directly by the name, with no separator.
        nicknameView.setText((detailData.getUser().getAddress()) + detailData.getUser().getName());
        titleView.setText(detailData.getTitle());
        contentView.setText(detailData.getContent());
        ImageLoader2.loadRoundedUrl(this, detailData.getUser().getAvatar(), avatarView);
        int count = detailData.getImages().size();
        List<String> imageList = new ArrayList<>();
        List imageOriginalList = new ArrayList<>();

        // Both lists are filled in the same loop, so index i refers to the same photo in each.
        // Only the thumbnail list goes to the grid.
        for (int i = 0; i < count; i++) {
            imageList.add(((PhotoInfo) detailData.getImages().get(i)).getThumbUrl());
            imageOriginalList.add(((PhotoInfo) detailData.getImages().get(i)).getOriginalUrl());
        }
        // The grid width is the screen width minus 12 dp, with 10 dp spacing.
        imageGrid.setData(AppUtils.getScreenWidth(this) - AppUtils.dpToPx(this, 12f), AppUtils.dpToPx(this, 10f), 100, imageList, new ImageClickListener(this));
        // The header was hidden in onCreate and is shown only now that its views are filled.
        headerView.setVisibility(View.VISIBLE);
        title.setCenterText("报警详情");

        // Replaces the placeholder adapter from onCreate. The assignments inside the call keep
        // answerItems and answerAdapter pointing at what the list now shows.
        detailContent.setAdapter(
                answerAdapter = new CallPolicePoliceAnswerDetailAdapter(
                        answerItems = buildAnswerItems(detailData),
                        new CallThePoliceItemClickListener(CallThePoliceDetailActivity.this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_the_police_detail);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.close);
        title.setOnClickLeftListener(new CallPoliceBackListener(this));

        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);
        detailContent.setLoadingMoreEnabled(false);
        // Both refresh and load-more are off, so the loading listener is registered but the user
        // cannot trigger it by pulling.
        detailContent.setPullRefreshEnabled(false);
        detailContent.setLoadingListener(new CallThePoliceDetailRefreshListener(this));
        // Inflated against detailContent with attachToRoot false, so it gets the list's layout
        // params without being attached directly. addHeaderView adds it afterwards.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_call_the_police_detail_header, detailContent, false);
        // These header views are looked up by hand because they live in the inflated header and
        // are not part of the ButterKnife binding.
        imageGrid = headerView.findViewById(R.id.imgGrid);
        avatarView = headerView.findViewById(R.id.user_name1_avatar_view);
        nicknameView = headerView.findViewById(R.id.user_name);
        titleView = headerView.findViewById(R.id.date);

        contentView = headerView.findViewById(R.id.content);
        addressView = headerView.findViewById(R.id.op_btn1);
        statusView = headerView.findViewById(R.id.op_btn2);
        avatarView.setOnClickListener(new PoliceDetailOtherPersonClickListener(this));
        // Kept hidden until loadDetail has filled it, so an empty header is never shown.
        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A placeholder adapter with null arguments until loadDetail installs the real one.
        detailContent.setAdapter(new CallPolicePoliceAnswerDetailAdapter(null, null));
        detailContent.refresh();
        // Must run before loadDetail, which reads detailData. A missing extra is replaced by a
        // CallPoliceItem built with null.
        detailData = (ReportDetailHolder.CallPoliceItem) getIntent().getSerializableExtra("data");
        if (detailData == null) {
            detailData = new ReportDetailHolder.CallPoliceItem(null);
        }
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
