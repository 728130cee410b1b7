/* Stand-in for the native library yoc-lib that SecretUtils loads: secret() answers the request
 * signing key from the setting FUNLIFE_SIGN_KEY (the environment), which the server stand-in reads
 * too; "" when it is unset. Built by build/android.sh with the machine's gcc. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_com_zendelia_secret_SecretUtils_secret(JNIEnv *env, jobject self) {
    const char *key = getenv("FUNLIFE_SIGN_KEY");
    return (*env)->NewStringUTF(env, key ? key : "");
}
