/*
 * Declares an empty public class with no fields and no methods.
 */
package viewer;

public class ImageViewerConfig {
}
