package core;

/** Settings delivered to an AppLog instance; the stand-in instance has none (getAppSettings is null). */
public class AppSettings {
}
