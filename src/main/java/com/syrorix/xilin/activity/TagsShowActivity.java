/*
 * Read-only screen that shows the intent's "tags" list in a non-editable EditTag group, under a
 * fixed center title. The left title icon is a cross wired to TagsShowCloseListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

import me.originqiu.library.EditTag;

public class TagsShowActivity extends AuthBaseActivity {
    CustTitle title;
    EditTag tagGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tagshow);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_cross);
        title.setOnClickLeftListener(new TagsShowCloseListener(TagsShowActivity.this));
        tagGroup.setEditable(false);
        // The list is set only when the extra is present and not empty; otherwise the group keeps
        // its layout state.
        if(getIntent().getStringArrayListExtra("tags")!=null&&getIntent().getStringArrayListExtra("tags").size()!=0){
            tagGroup.setTagList(getIntent().getStringArrayListExtra("tags"));
        }
        title.setCenterText("与会人员");
    }
}
