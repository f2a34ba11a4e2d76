/*
 * Declares what an app uses inside a meeting: listener registration, the SDK's own controllers,
 * facts about the meeting and its participants, actions that answer with a MobileRTCSDKError, and
 * calls that open the participants and Q&A screens. Implementations read and change the SDK's
 * in-meeting service, so results follow that service's state. Participants come back as
 * ZHUMUInMeetingUserInfo instead of the SDK's user type. With no SDK service yet, queries give
 * neutral answers: null, false, 0, empty strings or an empty key.
 */
package com.fenratia.zhumu;

import android.app.Activity;

import com.zipow.videobox.util.E2EMeetingExternalSessionKey;

import java.util.List;
import java.util.Map;

import us.zoom.sdk.EnumComponentType;
import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.InMeetingQAController;
import us.zoom.sdk.InMeetingRemoteController;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.InMeetingWaitingRoomController;
import us.zoom.sdk.InMeetingWebinarController;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * The in-meeting service that ZHUMUSdk.getInMeetingService hands out.
 */
public interface ZHUMUInMeetingService {
    /**
     * A listener added before the SDK has been initialized is kept but never hears meeting events,
     * even after initialization.
     */
    void addListener(ZHUMUInMeetingServiceListener listener);
    void removeListener(ZHUMUInMeetingServiceListener listener);
    /**
     * Each controller getter returns the SDK's own object, not a wrapper, or null before
     * initialization.
     */
    InMeetingAudioController getInMeetingAudioController();
    InMeetingVideoController getInMeetingVideoController();
    InMeetingShareController getInMeetingShareController();
    InMeetingChatController getInMeetingChatController();
    InMeetingAnnotationController getInMeetingAnnotationController();
    InMeetingCloudRecordController getInMeetingCloudRecordController();
    InMeetingQAController getInMeetingQAController();
    InMeetingWaitingRoomController getInMeetingWaitingRoomController();
    InMeetingRemoteController getInMeetingRemoteController();
    InMeetingLiveStreamController getInMeetingLiveStreamController();
    InMeetingWebinarController getInMeetingWebinarController();
    boolean isMeetingConnected();
    boolean isMeetingLocked();
    /**
     * Returns null, not an error value, when there is no SDK service.
     */
    MobileRTCSDKError lockMeeting(boolean isLock);
    int getInMeetingUserCount();
    MobileRTCSDKError changeName(String inputName, long userId);
    /**
     * The local user comes first, then the others in joining order. Returns null before
     * initialization.
     */
    List<Long> getInMeetingUserList();
    long getMyUserID();
    ZHUMUInMeetingUserInfo getMyUserInfo();
    ZHUMUInMeetingUserInfo getUserInfoById(long userId);
    MobileRTCSDKError makeHost(long userId);
    MobileRTCSDKError assignCohost(long userId);
    boolean canbeCohost(long userId);
    MobileRTCSDKError revokeCohost(long userId);
    MobileRTCSDKError removeUser(long userId);
    MobileRTCSDKError setPlayChimeOnOff(boolean on);
    boolean isPlayChimeOn();
    long activeShareUserID();
    boolean isSameUser(long user1, long user2);
    boolean isHostUser(long userId);
    boolean isMyself(long userId);
    MobileRTCSDKError raiseMyHand();
    MobileRTCSDKError lowerHand(long userId);
    boolean isMeetingHost();
    /**
     * With endIfPossible true, a host ends the meeting and listeners get onMeetingLeaveComplete
     * with the ended reason. Later actions answer SDKERR_WRONG_USEAGE.
     */
    void leaveCurrentMeeting(boolean endIfPossible);
    String getCurrentMeetingID();
    long getCurrentMeetingNumber();
    String getCurrentMeetingTopic();
    String getCurrentMeetingUrl();
    String getCurrentMeetingInviteEmailSubject();
    String getCurrentMeetingInviteEmailContent();
    /**
     * 32 bytes in a started meeting, and an empty array, not null, before initialization.
     */
    byte[] getE2EMeetingSecureKey();
    /**
     * Returns false for an empty map.
     */
    boolean handleE2EMeetingExternalSessionKeyReady(Map<EnumComponentType, E2EMeetingExternalSessionKey> params, boolean isLeaveMeeting);
    boolean isExternalMeeting();
    boolean isInternalMeeting();
    boolean isFailoverMeeting();
    int querySessionNetworkStatus(EnumComponentType type, boolean bSending);
    /**
     * Fails until the same host key has been set on the SDK's in-meeting service.
     */
    boolean claimHostWithHostKey(String hostKey);
    boolean isWebinarMeeting();
    /**
     * The caller's requestCode reaches the started activity unchanged, and showZhuMuQAUI works the
     * same way for the Q&A screen.
     */
    void showZhuMuParticipantsUI(Activity activity, int requestCode);
    void showZhuMuQAUI(Activity activity, int requestCode);
}
