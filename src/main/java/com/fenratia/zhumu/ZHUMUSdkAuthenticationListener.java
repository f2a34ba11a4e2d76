package com.fenratia.zhumu;

/**
 * Receives the SDK's sign-in and sign-out results through ZHUMUSdk.
 */
public interface ZHUMUSdkAuthenticationListener {
    void onZhuMuSDKLoginResult(long errorCode);
    void onZhuMuSDKLogoutResult(long errorCode);
}
