// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.common.api;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;

/** A failed API call; wraps the GMS ApiException in the XBox. */
public class ApiException extends Exception implements XGettable {
    private Object gInstance;
    private Object hInstance;

    public ApiException(XBox xBox) {
        super(xBox == null || xBox.getGInstance() == null ? null : ((Exception) xBox.getGInstance()).getMessage());
        if (xBox != null) {
            gInstance = xBox.getGInstance();
            hInstance = xBox.getHInstance();
        }
    }

    public int getStatusCode() {
        return ((com.google.android.gms.common.api.ApiException) gInstance).getStatusCode();
    }

    public Object getGInstance() {
        return gInstance;
    }

    public void setGInstance(Object instance) {
        gInstance = instance;
    }

    public Object getHInstance() {
        return hInstance;
    }

    public void setHInstance(Object instance) {
        hInstance = instance;
    }
}
