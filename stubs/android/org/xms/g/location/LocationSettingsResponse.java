// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** The outcome of a location settings check. */
public class LocationSettingsResponse extends XObject {
    public LocationSettingsResponse(XBox xBox) {
        super(xBox);
    }
}
