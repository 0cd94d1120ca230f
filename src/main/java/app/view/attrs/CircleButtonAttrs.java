package app.view.attrs;

/**
 * Styleable index constants; each index selects one entry of the CircleButton array.
 */
public final class CircleButtonAttrs {
  public static final int CircleButton_cb_color = 0;
  public static final int CircleButton_cb_pressedRingWidth = 1;
  public static final int[] CircleButton = {
         0x7f040094, 0x7f040095
  };
}
