/*
 * Callback that receives p, an item of type T and its ScaleImageView.
 */
package viewer;

import com.syrorix.component.image.viewer.widget.ScaleImageView;

public interface ItemImageListener<T> {

    void onItemAction(int p, T item, ScaleImageView view);

}
