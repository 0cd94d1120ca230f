package cn.com.obmenix.pm.common.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

public abstract class BaseMvpActivity<V extends MvpView, P extends f.j.a.a.c_2<V>>
        extends f.j.a.a.a_2<V, P> implements MvpView, f.t.a.a_2<f.t.a.a.a_2>{

    private MaterialDialog dialog;

    /**
     * Receives one lifecycle event from each callback below.
     */
    private final i.a.j.a_2<f.t.a.a.a_2> lifecycleSubject = i.a.j.a_2.f();

    @Override
    public void onContentChanged(){
        super.onContentChanged();
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so overrides must not rely on anything super.onCreate sets
        // up.
        handleIntent(getIntent());
        super.onCreate(savedInstanceState);
        // CREATE, START and RESUME follow their super calls, while PAUSE, STOP and DESTROY precede
        // them. Subscribers therefore see teardown before the base class runs it.
        lifecycleSubject.onNext(f.t.a.a.a_2.CREATE);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.a(true, 0);
        builder.d(false);
        dialog = builder.a();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(f.t.a.a.a_2.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(f.t.a.a.a_2.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(f.t.a.a.a_2.RESUME);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(f.t.a.a.a_2.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(f.t.a.a.a_2.STOP);
        super.onStop();
    }

    /**
     * Empty by default; called with getIntent() at the start of onCreate.
     */
    public void handleIntent(Intent intent) { }

}
