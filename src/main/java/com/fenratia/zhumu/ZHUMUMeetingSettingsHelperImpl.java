/*
 * Implements ZHUMUMeetingSettingsHelper with no state and no methods.
 */
package com.fenratia.zhumu;

public class ZHUMUMeetingSettingsHelperImpl implements ZHUMUMeetingSettingsHelper {
}
