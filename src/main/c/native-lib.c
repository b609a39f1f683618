#include <jni.h>

/* The key that MyApplication hands to TextHelper. The real one is not part of this source. */
JNIEXPORT jstring JNICALL
Java_dranevik_english_slang_MyApplication_getSecretKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}
