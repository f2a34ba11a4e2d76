/*
 * Wraps the ZoomSDK singleton in one shared instance that adds delayed, counted initialization,
 * one-slot listener forwarding and cached service objects. initSDK posts the real initialization
 * onto a Handler. That call runs ZoomSDK.initialize and sends its result through
 * onZHUMUSdkInitializeResult to the stored listener. Login and logout results reach this object
 * and go to the one listener set by addZhuMuAuthenticationListener. Most other methods delegate
 * directly, and several return null or false until the SDK reports itself initialized.
 */
package com.fenratia.zhumu;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.zipow.videobox.ptapp.PTApp;

import java.util.Locale;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * Implements both listener interfaces so it can receive SDK callbacks itself and pass them on.
 */
public class ZHUMUSdk implements ZHUMUSdkInitializeListener, ZoomSDKAuthenticationListener {

    private static final String TAG = ZHUMUSdk.class.getName();
    private static final String VERSION = "4.0.29718.0414";
    static ZHUMUSdk mYsxSDK;


    private Context mContext;
    /**
     * Only one initialize listener is kept, and each private initSDK call overwrites it; the
     * result callback reads the field when it fires, so the latest listener gets the result.
     */
    ZHUMUSdkInitializeListener mSDKInitializeListener;
    /**
     * Single slot: add replaces any earlier listener, and remove clears it whatever argument is
     * passed.
     */
    ZHUMUSdkAuthenticationListener mSDKAuthenticationListener;
    /**
     * Raised only when a posted run actually executes; the public initSDK reads it to choose the
     * delay and to stop once it exceeds 1000.
     */
    int initCount = 0;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that first
     * calls initSDK, and that thread needs one.
     */
    Handler mHandler;

    @Override
    public void onZHUMUSdkInitializeResult(int errorCode, int internalErrorCode) {
        Log.i(TAG, "SDKInitializeResult, errorCode=" + errorCode + ", internalErrorCode=" + internalErrorCode);
        // Reached from the anonymous listener given to ZoomSDK.initialize.
        mSDKInitializeListener.onZHUMUSdkInitializeResult(errorCode, internalErrorCode);
    }

    @Override
    public void onZoomSDKLoginResult(long errorCode) {
        mSDKAuthenticationListener.onZhuMuSDKLoginResult(errorCode);
    }

    @Override
    public void onZoomSDKLogoutResult(long errorCode) {
        mSDKAuthenticationListener.onZhuMuSDKLogoutResult(errorCode);
    }

    @Override
    public void onZoomIdentityExpired() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized ZHUMUSdk getInstance() {

        if (mYsxSDK == null) {
            mYsxSDK = new ZHUMUSdk();
        }
        return mYsxSDK;
    }

    public void addZhuMuAuthenticationListener(ZHUMUSdkAuthenticationListener listener) {
        mSDKAuthenticationListener = listener;
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK != null) {
            // Registers this wrapper rather than the caller's listener, so results pass through
            // the forwarding methods above; registration is skipped when ZoomSDK.getInstance
            // returns null.
            zoomSDK.addAuthenticationListener(this);
        }
    }

    public void removeZhuMuAuthenticationListener(ZHUMUSdkAuthenticationListener listener) {
        mSDKAuthenticationListener = null;
        ZoomSDK zmSDK = ZoomSDK.getInstance();
        if (zmSDK != null) {
            zmSDK.removeAuthenticationListener(this);
        }
    }

    public void initSDK(final Context context, final String appKey, final String appSecret, final String domain, final ZHUMUSdkInitializeListener listener) {
        // The delayed runnables read this field, so they use the most recent context rather than
        // the one passed with their own call.
        mContext = context;
        // Runs still waiting in the Handler have not raised initCount, so queued calls do not
        // count toward this limit.
        if (initCount > 1000) {
            Log.w(TAG, "SDK is initialized " + initCount + " times !!!");
            return;
        }
        if (mHandler == null) {
            mHandler = new Handler();
        }
                // Initialization is posted with a delay; after five attempts the delay grows
                if (initCount >= 5) {
                    // Example: at initCount 5 the run is posted 1000 ms ahead, and below 5 it is
                    // posted 200 ms ahead; this call returns at once and the result arrives later
                    // through the listener.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initSDK(mContext, appKey,  appSecret,  domain, true, listener);
                        }
                    }, 1000);
                    return;
                }
                if (initCount < 5) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initSDK(mContext, appKey,  appSecret,  domain, true, listener);
                        }
                    }, 200);
                    return;
                }
            }

    private void initSDK(final Context context, final String appKey, final String appSecret, String domain, boolean autoRetryVerifyApp, ZHUMUSdkInitializeListener listener) {
        // Counted before the check, so a call on an already initialized SDK still counts as an
        // attempt.
        initCount++;
        mSDKInitializeListener = listener;

        ZoomSDK sdk = ZoomSDK.getInstance();
        // initialize runs only once; a repeat call reports errorCode 0 and internalErrorCode 0 to
        // the listener at once, without a callback from the SDK.
        if (!sdk.isInitialized()) {
            sdk.initialize(context, appKey, appSecret, domain, autoRetryVerifyApp, new ZoomSDKInitializeListener() {
                @Override
                public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
                    onZHUMUSdkInitializeResult(errorCode, internalErrorCode);
                }
            });
        } else {
            Log.w(TAG, "SDK is already initialized :!!!");
            mSDKInitializeListener.onZHUMUSdkInitializeResult(0, 0);
        }
    }

    /**
     * Like the other guarded getters, returns null until the SDK is initialized.
     */
    public String getVersion(Context context) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            return zoomSDK.getVersion(context);
        } else {
            return null;
        }
    }

    public boolean isDeviceSupported(Context context) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            return zoomSDK.isDeviceSupported(context);
        } else {
            return false;
        }
    }

    /**
     * Does nothing, without notice, before initialization.
     */
    public void verifyApp(String appKey, String appSecret, boolean autoRetryVerifyApp) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            zoomSDK.verifyApp(appKey, appSecret, autoRetryVerifyApp);
        }
    }

    public boolean isInitialized() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.isInitialized();
    }


    /**
     * No initialization check; the int is ZoomSDK's own result code.
     */
    public int zmlogin(String username, String password) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.loginWithZoom(username, password);
    }

    public boolean zmlogout() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.logoutZoom();
    }

    public boolean isLoggedIn() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.isLoggedIn();
    }

    public int tryAutoLogin() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.tryAutoLoginZoom();
    }



    /**
     * Ignored before initialization, so an early domain belongs in initSDK's domain argument.
     */
    public void setDomain(String domain) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            zoomSDK.setDomain(domain);
        }
    }

    public String getDomain() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            return zoomSDK.getDomain();
        } else {
            return null;
        }
    }


    /**
     * Unlike the domain methods, the locale and key-pair setters are forwarded without an
     * initialization check.
     */
    public void setSdkLocale(Context context, Locale locale) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        zoomSDK.setSdkLocale(context, locale);
    }

    public Locale getSdkLocale(Context context) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.getSdkLocale(context);
    }

    public boolean setDropBoxAppKeyPair(Context context, String appKey, String appSecret) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.setDropBoxAppKeyPair(context, appKey, appSecret);
    }

    public boolean setOneDriveClientId(Context context, String clientid) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            return zoomSDK.setOneDriveClientId(context, clientid);
        }
        return false;

    }

    public boolean setBoxAppKeyPair(Context context, String appKey, String appSecret) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.setBoxAppKeyPair(context, appKey, appSecret);
    }


    ZHUMUMeetingService mMeetingService = null;

    public ZHUMUMeetingService getMeetingService() {
        // Null before initialization; after that, one ZHUMUMeetingServiceImpl built with this
        // wrapper is created and reused.
        if (!isInitialized()) return null;
        if (null == mMeetingService) {
            mMeetingService = new ZHUMUMeetingServiceImpl(this);
        }
        return mMeetingService;
    }


    ZHUMUPreMeetingService mPreMeetingService = null;

    public ZHUMUPreMeetingService getPreMeetingService() {
        // Needs an initialized SDK and a web sign-on reported by PTApp; otherwise it logs an error
        // and returns null.
        if (!isInitialized() || !PTApp.getInstance().isWebSignedOn()) {
            Log.e(TAG, "ZoomSdk not initialized or User not login!");
            return null;
        }

        if (null == mPreMeetingService) {
            mPreMeetingService = new ZHUMUPreMeetingServiceImpl();
        }
        return mPreMeetingService;
    }

    ZHUMUInMeetingService mInMeetingService = null;

    public ZHUMUInMeetingService getInMeetingService() {
        // No initialization check, unlike the two services above; created on first call and
        // reused.
        if (null == mInMeetingService) {
            mInMeetingService = new ZHUMUInMeetingServiceImpl();
        }
        return mInMeetingService;
    }

    ZHUMUMeetingSettingsHelper mMeetingSettingsHelper = null;

    public ZHUMUMeetingSettingsHelper getMeetingSettingsHelper() {
        if (null == mMeetingSettingsHelper) {
            mMeetingSettingsHelper = new ZHUMUMeetingSettingsHelperImpl();
        }
        return mMeetingSettingsHelper;
    }

    /**
     * These three return preference key names from ZoomSDK, or null before initialization.
     */
    public String getPreferenceKeyLastVerifiedAppSecret() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            return zoomSDK.getPreferenceKeyLastVerifiedAppSecret();
        } else {
            return null;
        }
    }

    public String getPreferenceKeyLastVerifiedAppKey() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            return zoomSDK.getPreferenceKeyLastVerifiedAppKey();
        } else {
            return null;
        }
    }

    public String getPreferenceKeyIsAppVerified() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            return zoomSDK.getPreferenceKeyIsAppVerified();
        } else {
            return null;
        }
    }


    private ZHUMUSdk setImListener() {
        return getInstance();
    }
}
