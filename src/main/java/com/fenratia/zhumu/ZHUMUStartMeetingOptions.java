/*
 * Extends StartMeetingOptions with three public final flags, each fixed to false.
 */
package com.fenratia.zhumu;

import us.zoom.sdk.StartMeetingOptions;

public class ZHUMUStartMeetingOptions extends StartMeetingOptions {

    public final boolean no_dial_in_via_phone = false;
    public final boolean no_dial_out_to_phone = false;
    public final boolean no_driving_mode = false;

}
