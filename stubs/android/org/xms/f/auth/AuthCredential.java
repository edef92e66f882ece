// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.f.auth;

import android.os.Parcelable;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** A sign-in credential. */
public abstract class AuthCredential extends XObject implements Parcelable {
    public AuthCredential(XBox xBox) {
        super(xBox);
    }

    public abstract String getProvider();

    public abstract String getSignInMethod();
}
