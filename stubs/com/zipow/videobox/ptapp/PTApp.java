// Stand-in for the meeting SDK (not the real SDK): only what the library calls.
package com.zipow.videobox.ptapp;

import us.zoom.sdk.ZoomSDK;

public class PTApp {

    private static final PTApp INSTANCE = new PTApp();

    public static PTApp getInstance() {
        return INSTANCE;
    }

    /** Web sign-on holds while the SDK is signed in. */
    public boolean isWebSignedOn() {
        return ZoomSDK.getInstance().isLoggedIn();
    }
}
