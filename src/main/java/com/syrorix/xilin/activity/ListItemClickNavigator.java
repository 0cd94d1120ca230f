/*
 * Opens a detail screen for a tapped row in the commit message list. The screen is chosen first by
 * the type intent extra of the handler's activity, then, for types 1 and 2, by the row's
 * informationType. The id passed along is the row's informationId or sourceId, depending on the
 * branch. Any combination not listed leaves the intent null, and nothing is started.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ListItemClickNavigator implements ItemClickListener {

    /**
     * Named activity but holds the response handler; the Activity itself is reached through that
     * handler's activity field.
     */
    final CommitMessageListResponseHandler activity;

    ListItemClickNavigator(CommitMessageListResponseHandler handler){
        this.activity=handler;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = null;
        // A missing type extra defaults to 0, which matches no case, so the click does nothing.
        switch(activity.activity.getIntent().getIntExtra("type", 0)) {
            case 1:
            case 2:
                // Types 1 and 2 share this nested dispatch; several information types reuse
                // MessageDetailActivity and differ only in the title extra.
                switch((this.activity.activity.adapter.getData().get(position)).getInformationType()) {
                    case 0:
                        intent = new Intent(this.activity.activity, MessageDetailActivity.class);
                        intent.putExtra("title", "分享详情");
                        break;
                    case 1:
                        intent = new Intent(this.activity.activity, MessageDetailActivity.class);
                        intent.putExtra("title", "打听详情");
                        break;
                    case 2:
                        intent = new Intent(this.activity.activity, NeignberRecommandDetailActivity.class);
                        break;
                    case 3:
                        intent = new Intent(this.activity.activity, QiuzhuDetailActivity.class);
                        break;
                    case 4:
                        intent = new Intent(this.activity.activity, YeweihuiNotificationDetailActivity.class);
                        break;
                    case 5:
                        intent = new Intent(this.activity.activity, YeweihuiHuiyijiluDetailActivity.class);
                        break;
                    case 6:
                        intent = new Intent(this.activity.activity, YeweihuiTousujianyiDetailActivity.class);
                        break;
                    case 8:
                        intent = new Intent(this.activity.activity, MessageDetailActivity.class);
                        intent.putExtra("title", "吐槽详情");
                        break;
                    case 15:
                        intent = new Intent(this.activity.activity, WuyeBaoxiuDetailActivity.class);
                        break;
                    case 20:
                        intent = new Intent(this.activity.activity, MessageDetailActivity.class);
                        intent.putExtra("title", "安全警示");
                        break;
                    // Case 27 reuses the notification detail screen and marks it with a type extra
                    // of 27; it is the last case, so no break is needed.
                    case 27:
                        intent = new Intent(this.activity.activity, YeweihuiNotificationDetailActivity.class);
                        intent.putExtra("type", 27);
                }

                // Unlisted information types such as 7 leave intent null, so the id extra is added
                // only when a screen was chosen.
                if(intent != null) {
                    intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getInformationId());
                }
                break;
            case 3:
                // Types 3 and 4 open the same order screen and differ only in isServiceOrder; both
                // pass sourceId, not informationId.
                intent = new Intent(this.activity.activity, ServiceOrderDetailActivity.class);
                intent.putExtra("isServiceOrder", true);
                intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getSourceId());
                break;
            case 4:
                intent = new Intent(this.activity.activity, ServiceOrderDetailActivity.class);
                intent.putExtra("isServiceOrder", false);
                intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getSourceId());
                break;
            case 5:
                // Unlike the neighbouring cases, type 5 passes informationId.
                intent = new Intent(this.activity.activity, MySeekHelpOrderDetailActivity.class);
                intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getInformationId());
                break;
            case 6:
                intent = new Intent(this.activity.activity, MyResponseOrderDetailActivity.class);
                intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getSourceId());
                break;
            case 15:
                intent = new Intent(this.activity.activity, WuyeBaoxiuDetailActivity.class);
                intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getSourceId());
                break;
            case 11:
                intent = new Intent(this.activity.activity, YeweihuiTousujianyiDetailActivity.class);
                intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getSourceId());
                break;
            case 12:
                intent = new Intent(this.activity.activity, PoliceAndPeopleInteractionDetailActivity.class);
                intent.putExtra("id", (this.activity.activity.adapter.getData().get(position)).getSourceId());
                // informationType 1 sets isquestion true and 2 sets it false; any other value
                // leaves the extra absent.
                switch((this.activity.activity.adapter.getData().get(position)).getInformationType()) {
                    case 1:
                        intent.putExtra("isquestion", true);
                        break;
                    case 2:
                        intent.putExtra("isquestion", false);
                }
        }

        // Needed because unknown list types and unlisted information types both leave intent null.
        if(intent != null) {
            this.activity.activity.startActivity(intent);
        }

    }
}
