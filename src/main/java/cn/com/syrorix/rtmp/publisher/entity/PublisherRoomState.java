/*
 * The values a PublisherRoom's state can take; its constructor starts at CALLING.
 */
package cn.com.syrorix.rtmp.publisher.entity;

public enum PublisherRoomState {
    CALLING,ACCEPT,PUBLISH,END
}
