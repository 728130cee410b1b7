package core;

/** Names the platform reported with events; the stand-in instance reports nothing. */
public class PlatformInfo {
}
