/*
 * Subclassing TypeToken captures HashMap<String, String> as a generic type, so Gson can read a
 * string-to-string map.
 */
package com.syrorix.component.image.picker;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HeaderMapTypeToken extends TypeToken<HashMap<String, String>> {
    final GLVideoPlayerActivity activity;

    HeaderMapTypeToken(GLVideoPlayerActivity activity) {
        this.activity = activity;
    }
}
