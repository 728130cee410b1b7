/*
 * Loads the native library that provides the implementation of secret().
 */
package com.zendelia.secret

object SecretUtils {

    /**
     * 加载本地C库
     */
    fun loadNativeLibrary() {
        try {
            System.loadLibrary("yoc-lib")
        } catch (e: Throwable) {
            // A load failure is only printed, not rethrown.
            e.printStackTrace()
        }
    }

    external fun secret(): String
}
