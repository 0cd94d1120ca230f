/*
 * Base activity that triggers the picker's one-time app setup from onCreate, using this activity's
 * Application.
 */
package com.syrorix.component.image.picker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PickerBaseActivity extends AppCompatActivity {

    String extraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PickerApp.getInstance().init(getApplication());
    }
}
