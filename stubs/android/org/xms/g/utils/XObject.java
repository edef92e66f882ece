// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.utils;

/** Base of the XMS wrappers: keeps the instances of the XBox it is built from. */
public class XObject implements XGettable {
    protected Object gInstance;
    protected Object hInstance;

    public XObject(XBox xBox) {
        if (xBox != null) {
            gInstance = xBox.getGInstance();
            hInstance = xBox.getHInstance();
        }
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
