// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

import android.location.Location;
import android.os.Looper;

import org.xms.g.common.api.ExtensionApi;
import org.xms.g.tasks.Task;
import org.xms.g.utils.XBox;

/** The device location: last known location and updates, over the GMS client. */
public class FusedLocationProviderClient extends ExtensionApi {
    public FusedLocationProviderClient(XBox xBox) {
        super(xBox);
    }

    private com.google.android.gms.location.FusedLocationProviderClient g() {
        return (com.google.android.gms.location.FusedLocationProviderClient) getGInstance();
    }

    public Task<Location> getLastLocation() {
        return new Task.XImpl<>(new XBox(g().getLastLocation(), null));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return new Task.XImpl<>(new XBox(g().requestLocationUpdates(
                (com.google.android.gms.location.LocationRequest) request.getGInstance(), callback.gCallback(), looper), null));
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return new Task.XImpl<>(new XBox(g().removeLocationUpdates(callback.gCallback()), null));
    }
}
