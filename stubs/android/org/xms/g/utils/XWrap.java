// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.utils;

import java.lang.reflect.Constructor;

/**
 * Wraps a GMS object in its XMS wrapper: com.google.android.gms.X maps to org.xms.g.X (the
 * class or the nearest superclass that has one), built with an XBox; other objects are returned
 * as they are.
 */
public final class XWrap {
    private static final String GMS = "com.google.android.gms.";
    private static final String XMS = "org.xms.g.";

    private XWrap() {
    }

    public static Object wrap(Object value) {
        if (value == null || value instanceof XGettable) {
            return value;
        }
        for (Class<?> c = value.getClass(); c != null; c = c.getSuperclass()) {
            Object wrapped = wrapAs(c, value);
            if (wrapped != null) {
                return wrapped;
            }
            for (Class<?> i : c.getInterfaces()) {
                wrapped = wrapAs(i, value);
                if (wrapped != null) {
                    return wrapped;
                }
            }
        }
        return value;
    }

    private static Object wrapAs(Class<?> gmsClass, Object value) {
        if (!gmsClass.getName().startsWith(GMS)) {
            return null;
        }
        try {
            Class<?> xms = Class.forName(XMS + gmsClass.getName().substring(GMS.length()));
            Constructor<?> constructor = xms.getConstructor(XBox.class);
            return constructor.newInstance(new XBox(value, null));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
