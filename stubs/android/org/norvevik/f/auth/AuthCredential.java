// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.f.auth;

import android.os.Parcelable;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/** A sign-in credential. */
public abstract class AuthCredential extends XObject implements Parcelable {
    public AuthCredential(XBox xBox) {
        super(xBox);
    }

    public abstract String getProvider();

    public abstract String getSignInMethod();
}
