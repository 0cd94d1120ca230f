/*
 * Tells the two kinds of heartbeat packet apart.
 */
package com.syrorix.im.content;

/**
 * Heartbeat direction: TYPE_UP answers the client's heartbeat, TYPE_DOWN is the server's own.
 */
public enum LTHBType {
    TYPE_UP, TYPE_DOWN
}
