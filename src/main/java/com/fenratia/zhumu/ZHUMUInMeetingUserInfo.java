/*
 * Holds one meeting participant as plain values: id, name, email, avatar path, and nested video
 * and audio status. The identity fields are replaced through setters. The two status objects can't
 * be replaced, only filled through their own setters, so anyone holding the result of
 * getVideoStatus or getAudioStatus sees later writes.
 */
package com.fenratia.zhumu;

/**
 * A participant as ZHUMUInMeetingServiceImpl converts it from the SDK. The status objects are made
 * with the instance, so the conversion can write into them.
 */
public class ZHUMUInMeetingUserInfo {

    /**
     * Taken from the SDK's user id, and getUserInfoById returns it unchanged.
     */
    private long userId;
    private String userName;
    private String email;
    private String avatarPath;
    /**
     * A participant with no status from the SDK keeps these defaults: every flag false and audio
     * type 0.
     */
    private final VideoStatus videoStatus = new VideoStatus();
    private final AudioStatus audioStatus = new AudioStatus();

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public VideoStatus getVideoStatus() {
        return videoStatus;
    }

    public AudioStatus getAudioStatus() {
        return audioStatus;
    }

    /**
     * Filled from the SDK's video status, whose three flags map in order to sending, receiving and
     * source. For example, SDK flags true, false, true give isSending and isSource true and
     * isReceiving false.
     */
    public static class VideoStatus {
        private boolean sending;
        private boolean receiving;
        private boolean source;

        public boolean isSending() {
            return sending;
        }

        public void setSending(boolean sending) {
            this.sending = sending;
        }

        public boolean isReceiving() {
            return receiving;
        }

        public void setReceiving(boolean receiving) {
            this.receiving = receiving;
        }

        public boolean isSource() {
            return source;
        }

        public void setSource(boolean source) {
            this.source = source;
        }
    }

    /**
     * Filled from the SDK's audio status: muted, talking and audio type, in that order. So (true,
     * false, 2) reads back as muted, not talking, type 2.
     */
    public static class AudioStatus {
        private boolean muted;
        private boolean talking;
        private long audioType;

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public boolean isTalking() {
            return talking;
        }

        public void setTalking(boolean talking) {
            this.talking = talking;
        }

        public long getAudioType() {
            return audioType;
        }

        public void setAudioType(long audioType) {
            this.audioType = audioType;
        }
    }
}
