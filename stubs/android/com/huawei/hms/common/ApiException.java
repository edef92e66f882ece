// Stand-in for Huawei HMS (not served by the registry): the types the XMS adapter names; this build never takes the HMS route (GlobalEnvSetting.isHms() is false), so every call throws.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
