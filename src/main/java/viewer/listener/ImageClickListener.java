/*
 * Callback for an image click, given p and the ScaleImageView.
 */
package viewer.listener;

import com.syrorix.component.image.viewer.widget.ScaleImageView;

public interface ImageClickListener {

    void onImageClick(int p, ScaleImageView view);

}
