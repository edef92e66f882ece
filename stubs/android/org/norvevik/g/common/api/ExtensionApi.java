// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.g.common.api;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/** Base of the API clients. */
public class ExtensionApi extends XObject {
    public ExtensionApi(XBox xBox) {
        super(xBox);
    }

    public Object getApiKey() {
        throw new RuntimeException("Not Supported");
    }
}
