// Stand-in for the meeting SDK (not the real SDK): only what the library calls.
package us.zoom.sdk;

public interface InMeetingAnnotationController {
}
