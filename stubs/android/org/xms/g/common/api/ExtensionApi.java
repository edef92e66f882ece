// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.common.api;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** Base of the API clients. */
public class ExtensionApi extends XObject {
    public ExtensionApi(XBox xBox) {
        super(xBox);
    }

    public Object getApiKey() {
        throw new RuntimeException("Not Supported");
    }
}
