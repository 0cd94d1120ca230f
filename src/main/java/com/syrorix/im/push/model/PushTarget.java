/*
 * Lists the push services a message can come from, one constant each.
 */
package com.syrorix.im.push.model;

public enum  PushTarget {
   JPUSH,
   XIAOMI,
   HUAWEI,
   OPPO,
   MEIZU
}
