/* Stand-in for the native library "conference-video" behind Splash's native methods. The real
 * library holds hidden values; this one holds none and decodes nothing: empty string, zeros and
 * empty arrays, so the checks built on them refuse. */
#include <jni.h>

#define SPLASH(name) Java_com_taldetix_globalrandomvideocall_Ui_Splash_##name

JNIEXPORT jstring JNICALL SPLASH(DescMode)(JNIEnv *env, jobject self, jstring packagename) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jintArray JNICALL SPLASH(returnUser)(JNIEnv *env, jobject self, jint first, jint second) {
    return (*env)->NewIntArray(env, 0);
}

JNIEXPORT jintArray JNICALL SPLASH(returnfibo)(JNIEnv *env, jobject self, jint f, jstring ft, jint fr) {
    return (*env)->NewIntArray(env, 0);
}

JNIEXPORT jint JNICALL SPLASH(IncValue)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jint JNICALL SPLASH(decCode)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jint JNICALL SPLASH(MultiValue)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jint JNICALL SPLASH(PlusValue)(JNIEnv *env, jobject self) { return 0; }
