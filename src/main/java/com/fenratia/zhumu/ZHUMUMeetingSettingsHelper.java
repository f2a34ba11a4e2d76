/*
 * Declares no methods, and ZHUMUMeetingSettingsHelperImpl implements it with no members.
 */
package com.fenratia.zhumu;

public interface ZHUMUMeetingSettingsHelper {
}
