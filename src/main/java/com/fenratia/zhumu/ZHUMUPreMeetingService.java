/*
 * Declares no methods, and ZHUMUPreMeetingServiceImpl implements it with no members.
 */
package com.fenratia.zhumu;

public interface ZHUMUPreMeetingService {
}
