/*
 * Captures HashMap<String, String> as a Gson TypeToken subclass, so Gson can read JSON into a
 * string map despite type erasure.
 */
package com.syrorix.component.image.picker;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    final GLPicturePreviewActivity previewActivity;

    StringMapTypeToken(GLPicturePreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }
}
