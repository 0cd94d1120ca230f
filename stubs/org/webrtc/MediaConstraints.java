/* Stand-in for WebRTC's MediaConstraints (org.webrtc): options of an offer, answer or source (none are read here). */
package org.webrtc;

/**
 * Holds no key-value constraints, unlike WebRTC.
 */
public class MediaConstraints {
}
