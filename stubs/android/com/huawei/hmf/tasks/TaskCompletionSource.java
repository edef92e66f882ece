// Stand-in for Huawei HMS (not served by the registry): the types the XMS adapter names; this build never takes the HMS route (GlobalEnvSetting.isHms() is false), so every call throws.
package com.huawei.hmf.tasks;

public class TaskCompletionSource<TResult> {
    public TaskCompletionSource() {
        throw new UnsupportedOperationException("HMS is not available");
    }
}
