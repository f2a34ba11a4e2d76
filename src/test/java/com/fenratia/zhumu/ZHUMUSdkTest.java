/*
 * Checks ZHUMUSdk and its in-meeting service under Robolectric. Each meeting is driven from the
 * SDK's own InMeetingService and read back through the library. Every callback, whether from the
 * initialization and sign-in listeners or from a dynamic-proxy meeting listener, is written as
 * text into one events list, which each test compares with the exact sequence it expects. setUp
 * clears both static instances before each test, and the helpers build state in the order the
 * library needs: initialize, let the posted run finish, add the meeting listener, then start the
 * meeting.
 */
package com.fenratia.zhumu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zipow.videobox.util.E2EMeetingExternalSessionKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import us.zoom.sdk.EnumComponentType;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class ZHUMUSdkTest {

    /**
     * Shared by every listener in a test, so its order is the order in which callbacks arrived
     * across all of them, with entries such as "init 0,0" or "onMeetingFail[3, 4]".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Writes the two codes as "init errorCode,internalErrorCode", so a successful run reads "init
     * 0,0".
     */
    private final ZHUMUSdkInitializeListener initListener =
            (errorCode, internalErrorCode) -> events.add("init " + errorCode + "," + internalErrorCode);
    /**
     * One handler implements every meeting callback, so a new listener method needs no change
     * here. The entry is the method name followed by Arrays.toString of its arguments.
     */
    private final ZHUMUInMeetingServiceListener meetingListener = (ZHUMUInMeetingServiceListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{ZHUMUInMeetingServiceListener.class},
            (proxy, method, args) -> {
                events.add(method.getName() + Arrays.toString(args));
                // Keeps the raw argument array so tests can check that an object, such as a key
                // array, arrives as the very same instance, which a text entry can't show.
                lastArgs = args;
                return null;
            });
    /**
     * Holds only the most recent callback's arguments, and each later callback overwrites them.
     */
    private Object[] lastArgs;
    private Context context;
    private ZHUMUSdk sdk;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Both the SDK singleton and the library's static instance are cleared before getInstance,
        // so checks such as initCount reaching exactly 6 don't depend on runs made by an earlier
        // test.
        ZoomSDK.reset();
        ZHUMUSdk.mYsxSDK = null;
        sdk = ZHUMUSdk.getInstance();
    }

    /**
     * The main looper is paused, so posted work runs only when its clock moves. Advancing by
     * millis runs every task that falls due within that time.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void initialize() {
        // The domain given here is the one getDomain and the meeting URL later report.
        sdk.initSDK(context, "key", "secret", "meet.example.com", initListener);
        // 200 ms is exactly the wait for each of the first five runs, so the init result has been
        // delivered by the time this returns.
        idle(200);
    }

    /** Initializes, starts a meeting as "Me" and lets "Ann" join; returns Ann's id. */
    private long startMeeting() {
        initialize();
        // Added after initialization, because a listener stored before it is never registered with
        // the SDK.
        sdk.getInMeetingService().addListener(meetingListener);
        InMeetingService server = ZoomSDK.getInstance().getInMeetingService();
        // Starts meeting 12345 with the local user "Me" as host, and the ID and URL checks later
        // derive from this number.
        server.startMeeting(12345, "Weekly", "Me");
        long ann = server.join("Ann", "ann@example.com");
        // Drops the callbacks raised by starting and joining, so tests see only the events of
        // their own actions.
        events.clear();
        return ann;
    }

    @Test
    public void initSdkReportsTheSdkResultAfterThePostedRun() {
        sdk.initSDK(context, "key", "secret", "meet.example.com", initListener);
        idle(199);
        assertEquals(Collections.emptyList(), events);
        idle(1);
        assertEquals(Collections.singletonList("init 0,0"), events);
        assertTrue(sdk.isInitialized());
    }

    @Test
    public void initSdkPassesOnARefusalAndStaysUninitialized() {
        // An empty app key is refused. The SDK's invalid-arguments code arrives with internal code
        // 0, and isInitialized stays false.
        sdk.initSDK(context, "", "secret", "meet.example.com", initListener);
        idle(200);
        assertEquals(Collections.singletonList("init " + ZoomSDK.ERROR_INVALID_ARGUMENTS + ",0"), events);
        assertFalse(sdk.isInitialized());
    }

    @Test
    public void initSdkWaits1000MsOnceFiveRunsHaveExecutedAndAnswersZeroWhenInitialized() {
        // Each run waits 200 ms and ends with its result, so after five runs the list holds five
        // successes.
        for (int i = 0; i < 5; i++) {
            initialize();
        }
        assertEquals(Collections.nCopies(5, "init 0,0"), events);
        // The sixth run, with initCount already at 5, waits 1000 ms instead. Nothing arrives at
        // 999 ms, the result arrives at 1000 ms, and initCount reaches 6.
        sdk.initSDK(context, "key", "secret", "meet.example.com", initListener);
        idle(999);
        assertEquals(5, events.size());
        idle(1);
        assertEquals(6, events.size());
        assertEquals(6, sdk.initCount);
    }

    @Test
    public void initSdkPostsNothingOncePast1000Runs() {
        // Beyond 1000 runs nothing is posted, so no result comes even after 5000 ms and the SDK
        // stays uninitialized.
        sdk.initCount = 1001;
        sdk.initSDK(context, "key", "secret", "meet.example.com", initListener);
        idle(5000);
        assertEquals(Collections.emptyList(), events);
        assertFalse(sdk.isInitialized());
    }

    @Test
    public void signInAndOutReachTheZhumuListener() {
        ZHUMUSdkAuthenticationListener listener = new ZHUMUSdkAuthenticationListener() {
            public void onZhuMuSDKLoginResult(long errorCode) { events.add("login " + errorCode); }
            public void onZhuMuSDKLogoutResult(long errorCode) { events.add("logout " + errorCode); }
        };
        // Added before initialization, yet it still receives the later sign-in results, unlike a
        // meeting listener stored that early.
        sdk.addZhuMuAuthenticationListener(listener);
        // Signing in before initialization fails with a nonzero code.
        assertNotEquals(0, sdk.zmlogin("me@example.com", "pw"));
        initialize();
        // Clears the init result so only sign-in events remain.
        events.clear();
        // An empty password is refused and, as the final event list shows, raises no login
        // callback.
        assertNotEquals(0, sdk.zmlogin("me@example.com", ""));
        assertEquals(0, sdk.zmlogin("me@example.com", "pw"));
        assertTrue(sdk.isLoggedIn());
        // tryAutoLogin answers 0 while signed in and nonzero once signed out.
        assertEquals(0, sdk.tryAutoLogin());
        assertTrue(sdk.zmlogout());
        assertFalse(sdk.isLoggedIn());
        assertNotEquals(0, sdk.tryAutoLogin());
        assertEquals(Arrays.asList("login 0", "logout 0"), events);
        // After removal a sign-in still succeeds but adds no event, so the count stays at two.
        sdk.removeZhuMuAuthenticationListener(listener);
        assertEquals(0, sdk.zmlogin("me@example.com", "pw"));
        assertEquals(2, events.size());
    }

    @Test
    public void factsAndSettingsAreGuardedBeforeInitialization() {
        // Before initialization the fact getters answer null or false.
        assertNull(sdk.getVersion(context));
        assertFalse(sdk.isDeviceSupported(context));
        assertNull(sdk.getDomain());
        assertNull(sdk.getPreferenceKeyLastVerifiedAppKey());
        assertNull(sdk.getPreferenceKeyLastVerifiedAppSecret());
        assertNull(sdk.getPreferenceKeyIsAppVerified());
        assertFalse(sdk.setOneDriveClientId(context, "client"));
        // These calls leave no lasting effect. After initialization the domain is the one from
        // initSDK, and the stored app key is "key", not "early".
        sdk.setDomain("early.example.com");
        sdk.verifyApp("early", "early", true);
        // locale, Dropbox and Box go through before initialization
        sdk.setSdkLocale(context, Locale.CHINA);
        assertEquals(Locale.CHINA, sdk.getSdkLocale(context));
        assertTrue(sdk.setDropBoxAppKeyPair(context, "k", "s"));
        assertFalse(sdk.setBoxAppKeyPair(context, "k", ""));

        initialize();
        assertNotNull(sdk.getVersion(context));
        assertTrue(sdk.isDeviceSupported(context));
        // The domain comes from initSDK until setDomain replaces it.
        assertEquals("meet.example.com", sdk.getDomain());
        sdk.setDomain("other.example.com");
        assertEquals("other.example.com", sdk.getDomain());
        assertTrue(sdk.setOneDriveClientId(context, "client"));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // initSDK stores its app key in the default shared preferences under the name
        // getPreferenceKeyLastVerifiedAppKey reports, which is null before initialization.
        assertEquals("key", prefs.getString(sdk.getPreferenceKeyLastVerifiedAppKey(), null));
        // verifyApp overwrites the stored key and secret and sets the verified flag true, even
        // with its last argument false.
        sdk.verifyApp("key2", "secret2", false);
        assertEquals("key2", prefs.getString(sdk.getPreferenceKeyLastVerifiedAppKey(), null));
        assertEquals("secret2", prefs.getString(sdk.getPreferenceKeyLastVerifiedAppSecret(), null));
        assertTrue(prefs.getBoolean(sdk.getPreferenceKeyIsAppVerified(), false));
    }

    @Test
    public void servicesAreMadeOnceAndGuarded() {
        // No meeting service exists before initialization. Afterwards every call returns the same
        // object.
        assertNull(sdk.getMeetingService());
        initialize();
        assertSame(sdk.getMeetingService(), sdk.getMeetingService());
        // The pre-meeting service stays null until a sign-in succeeds.
        assertNull(sdk.getPreMeetingService());
        sdk.zmlogin("me@example.com", "pw");
        assertNotNull(sdk.getPreMeetingService());
        assertSame(sdk.getPreMeetingService(), sdk.getPreMeetingService());
        // The in-meeting service and the settings helper are each made once and reused.
        assertSame(sdk.getInMeetingService(), sdk.getInMeetingService());
        assertSame(sdk.getMeetingSettingsHelper(), sdk.getMeetingSettingsHelper());
    }

    @Test
    public void meetingEventsReachTheListenerUnchangedUntilRemoved() {
        long ann = startMeeting();
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        InMeetingService server = ZoomSDK.getInstance().getInMeetingService();
        // notifyListeners runs the given call on each SDK listener, so this raises onMeetingFail
        // as the SDK would. leave then raises onMeetingUserLeave with a one-element list of ids.
        server.notifyListeners(l -> l.onMeetingFail(3, 4));
        server.leave(ann);
        assertEquals(Arrays.asList("onMeetingFail[3, 4]", "onMeetingUserLeave[[" + ann + "]]"), events);
        byte[] key = {1, 2};
        server.notifyListeners(l -> l.onMeetingSecureKeyNotification(key));
        // assertSame shows the byte array is relayed as the same object.
        assertSame(key, lastArgs[0]);

        service.removeListener(meetingListener);
        events.clear();
        // join would raise onMeetingUserJoin, but after removal nothing is recorded.
        server.join("Bob", null);
        assertEquals(Collections.emptyList(), events);
        // with no listener stored, relays are dropped
        new ZHUMUInMeetingServiceImpl().onMeetingUserJoin(Collections.singletonList(ann));
    }

    @Test
    public void meetingFactsComeFromTheServer() {
        startMeeting();
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        InMeetingService server = ZoomSDK.getInstance().getInMeetingService();
        assertTrue(service.isMeetingConnected());
        // The ID is the meeting number as text, and the URL combines the init domain with that
        // number.
        assertEquals("12345", service.getCurrentMeetingID());
        assertEquals(12345, service.getCurrentMeetingNumber());
        assertEquals("Weekly", service.getCurrentMeetingTopic());
        assertEquals("https://meet.example.com/j/12345", service.getCurrentMeetingUrl());
        assertTrue(service.getCurrentMeetingInviteEmailSubject().contains("Weekly"));
        assertTrue(service.getCurrentMeetingInviteEmailContent().contains("https://meet.example.com/j/12345"));
        assertFalse(service.isWebinarMeeting());
        // Marks the meeting as webinar, external and failover but not internal, as the next two
        // assertions read back.
        server.setMeetingKind(true, true, false, true);
        assertTrue(service.isWebinarMeeting() && service.isExternalMeeting() && service.isFailoverMeeting());
        assertFalse(service.isInternalMeeting());
        server.setActiveShareUser(service.getMyUserID());
        assertEquals(service.getMyUserID(), service.activeShareUserID());
        // A network status is kept per component and direction. Video sending reads 3, while video
        // receiving, never set, reads 0.
        server.setNetworkStatus(EnumComponentType.T_VIDEO, true, 3);
        assertEquals(3, service.querySessionNetworkStatus(EnumComponentType.T_VIDEO, true));
        assertEquals(0, service.querySessionNetworkStatus(EnumComponentType.T_VIDEO, false));
    }

    @Test
    public void participantsAreConvertedWithTheirStatus() {
        long ann = startMeeting();
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        long me = service.getMyUserID();
        // The local user comes first, then the others in joining order.
        assertEquals(Arrays.asList(me, ann), service.getInMeetingUserList());
        assertEquals(2, service.getInMeetingUserCount());
        assertEquals("Me", service.getMyUserInfo().getUserName());
        // Me started the meeting, so Me is both the local user and the host.
        assertTrue(service.isMyself(me) && service.isHostUser(me) && service.isMeetingHost());
        assertFalse(service.isMyself(ann) || service.isHostUser(ann));
        assertTrue(service.isSameUser(ann, ann));
        assertFalse(service.isSameUser(me, ann));

        // no status from the SDK: the defaults stay
        ZHUMUInMeetingUserInfo info = service.getUserInfoById(ann);
        assertEquals(ann, info.getUserId());
        assertEquals("Ann", info.getUserName());
        assertEquals("ann@example.com", info.getEmail());
        assertFalse(info.getVideoStatus().isSending() || info.getAudioStatus().isMuted());
        // An id with no participant gives null rather than an empty info.
        assertNull(service.getUserInfoById(-1));

        // VideoStatus(true, false, true) maps to sending, not receiving, and source.
        // AudioStatus(true, false, 2) maps to muted, not talking, and audio type 2.
        ZoomSDK.getInstance().getInMeetingService().setUserStatus(ann,
                new InMeetingUserInfo.VideoStatus(true, false, true), new InMeetingUserInfo.AudioStatus(true, false, 2));
        // Fetched again, so the conversion sees the status set after the earlier call.
        info = service.getUserInfoById(ann);
        assertTrue(info.getVideoStatus().isSending() && info.getVideoStatus().isSource());
        assertFalse(info.getVideoStatus().isReceiving() || info.getAudioStatus().isTalking());
        assertTrue(info.getAudioStatus().isMuted());
        assertEquals(2, info.getAudioStatus().getAudioType());
    }

    @Test
    public void actionsChangeTheMeetingAndFireTheirCallbacks() {
        long ann = startMeeting();
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        long me = service.getMyUserID();
        MobileRTCSDKError ok = MobileRTCSDKError.SDKERR_SUCCESS;
        // Each action returns SDKERR_SUCCESS while the local user is host. The callbacks they
        // raise are checked together below.
        assertEquals(ok, service.lockMeeting(true));
        assertTrue(service.isMeetingLocked());
        assertEquals(ok, service.changeName("Anna", ann));
        assertEquals("Anna", service.getUserInfoById(ann).getUserName());
        // 99 is not a participant, so the rename is refused as an invalid parameter.
        assertEquals(MobileRTCSDKError.SDKERR_INVALID_PARAMETER, service.changeName("X", 99));
        assertEquals(ok, service.setPlayChimeOnOff(false));
        assertFalse(service.isPlayChimeOn());
        assertEquals(ok, service.raiseMyHand());
        assertEquals(ok, service.lowerHand(me));
        // Ann can be made co-host only while not already one.
        assertTrue(service.canbeCohost(ann));
        assertEquals(ok, service.assignCohost(ann));
        assertFalse(service.canbeCohost(ann));
        assertEquals(ok, service.revokeCohost(ann));
        assertEquals(ok, service.makeHost(ann));
        // Lock and chime raise nothing. The rename, both hand changes, both co-host changes and
        // the host change each raise exactly one callback, in call order.
        assertEquals(Arrays.asList("onMeetingUserUpdated[" + ann + "]",
                "onLowOrRaiseHandStatusChanged[" + me + ", true]", "onLowOrRaiseHandStatusChanged[" + me + ", false]",
                "onMeetingCoHostChanged[" + ann + "]", "onMeetingCoHostChanged[" + ann + "]",
                "onMeetingHostChanged[" + ann + "]"), events);

        // no longer host: host-only actions are refused until the host key is claimed
        assertEquals(MobileRTCSDKError.SDKERR_NO_PERMISSION, service.removeUser(ann));
        // Claiming fails until the key is set on the SDK's service. Once claimed, host rights
        // return, so removing Ann succeeds.
        assertFalse(service.claimHostWithHostKey("123456"));
        ZoomSDK.getInstance().getInMeetingService().setHostKey("123456");
        assertTrue(service.claimHostWithHostKey("123456"));
        assertEquals(ok, service.removeUser(ann));
        // The removed participant disappears from the list.
        assertEquals(Collections.singletonList(me), service.getInMeetingUserList());
    }

    @Test
    public void leavingEndsTheMeetingWhenPossible() {
        startMeeting();
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        // true ends the meeting because the local user is host, and this is reported with the
        // ended reason.
        service.leaveCurrentMeeting(true);
        assertEquals(Collections.singletonList("onMeetingLeaveComplete[" + InMeetingService.LEAVE_ENDED + "]"), events);
        assertFalse(service.isMeetingConnected());
        // After leaving, actions answer with wrong usage instead of acting.
        assertEquals(MobileRTCSDKError.SDKERR_WRONG_USEAGE, service.raiseMyHand());
    }

    @Test
    public void endToEndKeys() {
        initialize();
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        // Added after initialization so that the key callback checked below reaches it.
        service.addListener(meetingListener);
        ZoomSDK.getInstance().getInMeetingService().startMeeting(1, "E2E", "Me");
        byte[] key = service.getE2EMeetingSecureKey();
        // A started meeting has a 32-byte key, and the most recent callback carried that same
        // array.
        assertEquals(32, key.length);
        assertSame(key, lastArgs[0]);
        E2EMeetingExternalSessionKey audio = new E2EMeetingExternalSessionKey(new byte[]{7});
        // The audio key reaches the SDK as the same object, while an empty map is refused with
        // false.
        assertTrue(service.handleE2EMeetingExternalSessionKeyReady(Collections.singletonMap(EnumComponentType.T_AUDIO, audio), false));
        assertSame(audio, ZoomSDK.getInstance().getInMeetingService().getExternalSessionKey(EnumComponentType.T_AUDIO));
        assertFalse(service.handleE2EMeetingExternalSessionKeyReady(Collections.emptyMap(), false));
    }

    @Test
    public void controllersAreTheSdksOwn() {
        initialize();
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        InMeetingService sdkService = ZoomSDK.getInstance().getInMeetingService();
        assertSame(sdkService.getInMeetingAudioController(), service.getInMeetingAudioController());
        assertSame(sdkService.getInMeetingVideoController(), service.getInMeetingVideoController());
        assertSame(sdkService.getInMeetingShareController(), service.getInMeetingShareController());
        assertSame(sdkService.getInMeetingChatController(), service.getInMeetingChatController());
        assertSame(sdkService.getInMeetingAnnotationController(), service.getInMeetingAnnotationController());
        assertSame(sdkService.getInMeetingCloudRecordController(), service.getInMeetingCloudRecordController());
        assertSame(sdkService.getInMeetingQAController(), service.getInMeetingQAController());
        assertSame(sdkService.getInMeetingWaitingRoomController(), service.getInMeetingWaitingRoomController());
        assertSame(sdkService.getInMeetingRemoteController(), service.getInMeetingRemoteController());
        assertSame(sdkService.getInMeetingLiveStreamController(), service.getInMeetingLiveStreamController());
        assertSame(sdkService.getInMeetingWebinarController(), service.getInMeetingWebinarController());
        // Guards against both sides being null, which assertSame alone would accept.
        assertNotNull(service.getInMeetingWebinarController());
    }

    @Test
    public void screensOpenWithTheCallersRequestCode() {
        startMeeting();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Each screen is started with its own action, and request codes 7 and 8 arrive unchanged.
        sdk.getInMeetingService().showZhuMuParticipantsUI(activity, 7);
        ShadowActivity.IntentForResult participants = shadow.getNextStartedActivityForResult();
        assertEquals(InMeetingService.ACTION_PARTICIPANTS, participants.intent.getAction());
        assertEquals(7, participants.requestCode);
        sdk.getInMeetingService().showZhuMuQAUI(activity, 8);
        ShadowActivity.IntentForResult qa = shadow.getNextStartedActivityForResult();
        assertEquals(InMeetingService.ACTION_QA, qa.intent.getAction());
        assertEquals(8, qa.requestCode);
    }

    @Test
    public void withNoSdkServiceQueriesGiveNeutralValues() {
        // The in-meeting service exists before initialization, and every query answers with a
        // neutral value instead of throwing.
        ZHUMUInMeetingService service = sdk.getInMeetingService();
        service.addListener(meetingListener);
        // Controllers and error-returning actions give null, counts and ids give 0, the user list
        // is null, strings are empty and the key is an empty array.
        assertNull(service.getInMeetingAudioController());
        assertFalse(service.isMeetingConnected() || service.isMeetingLocked() || service.isMeetingHost());
        assertNull(service.lockMeeting(true));
        assertNull(service.raiseMyHand());
        assertEquals(0, service.getInMeetingUserCount());
        assertNull(service.getInMeetingUserList());
        assertEquals(0, service.getMyUserID());
        assertNull(service.getMyUserInfo());
        assertEquals("", service.getCurrentMeetingTopic());
        assertEquals("", service.getCurrentMeetingUrl());
        assertEquals("", service.getCurrentMeetingInviteEmailSubject());
        assertEquals(0, service.getE2EMeetingSecureKey().length);
        assertFalse(service.claimHostWithHostKey("123456"));
        // Leaving with no SDK service does nothing and must not throw.
        service.leaveCurrentMeeting(true);
        // the listener stored before initialization was never registered with the SDK
        initialize();
        // Starting a meeting would raise callbacks, yet only the init result is recorded.
        ZoomSDK.getInstance().getInMeetingService().startMeeting(1, "Late", "Me");
        assertEquals(Collections.singletonList("init 0,0"), events);
    }

    @Test
    public void startOptionsFixTheirFlagsAtFalse() {
        // ZHUMUStartMeetingOptions extends the SDK's StartMeetingOptions and leaves the two phone
        // flags and the driving flag false.
        ZHUMUStartMeetingOptions options = new ZHUMUStartMeetingOptions();
        assertTrue(options instanceof StartMeetingOptions);
        assertFalse(options.no_dial_in_via_phone || options.no_dial_out_to_phone || options.no_driving_mode);
    }
}
