/*
 * Butter Knife binding that fills the header holder's four view fields from the item view by
 * resource id and clears them again on unbind. The constructor does every lookup at once, and
 * unbind may run only once for each binding.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrorix.xilin.R;

/** Simple class that provides Butter Knifed view lookup for a resource layouts view. */
public class PropertyEvaluateAdapter$PropertyEvaluateHeaderViewHolder_ViewBinding implements Unbinder {

    /** Holder whose fields are bound. */
    private PropertyEvaluateAdapter.PropertyEvaluateHeaderViewHolder target;

    public PropertyEvaluateAdapter$PropertyEvaluateHeaderViewHolder_ViewBinding(PropertyEvaluateAdapter.PropertyEvaluateHeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has another type. The
        // quoted string only names the field in that error.
        target.wholeEvaluate = Utils.findRequiredViewAsType(source, R.id.whole_evaluate, "field 'wholeEvaluate'", TextView.class);
        target.scoreRatingBar = Utils.findRequiredViewAsType(source, R.id.score_rating_bar, "field 'scoreRatingBar'", SimpleRatingBar.class);
        target.evaluateNow = Utils.findRequiredViewAsType(source, R.id.evaluate_now, "field 'evaluateNow'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    }

    @Override
    public void unbind() {
        PropertyEvaluateAdapter.PropertyEvaluateHeaderViewHolder target = this.target;
        // A second unbind throws here, because the first call nulls the target reference just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.wholeEvaluate = null;
        target.scoreRatingBar = null;
        target.evaluateNow = null;
        target.score = null;
    }
}
