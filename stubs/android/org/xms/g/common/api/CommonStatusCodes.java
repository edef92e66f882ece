// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.common.api;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** Status codes shared by the APIs. */
public class CommonStatusCodes extends XObject {
    public CommonStatusCodes(XBox xBox) {
        super(xBox);
    }

    public static String getStatusCodeString(int statusCode) {
        return com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(statusCode);
    }
}
