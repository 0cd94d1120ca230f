/*
 * Long-press callback given p and the ScaleImageView; it returns nothing.
 */
package viewer.listener;

import com.syrorix.component.image.viewer.widget.ScaleImageView;

public interface ImageLongPressListener {

    void onImageLongPress(int p, ScaleImageView view);
}
