/*
 * Butter Knife binding for the evaluation row holder. The constructor assigns its image, name,
 * score text and rating bar from the item view by id, and unbind sets all four back to null, once
 * only.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrorix.xilin.R;

/** Simple class that provides Butter Knifed view lookup for a resource layouts view. */
public class PropertyEvaluateAdapter$PropertyEvaluateViewHolder_ViewBinding implements Unbinder {

    /** Holder whose fields are bound. */
    private PropertyEvaluateAdapter.PropertyEvaluateViewHolder target;

    public PropertyEvaluateAdapter$PropertyEvaluateViewHolder_ViewBinding(PropertyEvaluateAdapter.PropertyEvaluateViewHolder target, View source) {
        this.target = target;

        // These lookups are required, so a layout that lacks one of these ids, or has a view of
        // another type there, fails as soon as the holder is built.
        target.evaluateImg = Utils.findRequiredViewAsType(source, R.id.evaluate_img, "field 'evaluateImg'", ImageView.class);
        target.evaluateName = Utils.findRequiredViewAsType(source, R.id.evaluate_name, "field 'evaluateName'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target.scoreRatingBar = Utils.findRequiredViewAsType(source, R.id.score_rating_bar, "field 'scoreRatingBar'", SimpleRatingBar.class);
    }

    @Override
    public void unbind() {
        PropertyEvaluateAdapter.PropertyEvaluateViewHolder target = this.target;
        // A null target means unbind already ran, and a repeat call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.evaluateImg = null;
        target.evaluateName = null;
        target.score = null;
        target.scoreRatingBar = null;
    }
}
