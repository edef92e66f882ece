/*
 * Subclasses MultiFactorAssertion where only construction works; getFactorId, dynamicCast and
 * isInstance each throw RuntimeException.
 */
package org.xms.f.auth;

import org.xms.g.utils.XBox;

public class PhoneMultiFactorAssertion extends MultiFactorAssertion {
    /**
     * Passes the XBox unchanged to the superclass; this subclass keeps no state of its own.
     */
    public PhoneMultiFactorAssertion(XBox param) {
        super(param);
    }

    @Override
    public String getFactorId() {
        throw new RuntimeException("Not Supported");
    }

    public static PhoneMultiFactorAssertion dynamicCast(Object param) {
        throw new RuntimeException("Not Supported");
    }

    /**
     * Throws rather than returning false, so callers cannot use it for type checks.
     */
    public static boolean isInstance(Object param) {
        throw new RuntimeException("Not Supported");
    }
}
