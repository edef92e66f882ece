// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.g.location;

import org.norvevik.g.common.api.ExtensionApi;
import org.norvevik.g.tasks.Task;
import org.norvevik.g.utils.XBox;

/** Checks that the device settings allow the wanted locations. */
public class SettingsClient extends ExtensionApi {
    public SettingsClient(XBox xBox) {
        super(xBox);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return new Task.XImpl<>(new XBox(((com.google.android.gms.location.SettingsClient) getGInstance())
                .checkLocationSettings((com.google.android.gms.location.LocationSettingsRequest) request.getGInstance()), null));
    }
}
