/*
 * Declares no methods, and ZHUMUMeetingServiceImpl adds none either.
 */
package com.fenratia.zhumu;

public interface ZHUMUMeetingService {
}
