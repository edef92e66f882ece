// Stand-in for Huawei HMS (not served by the registry): the types the XMS adapter names; this build never takes the HMS route (GlobalEnvSetting.isHms() is false), so every call throws.
package com.huawei.hms.support.api.safetydetect;

public final class SafetyDetectStatusCodes {
    public static final int URL_CHECK_INNER_ERROR = 19001;
    public static final int CHECK_WITHOUT_INIT = 19002;
    public static final int URL_CHECK_REQUEST_APPID_INVALID = 19003;
    public static final int URL_CHECK_THREAT_TYPE_INVALID = 19004;
    public static final int UNSUPPORTED_EMUI_VERSION = 19005;
    public static final int APPS_CHECK_INTERNAL_ERROR = 19006;
    public static final int USER_DETECT_INVALID_APPID = 19007;

    private SafetyDetectStatusCodes() {
    }
}
