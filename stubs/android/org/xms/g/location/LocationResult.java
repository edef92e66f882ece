// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

import android.location.Location;

import java.util.List;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** One batch of location updates. */
public class LocationResult extends XObject {
    public LocationResult(XBox xBox) {
        super(xBox);
    }

    private com.google.android.gms.location.LocationResult g() {
        return (com.google.android.gms.location.LocationResult) getGInstance();
    }

    public Location getLastLocation() {
        return g().getLastLocation();
    }

    public List<Location> getLocations() {
        return g().getLocations();
    }
}
