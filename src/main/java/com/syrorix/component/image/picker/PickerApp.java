/*
 * Process-wide singleton that performs one-time setup of the big-image viewer with the Glide
 * loader and of foreground tracking. It also registers a listener that broadcasts on every
 * foreground or background change.
 */
package com.syrorix.component.image.picker;

import android.app.Application;
import app.base.common.core.util.lifecycle.Foreground;

class PickerApp {
    private static PickerApp instance = null;
    private boolean initialized;

    private PickerApp() {
    }

    public static PickerApp getInstance() {
        if (instance == null) {
            synchronized (PickerApp.class) {
                if (instance == null) {
                    instance = new PickerApp();
                }
            }
        }
        return instance;
    }

    /**
     * True before init has run, and afterwards only while the app is in the background.
     */
    public boolean isReady() {
        return !initialized || Foreground.get().isBackground();
    }

    public void init(Application app) {
        timber.log.Timber.tag("GLPickerApp").d("init: " + initialized);
        // Repeated calls return early, so only the first caller's Application is used for setup.
        if (initialized) {
            return;
        }
        com.github.piasy.biv.BigImageViewer.initialize(com.github.piasy.biv.loader.glide.GlideImageLoader.with(app));
        Foreground.init(app);
        Foreground observer = Foreground.get();
        observer.addListener(new PickerStatusBroadcaster(this, app));
        initialized = true;
        timber.log.Timber.tag("GLPickerApp").d("init end");
    }
}
