/*
 * Test screen whose city_select text view is wired to GpsPromptClickListener. When a result
 * returns with request code 1, a toast reports whether location is now enabled, according to
 * AppUtils.isLocationEnabled.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;

public class TestActivity extends FragmentActivity {

    TextView citySelect;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored and the live location setting is checked instead, so the toast is
        // correct even if the user backed out of the settings screen.
        if (requestCode == 1) {
            if (AppUtils.isLocationEnabled(TestActivity.this)) {
                Toast.makeText(TestActivity.this, "GPS 打开了", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TestActivity.this, "GPS 未打开", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("测试");
        setContentView(R.layout.ac_test);
        ButterKnife.bind(this);
        citySelect.setOnClickListener(new GpsPromptClickListener(TestActivity.this));

    }
}
