/*
 * Handles the exit event by removing the foreground notification, stopping the service and then
 * ending the whole process. The Boolean payload is ignored.
 */
package cn.com.syrorix.rtmp.publisher.service;

import io.reactivex.functions.Consumer;

class ExitConsumer implements Consumer<Boolean> {
    final PublisherService service;

    ExitConsumer(PublisherService service) {
        this.service = service;
    }

    @Override
    public void accept(Boolean aBoolean) {
        service.stopForeground(true);
        service.stopSelf();
        System.exit(0);
    }
}
