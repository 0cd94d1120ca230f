/*
 * Builds its screen in code, with no layout file: a ListView backed by TYPES whose click listener
 * uses the tapped row's position to pick the activity class from FORMS. There is no saved state,
 * and nothing is read from the launching intent.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lets a committee member choose what to publish from the notice list: a notice, meeting minutes
 * or a finance record (the same three entries as the committee screen's publish menu). The
 * chosen form opens and this chooser closes.
 */
public class YeweihuiTongzhiPublishTypeActivity extends AuthBaseActivity {

    /**
     * TYPES and FORMS are parallel arrays, so row i shows TYPES[i] and opens FORMS[i]. Adding or
     * reordering an entry must change both arrays together, or a tap opens the wrong form or
     * throws ArrayIndexOutOfBoundsException.
     */
    static final String[] TYPES = {"通知公示", "会议记录", "财务公开"};
    static final Class<?>[] FORMS = {FabuYwhNotificationActivity.class, FabuYeweihuiHuiyijiluActivity.class, CaiwuFabuTypeSelectActivity.class};

    ListView typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择发布类型");
        typeList = new ListView(this);
        typeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TYPES));
        typeList.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping row 1 (会议记录) starts FORMS[1]. Calling finish() right after startActivity
            // takes the chooser off the back stack, so Back from the form does not return to it.
            startActivity(new Intent(this, FORMS[position]));
            finish();
        });
        setContentView(typeList);
    }
}
