/*
 * Exposes three base-screen layout ids as public constants copied from R.layout; the private
 * constructor prevents instances.
 */
package app.resources;

/**
 * Layouts of the base screens (toolbar frame, loading frame), each named like its R.layout entry.
 */
public final class ResourceLayouts {
    public static final int fragment_base_lce = R.layout.fragment_base_lce;
    public static final int view_base_layout = R.layout.view_base_layout;
    public static final int view_base_lce_layout = R.layout.view_base_lce_layout;

    private ResourceLayouts() {
    }
}
