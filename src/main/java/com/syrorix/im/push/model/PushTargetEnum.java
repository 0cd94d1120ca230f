/*
 * Names the push services that a received push can be tagged with.
 */
package com.syrorix.im.push.model;

/**
 * The push service that a received push came through.
 */
public enum PushTargetEnum {
    JPUSH,
    XIAOMI,
    HUAWEI,
    OPPO,
    MEIZU
}
