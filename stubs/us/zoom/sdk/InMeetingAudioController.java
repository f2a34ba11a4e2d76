// Stand-in for the meeting SDK (not the real SDK): only what the library calls.
package us.zoom.sdk;

public interface InMeetingAudioController {
    enum MobileRTCMicrophoneError {
        Microphone_Error_None,
        Microphone_Error_MicMuted,
        Microphone_Error_FeedbackDetected,
        Microphone_Error_MicUnavailable
    }
}
