// Stand-in for the XMS adapter (org.xms): GMS-only route; isHms() is always false.
package org.xms.g.safetynet;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

/** The SafetyNet answers, each over its GMS response. */
public interface SafetyNetApi {

    class RecaptchaTokenResponse extends XObject {
        public RecaptchaTokenResponse(XBox xBox) {
            super(xBox);
        }

        public String getTokenResult() {
            return ((com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse) getGInstance()).getTokenResult();
        }
    }

    /**
     * These response wrappers have only constructors in this stub, unlike XMS, whose wrappers
     * mirror the GMS getters.
     */
    class SafeBrowsingResponse extends XObject {
        public SafeBrowsingResponse(XBox xBox) {
            super(xBox);
        }
    }

    class VerifyAppsUserResponse extends XObject {
        public VerifyAppsUserResponse(XBox xBox) {
            super(xBox);
        }
    }

    class AttestationResponse extends XObject {
        public AttestationResponse(XBox xBox) {
            super(xBox);
        }
    }

    class HarmfulAppsResponse extends XObject {
        public HarmfulAppsResponse(XBox xBox) {
            super(xBox);
        }
    }
}
