/*
 * Displays one pet's photo, name, species and category, taken from the pet extra of the launching
 * Intent. This happens after ButterKnife has bound the views and the title bar is set up.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.UserDetail;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.R;

public class OthersPetsDetailActivity extends AuthBaseActivity {

    CustTitle title;
    ImageView headerImg;
    TextView nickerName;
    TextView breed;
    TextView species;
    UserDetail.Pet pet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_pets_detail);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("宠物");
        title.setOnClickLeftListener(new OthersPetsDetailBackListener(this));

        // Precondition: the pet extra must be present, and getSpecies and getCategory must return
        // non-null, because no line here checks them.
        pet = (UserDetail.Pet) getIntent().getSerializableExtra("pet");
        ImageLoader2.loadBannerUrl(this, pet.getPhoto(), headerImg);
        nickerName.setText(pet.getName());
        // The breed view shows the species name, and the species view shows the category name.
        breed.setText(pet.getSpecies().getName());
        species.setText(pet.getCategory().getName());
    }

}
