// Stand-in for the WVector AppUpdate library (com.vector.updateapp), which the registry does not serve: only the members this app calls.
package com.vector.updateapp.service;

import java.io.File;

/**
 * Only the download callback type is used.
 */
public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /**
         * The download finished; return true when the file has been handled.
         */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
