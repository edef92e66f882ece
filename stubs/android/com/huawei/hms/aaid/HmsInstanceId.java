// Stand-in for Huawei HMS (not served by the registry): the types the XMS adapter names; this build never takes the HMS route (GlobalEnvSetting.isHms() is false), so every call throws.
package com.huawei.hms.aaid;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    public String getToken(String appId, String scope) throws ApiException {
        throw new UnsupportedOperationException("HMS is not available");
    }
}
