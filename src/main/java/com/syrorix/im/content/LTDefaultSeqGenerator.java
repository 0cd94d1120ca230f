/*
 * Produces request seqs as random UUIDs with the dashes removed.
 */
package com.syrorix.im.content;

import java.util.UUID;

/**
 * A random UUID (without dashes) per request.
 */
public class LTDefaultSeqGenerator implements LTSeqGenerator {

    @Override
    public String createSeq() {
        // The 36-character UUID string loses its 4 dashes, leaving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
