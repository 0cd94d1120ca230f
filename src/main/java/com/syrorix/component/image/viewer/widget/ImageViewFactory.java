package com.syrorix.component.image.viewer.widget;

/**
 * Makes the page views of the {@link ImageViewer}, and binds a reused one to another position.
 */
public interface ImageViewFactory {
    ScaleImageView createView(int position);

    void bindView(int position, ScaleImageView view);
}
