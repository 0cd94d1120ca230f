package com.syrorix.component.image.picker;

import android.app.Application;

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

    public boolean isReady() {
        // Before init this is always true. After init the later call decides.
        return !initialized || f.i.a.a.d.b_2.a().b();
    }

    public void init(Application app) {
        r.a.b_2.a("GLPickerApp").a("init: " + initialized);
        if (initialized) {
            return;
        }
        f.g.c.a.a_2.a(f.g.c.a.b.a.b_2.a(app));
        f.i.a.a.d.b_2.a(app);
        f.i.a.a.d.b_2 observer = f.i.a.a.d.b_2.a();
        observer.a(new PickerStatusBroadcaster(this, app));
        // Set only after every step returns, so if one throws, the next call runs init again.
        initialized = true;
        r.a.b_2.a("GLPickerApp").a("init end");
    }
}
