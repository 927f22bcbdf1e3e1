#include <jni.h>
#include <unistd.h>

JNIEXPORT jboolean JNICALL
Java_com_talsaria_money_customer_utility_DeviceUtil_checkFile(JNIEnv *env, jobject thiz, jstring filePath) {
    const char *path;
    int exists;
    if (filePath == NULL) return JNI_FALSE;
    path = (*env)->GetStringUTFChars(env, filePath, NULL);
    if (path == NULL) return JNI_FALSE;
    exists = access(path, F_OK) == 0;
    (*env)->ReleaseStringUTFChars(env, filePath, path);
    return exists ? JNI_TRUE : JNI_FALSE;
}
