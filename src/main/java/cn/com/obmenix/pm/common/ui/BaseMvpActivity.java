/*
 * MVP activity base that feeds each of its lifecycle events into a BehaviorSubject for
 * RxLifecycle. CREATE, START and RESUME are emitted after the superclass call, and PAUSE, STOP and
 * DESTROY before it, so observers see each event while the activity is still in that state. It
 * also binds ButterKnife views on each content change and builds a progress dialog in onCreate.
 */
package cn.com.obmenix.pm.common.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

public abstract class BaseMvpActivity<V extends MvpView, P extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
        extends com.hannesdorfmann.mosby3.mvp.MvpActivity<V, P> implements MvpView, com.trello.rxlifecycle3.LifecycleProvider<com.trello.rxlifecycle3.android.ActivityEvent>{

    private MaterialDialog dialog;

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a late subscriber still
     * learns the current lifecycle state.
     */
    private final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle3.android.ActivityEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    @Override
    public void onContentChanged(){
        super.onContentChanged();
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // handleIntent runs before super.onCreate, so overrides must not rely on anything
        // super.onCreate sets up, nor on the dialog built below.
        handleIntent(getIntent());
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.CREATE);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.progress(true, 0);
        builder.progressIndeterminateStyle(false);
        dialog = builder.build();
    }

    @Override
    protected void onDestroy() {
        // Emitted before super.onDestroy so subscriptions tied to DESTROY end while the activity
        // is still intact.
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.RESUME);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.STOP);
        super.onStop();
    }

    /**
     * Empty hook for subclasses to read launch extras; here it is called only once, from onCreate,
     * with getIntent().
     */
    public void handleIntent(Intent intent) { }

}
