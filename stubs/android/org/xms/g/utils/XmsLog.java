// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.utils;

import android.util.Log;

/** Debug log of the routing decisions. */
public final class XmsLog {
    private XmsLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
