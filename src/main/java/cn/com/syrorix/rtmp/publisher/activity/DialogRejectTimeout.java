/*
 * Timer observer that rejects the dialog activity's call through PublisherManager when it fires;
 * unlike the reject button callback, it does not finish the activity itself.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.PublisherManager;

class DialogRejectTimeout extends EmptyConsumer<Long> {

    final PublisherCallInDialogActivity activity;

    DialogRejectTimeout(PublisherCallInDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {
        super.onNext(value);
        PublisherManager.get().reject(activity.call);
    }
}
