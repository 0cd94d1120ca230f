/*
 * Wraps a list of PublisherRoomInfoEntity in a public field, with no accessors.
 */
package cn.com.syrorix.rtmp.publisher.event;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomInfoEntity;

import java.util.List;

public class PublisherRoomEvent {
    public List<PublisherRoomInfoEntity> entities;
}
