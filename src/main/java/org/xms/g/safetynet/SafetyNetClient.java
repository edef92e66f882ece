/*
 * Lets one call site use either runtime by picking a backend on every call: each method asks
 * GlobalEnvSetting.isHms(), casts the matching wrapped client (getHInstance for the HMS
 * SafetyDetectClient, getGInstance for the GMS SafetyNetClient), forwards the call, and wraps the
 * returned backend task in Task.XImpl. The XBox built around each result holds a GMS task in its
 * first slot and an HMS task in its second, the same order dynamicCast uses for clients. Every
 * routed call is logged under the XMSRouter tag before it runs. dynamicCast and isInstance convert
 * or test arbitrary objects against this wrapper.
 */
package org.xms.g.safetynet;

import org.xms.g.common.api.ExtensionApi;
import org.xms.g.tasks.Task;
import org.xms.g.utils.GlobalEnvSetting;
import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;
import org.xms.g.utils.XmsLog;

/**
 * Keeps no fields of its own; both backend clients live in the XBox held by ExtensionApi, and
 * which one is used is decided again on every call rather than fixed at construction.
 */
public class SafetyNetClient extends ExtensionApi {
    /**
     * The xBox must carry a client for whichever environment isHms() reports, because methods cast
     * that slot without a null check, so a missing client there surfaces as a NullPointerException
     * on the first call.
     */
    public SafetyNetClient(XBox xBox) {
        super(xBox);
    }
    
    /**
     * On HMS the siteKey argument is not used: userDetection receives the app ID read from the
     * wrapped HMS client instead, while on GMS siteKey goes through unchanged.
     */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient)this.getHInstance()).userDetection(((com.huawei.hms.common.HuaweiApi)this.getHInstance()).getAppID())");
            String appID = ((com.huawei.hms.common.HuaweiApi)this.getHInstance()).getAppID();
            com.huawei.hmf.tasks.Task<com.huawei.hms.support.api.safetydetect.UserDetectResponse>
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient)this.getHInstance()).userDetection(appID);
            // A null backend task comes back as null instead of being wrapped, so callers need to
            // check before attaching listeners; every method below follows the same rule.
            Task<SafetyNetApi.RecaptchaTokenResponse> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).verifyWithRecaptcha(param0)");
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).verifyWithRecaptcha(siteKey);
            Task<SafetyNetApi.RecaptchaTokenResponse> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
  
    
    /**
     * On HMS appKey is not used and the app ID from the HMS client takes its place, while uri and
     * threatTypes are forwarded unchanged to either backend. Called with no threat types,
     * threatTypes is an empty array, not null, and is passed on as such.
     */
    public Task<SafetyNetApi.SafeBrowsingResponse> lookupUri(String uri, String appKey, int... threatTypes) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient)this.getHInstance()).urlCheck(param0, ((com.huawei.hms.common.HuaweiApi)this.getHInstance()).getAppID(), param2)");
            String appID = ((com.huawei.hms.common.HuaweiApi)this.getHInstance()).getAppID();
            // The HMS task is held as a raw type, so its result type is not checked at compile
            // time before it is boxed; shutdownSafeBrowsing, enableVerifyApps and
            // isVerifyAppsEnabled do the same.
            com.huawei.hmf.tasks.Task
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient)this.getHInstance()).urlCheck(uri, appID, threatTypes);
            Task<SafetyNetApi.SafeBrowsingResponse> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).lookupUri(param0, param1, param2)");
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.SafeBrowsingResponse>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).lookupUri(uri, appKey, threatTypes);
            Task<SafetyNetApi.SafeBrowsingResponse> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
    /**
     * Takes no arguments, so the two branches differ only in which backend object is called and
     * which XBox slot receives its task.
     */
    public Task<Void> initSafeBrowsing() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).initUrlCheck()");
            com.huawei.hmf.tasks.Task<java.lang.Void>
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).initUrlCheck();
            Task<Void> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).initSafeBrowsing()");
            com.google.android.gms.tasks.Task<java.lang.Void>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).initSafeBrowsing();
            Task<Void> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
    public Task<Void> shutdownSafeBrowsing() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).shutdownUrlCheck()");
            com.huawei.hmf.tasks.Task
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).shutdownUrlCheck();
            Task<Void> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).shutdownSafeBrowsing()");
            com.google.android.gms.tasks.Task<java.lang.Void>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).shutdownSafeBrowsing();
            Task<Void> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
    public Task<SafetyNetApi.VerifyAppsUserResponse> enableVerifyApps() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).enableAppsCheck()");
            com.huawei.hmf.tasks.Task
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).enableAppsCheck();
            Task<SafetyNetApi.VerifyAppsUserResponse> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).enableVerifyApps()");
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.VerifyAppsUserResponse>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).enableVerifyApps();
            Task<SafetyNetApi.VerifyAppsUserResponse> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
    /**
     * nonce and apiKey reach both backends unchanged, unlike verifyWithRecaptcha and lookupUri,
     * which swap their key argument for the app ID on HMS.
     */
    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).sysIntegrity(param0, param1)");
            com.huawei.hmf.tasks.Task<com.huawei.hms.support.api.safetydetect.SysIntegrityResp>
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).sysIntegrity(nonce, apiKey);
            Task<SafetyNetApi.AttestationResponse> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).attest(param0, param1)");
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.AttestationResponse>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).attest(nonce, apiKey);
            Task<SafetyNetApi.AttestationResponse> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).isVerifyAppsCheck()");
            com.huawei.hmf.tasks.Task
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).isVerifyAppsCheck();
            Task<SafetyNetApi.VerifyAppsUserResponse> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).isVerifyAppsEnabled()");
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.VerifyAppsUserResponse>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).isVerifyAppsEnabled();
            Task<SafetyNetApi.VerifyAppsUserResponse> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
    /**
     * Both backend calls take no arguments; only the task's declared result type differs between
     * the branches before it is boxed.
     */
    public Task<SafetyNetApi.HarmfulAppsResponse> listHarmfulApps() {
        if (GlobalEnvSetting.isHms()) {
            XmsLog.d("XMSRouter", "((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).getMaliciousAppsList()");
            com.huawei.hmf.tasks.Task<com.huawei.hms.support.api.safetydetect.MaliciousAppsListResp>
                    task = ((com.huawei.hms.support.api.safetydetect.SafetyDetectClient) this.getHInstance()).getMaliciousAppsList();
            Task<SafetyNetApi.HarmfulAppsResponse> ret = task== null?null:new Task.XImpl<>(new XBox(null, task));
            return ret;
        } else {
            XmsLog.d("XMSRouter", "((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).listHarmfulApps()");
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.HarmfulAppsResponse>
                    task = ((com.google.android.gms.safetynet.SafetyNetClient) this.getGInstance()).listHarmfulApps();
            Task<SafetyNetApi.HarmfulAppsResponse> ret = task== null?null:new Task.XImpl<>(new XBox(task, null));
            return ret;
        }
    }
    
    /**
     * Throws RuntimeException in both environments, so any caller reading the key through the
     * ExtensionApi type fails for this class.
     */
    @Override
    public Object getApiKey() {
        throw new RuntimeException("Not Supported");
    }
    
    /**
     * An existing SafetyNetClient is returned as the same instance; any other XGettable is
     * rewrapped in a new SafetyNetClient carrying both of its backend objects; anything else is
     * cast directly, so null yields null and any other type throws ClassCastException.
     */
    public static SafetyNetClient dynamicCast(Object obj) {
        if (obj instanceof SafetyNetClient)
            return (SafetyNetClient)obj;
        else if (obj instanceof XGettable) {
            XGettable xObj = (XGettable)obj;
            // Both casts run whatever the active environment, so an XGettable holding a non-null
            // object of another type in either slot throws ClassCastException here, while null
            // slots cast without error.
            com.google.android.gms.safetynet.SafetyNetClient gInstance = (com.google.android.gms.safetynet.SafetyNetClient) xObj.getGInstance();
            com.huawei.hms.support.api.safetydetect.SafetyDetectClient hInstance = (com.huawei.hms.support.api.safetydetect.SafetyDetectClient)xObj.getHInstance();
            
            SafetyNetClient ret = new SafetyNetClient(new XBox(gInstance,hInstance));
                
            return ret;
        } else {
            return (SafetyNetClient)obj;
        }
    }
    
    /**
     * Checks only the slot for the active environment: on HMS the H instance must be a
     * SafetyDetectClient, otherwise the G instance must be a GMS SafetyNetClient. Null and
     * non-XGettable objects give false before isHms() is read.
     */
    public static boolean isInstance(Object obj) {
        if (!(obj instanceof XGettable)) {
            return false;
        } else {
            if (GlobalEnvSetting.isHms()) {
                return (((XGettable)obj).getHInstance()) instanceof com.huawei.hms.support.api.safetydetect.SafetyDetectClient;
            }
            
            return (((XGettable)obj).getGInstance()) instanceof com.google.android.gms.safetynet.SafetyNetClient;
        }
    }
}
