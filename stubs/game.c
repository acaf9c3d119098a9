/* Stand-in for the game's native library: logs each paid item. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_beldetro_swyxd_egame_gd_sc(JNIEnv *e, jobject o, jint t) {
	char m[16];
	snprintf(m, sizeof m, "sc %d", t);
	jclass l = (*e)->FindClass(e, "android/util/Log");
	(*e)->CallStaticIntMethod(e, l, (*e)->GetStaticMethodID(e, l, "i", "(Ljava/lang/String;Ljava/lang/String;)I"),
		(*e)->NewStringUTF(e, "game"), (*e)->NewStringUTF(e, m));
}
