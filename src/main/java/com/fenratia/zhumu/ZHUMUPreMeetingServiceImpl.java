/*
 * Implements ZHUMUPreMeetingService with no state and no methods.
 */
package com.fenratia.zhumu;

public class ZHUMUPreMeetingServiceImpl implements ZHUMUPreMeetingService {
}
