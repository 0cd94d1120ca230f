/*
 * Contract for objects that report through isEnabled whether they are currently enabled.
 */
package com.syrorix.xilin.listener;

public interface Toggleable {
    boolean isEnabled();
}
