// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.f.iid;

import android.content.Context;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/** The app instance id; push tokens come from Firebase Messaging on this route. */
public class ExtensionInstanceId extends XObject {
    public ExtensionInstanceId(XBox xBox) {
        super(xBox);
    }

    public static ExtensionInstanceId getInstance(Context context) {
        return new ExtensionInstanceId(new XBox(null, null));
    }

    // The HMS app id; there is none on the GMS route.
    public String getAppId() {
        return null;
    }
}
