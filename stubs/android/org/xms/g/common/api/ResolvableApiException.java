// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.common.api;

import android.app.PendingIntent;

import org.xms.g.utils.XBox;

/** A failure the user can fix through the resolution intent (e.g. turning location on). */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(XBox xBox) {
        super(xBox);
    }

    public PendingIntent getResolution() {
        return ((com.google.android.gms.common.api.ResolvableApiException) getGInstance()).getResolution();
    }
}
