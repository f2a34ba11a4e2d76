// Stand-in for the meeting SDK (not the real SDK): only what the library and its callers use.
package com.zipow.videobox.util;

/**
 * An external session key for one component of an end-to-end encrypted meeting.
 */
public class E2EMeetingExternalSessionKey {

    public final byte[] sessionKey;

    public E2EMeetingExternalSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
    }
}
