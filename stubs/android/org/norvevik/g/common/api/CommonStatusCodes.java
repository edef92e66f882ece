// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.g.common.api;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/** Status codes shared by the APIs. */
public class CommonStatusCodes extends XObject {
    public CommonStatusCodes(XBox xBox) {
        super(xBox);
    }

    public static String getStatusCodeString(int statusCode) {
        return com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(statusCode);
    }
}
