/*
 * MVP counterpart of ToolbarActivity: it wraps the subclass layout in a ToolbarLayout, installs
 * the toolbar as support action bar and sends navigation clicks to ToolbarMvpNavListener. It keeps
 * no ToolbarLayout field and never looks up a loading layout itself, even when isLceEnabled is
 * true; in ToolbarMvpLceActivity the generated ButterKnife binding fills loadingLayout instead.
 */
package cn.com.obmenix.pm.common.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarMvpActivity<V extends MvpView, P extends com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
        extends BaseMvpActivity<V, P> implements MvpView {

    protected Toolbar toolbar;

    public void configureToolbar(Toolbar toolbar) {
        toolbar.setContentInsetStartWithNavigation(0);
    }

    public boolean isCenteredToolbar() {
        return false;
    }

    public boolean isLceEnabled() {
        return false;
    }

    public boolean isHomeAsUpEnabled() {
        return true;
    }

    public boolean hasBottomShadow() {
        return true;
    }

    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the layout root's layout params are dropped before it is
        // added to a frame.
        setupContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setupContentView(view);
    }

    private void setupContentView(View contentView) {
        ToolbarLayout toolbarLayout = new ToolbarLayout(this, contentView, hasBottomShadow(),
                isLceEnabled(), isCenteredToolbar());
        toolbar = toolbarLayout.getToolbar();
        // This fires onContentChanged, where BaseMvpActivity runs ButterKnife.bind, so bindings
        // such as loadingLayout are set before the toolbar steps below.
        super.setContentView(toolbarLayout.getRootView());
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
        }
        // Set after setSupportActionBar so the action bar setup does not replace this listener.
        toolbar.setNavigationOnClickListener(new ToolbarMvpNavListener(this));
        configureToolbar(toolbar);
        // GONE hides the toolbar without removing it as the support action bar.
        if (!isToolbarVisible()) toolbar.setVisibility(View.GONE);
    }
}
