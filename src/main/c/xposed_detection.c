#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

static const char *files[] = {
    "/system/framework/XposedBridge.jar", "/system/bin/app_process.orig", "/system/xposed.prop",
    "/system/lib/libxposed_art.so", "/system/lib64/libxposed_art.so", "/data/adb/lspd", "/data/adb/modules/riru_edxposed",
};
static const char *marks[] = { "XposedBridge", "libxposed_art", "edxp", "lspd", "libriru" };

JNIEXPORT jboolean JNICALL
Java_com_talsaria_money_customer_utility_AntiDebugging_isXposedInstalled(JNIEnv *env, jobject thiz) {
    char line[4096];
    unsigned i;
    int found = 0;
    FILE *f;
    for (i = 0; i < sizeof files / sizeof *files; i++) {
        if (access(files[i], F_OK) == 0) return JNI_TRUE;
    }
    f = fopen("/proc/self/maps", "r");
    if (f != NULL) {
        while (!found && fgets(line, sizeof line, f) != NULL) {
            for (i = 0; i < sizeof marks / sizeof *marks && !found; i++) found = strstr(line, marks[i]) != NULL;
        }
        fclose(f);
        if (found) return JNI_TRUE;
    }
    if ((*env)->FindClass(env, "de/robv/android/xposed/XposedBridge") != NULL) return JNI_TRUE;
    (*env)->ExceptionClear(env);
    return JNI_FALSE;
}
