/*
 * Walks through one app session on a Robolectric activity: initialize the SDK and let the posted
 * initialization run, sign in, fetch the services, then drive a meeting from the SDK's own
 * in-meeting service while reading it back through ZHUMUInMeetingService. A listener proxy prints
 * each meeting callback, so the output shows which action produced which event. The order matters:
 * the in-meeting listener only hears events once initialization has run, and the participants
 * screen needs a created activity to start from.
 */
package com.fenratia.zhumu.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fenratia.zhumu.ZHUMUInMeetingService;
import com.fenratia.zhumu.ZHUMUInMeetingServiceListener;
import com.fenratia.zhumu.ZHUMUInMeetingUserInfo;
import com.fenratia.zhumu.ZHUMUSdk;
import com.fenratia.zhumu.ZHUMUSdkAuthenticationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.ZoomSDK;

/**
 * What an app does with the library, run under Robolectric: `mvn -Pexample test`. The meeting
 * server's part is played by the SDK stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // setup() takes the activity through its creation steps, so the participants screen can
        // later be started from it for a result and read back through its shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZHUMUSdk sdk = ZHUMUSdk.getInstance();
        // Prints null here, because the meeting service is only handed out once initialization has
        // run.
        System.out.println("meeting service before init: " + sdk.getMeetingService());

        sdk.initSDK(activity, "appKey", "appSecret", "meet.example.com",
                (errorCode, internalErrorCode) -> System.out.println("init result: " + errorCode + ", " + internalErrorCode));
        // Robolectric keeps the main looper paused, so the posted initialization and its result
        // callback run only when the clock is advanced. 200 ms is enough for a first
        // initialization.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the posted initialization runs

        // Added before zmlogin so the login result is printed. It is never removed, so the logout
        // at the end is reported too.
        sdk.addZhuMuAuthenticationListener(new ZHUMUSdkAuthenticationListener() {
            public void onZhuMuSDKLoginResult(long errorCode) { System.out.println("login result: " + errorCode); }
            public void onZhuMuSDKLogoutResult(long errorCode) { System.out.println("logout result: " + errorCode); }
        });
        // Returns 0 when the sign-in is accepted. It is nonzero before initialization or with an
        // empty password.
        System.out.println("zmlogin returned: " + sdk.zmlogin("me@example.com", "password"));
        // The pre-meeting service is non-null only because the sign-in above succeeded.
        System.out.println("services: " + sdk.getMeetingService() + ", " + sdk.getPreMeetingService() + ", "
                + sdk.getInMeetingService() + ", " + sdk.getMeetingSettingsHelper());

        ZHUMUInMeetingService meeting = sdk.getInMeetingService();
        // A dynamic proxy implements every listener method at once by printing the method name and
        // its arguments, so no callback has to be written out. deepToString prints nested arrays
        // in full.
        meeting.addListener((ZHUMUInMeetingServiceListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ZHUMUInMeetingServiceListener.class}, (proxy, method, args) -> {
                    System.out.println("  event " + method.getName() + " " + Arrays.deepToString(args));
                    return null;
                }));

        // The SDK's own in-meeting service plays the meeting. Actions on it change the state the
        // library reads and raise the events relayed to the proxy above.
        InMeetingService server = ZoomSDK.getInstance().getInMeetingService();
        server.startMeeting(86001234, "Project review", "Me");
        // join returns the new participant's user id, used below to rename Ann and to hand the
        // host role to Bob.
        long ann = server.join("Ann", "ann@example.com");
        long bob = server.join("Bob", "bob@example.com");

        // The local user comes first, then the others in joining order. No participant has a
        // status set, so video sending and muted print false.
        for (long id : meeting.getInMeetingUserList()) {
            ZHUMUInMeetingUserInfo info = meeting.getUserInfoById(id);
            System.out.println("user " + id + ": " + info.getUserName() + " <" + info.getEmail() + ">, host="
                    + meeting.isHostUser(id) + ", video sending=" + info.getVideoStatus().isSending()
                    + ", muted=" + info.getAudioStatus().isMuted());
        }
        // Locking succeeds while Me is host, and it raises no event.
        System.out.println("lockMeeting: " + meeting.lockMeeting(true) + ", locked=" + meeting.isMeetingLocked());
        // println's argument is built before it prints, so an event raised by an action, such as
        // the rename's onMeetingUserUpdated, appears above the line that reports the action.
        System.out.println("changeName: " + meeting.changeName("Ann B.", ann) + " -> " + meeting.getUserInfoById(ann).getUserName());
        System.out.println("raiseMyHand: " + meeting.raiseMyHand());
        System.out.println("lowerHand: " + meeting.lowerHand(meeting.getMyUserID()));
        // Once the host role moves to Bob, isMeetingHost prints false and host-only actions are
        // refused.
        System.out.println("makeHost(Bob): " + meeting.makeHost(bob) + ", am I host=" + meeting.isMeetingHost());
        // The URL combines the domain given to initSDK with the meeting number.
        System.out.println("ID: " + meeting.getCurrentMeetingID() + ", URL: " + meeting.getCurrentMeetingUrl());
        System.out.println("invitation: " + meeting.getCurrentMeetingInviteEmailSubject() + "\n"
                + meeting.getCurrentMeetingInviteEmailContent());
        // For a started meeting the key is 32 bytes.
        System.out.println("secure key bytes: " + meeting.getE2EMeetingSecureKey().length);
        // Starts the participants screen for a result from the given activity, with 42 as the
        // request code.
        meeting.showZhuMuParticipantsUI(activity, 42);
        // The shadow records activities started for a result, so the intent's action can be read
        // back without any screen appearing.
        System.out.println("participants screen: " + shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // true asks to end the meeting rather than only leave, and the proxy prints
        // onMeetingLeaveComplete with the ended reason.
        meeting.leaveCurrentMeeting(true);
        // The logout result also reaches the authentication listener added above.
        System.out.println("zmlogout returned: " + sdk.zmlogout());
    }
}
