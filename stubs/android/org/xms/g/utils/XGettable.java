// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.utils;

/** An XMS wrapper holding the GMS (g) and HMS (h) instance it routes to. */
public interface XGettable {
    Object getGInstance();

    void setGInstance(Object instance);

    Object getHInstance();

    void setHInstance(Object instance);
}
