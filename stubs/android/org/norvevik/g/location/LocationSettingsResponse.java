// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.g.location;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/** The outcome of a location settings check. */
public class LocationSettingsResponse extends XObject {
    public LocationSettingsResponse(XBox xBox) {
        super(xBox);
    }
}
