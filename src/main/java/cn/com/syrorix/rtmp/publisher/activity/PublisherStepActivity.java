/*
 * Activity that finishes itself right after the base onCreate, so it shows no content of its own.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.os.Bundle;

import cn.com.obmenix.pm.common.ui.BaseActivity;

public class PublisherStepActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
