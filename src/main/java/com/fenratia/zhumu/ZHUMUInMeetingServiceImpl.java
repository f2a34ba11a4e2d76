/*
 * Wraps the SDK's in-meeting service behind the ZHUMU interface and relays its meeting events to
 * one outside listener. Each query or command fetches the service afresh from
 * ZoomSDK.getInstance() and forwards the call when the service is non-null. When it is null, the
 * call returns a fixed default instead: null for controllers, errors, lists, user info and the
 * meeting ID; false for flags; 0 for numbers; "" for meeting text; and an empty byte array for the
 * key. Event callbacks from the SDK arrive on this object, which passes them to the field set by
 * addListener. SDK user records are copied into ZHUMUInMeetingUserInfo objects rather than
 * returned as they are.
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
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.InMeetingQAController;
import us.zoom.sdk.InMeetingRemoteController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.InMeetingWaitingRoomController;
import us.zoom.sdk.InMeetingWebinarController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

/**
 * Serves as both the outward service and the SDK-side listener, so the SDK only ever sees this
 * object and never the caller's listener.
 */
public class ZHUMUInMeetingServiceImpl implements ZHUMUInMeetingService,InMeetingServiceListener {
    /**
     * The single outside listener that every event relay below reads. addListener replaces it, so
     * a second call drops the first listener. removeListener sets it to null.
     */
    ZHUMUInMeetingServiceListener zmInMeetingServiceListener;
    /**
     * Stores the listener before registering with the SDK, so an event raised right after
     * registration already finds it. If no service is available, the listener is still stored but
     * this object is not registered, and no events arrive until addListener runs again while a
     * service exists.
     */
    @Override
    public void addListener(ZHUMUInMeetingServiceListener listener) {
        zmInMeetingServiceListener = listener;
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            meetingService.addListener(this);
        }
    }
    /**
     * Not cached: each wrapper calls this on every use, so results track whatever service the SDK
     * currently hands out. Every caller treats a null result as "no service" and falls back to its
     * default.
     */
    private InMeetingService getInMeetingService() {
        return ZoomSDK.getInstance().getInMeetingService();
    }
    /**
     * Clears the stored listener whatever argument is passed, then unregisters this object. From
     * then on, the guarded relays below drop their events.
     */
    @Override
    public void removeListener(ZHUMUInMeetingServiceListener zhumuInMeetingServiceListener) {
        zmInMeetingServiceListener = null;
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            meetingService.removeListener(this);
        }
    }

    /**
     * Controller getters return the SDK controller itself, or null when there is no service, so
     * callers must null-check before use.
     */
    @Override
    public InMeetingAudioController getInMeetingAudioController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingAudioController();
        }
        return null;
    }

    @Override
    public InMeetingVideoController getInMeetingVideoController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingVideoController();
        }
        return null;
    }

    @Override
    public InMeetingShareController getInMeetingShareController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingShareController();
        }
        return null;
    }

    @Override
    public InMeetingChatController getInMeetingChatController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingChatController();
        }
        return null;
    }

    @Override
    public InMeetingAnnotationController getInMeetingAnnotationController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingAnnotationController();
        }
        return null;
    }

    @Override
    public InMeetingCloudRecordController getInMeetingCloudRecordController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingCloudRecordController();
        }
        return null;
    }

    @Override
    public InMeetingQAController getInMeetingQAController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingQAController();
        }
        return null;
    }

    @Override
    public InMeetingWaitingRoomController getInMeetingWaitingRoomController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingWaitingRoomController();
        }
        return null;
    }

    @Override
    public InMeetingRemoteController getInMeetingRemoteController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingRemoteController();
        }
        return null;
    }

    @Override
    public InMeetingLiveStreamController getInMeetingLiveStreamController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingLiveStreamController();
        }
        return null;
    }

    @Override
    public InMeetingWebinarController getInMeetingWebinarController() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingWebinarController();
        }
        return null;
    }

    @Override
    public boolean isMeetingConnected() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isMeetingConnected();
        }
        return false;
    }

    @Override
    public boolean isMeetingLocked() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isMeetingLocked();
        }
        return false;
    }

    /**
     * A null result means no service was available. It is distinct from any MobileRTCSDKError
     * value the SDK could return.
     */
    @Override
    public MobileRTCSDKError lockMeeting(boolean isLock) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.lockMeeting(isLock);
        }
        return null;
    }

    /**
     * Returns 0 without a service, so callers cannot tell "no service" from an empty meeting.
     */
    @Override
    public int getInMeetingUserCount() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingUserCount();
        }
        return 0;
    }

    @Override
    public MobileRTCSDKError changeName(String inputName, long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.changeName(inputName, userId);
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when there is no service. Iterating the result
     * without a check fails in that case.
     */
    @Override
    public List<Long> getInMeetingUserList() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getInMeetingUserList();
        }
        return null;
    }

    /**
     * Falls back to 0, the same value activeShareUserID and getCurrentMeetingNumber use when there
     * is no service.
     */
    @Override
    public long getMyUserID() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getMyUserID();
        }
        return 0;
    }

    /**
     * Null comes back in two cases: there is no service, or the SDK returned no user. A non-null
     * result is a fresh copy, so later changes in the SDK do not show up in it.
     */
    @Override
    public ZHUMUInMeetingUserInfo getMyUserInfo() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            InMeetingUserInfo user = meetingService.getMyUserInfo();
            return toZHUMUInMeetingUserInfo(user);
        }
        return null;
    }

    /**
     * Same conversion as getMyUserInfo. An unknown ID yields null through
     * toZHUMUInMeetingUserInfo.
     */
    @Override
    public ZHUMUInMeetingUserInfo getUserInfoById(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            InMeetingUserInfo user = meetingService.getUserInfoById(userId);
            return toZHUMUInMeetingUserInfo(user);
        }
        return null;
    }

    /**
     * Like the other host and co-host commands below, this returns null when there is no service,
     * not an SDK error code.
     */
    @Override
    public MobileRTCSDKError makeHost(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.makeHost(userId);
        }
        return null;
    }

    @Override
    public MobileRTCSDKError assignCohost(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.assignCohost(userId);
        }
        return null;
    }

    /**
     * False covers both "cannot be co-host" and "no service".
     */
    @Override
    public boolean canbeCohost(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.canbeCohost(userId);
        }
        return false;
    }

    @Override
    public MobileRTCSDKError revokeCohost(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.revokeCohost(userId);
        }
        return null;
    }

    @Override
    public MobileRTCSDKError removeUser(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.removeUser(userId);
        }
        return null;
    }

    @Override
    public MobileRTCSDKError setPlayChimeOnOff(boolean on) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.setPlayChimeOnOff(on);
        }
        return null;
    }

    @Override
    public boolean isPlayChimeOn() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isPlayChimeOn();
        }
        return false;
    }

    @Override
    public long activeShareUserID() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.activeShareUserID();
        }
        return 0;
    }

    /**
     * The fallback ignores the arguments: isSameUser(5, 5) returns false when no service is
     * available.
     */
    @Override
    public boolean isSameUser(long user1, long user2) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isSameUser(user1, user2);
        }
        return false;
    }

    @Override
    public boolean isHostUser(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isHostUser(userId);
        }
        return false;
    }

    @Override
    public boolean isMyself(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isMyself(userId);
        }
        return false;
    }

    @Override
    public MobileRTCSDKError raiseMyHand() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.raiseMyHand();
        }
        return null;
    }

    @Override
    public MobileRTCSDKError lowerHand(long userId) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.lowerHand(userId);
        }
        return null;
    }

    @Override
    public boolean isMeetingHost() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isMeetingHost();
        }
        return false;
    }

    /**
     * Without a service this does nothing and gives no result. When a service exists, the outcome
     * comes back later through onMeetingLeaveComplete.
     */
    @Override
    public void leaveCurrentMeeting(boolean endIfPossible) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            meetingService.leaveCurrentMeeting(endIfPossible);
        }
    }

    /**
     * This meeting-ID getter falls back to null, while the topic, URL and invite-text getters
     * below fall back to "".
     */
    @Override
    public String getCurrentMeetingID() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getCurrentMeetingID();
        }
        return null;
    }

    @Override
    public long getCurrentMeetingNumber() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getCurrentMeetingNumber();
        }
        return 0;
    }

    /**
     * Returns "" without a service, so an empty topic and "no service" look the same to the
     * caller.
     */
    @Override
    public String getCurrentMeetingTopic() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getCurrentMeetingTopic();
        }
        return "";
    }

    @Override
    public String getCurrentMeetingUrl() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getCurrentMeetingUrl();
        }
        return "";
    }

    @Override
    public String getCurrentMeetingInviteEmailSubject() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getCurrentMeetingInviteEmailSubject();
        }
        return "";
    }

    @Override
    public String getCurrentMeetingInviteEmailContent() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getCurrentMeetingInviteEmailContent();
        }
        return "";
    }

    /**
     * A zero-length array is returned instead of null, so callers can read its length without a
     * null check.
     */
    @Override
    public byte[] getE2EMeetingSecureKey() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.getE2EMeetingSecureKey();
        }
        return new byte[0];
    }

    /**
     * Passes the key map and the leave flag through unchanged. False means either the SDK returned
     * false or there is no service.
     */
    @Override
    public boolean handleE2EMeetingExternalSessionKeyReady(Map<EnumComponentType, E2EMeetingExternalSessionKey> params, boolean isLeaveMeeting) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.handleE2EMeetingExternalSessionKeyReady(params, isLeaveMeeting);
        }
        return false;
    }

    @Override
    public boolean isExternalMeeting() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isExternalMeeting();
        }
        return false;
    }

    @Override
    public boolean isInternalMeeting() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isInternalMeeting();
        }
        return false;
    }

    @Override
    public boolean isFailoverMeeting() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isFailoverMeeting();
        }
        return false;
    }

    /**
     * Falls back to 0, which cannot be told apart from an SDK result of 0.
     */
    @Override
    public int querySessionNetworkStatus(EnumComponentType type, boolean bSending) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.querySessionNetworkStatus(type, bSending);
        }
        return 0;
    }

    /**
     * The host key is forwarded as is. False also covers the no-service case.
     */
    @Override
    public boolean claimHostWithHostKey(String hostKey) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.claimHostWithHostKey(hostKey);
        }
        return false;
    }

    @Override
    public boolean isWebinarMeeting() {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            return meetingService.isWebinarMeeting();
        }
        return false;
    }

    /**
     * Maps to the SDK's own participants screen, with the activity and request code passed
     * through. Without a service nothing is shown.
     */
    @Override
    public void showZhuMuParticipantsUI(Activity activity, int requestCode) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            meetingService.showZoomParticipantsUI(activity,requestCode);
        }
    }

    /**
     * Maps to the SDK's own Q&A screen in the same way. Without a service this is a no-op.
     */
    @Override
    public void showZhuMuQAUI(Activity activity, int requestCode) {
        InMeetingService meetingService = getInMeetingService();
        if(meetingService!=null){
            meetingService.showZoomQAUI(activity,requestCode);
        }
    }


    /**
     * This relay and the five after it call the stored listener with no null check. The field must
     * therefore be set by addListener whenever the SDK can raise these events, including after
     * removeListener.
     */
    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler inMeetingEventHandler) {
        zmInMeetingServiceListener.onMeetingNeedPasswordOrDisplayName(needPassword, needDisplayName, inMeetingEventHandler);
    }

    @Override
    public void onWebinarNeedRegister() {
        zmInMeetingServiceListener.onWebinarNeedRegister();
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {
        zmInMeetingServiceListener.onJoinWebinarNeedUserNameAndEmail(inMeetingEventHandler);
    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {
        zmInMeetingServiceListener.onMeetingNeedColseOtherMeeting(inMeetingEventHandler);
    }

    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {
        zmInMeetingServiceListener.onMeetingFail(errorCode,internalErrorCode);
    }

    @Override
    public void onMeetingLeaveComplete(long ret) {
        zmInMeetingServiceListener.onMeetingLeaveComplete(ret);
    }
    /**
     * From this relay on, each event is dropped when no listener is stored. The user ID list goes
     * on exactly as the SDK delivered it.
     */
    @Override
    public void onMeetingUserJoin(List<Long> list) {
        if(zmInMeetingServiceListener!=null){
           zmInMeetingServiceListener.onMeetingUserJoin(list);
        }
    }

    @Override
    public void onMeetingUserLeave(List<Long> list) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onMeetingUserLeave(list);
        }
    }

    @Override
    public void onMeetingUserUpdated(long userId) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onMeetingUserUpdated(userId);
        }
    }

    @Override
    public void onMeetingHostChanged(long userId) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onMeetingHostChanged(userId);
        }
    }

    @Override
    public void onMeetingCoHostChanged(long userId) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onMeetingCoHostChanged(userId);
        }
    }

    @Override
    public void onSpotlightVideoChanged(boolean on) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onSpotlightVideoChanged(on);
        }
    }

    @Override
    public void onUserVideoStatusChanged(long userId) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onUserVideoStatusChanged(userId);
        }
    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onMicrophoneStatusError(mobileRTCMicrophoneError);
        }
    }

    @Override
    public void onUserAudioStatusChanged(long userId) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onUserAudioStatusChanged(userId);
        }
    }

    @Override
    public void onUserAudioTypeChanged(long userId) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onUserAudioTypeChanged(userId);
        }
    }

    /**
     * The type is an int from the SDK, passed on unchanged.
     */
    @Override
    public void onMyAudioSourceTypeChanged(int type) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onMyAudioSourceTypeChanged(type);
        }
    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onLowOrRaiseHandStatusChanged(userId, isRaiseHand);
        }
    }

    /**
     * The key bytes are handed on as received, not copied.
     */
    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onMeetingSecureKeyNotification(bytes);
        }
    }

    /**
     * The chat message is passed through as the SDK object, unlike user info, which is copied into
     * ZHUMU types.
     */
    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {
        if(zmInMeetingServiceListener!=null){
            zmInMeetingServiceListener.onChatMessageReceived(inMeetingChatMessage);
        }
    }

    /**
     * Gives null when the SDK has no such user; else copies id, name, email and avatar path, then
     * the video and audio status. Status values are
     * written into the status objects returned by the new instance's getters, so
     * ZHUMUInMeetingUserInfo must create those objects when it is constructed.
     */
    private ZHUMUInMeetingUserInfo toZHUMUInMeetingUserInfo(InMeetingUserInfo user) {
        if(user==null){
            return null;
        }
        ZHUMUInMeetingUserInfo zhumuInMeetingUserInfo = new ZHUMUInMeetingUserInfo();
        zhumuInMeetingUserInfo.setUserId(user.getUserId());
        zhumuInMeetingUserInfo.setUserName(user.getUserName());
        zhumuInMeetingUserInfo.setEmail(user.getEmail());
        zhumuInMeetingUserInfo.setAvatarPath(user.getAvatarPath());
        // Each status group is copied only when the SDK supplies it. Otherwise the new instance's
        // status objects are left untouched.
        InMeetingUserInfo.VideoStatus videoStatus = user.getVideoStatus();
        if(videoStatus!=null){
            zhumuInMeetingUserInfo.getVideoStatus().setSending(videoStatus.isSending());
            zhumuInMeetingUserInfo.getVideoStatus().setReceiving(videoStatus.isReceiving());
            zhumuInMeetingUserInfo.getVideoStatus().setSource(videoStatus.isSource());
        }
        InMeetingUserInfo.AudioStatus audioStatus = user.getAudioStatus();
        if(audioStatus!=null){
            zhumuInMeetingUserInfo.getAudioStatus().setMuted(audioStatus.isMuted());
            zhumuInMeetingUserInfo.getAudioStatus().setTalking(audioStatus.isTalking());
            // The audio type is copied as the SDK's value, with no mapping.
            zhumuInMeetingUserInfo.getAudioStatus().setAudioType(audioStatus.getAudioType());
        }
        return zhumuInMeetingUserInfo;
    }

}
