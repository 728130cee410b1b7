/*
 * Tells callers whether an Activity is unusable for UI work: a null, finishing or destroyed
 * activity all return true.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityStateUtils {

	@NotNull
	public static final ActivityStateUtils INSTANCE = new ActivityStateUtils();

	@JvmStatic
	@SuppressLint("ObsoleteSdkInt")
	public static final boolean isFinishedOrDestroyed(@Nullable Activity activity) {
		// Short-circuit order means a null activity is never dereferenced.
		return activity == null || activity.isFinishing() || activity.isDestroyed();
	}
}
