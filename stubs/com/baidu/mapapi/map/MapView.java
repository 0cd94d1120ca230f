/* Stand-in for the Baidu Map SDK's MapView (com.baidu.mapapi.map), a host SDK not served here: an empty view where the map would be. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
