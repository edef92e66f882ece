// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

import android.content.Context;

import org.xms.g.utils.XBox;

/** Entry to the location clients. */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(new XBox(
                com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context), null));
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(new XBox(
                com.google.android.gms.location.LocationServices.getSettingsClient(context), null));
    }
}
