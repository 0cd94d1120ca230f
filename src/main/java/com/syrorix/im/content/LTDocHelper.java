/*
 * Serialises a dom4j request document to the bytes written on the IM socket.
 */
package com.syrorix.im.content;

import com.syrorix.im.logic.LTRef;

import org.dom4j.Document;

import java.io.UnsupportedEncodingException;

/**
 * Bytes of a request document as sent on the IM socket: the root element only (no XML
 * declaration), in the configured charset.
 */
public class LTDocHelper {

    public static byte[] docToBytes(Document document) {
        // asXML on the root element, not on the document, leaves out the XML declaration.
        String xml = document.getRootElement().asXML();
        try {
            // Without a configuration the charset falls back to utf-8.
            String charset = LTRef.getConfigure() == null ? "utf-8" : LTRef.getConfigure().getCharsetName();
            return xml.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default encoding instead of
            // failing.
            return xml.getBytes();
        }
    }
}
