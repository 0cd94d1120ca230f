/*
 * Lists the notice and vote items of one step of a step-based flow, optionally followed by one
 * option row with publish, next, previous and skip controls. getItemCount decides whether the
 * option row exists, using the current user's sponsor role, status, currentStep and stepCount.
 * getItemViewType then marks position stepItems.size() as type 2, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the same fields. The setters only change
 * fields and notify nothing, so the caller must refresh the list afterwards. Every click goes to a
 * listener object built with this adapter.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ChoubeiFlow;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiChoubeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Items of the shown step; null makes getItemCount return 0.
     */
    List<ChoubeiFlow.ChoubeiFlowStep.NoticeItem> stepItems = null;
    int currentStep = 0;

    ItemClickListener listener;
    ItemClickListener secondListener;
    /**
     * Status 2 hides the publish buttons, and for a sponsor it drops the option row on every step
     * but the last.
     */
    int status;
    /**
     * Compared with currentStep: currentStep == stepCount - 1 marks the last step.
     */
    int stepCount = 0;
    /**
     * Mode 2 hides the previous-step button on every step.
     */
    int stepMode = 0;

    /**
     * Argument order is currentStep, stepCount, status, stepMode, and all four are plain ints, so
     * swapped arguments still compile.
     */
    public YeweihuiChoubeiAdapter( int currentStep,int stepCount,int status,int stepMode,
            List<ChoubeiFlow.ChoubeiFlowStep.NoticeItem> stepItems,
            ItemClickListener listener, ItemClickListener secondListener){
        this.stepItems = stepItems;
        this.listener = listener;
        this.secondListener = secondListener;
        this.currentStep = currentStep;
        this.status = status;
        this.stepCount = stepCount;
        this.stepMode = stepMode;
    }

    /**
     * Replaces the list reference only and does not notify the adapter.
     */
    public void setStepItems(List<ChoubeiFlow.ChoubeiFlowStep.NoticeItem> stepItems){
        this.stepItems = stepItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Type 2, which getItemViewType gives to position stepItems.size(), is the option row; any
        // other type gets a step item row.
        if(viewType == 2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_choubei_2, parent, false);
            return new YeweihuiChoubeiStepOptionViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_choubei, parent, false);
            return new YeweihuiChoubeiStepViewHolder(view);
        }

    }

    public void setData(List<ChoubeiFlow.ChoubeiFlowStep.NoticeItem> stepItems) {
        setStepItems(stepItems);
    }

    /** The step whose items are shown. */
    public int getSelectedPosition() {
        return currentStep;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setStepMode(int stepMode) {
        this.stepMode = stepMode;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getItemCount(){
        if(stepItems != null){
            // Only a sponsor gets the extra option row after the step items
            boolean isSponsor = false;
            // Roles are read from the shared User instance on every count call and must be
            // non-null; only the role codes are compared.
            List<User.RolesBean> roles = User.getInstance().getRoles();
            for(int i = 0; i < roles.size(); i++){
                if(TextUtils.equals("OWNERS_COMMITTEE_SPONSOR",roles.get(i).getCode())){
                    isSponsor = true;
                    break;
                }
            }
            if(isSponsor){
                // Example: with stepCount 5 and status 2, currentStep 4 gives size()+1 rows and
                // currentStep 2 gives size() rows. With any other status, every step gets the
                // extra row.
                if(status == 2){
                    if(stepCount -1 == currentStep){
                        return stepItems.size() + 1;
                    }else {
                        return stepItems.size();
                    }
                }else {
                    return stepItems.size() + 1;
                }

            }else {
                return stepItems.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        // A null list binds nothing; the holder's class decides which branch runs.
        if(stepItems != null){
            if (holder instanceof YeweihuiChoubeiStepViewHolder) {
                // The listener captures the position at bind time.
                holder.itemView.setOnClickListener(new ChoubeiItemClickListener(this ,  position));
                final ChoubeiFlow.ChoubeiFlowStep.NoticeItem item = stepItems.get(position);
                final YeweihuiChoubeiStepViewHolder viewHolder = (YeweihuiChoubeiStepViewHolder)holder;
                // Rows without an image URL hide the image view; otherwise the loader fills it.
                if(TextUtils.isEmpty(item.getImageUrl())){
                    viewHolder.noticeImg.setVisibility(View.GONE);
                }else {
                    viewHolder.noticeImg.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(holder.itemView.getContext(), item.getImageUrl(),  viewHolder.noticeImg);
                }

                viewHolder.noticeDate.setText(item.getDate());
                // Type 0 gets the notice prefix and any other type gets the vote prefix before the
                // title.
                viewHolder.noticeTitle.setText((item.getType() == 0 ? "[通知公示]" : "[投票]") + item.getTitle());
            }else if(holder instanceof YeweihuiChoubeiStepOptionViewHolder){
                YeweihuiChoubeiStepOptionViewHolder viewHolder = (YeweihuiChoubeiStepOptionViewHolder)holder;
                // On the last step (for example currentStep 3 of stepCount 4), the next button
                // gets the finishing label and skip is hidden. On earlier steps, skip is shown.
                if(currentStep == stepCount - 1){
                    viewHolder.nextStep.setText("业委会已成立，立即开启");
                    viewHolder.skipThisStep.setVisibility(View.GONE);
                }else {
                    viewHolder.nextStep.setText("已完成，下一步");
                    viewHolder.skipThisStep.setVisibility(View.VISIBLE);
                }
                // The previous button is hidden on step 0, and on later steps when stepMode is 2.
                if(currentStep == 0){
                    viewHolder.preStep.setVisibility(View.GONE);
                }else {
                    if(stepMode == 2){
                        viewHolder.preStep.setVisibility(View.GONE);
                    }else {
                        viewHolder.preStep.setVisibility(View.VISIBLE);
                    }
                }
                // Listeners are set on each bind before visibility is decided, so hidden buttons
                // still hold them.
                viewHolder.publishNotice.setOnClickListener(new ChoubeiFirstClickListener(this));
                viewHolder.publishVote.setOnClickListener(new ChoubeiSecondClickListener(this));
                if(status == 2){
                    viewHolder.publishNotice.setVisibility(View.GONE);
                    viewHolder.publishVote.setVisibility(View.GONE);
                }else {
                    viewHolder.publishNotice.setVisibility(View.VISIBLE);
                    viewHolder.publishVote.setVisibility(View.VISIBLE);
                }

                viewHolder.nextStep.setOnClickListener(new YeweihuiChoubeiClick2Listener(this));
                viewHolder.preStep.setOnClickListener(new YeweihuiChoubeiClick3Listener(this));
                viewHolder.skipThisStep.setOnClickListener(new YeweihuiChoubeiClick4Listener(this));

            }
        }


    }


    /**
     * stepItems must be non-null here. RecyclerView asks only for positions below getItemCount, so
     * position size() occurs only when the option row is counted.
     */
    @Override
    public int getItemViewType(int position) {
        // The row right after the last step item is the option row
        if(position == stepItems.size()){
            return 2;
        }else {
            return 1;
        }
    }

    /**
     * Row for one notice or vote item; its fields are filled through ButterKnife.bind by the
     * matching _ViewBinding class.
     */
    static class YeweihuiChoubeiStepViewHolder extends RecyclerView.ViewHolder{
        ImageView noticeImg;
        TextView noticeTitle;
        TextView noticeDate;

        public YeweihuiChoubeiStepViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Row with the publish, next, previous and skip controls, bound through ButterKnife.
     */
    static class YeweihuiChoubeiStepOptionViewHolder extends RecyclerView.ViewHolder{

        TextView publishNotice;
        TextView publishVote;
        LinearLayout publishContainer;
        TextView nextStep;
        TextView preStep;
        TextView skipThisStep;
        RelativeLayout preStepContainer;

        public YeweihuiChoubeiStepOptionViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
