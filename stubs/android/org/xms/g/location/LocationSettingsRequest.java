// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** The location requests whose settings are checked. */
public class LocationSettingsRequest extends XObject {
    public LocationSettingsRequest(XBox xBox) {
        super(xBox);
    }

    public static class Builder {
        private final com.google.android.gms.location.LocationSettingsRequest.Builder g =
                new com.google.android.gms.location.LocationSettingsRequest.Builder();

        public Builder addLocationRequest(LocationRequest request) {
            g.addLocationRequest((com.google.android.gms.location.LocationRequest) request.getGInstance());
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new XBox(g.build(), null));
        }
    }
}
