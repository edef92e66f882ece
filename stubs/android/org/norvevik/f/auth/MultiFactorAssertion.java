// Stand-in for the XMS adapter (org.norvevik, renamed org.xms): GMS-only route; isHms() is always false.
package org.norvevik.f.auth;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/** A second-factor assertion. */
public abstract class MultiFactorAssertion extends XObject {
    public MultiFactorAssertion(XBox xBox) {
        super(xBox);
    }

    public abstract String getFactorId();
}
