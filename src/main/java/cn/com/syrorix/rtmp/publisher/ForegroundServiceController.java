/*
 * Ties PublisherService to app visibility through Foreground.Listener. Each background transition
 * starts the service. A foreground transition cancels notification 1200 and stops the service
 * unless the current room is in PUBLISH state, so a publish in progress keeps its service. The
 * room is read through PublisherManager.get(), not through the stored publisherManager field.
 */
package cn.com.syrorix.rtmp.publisher;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import app.base.common.core.util.lifecycle.Foreground;
import cn.com.obmenix.pm.common.util.AppContext;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomState;
import cn.com.syrorix.rtmp.publisher.service.PublisherService;

class ForegroundServiceController implements Foreground.Listener {

    final PublisherManager publisherManager;
    final Application application;

    ForegroundServiceController(PublisherManager publisherManager, Application application) {
        this.publisherManager = publisherManager;
        this.application = application;
    }

    @Override
    public void onBecameForeground(Activity activity) {
        // getSystemService may return null, hence the check. Cancelling an id that is not showing
        // has no effect.
        NotificationManager systemService = (NotificationManager) AppContext.getContext().getSystemService("notification");
        if (systemService != null) {
            systemService.cancel(1200);
        }
        // A null room, or any state other than PUBLISH, stops the service.
        if (PublisherManager.get().getRoom() == null || PublisherManager.get().getRoom().getState() != PublisherRoomState.PUBLISH) {
            Intent intent = new Intent(application, PublisherService.class);
            application.stopService(intent);
        }
    }

    @Override
    public void onBecameBackground() {
        Intent intent = new Intent(application, PublisherService.class);
        // This runs on every background transition. Starting a service that is already running
        // delivers the intent to it again rather than creating a second instance.
        application.startService(intent);
    }
}
