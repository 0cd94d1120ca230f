package cn.com.syrorix.glvideopublisher.activity;

import io.reactivex.functions.Consumer;

class ExitConsumer implements Consumer<Boolean> {
    final PublisherMainActivity activity;

    ExitConsumer(PublisherMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) {
        r.a.b_2.a(PublisherMainActivity.class.getSimpleName()).a("exit");
        activity.finish();
    }
}
