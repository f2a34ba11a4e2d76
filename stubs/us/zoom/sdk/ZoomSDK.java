// Stand-in for the meeting SDK (not the real SDK): only what the library calls, and reset() for
// tests. Sign-in is local: no server checks the account.
package us.zoom.sdk;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ZoomSDK {

    public static final int ERROR_SUCCESS = 0;
    public static final int ERROR_INVALID_ARGUMENTS = 1;
    public static final int ERROR_NOT_INITIALIZED = 2;
    public static final int ERROR_NOT_LOGGED_IN = 3;
    static final String VERSION = "stand-in-1.0";
    static final int MIN_SDK_VERSION = 21;

    private static ZoomSDK instance;

    private final List<ZoomSDKAuthenticationListener> authListeners = new ArrayList<>();
    private final InMeetingService inMeetingService = new InMeetingService();
    private Context context;
    private boolean initialized;
    private boolean loggedIn;
    private String domain;
    private Locale locale;
    private String dropBoxAppKey, dropBoxAppSecret, oneDriveClientId, boxAppKey, boxAppSecret;

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    /** Drops all state, as a restart of the app would. */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Any non-empty key and secret succeed at once, and the listener hears the result before this
     * method returns; the real SDK checks the pair with its server and reports later.
     */
    public void initialize(Context context, String appKey, String appSecret, String domain,
                           boolean autoRetryVerifyApp, ZoomSDKInitializeListener listener) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            listener.onZoomSDKInitializeResult(ERROR_INVALID_ARGUMENTS, 0);
            return;
        }
        this.context = context.getApplicationContext();
        this.domain = domain;
        initialized = true;
        verifyApp(appKey, appSecret, autoRetryVerifyApp);
        listener.onZoomSDKInitializeResult(ERROR_SUCCESS, 0);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * A fixed string comes back whatever the context, where the real SDK reports its own build
     * version.
     */
    public String getVersion(Context context) {
        return VERSION;
    }

    public boolean isDeviceSupported(Context context) {
        return Build.VERSION.SDK_INT >= MIN_SDK_VERSION;
    }

    /** Records the pair in the app's default preferences, under the getPreferenceKey... names. */
    public void verifyApp(String appKey, String appSecret, boolean autoRetryVerifyApp) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(getPreferenceKeyLastVerifiedAppKey(), appKey)
                .putString(getPreferenceKeyLastVerifiedAppSecret(), appSecret)
                .putBoolean(getPreferenceKeyIsAppVerified(), !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret))
                .apply();
    }

    public String getPreferenceKeyLastVerifiedAppKey() {
        return "sdk_last_verified_app_key";
    }

    public String getPreferenceKeyLastVerifiedAppSecret() {
        return "sdk_last_verified_app_secret";
    }

    public String getPreferenceKeyIsAppVerified() {
        return "sdk_is_app_verified";
    }

    public void addAuthenticationListener(ZoomSDKAuthenticationListener listener) {
        if (!authListeners.contains(listener)) {
            authListeners.add(listener);
        }
    }

    public void removeAuthenticationListener(ZoomSDKAuthenticationListener listener) {
        authListeners.remove(listener);
    }

    public int loginWithZoom(String userName, String password) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return ERROR_INVALID_ARGUMENTS;
        }
        loggedIn = true;
        for (ZoomSDKAuthenticationListener listener : new ArrayList<>(authListeners)) {
            listener.onZoomSDKLoginResult(ERROR_SUCCESS);
        }
        return ERROR_SUCCESS;
    }

    public boolean logoutZoom() {
        if (!loggedIn) {
            return false;
        }
        loggedIn = false;
        for (ZoomSDKAuthenticationListener listener : new ArrayList<>(authListeners)) {
            listener.onZoomSDKLogoutResult(ERROR_SUCCESS);
        }
        return true;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** Succeeds while the session of an earlier sign-in is still held. */
    public int tryAutoLoginZoom() {
        return loggedIn ? ERROR_SUCCESS : ERROR_NOT_LOGGED_IN;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * The locale is only stored for getSdkLocale, so no screen changes language, unlike the real
     * SDK, which switches the language of its own screens.
     */
    public void setSdkLocale(Context context, Locale locale) {
        this.locale = locale;
    }

    public Locale getSdkLocale(Context context) {
        return locale;
    }

    public boolean setDropBoxAppKeyPair(Context context, String appKey, String appSecret) {
        dropBoxAppKey = appKey;
        dropBoxAppSecret = appSecret;
        return !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret);
    }

    public boolean setOneDriveClientId(Context context, String clientId) {
        oneDriveClientId = clientId;
        return !TextUtils.isEmpty(clientId);
    }

    public boolean setBoxAppKeyPair(Context context, String appKey, String appSecret) {
        boxAppKey = appKey;
        boxAppSecret = appSecret;
        return !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret);
    }

    /** The meeting, once the SDK is initialized. */
    public InMeetingService getInMeetingService() {
        return initialized ? inMeetingService : null;
    }
}
