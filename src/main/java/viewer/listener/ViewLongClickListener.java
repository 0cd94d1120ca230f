/*
 * Long-click callback given p and a View, returning a boolean to its caller.
 */
package viewer.listener;

import android.view.View;

public interface ViewLongClickListener {

    boolean onViewLongClick(int p, View view);

}
