/*
 * Copies the publisher screens' layout ids from R.layout into public constants;
 * PublisherCallInActivity and PublisherCallOutActivity pass them to setContentView.
 */
package cn.com.syrorix.rtmp.publisher;

/**
 * Layouts of the publisher screens, each named like its R.layout entry.
 */
public final class LayoutIds {
    public static final int activity_publisher_call_in = R.layout.activity_publisher_call_in;
    public static final int activity_publisher_call_out = R.layout.activity_publisher_call_out;
    public static final int activity_publisher_room = R.layout.activity_publisher_room;
    public static final int fragment_publisher_home = R.layout.fragment_publisher_home;
    public static final int fragment_publisher_status = R.layout.fragment_publisher_status;
    public static final int fragment_rtc_all_controller = R.layout.fragment_rtc_all_controller;

    /**
     * Private constructor: the class only holds ids and is never instantiated.
     */
    private LayoutIds() {
    }
}
