package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;

/**
 * Device and package facts sent with net.jalrenix.RequestParams. One shared instance; every
 * lookup that fails gives an empty string (or 0 for memory) instead of throwing.
 */
public final class DeviceInfo {

    private static volatile DeviceInfo instance;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    private DeviceInfo() {
    }

    public String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** MD5 of the first signing certificate, as lowercase hex. */
    @SuppressWarnings("deprecation")
    public String getPackageSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceName() {
        return String.valueOf(app.util.DeviceInfo.getModel());
    }

    /** Available memory in bytes, read from MemAvailable in /proc/meminfo; 0 when unreadable. */
    public long getAvailableMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemAvailable:")) {
                    String kb = line.substring("MemAvailable:".length()).replace("kB", "").trim();
                    return Long.parseLong(kb) * 1024L;
                }
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    /** The preferred ABI, e.g. arm64-v8a. */
    public String getCpuAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }
}
