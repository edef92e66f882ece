// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.f.iid;

import android.content.Context;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** The app instance id; push tokens come from Firebase Messaging on this route. */
public class ExtensionInstanceId extends XObject {
    public ExtensionInstanceId(XBox xBox) {
        super(xBox);
    }

    public static ExtensionInstanceId getInstance(Context context) {
        // Ignores the context and wraps no GMS instance, unlike the real adapter.
        return new ExtensionInstanceId(new XBox(null, null));
    }

    // The HMS app id; there is none on the GMS route.
    public String getAppId() {
        return null;
    }
}
