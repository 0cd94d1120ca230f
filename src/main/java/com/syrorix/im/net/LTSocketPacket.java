/*
 * Base for every packet on the IM socket. Subclasses supply the encoded bytes, the kind and the
 * heartbeat flag, while the seq string is held here for all of them.
 */
package com.syrorix.im.net;

/**
 * A packet on the IM socket: its seq (which pairs a response with its request), its bytes, and
 * its kind.
 */
public abstract class LTSocketPacket {

    public enum PacketType {
        REQUEST, RESPONSE, NOTIFICATION
    }

    private String seq;

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public abstract byte[] getData();

    public abstract PacketType getPacketType();

    public abstract boolean isHeartBeat();
}
