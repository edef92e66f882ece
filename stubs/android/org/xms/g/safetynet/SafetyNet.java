// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.safetynet;

import android.content.Context;

import org.xms.g.utils.XBox;

/** Entry to the SafetyNet client. */
public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        // The HMS instance is always null here, unlike XMS.
        return new SafetyNetClient(new XBox(com.google.android.gms.safetynet.SafetyNet.getClient(context), null));
    }
}
