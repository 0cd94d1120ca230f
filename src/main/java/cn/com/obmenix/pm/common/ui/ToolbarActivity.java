/*
 * Activity base that wraps whatever layout a subclass sets in a shared toolbar frame. Both
 * setContentView overloads route to setupContentView, which builds a ToolbarLayout from the hook
 * methods, installs its root, makes its toolbar the support action bar and wires the navigation
 * button to go back. Subclasses change the look by overriding the boolean hooks, which are read
 * during setContentView, so their answers must not depend on state set later.
 */
package cn.com.obmenix.pm.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.resources.ResourceIds;

import com.weavey.loading.lib.LoadingLayout;

public abstract class ToolbarActivity extends BaseActivity {

    private ToolbarLayout toolbarLayout;

    protected Toolbar toolbar;

    protected LoadingLayout loadingLayout;

    public void handleIntent(Intent intent) {
        // no-op
    }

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
        // Unlike BaseMvpActivity, handleIntent runs after super.onCreate, so the progress dialog
        // already exists.
        handleIntent(getIntent());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the layout root's layout params are dropped before
        // ToolbarLayout adds it to a frame.
        setupContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setupContentView(view);
    }

    private void setupContentView(View contentView) {
        toolbarLayout = new ToolbarLayout(this, contentView, hasBottomShadow(),
                isLceEnabled(), isCenteredToolbar());
        toolbar = toolbarLayout.getToolbar();
        // The superclass call fires onContentChanged, so BaseActivity's ButterKnife binding runs
        // here, before the toolbar setup below.
        super.setContentView(toolbarLayout.getRootView());
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
        }
        // Set after setSupportActionBar so the action bar setup does not overwrite it; the button
        // hides the keyboard, then goes back.
        toolbar.setNavigationOnClickListener(new ToolbarNavListener(this));
        configureToolbar(toolbar);
        // GONE removes the toolbar from layout, but it stays the support action bar.
        if (!isToolbarVisible()) toolbar.setVisibility(View.GONE);
        if (isLceEnabled()) {
            // Looked up only in LCE mode; otherwise loadingLayout stays null.
            loadingLayout = (LoadingLayout) findViewById(ResourceIds.view_base_progress_layout);
        }
    }
}
