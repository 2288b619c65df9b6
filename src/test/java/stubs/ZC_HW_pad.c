/* Stand-in for the pad maker's native library ZC_HW_pad. */
#include <jni.h>

static jstring ask(JNIEnv *e, jobject c, jint type, jint request, jint value) {
	jbyteArray b = (*e)->NewByteArray(e, 64);
	jmethodID m = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, c), "controlTransfer", "(IIII[BII)I");
	jint n = (*e)->CallIntMethod(e, c, m, type, request, value, 0, b, type & 0x80 ? 64 : 0, 2000);
	char s[65] = {0};
	if (n < 0) return NULL;
	(*e)->GetByteArrayRegion(e, b, 0, n, (jbyte *) s);
	return (*e)->NewStringUTF(e, s);
}

#define F(t, name) JNIEXPORT t JNICALL Java_com_solbemex_HW_1padOperation_##name##_1c(JNIEnv *e, jobject o, jobject c)
F(void, OpenLED) { ask(e, c, 0x40, 1, 1); }
F(void, CloseLED) { ask(e, c, 0x40, 1, 0); }
F(jstring, GetZC_1penID) { return ask(e, c, 0xC0, 2, 0); }
F(jstring, GetZC_1padID) { return ask(e, c, 0xC0, 3, 0); }
F(jstring, GetZC_1pad_1type) { return ask(e, c, 0xC0, 4, 0); }
F(jstring, GetHW_1padData) { return ask(e, c, 0xC0, 0, 0); }
