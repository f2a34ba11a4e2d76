// Stand-in for the meeting SDK (not the real SDK): only what the library calls.
package us.zoom.sdk;

/**
 * A participant of the stand-in's meeting. A status is null until the server reports one.
 */
public class InMeetingUserInfo {

    /**
     * Holds one participant's fixed id and email, a name that code in this package may change, and
     * video and audio statuses that stay null until such code assigns them, since no method here
     * sets them.
     */
    final long userId;
    String userName;
    final String email;
    VideoStatus videoStatus;
    AudioStatus audioStatus;

    InMeetingUserInfo(long userId, String userName, String email) {
        this.userId = userId;
        this.userName = userName;
        this.email = email;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    /** The stand-in keeps no avatars. */
    public String getAvatarPath() {
        return null;
    }

    public VideoStatus getVideoStatus() {
        return videoStatus;
    }

    public AudioStatus getAudioStatus() {
        return audioStatus;
    }

    public static class VideoStatus {
        private final boolean sending;
        private final boolean receiving;
        private final boolean source;

        public VideoStatus(boolean sending, boolean receiving, boolean source) {
            this.sending = sending;
            this.receiving = receiving;
            this.source = source;
        }

        public boolean isSending() {
            return sending;
        }

        public boolean isReceiving() {
            return receiving;
        }

        public boolean isSource() {
            return source;
        }
    }

    public static class AudioStatus {
        private final boolean muted;
        private final boolean talking;
        private final long audioType;

        public AudioStatus(boolean muted, boolean talking, long audioType) {
            this.muted = muted;
            this.talking = talking;
            this.audioType = audioType;
        }

        public boolean isMuted() {
            return muted;
        }

        public boolean isTalking() {
            return talking;
        }

        public long getAudioType() {
            return audioType;
        }
    }
}
