#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jboolean JNICALL
Java_com_talsaria_money_customer_utility_AntiDebugging_isTracerPidNonZero(JNIEnv *env, jobject thiz) {
    FILE *f = fopen("/proc/self/status", "r");
    char line[256];
    long pid = 0;
    if (f == NULL) return JNI_FALSE;
    while (fgets(line, sizeof line, f) != NULL) {
        if (strncmp(line, "TracerPid:", 10) == 0) {
            pid = strtol(line + 10, NULL, 10);
            break;
        }
    }
    fclose(f);
    return pid != 0 ? JNI_TRUE : JNI_FALSE;
}
