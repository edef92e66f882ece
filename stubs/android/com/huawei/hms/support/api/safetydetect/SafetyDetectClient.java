// Stand-in for Huawei HMS (not served by the registry): the types the XMS adapter names; this build never takes the HMS route (GlobalEnvSetting.isHms() is false), so every call throws.
package com.huawei.hms.support.api.safetydetect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.HuaweiApi;

public class SafetyDetectClient extends HuaweiApi {
    public Task<UserDetectResponse> userDetection(String appId) {
        throw new UnsupportedOperationException("HMS is not available");
    }

    public Task<Object> urlCheck(String url, String appId, int... threatTypes) {
        throw new UnsupportedOperationException("HMS is not available");
    }

    public Task<Void> initUrlCheck() {
        throw new UnsupportedOperationException("HMS is not available");
    }

    public Task<Void> shutdownUrlCheck() {
        throw new UnsupportedOperationException("HMS is not available");
    }

    public Task<Object> enableAppsCheck() {
        throw new UnsupportedOperationException("HMS is not available");
    }

    public Task<SysIntegrityResp> sysIntegrity(byte[] nonce, String appId) {
        throw new UnsupportedOperationException("HMS is not available");
    }

    public Task<Object> isVerifyAppsCheck() {
        throw new UnsupportedOperationException("HMS is not available");
    }

    public Task<MaliciousAppsListResp> getMaliciousAppsList() {
        throw new UnsupportedOperationException("HMS is not available");
    }
}
