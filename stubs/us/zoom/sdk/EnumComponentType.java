// Stand-in for the meeting SDK (not the real SDK): only what the library calls.
package us.zoom.sdk;

public enum EnumComponentType {
    T_AUDIO,
    T_VIDEO,
    T_SHARE
}
