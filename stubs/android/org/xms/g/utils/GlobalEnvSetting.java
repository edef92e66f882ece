// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.utils;

import android.content.Context;

/** The GMS/HMS switch: this build routes everything to GMS. */
public final class GlobalEnvSetting {
    private GlobalEnvSetting() {
    }

    public static void init(Context context, Object config) {
    }

    /**
     * Fixed to false here; XMS can report true.
     */
    public static boolean isHms() {
        return false;
    }
}
