// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.utils;

/** Carries the GMS and HMS instances a wrapper is built from. */
public class XBox {
    private final Object gInstance;
    private final Object hInstance;

    public XBox(Object gInstance, Object hInstance) {
        this.gInstance = gInstance;
        this.hInstance = hInstance;
    }

    public Object getGInstance() {
        return gInstance;
    }

    public Object getHInstance() {
        return hInstance;
    }
}
