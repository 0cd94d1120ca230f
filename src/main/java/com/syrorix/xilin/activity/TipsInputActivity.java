/*
 * Text-entry screen whose title, hint and starting text come from the intent's "title", "tipshint"
 * and "tips" extras. Fixed defaults apply when the title or hint is empty. The close icon and the
 * right-hand button are wired to TipsInputCloseListener and TipsInputConfirmListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class TipsInputActivity extends AuthBaseActivity {
    CustTitle title;
    EditText tipsInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tipsinput);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_cross);
        title.setOnClickLeftListener(new TipsInputCloseListener(TipsInputActivity.this));
        title.setCenterText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "备注" : getIntent().getStringExtra("title"));
        tipsInput.setHint(TextUtils.isEmpty(getIntent().getStringExtra("tipshint")) ? "请输入备注" : getIntent().getStringExtra("tipshint"));
        title.setRightText("确定");
        tipsInput.setText(getIntent().getStringExtra("tips"));
        // Puts the cursor after the prefilled text.
        tipsInput.setSelection(tipsInput.getText().toString().length());

        // The length cap depends on the exact title. Three specific titles get 16, 20 and 500
        // characters, and any other title, including a missing one, gets 140. setFilters replaces
        // any filters from the layout. Because the filter is set after setText, prefilled text
        // longer than the cap is kept.
        if (TextUtils.equals("名字", getIntent().getStringExtra("title"))) {
            tipsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        } else if (TextUtils.equals("群名称", getIntent().getStringExtra("title"))) {
            tipsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (TextUtils.equals("群公告", getIntent().getStringExtra("title"))) {
            tipsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        } else {
            tipsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        }

        title.setOnClickRightListener(new TipsInputConfirmListener(TipsInputActivity.this));
    }
}
