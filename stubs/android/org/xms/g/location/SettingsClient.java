// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.location;

import org.xms.g.common.api.ExtensionApi;
import org.xms.g.tasks.Task;
import org.xms.g.utils.XBox;

/** Checks that the device settings allow the wanted locations. */
public class SettingsClient extends ExtensionApi {
    public SettingsClient(XBox xBox) {
        super(xBox);
    }

    /**
     * Always calls GMS in this stub; the XMS class branches on isHms().
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return new Task.XImpl<>(new XBox(((com.google.android.gms.location.SettingsClient) getGInstance())
                .checkLocationSettings((com.google.android.gms.location.LocationSettingsRequest) request.getGInstance()), null));
    }
}
