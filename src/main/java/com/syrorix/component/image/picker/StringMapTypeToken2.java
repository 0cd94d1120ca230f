package com.syrorix.component.image.picker;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Subclassing TypeToken keeps HashMap<String, String> available at runtime for Gson.
 */
class StringMapTypeToken2 extends TypeToken<HashMap<String, String>> {
    final GLVideoPlayerActivity activity;

    StringMapTypeToken2(GLVideoPlayerActivity activity) {
        this.activity = activity;
    }
}
