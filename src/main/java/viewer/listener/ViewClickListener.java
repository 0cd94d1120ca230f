/*
 * Callback for a view click, given p and the plain View.
 */
package viewer.listener;

import android.view.View;

public interface ViewClickListener {

    void onViewClick(int p, View view);

}
