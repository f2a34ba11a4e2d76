// Stand-in for the meeting SDK (not the real SDK): only what the library calls.
package us.zoom.sdk;

public interface ZoomSDKAuthenticationListener {
    void onZoomSDKLoginResult(long errorCode);
    void onZoomSDKLogoutResult(long errorCode);
    void onZoomIdentityExpired();
}
