/*
 * Hosts the police and residents interaction screen. After view binding, it sets up the title bar
 * with a back image, a centre caption and a publish action on the right, and then puts a new
 * PoliceAndPeopleInteractionFrg into the content container.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.PoliceAndPeopleInteractionFrg;

public class PoliceAndPeopleInteractionActivity extends AuthBaseActivity{
    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_police_and_people_interaction);
        // Binding has to come before any use of title, which stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("警民互动");
        title.setRightText("发布");
        title.setOnClickRightListener(new PoliceInteractionPublishListener(this));
        title.setOnClickLeftListener(new PoliceInteractionBackListener(this));

        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        PoliceAndPeopleInteractionFrg policeInteractionFrg = new PoliceAndPeopleInteractionFrg();
        // replace removes any fragment already in R.id.content before adding this one.
        ft.replace(R.id.content,policeInteractionFrg);
        ft.commit();
    }
}
