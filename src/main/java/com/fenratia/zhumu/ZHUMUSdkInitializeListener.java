package com.fenratia.zhumu;

/**
 * Receives the result of ZHUMUSdk.initSDK.
 */
public interface ZHUMUSdkInitializeListener {
    void onZHUMUSdkInitializeResult(int errorCode, int internalErrorCode);
}
