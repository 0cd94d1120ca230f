/*
 * A Gson TypeToken subclass. It keeps the type List<PublisherRoomInfoEntity> at runtime so that
 * JSON can be read into that list type.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomInfoEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RoomInfoListType extends TypeToken<List<PublisherRoomInfoEntity>> {

    final RoomListHandler owner;

    RoomInfoListType(RoomListHandler owner) {
        this.owner = owner;
    }
}
