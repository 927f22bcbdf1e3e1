#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT void JNICALL
Java_com_talsaria_money_customer_utility_ReverseEngineeringDetector_scanForFrida(JNIEnv *env, jobject thiz) {
    FILE *f = fopen("/proc/self/maps", "r");
    char line[4096];
    int found = 0;
    if (f == NULL) return;
    while (!found && fgets(line, sizeof line, f) != NULL) {
        found = strstr(line, "frida-") != NULL || strstr(line, "re.frida") != NULL;
    }
    fclose(f);
    if (found) {
        jclass ex = (*env)->FindClass(env, "com/talsaria/money/customer/utility/ReverseEngineeringToolDetectedException");
        if (ex != NULL) (*env)->ThrowNew(env, ex, "Frida library has been found in memory");
    }
}
