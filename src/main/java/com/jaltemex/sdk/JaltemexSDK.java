/*
 * Process-wide holder for the SDK. getInstance creates the single object lazily. initSDK builds a
 * JaltemexService only when none exists, so repeated calls reuse it. After exit has cleared the
 * service, initSDK builds a fresh one. The two managers are created with the holder and stay the
 * same objects across these cycles.
 */
package com.jaltemex.sdk;

import android.content.Context;

import cn.zenvetro.sdk.ZenveTro;

import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.business.education.EducationManager;

/**
 * Entry point of the clicker SDK: one base station manager and one education manager for the
 * process; initSDK links them to the base station through a JaltemexService, exit unlinks them.
 */
public class JaltemexSDK {
    public static final String TAG = JaltemexSDK.class.getSimpleName();
    private static JaltemexSDK instance;

    private final BasestationManager basestationManager = new BasestationManager();
    private final EducationManager educationManager = new EducationManager();
    private JaltemexService jaltemexService;

    private JaltemexSDK() {
    }

    /**
     * synchronized so that two threads calling it first at the same time cannot create two
     * instances.
     */
    public static synchronized JaltemexSDK getInstance() {
        if (instance == null) {
            instance = new JaltemexSDK();
        }
        return instance;
    }

    public JaltemexSDK initSDK(Context context) {
        if (jaltemexService == null) {
            // The application context is kept, so the service does not hold on to an Activity or
            // other short-lived context passed in.
            jaltemexService = new JaltemexService(context.getApplicationContext(), basestationManager, educationManager);
            ZenveTro.setIcsdkListener(jaltemexService);
            basestationManager.setJaltemexService(jaltemexService);
        }
        return this;
    }

    public void exit() {
        if (jaltemexService != null) {
            // Disconnect runs before the listener is cleared, so callbacks raised while closing
            // still reach the managers.
            jaltemexService.disconnect();
            ZenveTro.setIcsdkListener(null);
            jaltemexService = null;
            basestationManager.setJaltemexService(null);
        }
    }

    public BasestationManager getBasestationManager() {
        return basestationManager;
    }

    public EducationManager getEducationManager() {
        return educationManager;
    }
}
