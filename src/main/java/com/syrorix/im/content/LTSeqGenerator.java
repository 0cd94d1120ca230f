/*
 * Produces a fresh seq for each outgoing request.
 */
package com.syrorix.im.content;

/**
 * Makes the seq of each request, which pairs it with its response.
 */
public interface LTSeqGenerator {

    String createSeq();
}
