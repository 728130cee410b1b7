/*
 * Empties app storage areas: the internal cache, external cache, databases, shared_prefs and files
 * directories, plus any extra paths. It also clears Glide's disk and memory caches, each on the
 * thread Glide requires, and measures and formats cache folder sizes. The path fields call
 * BaseApplication.getInstance() during construction, so the application must already exist when
 * getInstance first builds the shared instance.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zendelia.funlife.application.BaseApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 清除缓存工具类
 */
public class CacheCleaner {

    public static CacheCleaner instance;

    public static CacheCleaner getInstance() {

        if (instance == null) {
            instance = new CacheCleaner();
        }

        return instance;
    }

    /**
     * Path fields are built once, when the instance is constructed. String concatenation turns a
     * null external cache dir into the text "null".
     */
    public final String externalCacheDirPath = BaseApplication.getInstance().getExternalCacheDir() + "";

    /**
     * 图片缓存文件夹路径
     */
    public final String imageCacheDirPath = BaseApplication.getInstance().getExternalCacheDir() + "/image_manager_disk_cache";

    /**
     * picasso 图片缓存文件夹路径
     */
    public final String picassoCacheDirPath = BaseApplication.getInstance().getCacheDir() + "/picasso-cache";


    /**
     * 清除App缓存
     *
     * @param context     上下文
     * @param filepath    需要额外清除的文件夹路径
     */
    public static void clearAppCache(Context context, String... filepath) {
        //清除内部cache目录
        clearInternalCache(context);
        //清除Cache中的文件
        clearExternalCache(context);
        //清除数据库
        clearDatabases(context);
        //清除SharePrefrence
        clearSharedPrefs(context);
        //清除files
        clearFilesDir(context);
        //清除额外指定的文件夹
        if (filepath == null) {
            // filepath is null only when a caller passes an explicit null array. Calling with no
            // extra paths gives an empty array, and the loop does nothing.
            return;
        }
        for (String filePath : filepath) {
            // Each extra path keeps its own directory; only its direct children are removed.
            deleteFile(filePath);
        }
    }

    /**
     * 删除文件夹
     *
     * @param filePath 文件夹路径
     */
    public static void deleteFile(String filePath) {
        // If the path is a plain file, listFiles returns null and nothing is deleted. A null path
        // throws NullPointerException from the File constructor.
        File file = new File(filePath);
        deleteChildren(file);
    }


    /**
     * 清除DataBase数据库
     *
     * @param context 上下文
     * @param key  数据库名字
     */
    public static void deleteDatabase(Context context, String key) {
        // Deletion goes through Context by database name, not by path; the boolean result is not
        // used.
        context.deleteDatabase(key);
    }

    /**
     * 清除数据库文件
     *
     * @param context 上下文
     */
    public static void clearDatabases(Context context) {
        // The parent of the files dir is the app's data dir, where databases and shared_prefs sit
        // beside files.
        File filesDir = new File(context.getFilesDir().getParent() + "/databases");
        deleteChildren(filesDir);
    }

    /**
     * 清除App sharePrefrence文件
     *
     * @param context 上下文
     */
    public static void clearSharedPrefs(Context context) {
        File filesDir = new File(context.getFilesDir().getParent() + "/shared_prefs");
        deleteChildren(filesDir);
    }

    /**
     * 清除Cache缓存
     *
     * @param context 上下文
     */
    public static void clearExternalCache(Context context) {
        // The external cache is touched only when storage is mounted. getExternalCacheDir can
        // still return null, which deleteChildren treats as nothing to do.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断SD卡是否存在
            File cacheDir = context.getExternalCacheDir();
            deleteChildren(cacheDir);
        }
    }

    /**
     * 清除files文件
     *
     * @param context 上下文
     */
    public static void clearFilesDir(Context context) {
        File filesDir = context.getFilesDir();
        deleteChildren(filesDir);
    }

    /**
     * 清除内部 cache 目录
     *
     * @param context 上下文
     */
    public static void clearInternalCache(Context context) {
        File cacheDir = context.getCacheDir();
        deleteChildren(cacheDir);
    }

    /**
     * 删除文件夹中的子文件
     *
     * @param file 文件夹
     */
    public static void deleteChildren(File file) {
        // A null or missing directory is a no-op.
        if (file == null || !file.exists()) {
            return;
        }

        // listFiles returns null for a non-directory or on an I/O error, so there is nothing to
        // iterate.
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // Only direct children are removed. File.delete fails on a non-empty directory, so
            // such a child stays, and each delete result is ignored.
            child.delete();
        }
    }

    /**
     * 格式化内存单位
     *
     * @param size 字节
     * @return String
     */
    public static String formatSize(double size) {

        double kiloByte = size / 1024;

        double megaByte = kiloByte / 1024;

        if (megaByte < 1) {
            // Double.toString is passed to BigDecimal so rounding works on the shown decimal value
            // rather than the binary expansion.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            // megaByte is 0 only for a size of 0, which returns "0Kb"; every other value under 1
            // MB uses the "K" suffix.
            if (megaByte == 0) {
                return "0Kb";
            }
            // Example: 1536 bytes gives kiloByte 1.5 and megaByte about 0.0015, so the result is
            // "1.50K".
            return result1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            // Example: 3 * 1024^3 bytes gives megaByte 3072, which is not below 1, then gigaByte
            // 3, so the result is "3.00G".
            return result2.setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP).toPlainString() + "G";
        }
        // Sizes of 1024 GB and above are always shown in T, with no larger unit.
        BigDecimal result4 = new BigDecimal(Double.toString(teraBytes));
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "T";
    }

    /**
     * 清除Glide 磁盘缓存
     */
    public static void clearGlideDiskCache() {
        // Glide requires clearDiskCache to run off the main thread.
        Glide.get(BaseApplication.getInstance()).clearDiskCache();
    }

    /**
     * 清除缓存 (glideDisk，glideMemory)
     */
    public void clearCaches() {
        //清除glide缓存（磁盘缓存）
        clearGlideDiskCacheOnBackground();
        //清除glide缓存（内存缓存）
        clearGlideMemoryCache();
    }

    //清除glide缓存（磁盘缓存），主线程时放到子线程执行
    public final void clearGlideDiskCacheOnBackground() {
        try {
            // A call from the main thread gets a new thread for the disk clear, so the call
            // returns before the clearing is done.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(CacheCleaner::clearGlideDiskCache).start();
            } else {
                clearGlideDiskCache();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //清除glide缓存（内存缓存）
    public void clearGlideMemoryCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The memory cache is cleared only when this is called on the main thread, as
                // Glide requires; from any other thread nothing happens.
                Glide.get(BaseApplication.getInstance()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 清除picasso的缓存
    public final void deletePicassoCache() {
        File picCacheFile = new File(picassoCacheDirPath);
        // Only top-level entries of the picasso cache dir are removed.
        deleteChildren(picCacheFile);
    }


    //递归删除文件或文件夹
    public final void deleteRecursive(String fileOrDirectory, boolean isRemoveSelf) {
        // A null or empty path does nothing.
        if (!TextUtils.isEmpty(fileOrDirectory)) {
            try {

                File file = new File(fileOrDirectory);
                // Children are removed first, each with isRemoveSelf true, so that the directory
                // can be empty by the time its own delete is tried.
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File temp : files) {
                        deleteRecursive(temp.getAbsolutePath(), true);
                    }
                }
                // When the top-level call passes false, the directory is emptied but kept.
                if (isRemoveSelf) {
                    //文件
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {//文件夹
                        // A directory is deleted only if every child was removed; otherwise it
                        // stays.
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 获取缓存的大小
     *
     * @return 字符大小
     */
    public String getCacheSize() {

        // Any exception leads to an empty string instead of a size.
        try {
            /*
             * 1，获取图片缓存文件夹路径
             * 2，计算文件夹大小
             * 3，格式化文件夹大小
             */
            long totalSize = 0;
            // Only the Glide disk cache dir and the picasso dir are counted, not the other areas
            // clearAppCache empties.
            totalSize += getFolderSize(new File(imageCacheDirPath));
            totalSize += getFolderSize(new File(picassoCacheDirPath));

            return formatSize((double) totalSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取文件夹的大小
     *
     * @param file 文件
     * @return 大小
     */
    public final long getFolderSize(File file) throws Exception {
        // Recursively adds file lengths under the directory. Exceptions are caught here, so the
        // result can be a partial sum. Example: a dir holding a 100-byte file and a subdir with a
        // 50-byte file gives 150.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // A missing directory or a plain file lists as null and counts as 0.
            if (fileList == null) {
                return size;
            }
            for (File aFileList : fileList) {
                size = size + (aFileList.isDirectory() ? getFolderSize(aFileList) : aFileList.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
