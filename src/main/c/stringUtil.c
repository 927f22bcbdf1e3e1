#include <jni.h>

/* No dex CRC is held here: ZipEntry.getCrc() is -1 or 0..0xFFFFFFFF, so -2 matches no classes.dex. */
JNIEXPORT jstring JNICALL
Java_com_talsaria_money_customer_utility_StringUtil_calSum(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "-2");
}

JNIEXPORT jstring JNICALL
Java_com_talsaria_money_customer_utility_StringUtil_reverseToChars(JNIEnv *env, jobject thiz, jbyteArray first, jbyteArray second) {
    return (*env)->NewStringUTF(env, "");
}
