/* Stand-in for the native library ZC_HW_pad. */
#include <jni.h>

static jstring ask(JNIEnv *e, jobject c, int type, int request, int value) {
	jbyteArray b = (*e)->NewByteArray(e, 64);
	jmethodID m = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, c), "controlTransfer", "(IIII[BII)I");
	int n = (*e)->CallIntMethod(e, c, m, type, request, value, 0, b, 64, 2000);
	jbyte s[64];
	jchar u[64];
	if (n < 0) return NULL;
	(*e)->GetByteArrayRegion(e, b, 0, n, s);
	for (int i = 0; i < n; i++) u[i] = s[i] & 255;
	return (*e)->NewString(e, u, n);
}

#define F(t, name) JNIEXPORT t JNICALL Java_com_solbemex_HW_1padOperation_##name##_1c(JNIEnv *e, jobject o, jobject c)
F(void, OpenLED) { ask(e, c, 0x40, 1, 1); }
F(void, CloseLED) { ask(e, c, 0x40, 1, 0); }
F(jstring, GetZC_1penID) { return ask(e, c, 0xC0, 2, 0); }
F(jstring, GetZC_1padID) { return ask(e, c, 0xC0, 3, 0); }
F(jstring, GetZC_1pad_1type) { return ask(e, c, 0xC0, 4, 0); }
F(jstring, GetHW_1padData) { return ask(e, c, 0xC0, 0, 0); }
