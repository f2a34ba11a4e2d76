/*
 * Receives the in-meeting events that ZHUMUInMeetingServiceImpl relays from the SDK. Only one
 * implementation is held at a time, set through addListener. SDK types such as the event handler,
 * the microphone error and the chat message reach it unchanged.
 */
package com.fenratia.zhumu;

import java.util.List;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;

public interface ZHUMUInMeetingServiceListener {
    void onMeetingReady();
    void onMeetingNeedWaitHost();
    void onMeetingReadyToJoin();
    /**
     * The handler is the SDK object itself, passed through the relay untouched.
     */
    void onMeetingNeedPasswordOrDisplayName(
            boolean needPassword,
            boolean needDisplayName,
            InMeetingEventHandler handler);
    void onWebinarNeedRegister();
    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);
    void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler);
    void onMeetingFail(int errorCode, int internalErrorCode);
    void onMeetingLeaveComplete(long ret);
    /**
     * User IDs come in a list exactly as the SDK delivered it.
     */
    void onMeetingUserJoin(List<Long> lstUserID);
    void onMeetingUserLeave(List<Long> lstUserID);
    void onMeetingUserUpdated(long userId);
    void onMeetingHostChanged(long userId);
    void onMeetingCoHostChanged(long userId);
    void onSpotlightVideoChanged(boolean on);
    void onUserVideoStatusChanged(long userId);
    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);
    void onUserAudioStatusChanged(long userId);
    void onUserAudioTypeChanged(long userId);
    void onMyAudioSourceTypeChanged(int type);
    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);
    /**
     * The key array is the SDK's own, not a copy.
     */
    void onMeetingSecureKeyNotification(byte[] key);
    void onChatMessageReceived(InMeetingChatMessage message);
}
