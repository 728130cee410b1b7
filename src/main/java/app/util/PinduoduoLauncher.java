/*
 * Opens a link in a particular installed app when possible; otherwise it opens the app's own
 * WebContentActivity with a fixed title and the URL as extras. isAppInstalled asks the package
 * manager and treats any failed lookup as not installed.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;

/**
 * 打开拼多多
 */
public class PinduoduoLauncher {
    public static final String PINDUODUO_PACKAGE = "com.xunmeng.pinduoduo";

    public static boolean isAppInstalled(@NonNull Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        boolean installed;
        try {
            // The flag only shapes the lookup; success alone means the package is installed, while
            // NameNotFoundException or any RuntimeException means it is not.
            packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            installed = false;
        }
        return installed;
    }

    public static void openInPinduoduo(@NonNull Context context, String url) {
        if (isAppInstalled(context, PINDUODUO_PACKAGE)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Setting the package makes only that app handle the VIEW intent, instead of a browser
            // or a chooser.
            intent.setPackage(PINDUODUO_PACKAGE);
            ActivityUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(context, WebContentActivity.class);
            intent.putExtra("Title", "拼多多");
            intent.putExtra("URL", url);
            context.startActivity(intent);
        }
    }

    public static void openPinduoduoOrWeb(@NonNull Context context, String deepLink, String webLink) {
        // The deep link is used only when it is non-empty and the app is installed; this intent
        // has no package set, so any app that handles the link may open it.
        if (!TextUtils.isEmpty(deepLink) && isAppInstalled(context, PINDUODUO_PACKAGE)) {
            context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(deepLink)));
        }else {
            // The web fallback passes webLink as it is, even if it is empty.
            Intent intent = new Intent(context, WebContentActivity.class);
            intent.putExtra("Title", "拼多多");
            intent.putExtra("URL", webLink);
            context.startActivity(intent);
        }
    }

}
