// Stand-in for Huawei HMS (not served by the registry): the types the XMS adapter names; this build never takes the HMS route (GlobalEnvSetting.isHms() is false), so every call throws.
package com.huawei.hms.maps.model;

import android.os.RemoteException;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
