// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

/** Receives location updates; it hands the GMS client a callback that forwards to it. */
public class LocationCallback {
    private final com.google.android.gms.location.LocationCallback gCallback =
            new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(com.google.android.gms.location.LocationResult result) {
                    LocationCallback.this.onLocationResult(
                            new LocationResult(new org.xms.g.utils.XBox(result, null)));
                }
            };

    public void onLocationResult(LocationResult locationResult) {
    }

    com.google.android.gms.location.LocationCallback gCallback() {
        return gCallback;
    }
}
