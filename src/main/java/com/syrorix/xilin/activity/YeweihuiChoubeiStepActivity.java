/*
 * Shows the four-step preparation flow for the current community's owners' committee. The screen
 * has a header with the community name, the initiator and a horizontal step indicator, and below
 * it a list of the selected step's items. The list's pull-to-refresh, which onCreate also starts
 * once, calls fetchPrepareDetail. onDetailLoaded turns a response body into prepareInfo, then
 * calls showStepList to build the adapter and selectStep to fill it. prepareInfo, currentStep and
 * adapter are shared by these methods, so step selection is only valid after a successful load. A
 * local broadcast receiver stays registered from onCreate to onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.YeweihuiChoubeiAdapter;
import com.syrorix.xilin.bean.ChoubeiFlow;
import com.syrorix.xilin.bean.StepBean;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.HorizontalStepView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class YeweihuiChoubeiStepActivity extends AuthBaseActivity {

    /**
     * Set by ButterKnife.bind through YeweihuiChoubeiStepActivity_ViewBinding; the header views
     * below are looked up by hand in onCreate instead.
     */
    CustTitle title;
    XRecyclerView choubeiNotificationList;

    View headerView;
    TextView headerTitle;
    TextView headerDescription;
    LinearLayout stepContainer;
    HorizontalStepView stepView;
    ImageView initiatorAvatar;
    TextView initiatorText;
    TextView stepTitleText;
    TextView stepDescriptionText;
    RelativeLayout initiatorLayout;

    /**
     * Last parsed detail reply; null until onDetailLoaded parses one, and selectStep and
     * showStepList read it without a null check.
     */
    ChoubeiFlow prepareInfo;

    /**
     * Zero-based index into prepareInfo's steps, while the server paths built in submitStepAction
     * use step + 1.
     */
    int currentStep = 0;

    /**
     * Assigned only in showStepList, so it is null before the first successful load and selectStep
     * must not run before that.
     */
    YeweihuiChoubeiAdapter adapter;

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    /**
     * Registered in onCreate and unregistered in onDestroy against the same LocalBroadcastManager.
     */
    BroadcastReceiver stepReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_choubei_step);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("业主大会");
        title.setOnClickLeftListener(new CustTitle.onClickLeft() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });

        choubeiNotificationList.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh is on; load-more stays disabled, which is why onLoadMore is empty.
        choubeiNotificationList.setLoadingMoreEnabled(false);
        choubeiNotificationList.setPullRefreshEnabled(true);
        choubeiNotificationList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                fetchPrepareDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Inflated with the list as parent but not attached, so its layout params fit the list; it
        // becomes a header at the addHeaderView call.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_yeweihui_choubei_step_header, choubeiNotificationList, false);
        headerTitle = headerView.findViewById(R.id.yeweihui_unread_count_12_chairman_text);
        headerDescription = headerView.findViewById(R.id.address);
        stepContainer = headerView.findViewById(R.id.yeweihui_unread_count_10_step_container);
        stepView = headerView.findViewById(R.id.step_view6);
        initiatorAvatar = headerView.findViewById(R.id.user_header);
        initiatorText = headerView.findViewById(R.id.user_name);
        stepTitleText = headerView.findViewById(R.id.step_title_text);
        stepDescriptionText = headerView.findViewById(R.id.step_description_text);
        initiatorLayout = headerView.findViewById(R.id.user_info_container);
        // Picks the community whose int id equals the current community id string parsed as an
        // int. If several match, the last one wins; with no match the title keeps its layout text.
        // parseInt runs once per item, so a non-numeric current id throws NumberFormatException as
        // soon as the list is non-empty.
        List<User.CommunitiesBean> communitiesBeans = User.getInstance().getCommunities();
        User.CommunitiesBean currentCommunity = null;
        for (User.CommunitiesBean bean : communitiesBeans) {
            if (bean.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                currentCommunity = bean;
            }
        }
        if (currentCommunity != null) {
            headerTitle.setText(currentCommunity.getName() + "业主委员会");
        }
        // Title and step container heights are a quarter of the width AppUtils.getScreenWidth
        // returns; a width of 1080 gives 270.
        ViewGroup.LayoutParams layoutParams = headerTitle.getLayoutParams();
        layoutParams.height = AppUtils.getScreenWidth(this) / 4;
        headerTitle.setLayoutParams(layoutParams);

        layoutParams = stepContainer.getLayoutParams();
        layoutParams.height = AppUtils.getScreenWidth(this) / 4;
        stepContainer.setLayoutParams(layoutParams);
        stepContainer.setOnClickListener(new YeweihuiKnowledgeClickListener(this));
        choubeiNotificationList.addHeaderView(headerView);
        // Hidden until showStepList or selectStep makes it visible after data arrives.
        headerView.setVisibility(View.GONE);

        // Placeholder adapter with null items, so the list has an adapter before the first reply.
        // showStepList replaces it, and it is never stored in the adapter field. refresh() then
        // fires the listener above, which calls fetchPrepareDetail.
        choubeiNotificationList.setAdapter(new YeweihuiChoubeiAdapter(0, 4, 1, 0, null, null, null));
        choubeiNotificationList.refresh();

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_CHOUBEI_NOTIFICATION");
        intentFilter.addAction("android.intent.action.PUBLISHED_CHOUBEI_TOUPIAO");
        stepReceiver = new ChoubeiStepNotifyReceiver(this);
        localBroadcastManager.registerReceiver(stepReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing the registration made in onCreate.
        localBroadcastManager.unregisterReceiver(stepReceiver);
        super.onDestroy();
    }

    /**
     * Parses the detail reply. A ret of "200" fills the header and builds the steps. Any other ret
     * shows the server's msg, and a JSONException shows the parse_reply_failed string.
     */
    public void onDetailLoaded(String content) {
        Log.d("nfnf", content);
        try {
            prepareInfo = new ChoubeiFlow(content);
            if (TextUtils.equals("200", prepareInfo.getRet())) {
                ImageLoader2.loadAvatar(YeweihuiChoubeiStepActivity.this, prepareInfo.getDetail().getAvatar(), initiatorAvatar);
                initiatorText.setText("发起人：" + prepareInfo.getDetail().getUserName());
                headerDescription.setText(prepareInfo.getDetail().getContent());
                initiatorLayout.setOnClickListener(new OtherPersonOpenClickListener(this));
                // showStepList must run first because it creates the adapter that selectStep then
                // updates; both receive the same index from findCurrentStep.
                showStepList(findCurrentStep(this.prepareInfo));
                selectStep(findCurrentStep(this.prepareInfo));
            } else {
                Toast.makeText(YeweihuiChoubeiStepActivity.this, prepareInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(YeweihuiChoubeiStepActivity.this, getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches header and list to one step. The step must be a valid index into prepareInfo's
     * steps, and the indicator loop reads steps 0 to 3, so at least four steps are required.
     * Status 2 maps to indicator state 1 and anything else to -1; statuses [2,2,1,0] give
     * [1,1,-1,-1].
     */
    public void selectStep(int step) {
        currentStep = step;
        headerView.setVisibility(View.VISIBLE);
        stepView.setCurrentStep(currentStep);
        stepTitleText.setText(prepareInfo.getSteps().get(currentStep).getTitle());
        stepDescriptionText.setText(prepareInfo.getSteps().get(currentStep).getDescription());

        List<StepBean> stepBeanList = new ArrayList<>();
        String[] titles = {"第一步", "第二步", "第三步", "第四步"};

        for (int i = 0; i < 4; i++) {
            if (prepareInfo.getSteps().get(i).getStatus() == 2) {
                stepBeanList.add(new StepBean(titles[i], 1));
            } else {
                stepBeanList.add(new StepBean(titles[i], -1));
            }
        }
        // Rebuilds the indicator with the same states as showStepList, this time passing
        // ChoubeiStepItemClickListener as the step listener.
        stepView.setStepWidth(stepBeanList.size());
        stepView.setSteps(stepBeanList).setTextSize(13)
                .setCompletedLineColor2(ContextCompat.getColor(this, android.R.color.white))
                .setUnCompletedLineColor2(ContextCompat.getColor(this, 2131099981))
                .setSelectedTextColor(ContextCompat.getColor(this, android.R.color.white))
                .setUnselectedTextColor(ContextCompat.getColor(this, 2131099981))
                .setCompleteIcon2(ContextCompat.getDrawable(this, 2131230981))
                .setDefaultIcon2(ContextCompat.getDrawable(this, 2131231962))
                .setAttentionIcon2(ContextCompat.getDrawable(this, 2131231672))
                .setStepListener(new ChoubeiStepItemClickListener(this));

        // The adapter gets this step's status, and as its mode the previous step's status, or 0
        // for step 0, which has no predecessor. With currentStep 2 and statuses [2,2,1,1], status
        // is 1 and mode is 2.
        adapter.setStatus(prepareInfo.getSteps().get(currentStep).getStatus());
        adapter.setCurrentStep(currentStep);
        if (currentStep == 0) {
            adapter.setStepMode(0);
        } else {
            adapter.setStepMode(prepareInfo.getSteps().get(currentStep - 1).getStatus());
        }

        adapter.setStepItems(prepareInfo.getSteps().get(currentStep).getItems());
        adapter.notifyDataSetChanged();
    }

    /**
     * True only when every step has status 2; an empty list returns true. The loop keeps running
     * after a miss but only ever clears the flag.
     */
    public boolean allStepsCompleted(ChoubeiFlow flow) {
        int count = flow.getSteps().size();
        boolean allCompleted = true;
        for (int i = 0; i < count; i++) {
            if (flow.getSteps().get(i).getStatus() != 2) {
                allCompleted = false;
            }
        }

        return allCompleted;
    }

    /**
     * Scans backward for the last step whose status is not 1 and returns the index after it,
     * capped at the last index. Statuses [2,2,1,1] give 2. [2,2,2,2] give 4, capped to 3. All 1s
     * never break and give 0. A null list gives 0, but an empty list makes lastIndex -1 and the
     * cap returns -1.
     */
    public int findCurrentStep(ChoubeiFlow flow) {
        int currentStep = 0;
        if (flow.getSteps() != null) {
            int lastIndex = flow.getSteps().size() - 1;
            for (int i = lastIndex; i >= 0; i--) {
                if (flow.getSteps().get(i).getStatus() != 1) {
                    currentStep = i + 1;
                    break;
                }
            }
            if (currentStep >= lastIndex) {
                currentStep = lastIndex;
            }
        }
        return currentStep;
    }

    /**
     * Builds the indicator for the given step and a fresh adapter holding the step index, total
     * step count, this step's status, the previous step's status (0 for step 0), this step's items
     * and two item listeners. It then installs that adapter on the list, dropping the placeholder.
     */
    public void showStepList(int step) {
        List<StepBean> stepBeanList = new ArrayList<>();
        String[] titles = {"第一步", "第二步", "第三步", "第四步"};

        for (int i = 0; i < 4; i++) {
            if (prepareInfo.getSteps().get(i).getStatus() == 2) {
                stepBeanList.add(new StepBean(titles[i], 1));
            } else {
                stepBeanList.add(new StepBean(titles[i], -1));
            }
        }
        stepView.setStepWidth(stepBeanList.size());
        stepView.setSteps(stepBeanList).setTextSize(13)
                .setCompletedLineColor2(ContextCompat.getColor(this, android.R.color.white))
                .setUnCompletedLineColor2(ContextCompat.getColor(this, 2131099981))
                .setSelectedTextColor(ContextCompat.getColor(this, android.R.color.white))
                .setUnselectedTextColor(ContextCompat.getColor(this, 2131099981))
                .setCompleteIcon2(ContextCompat.getDrawable(this, 2131230981))
                .setDefaultIcon2(ContextCompat.getDrawable(this, 2131231962))
                .setAttentionIcon2(ContextCompat.getDrawable(this, 2131231672))
                .setStepListener(new YeweihuiChoubeiStepListener(this));
        headerView.setVisibility(View.VISIBLE);
        adapter = new YeweihuiChoubeiAdapter(step, prepareInfo.getSteps().size(), prepareInfo.getSteps().get(step).getStatus(),
                step == 0?0:prepareInfo.getSteps().get(step - 1).getStatus(), prepareInfo.getSteps().get(step).getItems(),
                new YeweihuiChoubeiStepItemListener(this), new YeweihuiChoubeiStepItemClickListener(this));
        choubeiNotificationList.setAdapter(adapter);
    }

    /**
     * Posts an empty JSON body to the complete or skip path, numbered step + 1. Step 0 with action
     * 1 posts to /xilin/ownersCommittee/prepare/1/complete/. ChoubeiStepCallback receives both
     * action and step.
     */
    public void submitStepAction(int step, int action) {
        // action 1 completes the step, any other value skips it
        String url = "/xilin/ownersCommittee/prepare/{step}/complete/";
        if (action == 1) {
            url = url.replace("{step}", "" + (step + 1));
        }else{
            url = "/xilin/ownersCommittee/prepare/{step}/skip/";
            url = url.replace("{step}", "" + (step + 1));
        }
        JSONObject object = new JSONObject();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.postJson(this, url, object, new ChoubeiStepCallback(this, action, step));
    }

    /**
     * Requests the detail with empty params at ServerConfig.apiBase plus the detail path; the
     * list's refresh listener calls this.
     */
    public void fetchPrepareDetail() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.get(this, ServerConfig.apiBase + "/xilin/ownersCommittee/prepare/detail/", requestParams, new ChoubeiDetailCallback(this));
    }
}
