// Stand-in for the meeting SDK (not the real SDK): one meeting held in memory. The members under
// "Server side" play the meeting server's part for the example and tests.
package us.zoom.sdk;

import android.app.Activity;
import android.content.Intent;

import com.zipow.videobox.util.E2EMeetingExternalSessionKey;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class InMeetingService {

    public static final String ACTION_PARTICIPANTS = "us.zoom.sdk.action.PARTICIPANTS";
    public static final String ACTION_QA = "us.zoom.sdk.action.QA";
    /** onMeetingLeaveComplete: I left, the meeting goes on. */
    public static final long LEAVE_LEFT = 0;
    /** onMeetingLeaveComplete: I left as host and ended the meeting. */
    public static final long LEAVE_ENDED = 1;

    private final List<InMeetingServiceListener> listeners = new ArrayList<>();
    private final Map<Long, InMeetingUserInfo> users = new LinkedHashMap<>();
    private final Set<Long> cohosts = new HashSet<>();
    private final Set<Long> raisedHands = new HashSet<>();
    private final Map<String, Integer> networkStatus = new HashMap<>();
    private final Map<EnumComponentType, E2EMeetingExternalSessionKey> externalKeys = new HashMap<>();
    /**
     * Each controller is an empty anonymous implementation of an interface with no methods, so
     * nothing can be done through it, unlike the real SDK, whose controllers drive audio, video,
     * sharing, chat and the other features.
     */
    private final InMeetingAudioController audioController = new InMeetingAudioController() { };
    private final InMeetingVideoController videoController = new InMeetingVideoController() { };
    private final InMeetingShareController shareController = new InMeetingShareController() { };
    private final InMeetingChatController chatController = new InMeetingChatController() { };
    private final InMeetingAnnotationController annotationController = new InMeetingAnnotationController() { };
    private final InMeetingCloudRecordController cloudRecordController = new InMeetingCloudRecordController() { };
    private final InMeetingQAController qaController = new InMeetingQAController() { };
    private final InMeetingWaitingRoomController waitingRoomController = new InMeetingWaitingRoomController() { };
    private final InMeetingRemoteController remoteController = new InMeetingRemoteController() { };
    private final InMeetingLiveStreamController liveStreamController = new InMeetingLiveStreamController() { };
    private final InMeetingWebinarController webinarController = new InMeetingWebinarController() { };
    private boolean connected, locked, playChime, webinar, external, internal, failover;
    private long number, myUserId, hostUserId, activeShareUserId, nextUserId;
    private String topic, hostKey;
    private byte[] secureKey = new byte[0];

    InMeetingService() {
    }

    // ---- Server side ----

    /** Starts a meeting that I join as host; the new secure key is announced. */
    public void startMeeting(long number, String topic, String myName) {
        this.number = number;
        this.topic = topic;
        users.clear();
        cohosts.clear();
        raisedHands.clear();
        networkStatus.clear();
        externalKeys.clear();
        locked = webinar = external = internal = failover = false;
        playChime = true;
        activeShareUserId = 0;
        hostKey = null;
        connected = true;
        myUserId = hostUserId = join(myName, null);
        secureKey = new byte[32];
        new SecureRandom().nextBytes(secureKey);
        notifyListeners(l -> l.onMeetingSecureKeyNotification(secureKey));
    }

    /** A participant joins; returns the id the meeting gives it. */
    public long join(String name, String email) {
        long userId = ++nextUserId;
        users.put(userId, new InMeetingUserInfo(userId, name, email));
        notifyListeners(l -> l.onMeetingUserJoin(Collections.singletonList(userId)));
        return userId;
    }

    /** A participant leaves of its own accord. */
    public void leave(long userId) {
        if (users.remove(userId) != null) {
            cohosts.remove(userId);
            raisedHands.remove(userId);
            notifyListeners(l -> l.onMeetingUserLeave(Collections.singletonList(userId)));
        }
    }

    /** The media status that a participant's client reports; null means none reported. */
    public void setUserStatus(long userId, InMeetingUserInfo.VideoStatus video, InMeetingUserInfo.AudioStatus audio) {
        InMeetingUserInfo user = users.get(userId);
        user.videoStatus = video;
        user.audioStatus = audio;
        notifyListeners(l -> l.onUserVideoStatusChanged(userId));
        notifyListeners(l -> l.onUserAudioStatusChanged(userId));
    }

    public void setMeetingKind(boolean webinar, boolean external, boolean internal, boolean failover) {
        this.webinar = webinar;
        this.external = external;
        this.internal = internal;
        this.failover = failover;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public void setActiveShareUser(long userId) {
        activeShareUserId = userId;
    }

    public void setNetworkStatus(EnumComponentType type, boolean sending, int status) {
        networkStatus.put(type + "/" + sending, status);
    }

    /** The external session key last handed in for a component, or null. */
    public E2EMeetingExternalSessionKey getExternalSessionKey(EnumComponentType type) {
        return externalKeys.get(type);
    }

    /** Hands any callback to every registered listener. */
    public void notifyListeners(Consumer<InMeetingServiceListener> callback) {
        // Listeners run on the calling thread and all have returned before the method that
        // triggered them returns, whereas the real SDK delivers these callbacks later, once the
        // meeting server has answered.
        for (InMeetingServiceListener listener : new ArrayList<>(listeners)) {
            callback.accept(listener);
        }
    }

    // ---- Client side ----

    public void addListener(InMeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    public InMeetingVideoController getInMeetingVideoController() {
        return videoController;
    }

    public InMeetingShareController getInMeetingShareController() {
        return shareController;
    }

    public InMeetingChatController getInMeetingChatController() {
        return chatController;
    }

    public InMeetingAnnotationController getInMeetingAnnotationController() {
        return annotationController;
    }

    public InMeetingCloudRecordController getInMeetingCloudRecordController() {
        return cloudRecordController;
    }

    public InMeetingQAController getInMeetingQAController() {
        return qaController;
    }

    public InMeetingWaitingRoomController getInMeetingWaitingRoomController() {
        return waitingRoomController;
    }

    public InMeetingRemoteController getInMeetingRemoteController() {
        return remoteController;
    }

    public InMeetingLiveStreamController getInMeetingLiveStreamController() {
        return liveStreamController;
    }

    public InMeetingWebinarController getInMeetingWebinarController() {
        return webinarController;
    }

    public boolean isMeetingConnected() {
        return connected;
    }

    public boolean isMeetingLocked() {
        return connected && locked;
    }

    /** Refuses, in this order: no meeting, an unknown user, a non-host where the host is needed. */
    private MobileRTCSDKError check(long userId, boolean hostOnly) {
        if (!connected) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!users.containsKey(userId)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (hostOnly && !isMeetingHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        return null;
    }

    public MobileRTCSDKError lockMeeting(boolean isLock) {
        MobileRTCSDKError error = check(myUserId, true);
        if (error != null) {
            return error;
        }
        locked = isLock;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public int getInMeetingUserCount() {
        return users.size();
    }

    /** I may rename myself; the host may rename anyone. */
    public MobileRTCSDKError changeName(String inputName, long userId) {
        MobileRTCSDKError error = check(userId, !isMyself(userId));
        if (error != null) {
            return error;
        }
        if (inputName == null || inputName.trim().isEmpty()) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        users.get(userId).userName = inputName;
        notifyListeners(l -> l.onMeetingUserUpdated(userId));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public List<Long> getInMeetingUserList() {
        return new ArrayList<>(users.keySet());
    }

    public long getMyUserID() {
        return connected ? myUserId : 0;
    }

    public InMeetingUserInfo getMyUserInfo() {
        return getUserInfoById(getMyUserID());
    }

    public InMeetingUserInfo getUserInfoById(long userId) {
        return users.get(userId);
    }

    public MobileRTCSDKError makeHost(long userId) {
        MobileRTCSDKError error = check(userId, true);
        if (error != null) {
            return error;
        }
        hostUserId = userId;
        cohosts.remove(userId);
        notifyListeners(l -> l.onMeetingHostChanged(userId));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean canbeCohost(long userId) {
        return connected && users.containsKey(userId) && userId != hostUserId && !cohosts.contains(userId);
    }

    public MobileRTCSDKError assignCohost(long userId) {
        MobileRTCSDKError error = check(userId, true);
        if (error != null) {
            return error;
        }
        if (!canbeCohost(userId)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        cohosts.add(userId);
        notifyListeners(l -> l.onMeetingCoHostChanged(userId));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError revokeCohost(long userId) {
        MobileRTCSDKError error = check(userId, true);
        if (error != null) {
            return error;
        }
        if (!cohosts.remove(userId)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        notifyListeners(l -> l.onMeetingCoHostChanged(userId));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError removeUser(long userId) {
        MobileRTCSDKError error = check(userId, true);
        if (error != null) {
            return error;
        }
        if (isMyself(userId)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        leave(userId);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError setPlayChimeOnOff(boolean on) {
        MobileRTCSDKError error = check(myUserId, true);
        if (error != null) {
            return error;
        }
        playChime = on;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isPlayChimeOn() {
        return connected && playChime;
    }

    public long activeShareUserID() {
        return connected ? activeShareUserId : 0;
    }

    public boolean isSameUser(long user1, long user2) {
        return users.containsKey(user1) && user1 == user2;
    }

    public boolean isHostUser(long userId) {
        return connected && userId == hostUserId;
    }

    public boolean isMyself(long userId) {
        return connected && userId == myUserId;
    }

    public MobileRTCSDKError raiseMyHand() {
        MobileRTCSDKError error = check(myUserId, false);
        if (error != null) {
            return error;
        }
        raisedHands.add(myUserId);
        notifyListeners(l -> l.onLowOrRaiseHandStatusChanged(myUserId, true));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /** I may lower my own hand; the host may lower anyone's. */
    public MobileRTCSDKError lowerHand(long userId) {
        MobileRTCSDKError error = check(userId, !isMyself(userId));
        if (error != null) {
            return error;
        }
        if (!raisedHands.remove(userId)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        notifyListeners(l -> l.onLowOrRaiseHandStatusChanged(userId, false));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isMeetingHost() {
        return isHostUser(myUserId);
    }

    /** Only the host can end the meeting; anyone else just leaves. */
    public void leaveCurrentMeeting(boolean endIfPossible) {
        if (!connected) {
            return;
        }
        long ret = endIfPossible && isMeetingHost() ? LEAVE_ENDED : LEAVE_LEFT;
        connected = false;
        users.clear();
        notifyListeners(l -> l.onMeetingLeaveComplete(ret));
    }

    public String getCurrentMeetingID() {
        return connected ? String.valueOf(number) : null;
    }

    public long getCurrentMeetingNumber() {
        return connected ? number : 0;
    }

    public String getCurrentMeetingTopic() {
        return connected ? topic : null;
    }

    /**
     * The link is assembled locally from the SDK domain and the meeting number, not handed out by
     * the meeting server as in the real SDK.
     */
    public String getCurrentMeetingUrl() {
        return connected ? "https://" + ZoomSDK.getInstance().getDomain() + "/j/" + number : null;
    }

    public String getCurrentMeetingInviteEmailSubject() {
        return connected ? "Invitation: " + topic : "";
    }

    /**
     * A fixed English template is filled in here, where the real SDK takes the invitation text
     * from the meeting server.
     */
    public String getCurrentMeetingInviteEmailContent() {
        return connected ? "Join the meeting \"" + topic + "\"\n" + getCurrentMeetingUrl()
                + "\nMeeting number: " + number : "";
    }

    public byte[] getE2EMeetingSecureKey() {
        return connected ? secureKey : new byte[0];
    }

    /** Takes the keys in, or drops them when leaving; refuses with no meeting or no key. */
    public boolean handleE2EMeetingExternalSessionKeyReady(Map<EnumComponentType, E2EMeetingExternalSessionKey> params, boolean isLeaveMeeting) {
        if (!connected || params == null || params.isEmpty()) {
            return false;
        }
        for (Map.Entry<EnumComponentType, E2EMeetingExternalSessionKey> entry : params.entrySet()) {
            E2EMeetingExternalSessionKey key = entry.getValue();
            if (key == null || key.sessionKey == null || key.sessionKey.length == 0) {
                return false;
            }
        }
        if (isLeaveMeeting) {
            externalKeys.keySet().removeAll(params.keySet());
        } else {
            externalKeys.putAll(params);
        }
        return true;
    }

    public boolean isExternalMeeting() {
        return connected && external;
    }

    public boolean isInternalMeeting() {
        return connected && internal;
    }

    public boolean isFailoverMeeting() {
        return connected && failover;
    }

    public int querySessionNetworkStatus(EnumComponentType type, boolean bSending) {
        Integer status = networkStatus.get(type + "/" + bSending);
        return connected && status != null ? status : 0;
    }

    /** With the host key that the server set, I become host. */
    public boolean claimHostWithHostKey(String hostKey) {
        if (!connected || this.hostKey == null || !this.hostKey.equals(hostKey)) {
            return false;
        }
        hostUserId = myUserId;
        cohosts.remove(myUserId);
        notifyListeners(l -> l.onMeetingHostChanged(myUserId));
        return true;
    }

    public boolean isWebinarMeeting() {
        return connected && webinar;
    }

    /**
     * Only an Intent carrying this stub's own action is sent, not the SDK's participant screen, so
     * the app or test must declare an activity for that action for the call to open anything.
     */
    public void showZoomParticipantsUI(Activity activity, int requestCode) {
        if (connected) {
            activity.startActivityForResult(new Intent(ACTION_PARTICIPANTS), requestCode);
        }
    }

    public void showZoomQAUI(Activity activity, int requestCode) {
        if (connected) {
            activity.startActivityForResult(new Intent(ACTION_QA), requestCode);
        }
    }
}
