/*
 * A BigImageView that remembers the page it shows; setPosition also makes that position its view
 * id, and release cancels the load and resets both to -1 and NO_ID, so a reused view matches no
 * page.
 */
package com.syrorix.component.image.viewer.widget;

import android.content.Context;

import com.github.piasy.biv.view.BigImageView;

/**
 * One page of the {@link ImageViewer}: a zoomable big image that knows which page it shows. Its
 * view id is the page position, which is how the pager adapter finds it again.
 */
public class ScaleImageView extends BigImageView {
    private int position;

    public ScaleImageView(Context context) {
        super(context);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // After this, a lookup by id with the position reaches this view, so two views given the
        // same position share one id.
        setId(position);
    }

    /**
     * Stops a load still running for this page and drops its position; the view may be bound to
     * another page later.
     */
    public void release() {
        cancel();
        position = -1;
        setId(NO_ID);
    }
}
