/*
 * Static pass-throughs to Glide: each method forwards to the matching Glide static call. The with*
 * variants cast the returned request manager to the app's GlideRequests type, so callers get its
 * typed request methods. The chosen overload decides whose lifecycle Glide binds the requests to:
 * an activity, a fragment, a view or a context.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.zendelia.funlife.utils.GlideRequests;

import java.io.File;

public final class GlideHelper {
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide getRetriever(@NonNull Context context) {
        // Returns the process-wide Glide singleton, which Glide creates the first time it is used.
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Nullable, as annotated: the caller must handle the case where no cache directory can be
        // provided.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Builds the Glide singleton from a caller-supplied builder instead of the default
     * configuration.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlideInstance(Glide glide) {
        // Deprecated: replaces the singleton with an instance that is already built.
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Releases the singleton, so the next call that needs Glide builds a new one.
        Glide.tearDown();
    }

    /**
     * 让图片的请求的显示绑定activity的生命周期
     */
    @NonNull
    public static GlideRequests withActivity(@NonNull Activity activity) {
        // Requests stop or are cleared along with the activity's lifecycle.
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests withFragment(@NonNull Fragment fragment) {
        // Takes the framework android.app.Fragment; withSupportFragment covers the androidx
        // fragment.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * 让图片的请求的显示绑定context的生命周期
     */
    @NonNull
    public static GlideRequests withContext(@NonNull Context context) {
        // With an application context, the requests follow the application's lifecycle instead of
        // a screen's.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * 让图片的请求的显示绑定view的生命周期
     */
    @NonNull
    public static GlideRequests withView(@NonNull View view) {
        // Glide looks up the fragment or activity that encloses the view and uses its lifecycle.
        return (GlideRequests) Glide.with(view);
    }

    @NonNull
    public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests withFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequests) Glide.with(fragmentActivity);
    }
}
