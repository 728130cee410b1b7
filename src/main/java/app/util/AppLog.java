/*
 * Writes Android Logcat messages at debug, info, verbose, warn and error levels, gated by one
 * shared static switch. The short one-argument forms reuse TAG; the two-argument forms take their
 * own tag. logWithLocation adds the source position of the code that called showLogCat.
 */
package app.util;

import android.util.Log;

/**
 * 应用日志记录器
 */
public final class AppLog {

    public static final String TAG = "y";

    /**
     * 日志开关
     */
    public static boolean enabled = true;

    /**
     * One-argument forms pass through to the tagged form with TAG, so the enabled check happens in
     * one place per level.
     */
    public static void debug(String msg) {
        logDebug(TAG, msg);
    }

    public static void logDebug(String tag,String msg) {
        // When enabled is false, every level drops the message, including logWithLocation's
        // output.
        if (enabled) {
            Log.d(tag,msg);
        }
    }

    public static void error(String msg) {
        logError(TAG,msg);
    }


    public static void logError(String tag, String msg) {
        if (enabled) {
            Log.e(tag,msg);
        }
    }

    public static void info(String msg) {
        logInfo(TAG,msg);
    }

    public static void logInfo(String tag,String msg) {
        if (enabled) {
            Log.i(tag,msg);
        }
    }


    public static void setEnabled(boolean enabled) {
        AppLog.enabled = enabled;
    }


    // 输出带调用位置（showLogCat 的调用方）的日志
    public static void logWithLocation(String tag,String msg) {

        if (enabled) {
            // The stack is searched for the first frame named showLogCat, and the frame right
            // after it is used. That frame is showLogCat's caller. Example: frames getStackTrace,
            // logWithLocation, showLogCat, onCreate leave i on onCreate.
            StackTraceElement[] ste = Thread.currentThread().getStackTrace();

            int i = 0;
            for (; i < ste.length; i++) {
                if (ste[i].getMethodName().compareTo("showLogCat") == 0) {
                    i++;
                    break;
                }
            }

            // If no showLogCat frame is found, or it is the last frame, i equals the length and
            // the plain message is logged.
            if (i >= ste.length) {
                logInfo(tag, msg);
                return;
            }

            String className = ste[i].getClassName();
            // lastIndexOf returns -1 when there is no dot, so +1 keeps the whole name. "a.b.Foo"
            // gives "Foo".
            String simpleName = className.substring(className.lastIndexOf(".") + 1);
            logInfo(tag,"at " + className + "." + ste[i].getMethodName() + "(" + simpleName + ".java:" + String.valueOf(ste[i].getLineNumber()) + ") \n" + msg);

        }

    }

    public static void verbose(String msg) {

        logVerbose(TAG,msg);
    }

    public static void logVerbose(String tag,String msg) {
        if (enabled) {
            Log.v(tag,msg);
        }
    }

    public static void logWarn(String tag,String msg) {
        if (enabled) {
            Log.w(tag,msg);
        }
    }
}
