/*
 * Butter Knife binding for the rating form's row holder. The constructor assigns the image, name,
 * rating bar and tips views by id, and unbind sets all four back to null.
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
public class PropertyEvaluateNowAdapter$PropertyEvaluateViewHolder_ViewBinding implements Unbinder {

    /** Holder whose fields are bound. */
    private PropertyEvaluateNowAdapter.PropertyEvaluateViewHolder target;

    public PropertyEvaluateNowAdapter$PropertyEvaluateViewHolder_ViewBinding(PropertyEvaluateNowAdapter.PropertyEvaluateViewHolder target, View source) {
        this.target = target;

        // The lookups run in the constructor, so a layout missing any of these ids fails as soon
        // as the holder is built.
        target.evaluateImg = Utils.findRequiredViewAsType(source, R.id.evaluate_img, "field 'evaluateImg'", ImageView.class);
        target.evaluateName = Utils.findRequiredViewAsType(source, R.id.evaluate_name, "field 'evaluateName'", TextView.class);
        target.evaluateRating = Utils.findRequiredViewAsType(source, R.id.evaluate_rating, "field 'evaluateRating'", SimpleRatingBar.class);
        target.evaluateTips = Utils.findRequiredViewAsType(source, R.id.evaluate_tips, "field 'evaluateTips'", TextView.class);
    }

    @Override
    public void unbind() {
        PropertyEvaluateNowAdapter.PropertyEvaluateViewHolder target = this.target;
        // A null target means unbind already ran, and calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.evaluateImg = null;
        target.evaluateName = null;
        target.evaluateRating = null;
        target.evaluateTips = null;
    }
}
