/*
 * Butter Knife binding for the rating form's header holder. It fills the title text, the rating
 * bar and the tips text from the item view, and clears them on unbind, which may be called only
 * once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrorix.xilin.R;

/** Simple class that provides Butter Knifed view lookup for a resource layouts view. */
public class PropertyEvaluateNowAdapter$PropertyEvaluateHeaderViewHolder_ViewBinding implements Unbinder {

    /** Holder whose fields are bound. */
    private PropertyEvaluateNowAdapter.PropertyEvaluateHeaderViewHolder target;

    public PropertyEvaluateNowAdapter$PropertyEvaluateHeaderViewHolder_ViewBinding(PropertyEvaluateNowAdapter.PropertyEvaluateHeaderViewHolder target, View source) {
        this.target = target;

        target.wholeEvaluate = Utils.findRequiredViewAsType(source, R.id.whole_evaluate, "field 'wholeEvaluate'", TextView.class);
        // The id and the field name here must match the layout's evalute_rating and the holder's
        // evaluteRating exactly as spelled, or the lookup or the build fails.
        target.evaluteRating = Utils.findRequiredViewAsType(source, R.id.evalute_rating, "field 'evaluteRating'", SimpleRatingBar.class);
        target.evaluateTips = Utils.findRequiredViewAsType(source, R.id.evaluate_tips, "field 'evaluateTips'", TextView.class);
    }

    @Override
    public void unbind() {
        PropertyEvaluateNowAdapter.PropertyEvaluateHeaderViewHolder target = this.target;
        // The target is read into a local before the field is nulled, so its view fields can still
        // be cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.wholeEvaluate = null;
        target.evaluteRating = null;
        target.evaluateTips = null;
    }
}
