package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.a.c_2;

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
        target.title = c_2.b(source, R.id.title, "field 'title'", CustTitle.class);
        target.typeTips = c_2.b(source, 2131298251, "field 'typeTips'", TextView.class);
        target.sealType = c_2.b(source, 2131297885, "field 'sealType'", TextView.class);
        target.channelTips = c_2.b(source, 2131296600, "field 'channelTips'", TextView.class);
        target.sealChannel = c_2.b(source, 2131297884, "field 'sealChannel'", TextView.class);
        target.decidePerson = c_2.b(source, 2131296762, "field 'decidePerson'", TextView.class);
        target.time = c_2.b(source, R.id.time, "field 'time'", TextView.class);
        // content is resolved through com.syrorix.im.R, not this app's R.
        target.content = c_2.b(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
        target.imgGrid = c_2.b(source, 2131297149, "field 'imgGrid'", NFNineGridView.class);
        target.votePersonNum = c_2.b(source, 2131298455, "field 'votePersonNum'", TextView.class);
        target.agreeContainer = c_2.b(source, 2131296399, "field 'agreeContainer'", RelativeLayout.class);
        target.refuseContainer = c_2.b(source, 2131297749, "field 'refuseContainer'", RelativeLayout.class);
        target.optionsContainer = c_2.b(source, 2131297547, "field 'optionsContainer'", LinearLayout.class);
        target.confirm = c_2.b(source, 2131296668, "field 'confirm'", Button.class);
        target.agree = c_2.b(source, 2131296398, "field 'agree'", ImageView.class);
        target.refuse = c_2.b(source, 2131297748, "field 'refuse'", ImageView.class);
        target.voteOptionName = c_2.b(source, 2131298448, "field 'voteOptionName'", TextView.class);
        target.agreePercentContainer = c_2.b(source, 2131296400, "field 'agreePercentContainer'", RelativeLayout.class);
        target.refusePercentContainer = c_2.b(source, 2131297751, "field 'refusePercentContainer'", RelativeLayout.class);
        // Both indicators are bound through c_2.a with no class, as plain View. refreshVoteStats
        // later casts their layout params to LinearLayout.LayoutParams.
        target.agreePercentIndecator = c_2.a(source, 2131296401, "field 'agreePercentIndecator'");
        target.agreeVoteTotalPercent = c_2.b(source, 2131296405, "field 'agreeVoteTotalPercent'", LinearLayout.class);
        target.agreeVoteNum = c_2.b(source, 2131296404, "field 'agreeVoteNum'", TextView.class);
        target.refuseOptionName = c_2.b(source, 2131297750, "field 'refuseOptionName'", TextView.class);
        target.refusePercentIndecator = c_2.a(source, 2131297752, "field 'refusePercentIndecator'");
        target.refuseVoteTotalPercent = c_2.b(source, 2131297755, "field 'refuseVoteTotalPercent'", LinearLayout.class);
        target.refuseVoteNum = c_2.b(source, 2131297754, "field 'refuseVoteNum'", TextView.class);
    }

}
