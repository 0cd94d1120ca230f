/*
 * Binds and unbinds the views of a skill search row holder: the avatar and confirm-state image
 * views and the name and skills text views. The constructor finds each required view by id in the
 * source view and stores it in the holder. unbind nulls those fields and this binding's reference,
 * and throws IllegalStateException if called twice.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class SearchPeopleBySkillAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
    private SearchPeopleBySkillAdapter.CommonSelectViewHolder target;

    public SearchPeopleBySkillAdapter$CommonSelectViewHolder_ViewBinding(SearchPeopleBySkillAdapter.CommonSelectViewHolder target, View source) {
        this.target = target;

        target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.skills = Utils.findRequiredViewAsType(source, R.id.skills, "field 'skills'", TextView.class);
        target.confirmStates = Utils.findRequiredViewAsType(source, R.id.confirm_states, "field 'confirmStates'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchPeopleBySkillAdapter.CommonSelectViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first makes the check above catch any repeated unbind.
        this.target = null;

        target.avator = null;
        target.name = null;
        target.skills = null;
        target.confirmStates = null;
    }
}
