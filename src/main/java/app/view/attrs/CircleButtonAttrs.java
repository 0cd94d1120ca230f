/*
 * Index constants point into the CircleButton attribute array: cb_color sits at 0 and
 * cb_pressedRingWidth at 1.
 */
package app.view.attrs;

import com.syrorix.xilin.R;

public final class CircleButtonAttrs {
  public static final int CircleButton_cb_color = 0;
  public static final int CircleButton_cb_pressedRingWidth = 1;
  public static final int[] CircleButton = {
         R.attr.cb_color, R.attr.cb_pressedRingWidth
  };
}
