/*
 * Stand-in for the app's native library "native-lib" (not in the sources). MyApplication loads it
 * and calls StringADMobCode(), which returns the seven ad unit names joined by "::". The project
 * holds no real ad ids, so these are plain placeholder names for the ads stand-in.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_ixdetix_blood_pressure_sugar_MyApplication_StringADMobCode(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env,
        "app-code::second-code::banner-unit::fourth-code::interstitial-unit::sixth-code::app-open-unit");
}
