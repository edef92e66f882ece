// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.f.auth;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** A second-factor assertion. */
public abstract class MultiFactorAssertion extends XObject {
    public MultiFactorAssertion(XBox xBox) {
        super(xBox);
    }

    public abstract String getFactorId();
}
