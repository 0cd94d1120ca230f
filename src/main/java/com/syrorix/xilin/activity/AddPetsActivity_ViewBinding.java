/*
 * Binds six view fields of AddPetsActivity by id, and gives each of four rows (header, nickname,
 * breed and species layouts) its own click listener object. The row views are kept in fields so
 * that unbind can remove their listeners before it clears both them and the activity's fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class AddPetsActivity_ViewBinding implements Unbinder {
    private AddPetsActivity target;

    /**
     * These are kept only so that unbind can detach the listeners set here.
     */
    private View headerClickView;
    private View nickerNameLayoutView;
    private View breedLayoutView;
    private View speciesLayoutView;

    /**
     * The description strings passed to findRequiredView appear in the exception thrown when an id
     * is missing. Each listener class receives both this binding and target.
     */
    public AddPetsActivity_ViewBinding(final AddPetsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
        target.headerRightArrow = Utils.findRequiredViewAsType(source, R.id.headerRightArrow, "field 'headerRightArrow'", TextView.class);
        target.nickerName = Utils.findRequiredViewAsType(source, R.id.nickerName, "field 'nickerName'", EditText.class);
        target.breed = Utils.findRequiredViewAsType(source, R.id.breed, "field 'breed'", TextView.class);
        target.species = Utils.findRequiredViewAsType(source, R.id.species, "field 'species'", TextView.class);
        // header_container, breedLayout and speciesLayout are the ids that AddPetsActivity.onClick
        // switches on.
        view = Utils.findRequiredView(source, R.id.header_container, "method 'onClick'");
        headerClickView = view;
        view.setOnClickListener(new AddPetsClickAction(this,target));

        view = Utils.findRequiredView(source, R.id.nickerNameLayout, "method 'onClick'");
        nickerNameLayoutView = view;
        view.setOnClickListener(new AddPetsClickListener2(this,target));

        view = Utils.findRequiredView(source, R.id.breedLayout, "method 'onClick'");
        breedLayoutView = view;
        view.setOnClickListener(new AddPetsClickDelegate(this,target));

        view = Utils.findRequiredView(source, R.id.speciesLayout, "method 'onClick'");
        speciesLayoutView = view;
        view.setOnClickListener(new AddPetsClickListener3(this,target));
    }

    @Override
    public void unbind() {
        AddPetsActivity target = this.target;
        // target is nulled first, so a second call throws and unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the views are dropped, so the rows stop holding listener
        // objects tied to this binding and the activity.
        headerClickView.setOnClickListener(null);
        headerClickView = null;
        nickerNameLayoutView.setOnClickListener(null);
        nickerNameLayoutView = null;
        breedLayoutView.setOnClickListener(null);
        breedLayoutView = null;
        speciesLayoutView.setOnClickListener(null);
        speciesLayoutView = null;

        target.title = null;
        target.headerImg = null;
        target.headerRightArrow = null;
        target.nickerName = null;
        target.breed = null;
        target.species = null;
    }
}
