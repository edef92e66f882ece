// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** How often and how precisely locations are wanted. */
public class LocationRequest extends XObject {
    public LocationRequest(XBox xBox) {
        super(xBox);
    }

    private com.google.android.gms.location.LocationRequest g() {
        return (com.google.android.gms.location.LocationRequest) getGInstance();
    }

    @SuppressWarnings("deprecation")
    public static LocationRequest create() {
        return new LocationRequest(new XBox(com.google.android.gms.location.LocationRequest.create(), null));
    }

    @SuppressWarnings("deprecation")
    public static int getPRIORITY_HIGH_ACCURACY() {
        return com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY;
    }

    public long getInterval() {
        return g().getInterval();
    }

    /**
     * The GMS LocationRequest setters return the request so calls can be chained; these wrapper
     * setters return nothing, so calls on them cannot be chained.
     */
    @SuppressWarnings("deprecation")
    public void setInterval(long millis) {
        g().setInterval(millis);
    }

    public long getFastestInterval() {
        return g().getFastestInterval();
    }

    @SuppressWarnings("deprecation")
    public void setFastestInterval(long millis) {
        g().setFastestInterval(millis);
    }

    public int getPriority() {
        return g().getPriority();
    }

    @SuppressWarnings("deprecation")
    public void setPriority(int priority) {
        g().setPriority(priority);
    }
}
