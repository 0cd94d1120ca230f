/*
 * Connects the 26 view fields of SealApplyDetailActivity to views found under the given root and
 * sets all of them back to null on unbind. The constructor must run before the activity touches
 * any of these fields, and unbind may run only once per instance. Every lookup is required, so a
 * layout missing any of these ids fails while binding rather than later.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;

public class SealApplyDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, and that is what marks the bindings
     * as cleared.
     */
    private SealApplyDetailActivity target;

    /**
     * Each findRequiredViewAsType looks the id up under source and casts the view to the given
     * class; if the view is absent or of another type it throws IllegalStateException, with the
     * quoted field description in the message.
     */
    public SealApplyDetailActivity_ViewBinding(SealApplyDetailActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.typeTips = Utils.findRequiredViewAsType(source, R.id.type_tips, "field 'typeTips'", TextView.class);
        target.sealType = Utils.findRequiredViewAsType(source, R.id.seal_type, "field 'sealType'", TextView.class);
        target.channelTips = Utils.findRequiredViewAsType(source, R.id.channel_tips, "field 'channelTips'", TextView.class);
        target.sealChannel = Utils.findRequiredViewAsType(source, R.id.seal_channel, "field 'sealChannel'", TextView.class);
        target.decidePerson = Utils.findRequiredViewAsType(source, R.id.decide_person, "field 'decidePerson'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // content is resolved through com.syrorix.im.R, not this app's R.
        target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
        // The view under imgGrid must be this app's NFNineGridView.
        target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridView.class);
        target.votePersonNum = Utils.findRequiredViewAsType(source, R.id.vote_person_num, "field 'votePersonNum'", TextView.class);
        // agreeContainer and refuseContainer are RelativeLayouts; refreshVoteStats toggles their
        // visibility against the percent containers bound below.
        target.agreeContainer = Utils.findRequiredViewAsType(source, R.id.agree_container, "field 'agreeContainer'", RelativeLayout.class);
        target.refuseContainer = Utils.findRequiredViewAsType(source, R.id.refuse_container, "field 'refuseContainer'", RelativeLayout.class);
        target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'optionsContainer'", LinearLayout.class);
        // refreshVoteStats shows confirm only together with the agree and refuse containers.
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
        target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", ImageView.class);
        target.refuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", ImageView.class);
        target.voteOptionName = Utils.findRequiredViewAsType(source, R.id.vote_option_name, "field 'voteOptionName'", TextView.class);
        target.agreePercentContainer = Utils.findRequiredViewAsType(source, R.id.agree_percent_container, "field 'agreePercentContainer'", RelativeLayout.class);
        target.refusePercentContainer = Utils.findRequiredViewAsType(source, R.id.refuse_percent_container, "field 'refusePercentContainer'", RelativeLayout.class);
        // Both indicators are bound through Utils.findRequiredView with no class, as plain View. refreshVoteStats
        // later casts their layout params to LinearLayout.LayoutParams.
        target.agreePercentIndecator = Utils.findRequiredView(source, R.id.agree_percent_indecator, "field 'agreePercentIndecator'");
        // agreeVoteTotalPercent and refuseVoteTotalPercent are the LinearLayouts whose weightSum
        // refreshVoteStats sets to the total vote count.
        target.agreeVoteTotalPercent = Utils.findRequiredViewAsType(source, R.id.agree_vote_total_percent, "field 'agreeVoteTotalPercent'", LinearLayout.class);
        target.agreeVoteNum = Utils.findRequiredViewAsType(source, R.id.agree_vote_num, "field 'agreeVoteNum'", TextView.class);
        target.refuseOptionName = Utils.findRequiredViewAsType(source, R.id.refuse_option_name, "field 'refuseOptionName'", TextView.class);
        // refusePercentIndecator, like the agree indicator, is looked up with no type check.
        target.refusePercentIndecator = Utils.findRequiredView(source, R.id.refuse_percent_indecator, "field 'refusePercentIndecator'");
        target.refuseVoteTotalPercent = Utils.findRequiredViewAsType(source, R.id.refuse_vote_total_percent, "field 'refuseVoteTotalPercent'", LinearLayout.class);
        target.refuseVoteNum = Utils.findRequiredViewAsType(source, R.id.refuse_vote_num, "field 'refuseVoteNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared before the views are released.
        SealApplyDetailActivity target = this.target;
        if (target == null) {
            // A second call to unbind ends here with IllegalStateException.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting each view field to null drops the activity's references to the layout; any later
        // use of these fields sees null.
        target.title = null;
        target.typeTips = null;
        target.sealType = null;
        target.channelTips = null;
        target.sealChannel = null;
        target.decidePerson = null;
        target.time = null;
        target.content = null;
        target.imgGrid = null;
        target.votePersonNum = null;
        target.agreeContainer = null;
        target.refuseContainer = null;
        target.optionsContainer = null;
        target.confirm = null;
        target.agree = null;
        target.refuse = null;
        target.voteOptionName = null;
        target.agreePercentContainer = null;
        target.refusePercentContainer = null;
        target.agreePercentIndecator = null;
        target.agreeVoteTotalPercent = null;
        target.agreeVoteNum = null;
        target.refuseOptionName = null;
        target.refusePercentIndecator = null;
        target.refuseVoteTotalPercent = null;
        target.refuseVoteNum = null;
    }
}
