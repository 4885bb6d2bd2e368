package com.obmelin.sdk;

/**
 * Values are matched case-sensitively by obmelin.getDeviceKind(). The comment above each group
 * names the Build fields it is checked against.
 */
enum EmulatorSignature {

    /**
     * Input: Build.BRAND, Build.DEVICE, Build.FINGERPRINT
     */
    GENERIC("generic"),

    /**
     * Input: Build.FINGERPRINT
     */
    UNKNOWN("unknown"),

    /**
     * Input: Build.HARDWARE
     */
    GOLDFISH("goldfish"),
    RANCHU("ranchu"),

    /**
     * Input: Build.MODEL, Build.PRODUCT
     */
    GOOGLE_SDK("google_sdk"),

    /**
     * Input: Build.MODEL
     */
    MODEL_EMULATOR("Emulator"),
    SDK_BUILD_86("Android SDK built for x86"),

    /**
     * Input: Build.MANUFACTURER
     */
    GENYMOTION("Genymotion"),

    /**
     * Input: Build.PRODUCT
     */
    SDK_GOOGLE("sdk_google"),
    SDK("sdk"),
    SDK_X86("sdk_x86"),
    VBOX("vbox86p"),
    EMULATOR("emulator"),
    SIMULATOR("simulator");

    private final String value;

    EmulatorSignature(String i) {
        this.value = i;
    }

    public String getValue() {
        return this.value;
    }
}
