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

/**
 * Assigns every view field directly by id, so each target field must stay non-private.
 */
public class SealApplyDetailActivity_ViewBinding implements Unbinder {
    private SealApplyDetailActivity target;

    public SealApplyDetailActivity_ViewBinding(SealApplyDetailActivity target, View source) {
        this.target = target;

        // title, time and content take ids from named R classes. The rest use literal ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.typeTips = Utils.findRequiredViewAsType(source, 2131298251, "field 'typeTips'", TextView.class);
        target.sealType = Utils.findRequiredViewAsType(source, 2131297885, "field 'sealType'", TextView.class);
        target.channelTips = Utils.findRequiredViewAsType(source, 2131296600, "field 'channelTips'", TextView.class);
        target.sealChannel = Utils.findRequiredViewAsType(source, 2131297884, "field 'sealChannel'", TextView.class);
        target.decidePerson = Utils.findRequiredViewAsType(source, 2131296762, "field 'decidePerson'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // content is resolved through com.syrorix.im.R, not this app's R.
        target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
        target.imgGrid = Utils.findRequiredViewAsType(source, 2131297149, "field 'imgGrid'", NFNineGridView.class);
        target.votePersonNum = Utils.findRequiredViewAsType(source, 2131298455, "field 'votePersonNum'", TextView.class);
        target.agreeContainer = Utils.findRequiredViewAsType(source, 2131296399, "field 'agreeContainer'", RelativeLayout.class);
        target.refuseContainer = Utils.findRequiredViewAsType(source, 2131297749, "field 'refuseContainer'", RelativeLayout.class);
        target.optionsContainer = Utils.findRequiredViewAsType(source, 2131297547, "field 'optionsContainer'", LinearLayout.class);
        target.confirm = Utils.findRequiredViewAsType(source, 2131296668, "field 'confirm'", Button.class);
        target.agree = Utils.findRequiredViewAsType(source, 2131296398, "field 'agree'", ImageView.class);
        target.refuse = Utils.findRequiredViewAsType(source, 2131297748, "field 'refuse'", ImageView.class);
        target.voteOptionName = Utils.findRequiredViewAsType(source, 2131298448, "field 'voteOptionName'", TextView.class);
        target.agreePercentContainer = Utils.findRequiredViewAsType(source, 2131296400, "field 'agreePercentContainer'", RelativeLayout.class);
        target.refusePercentContainer = Utils.findRequiredViewAsType(source, 2131297751, "field 'refusePercentContainer'", RelativeLayout.class);
        // Both indicators are bound through Utils.findRequiredView with no class, as plain View. refreshVoteStats
        // later casts their layout params to LinearLayout.LayoutParams.
        target.agreePercentIndecator = Utils.findRequiredView(source, 2131296401, "field 'agreePercentIndecator'");
        target.agreeVoteTotalPercent = Utils.findRequiredViewAsType(source, 2131296405, "field 'agreeVoteTotalPercent'", LinearLayout.class);
        target.agreeVoteNum = Utils.findRequiredViewAsType(source, 2131296404, "field 'agreeVoteNum'", TextView.class);
        target.refuseOptionName = Utils.findRequiredViewAsType(source, 2131297750, "field 'refuseOptionName'", TextView.class);
        target.refusePercentIndecator = Utils.findRequiredView(source, 2131297752, "field 'refusePercentIndecator'");
        target.refuseVoteTotalPercent = Utils.findRequiredViewAsType(source, 2131297755, "field 'refuseVoteTotalPercent'", LinearLayout.class);
        target.refuseVoteNum = Utils.findRequiredViewAsType(source, 2131297754, "field 'refuseVoteNum'", TextView.class);
    }

    @Override
    public void unbind() {
        SealApplyDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
