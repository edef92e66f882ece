/*
 * Declares verify-apps action strings and harmful-category numbers as static getters, but none has
 * a mapping: all 24 constant getters, dynamicCast and isInstance throw RuntimeException("Not
 * Supported") whatever the environment, and GlobalEnvSetting is never read. Only the constructor
 * does work, handing its XBox to XObject. Code that reads any of these values has to catch the
 * exception or avoid the call.
 */
package org.xms.g.safetynet;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

public class VerifyAppsConstants extends XObject {
    public VerifyAppsConstants(XBox xBox) {
        super(xBox);
    }
    
    /**
     * The three ACTION getters are typed String and the category getters int, yet each one throws
     * before returning, so no value of the declared type ever reaches a caller.
     */
    public static String getACTION_HARMFUL_APPS_FOUND() {
        throw new RuntimeException("Not Supported");
    }
    
    public static String getACTION_HARMFUL_APP_BLOCKED() {
        throw new RuntimeException("Not Supported");
    }
    
    public static String getACTION_HARMFUL_APP_INSTALLED() {
        throw new RuntimeException("Not Supported");
    }
    
    /**
     * Each HARMFUL_CATEGORY getter, down to WINDOWS_MALWARE, throws the same exception; there is
     * no per-environment number to read, unlike the getters in SafetyNetStatusCodes.
     */
    public static int getHARMFUL_CATEGORY_BACKDOOR() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_CALL_FRAUD() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_DATA_COLLECTION() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_DENIAL_OF_SERVICE() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_FRAUDWARE() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_GENERIC_MALWARE() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_HARMFUL_SITE() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_HOSTILE_DOWNLOADER() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_NON_ANDROID_THREAT() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_PHISHING() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_PRIVILEGE_ESCALATION() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_RANSOMWARE() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_ROOTING() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_SPAM() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_SPYWARE() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_TOLL_FRAUD() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_TRACKING() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_TROJAN() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_UNCOMMON() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_WAP_FRAUD() {
        throw new RuntimeException("Not Supported");
    }
    
    public static int getHARMFUL_CATEGORY_WINDOWS_MALWARE() {
        throw new RuntimeException("Not Supported");
    }
    
    /**
     * Unlike the dynamicCast methods in SafetyNetClient and SafetyNetStatusCodes, this throws for
     * every input, including null and an existing VerifyAppsConstants.
     */
    public static VerifyAppsConstants dynamicCast(Object obj) {
        throw new RuntimeException("Not Supported");
    }
    
    /**
     * Throws instead of returning false, so a type test on this class cannot serve as a guard;
     * even a null argument raises the exception.
     */
    public static boolean isInstance(Object obj) {
        throw new RuntimeException("Not Supported");
    }
}
