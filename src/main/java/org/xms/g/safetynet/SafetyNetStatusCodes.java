/*
 * Exposes status codes as static getters whose value depends on GlobalEnvSetting.isHms(): each
 * value-returning getter logs the constant it routes to and returns one fixed literal for HMS and
 * another for GMS. Since the number changes with the environment, a received status code should be
 * compared against the getter's result at run time rather than against a stored literal. Getters
 * with no counterpart throw RuntimeException("Not Supported") in both environments, so calling one
 * aborts the caller unless the exception is caught.
 */
package org.xms.g.safetynet;

import org.xms.g.common.api.CommonStatusCodes;
import org.xms.g.utils.GlobalEnvSetting;
import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;
import org.xms.g.utils.XmsLog;

/**
 * Instances only hand their XBox to CommonStatusCodes; every code in this class is read through a
 * static getter.
 */
public final class SafetyNetStatusCodes extends CommonStatusCodes {
    public SafetyNetStatusCodes(XBox xBox) {
        super(xBox);
    }
    
    /**
     * With isHms() true this returns 19600, otherwise 12002; the other value-returning getters
     * follow the same two-branch shape with their own pair of literals.
     */
    public static int getSAFE_BROWSING_API_NOT_AVAILABLE() {
		if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes.URL_CHECK_INNER_ERROR");
            return 19600;
        }

        XmsLog.d("XMSRouter", "com.google.android.gms.safetynet.SafetyNetStatusCodes.SAFE_BROWSING_API_NOT_AVAILABLE");
        return 12002;
	}
                                        
    public static int getSAFE_BROWSING_API_NOT_INITIALIZED() {
		if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes.CHECK_WITHOUT_INIT");
            return 19601;
        }

        XmsLog.d("XMSRouter", "com.google.android.gms.safetynet.SafetyNetStatusCodes.SAFE_BROWSING_API_NOT_INITIALIZED");
        return 12009;
	}
                                        
    public static int getSAFE_BROWSING_MISSING_API_KEY() {
		if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes.URL_CHECK_REQUEST_APPID_INVALID");
            return 19604;
        }

        XmsLog.d("XMSRouter", "com.google.android.gms.safetynet.SafetyNetStatusCodes.SAFE_BROWSING_MISSING_API_KEY");
        return 12001;
	}
                                        
    public static int getSAFE_BROWSING_UNSUPPORTED_THREAT_TYPES() {
		if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes.URL_CHECK_THREAT_TYPE_INVALID");
            return 19602;
        }

        XmsLog.d("XMSRouter", "com.google.android.gms.safetynet.SafetyNetStatusCodes.SAFE_BROWSING_UNSUPPORTED_THREAT_TYPES");
        return 12000;
	}
                                        
    /**
     * With isHms() true this returns 19202, otherwise 12006; the HMS value sits in a different
     * range from the safe-browsing codes above it.
     */
    public static int getUNSUPPORTED_SDK_VERSION() {
		if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes.UNSUPPORTED_EMUI_VERSION");
            return 19202;
        }

        XmsLog.d("XMSRouter", "com.google.android.gms.safetynet.SafetyNetStatusCodes.UNSUPPORTED_SDK_VERSION");
        return 12006;
	}
                                        
    public static int getVERIFY_APPS_INTERNAL_ERROR() {
		if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes.APPS_CHECK_INTERNAL_ERROR");
            return 19401;
        }

        XmsLog.d("XMSRouter", "com.google.android.gms.safetynet.SafetyNetStatusCodes.VERIFY_APPS_INTERNAL_ERROR");
        return 12004;
	}
                                        
    /**
     * This getter and the three after it have no mapped value on either backend and throw before
     * isHms() is consulted.
     */
    public static int getVERIFY_APPS_NOT_AVAILABLE() {
        throw new RuntimeException("Not Supported");
    }
                                        
    public static int getVERIFY_APPS_NOT_ENABLED() {
        throw new RuntimeException("Not Supported");
    }
                                        
    public static int getRECAPTCHA_INVALID_KEYTYPE() {
        throw new RuntimeException("Not Supported");
    }
                                        
    public static int getRECAPTCHA_INVALID_PACKAGE_NAME() {
        throw new RuntimeException("Not Supported");
    }
                                        
    /**
     * On HMS the returned 19802 is logged under a user-detection constant, the same backend call
     * that SafetyNetClient.verifyWithRecaptcha routes to; otherwise it returns 12007.
     */
    public static int getRECAPTCHA_INVALID_SITEKEY() {
		if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes.USER_DETECT_INVALID_APPID");
            return 19802;
        }

        XmsLog.d("XMSRouter", "com.google.android.gms.safetynet.SafetyNetStatusCodes.RECAPTCHA_INVALID_SITEKEY");
        return 12007;
	}
    
    /**
     * A plain cast with no rewrapping, unlike SafetyNetClient.dynamicCast: null returns null and
     * any object of another type, including an XGettable, throws ClassCastException.
     */
    public static SafetyNetStatusCodes dynamicCast(Object obj) {
        return (SafetyNetStatusCodes)obj;
    }
    
    /**
     * Tests only the slot for the active environment; null and non-XGettable objects give false.
     */
    public static boolean isInstance(Object obj) {
        if (!(obj instanceof XGettable)) {
            return false;
        } else {
            if (GlobalEnvSetting.isHms()) {
                return (((XGettable)obj).getHInstance()) instanceof com.huawei.hms.support.api.safetydetect.SafetyDetectStatusCodes;
            }
            
            return (((XGettable)obj).getGInstance()) instanceof com.google.android.gms.safetynet.SafetyNetStatusCodes;
        }
    }
}
