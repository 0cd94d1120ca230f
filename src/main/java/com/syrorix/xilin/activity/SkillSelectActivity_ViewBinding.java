/*
 * Binds SkillSelectActivity's title and skillList views by id and clears them. The constructor
 * fills both fields, and unbind sets them to null once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class SkillSelectActivity_ViewBinding implements Unbinder {
    private SkillSelectActivity target;

    public SkillSelectActivity_ViewBinding(SkillSelectActivity skillSelectActivity, View view) {
        this.target = skillSelectActivity;
        skillSelectActivity.title = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        // findRequiredViewAsType fails when the view is missing or of another type, and names the
        // field in its message.
        skillSelectActivity.skillList = butterknife.internal.Utils.findRequiredViewAsType(view, com.syrorix.xilin.R.id.skill_list, "field 'skillList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SkillSelectActivity target = this.target;
        if (target == null) {
            // A second unbind fails here because the target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.skillList = null;
    }
}
