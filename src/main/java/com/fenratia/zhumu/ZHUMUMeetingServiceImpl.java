/*
 * Holds the ZHUMUSdk passed to its constructor and adds no methods.
 */
package com.fenratia.zhumu;

public class ZHUMUMeetingServiceImpl implements ZHUMUMeetingService {

    private final ZHUMUSdk mZHUMUSdk;

    public ZHUMUMeetingServiceImpl(ZHUMUSdk zhumuSdk) {
        mZHUMUSdk = zhumuSdk;
    }
}
