/*
 * Base class that gives every question the lifecycle calls, feedback storage and default payloads.
 * start, stopInput and stop forward to the EducationManager set through setEducationManager and
 * return false while it is null. The feedback callback can be set directly or passed to start, and
 * stopValue, getTitle, getSpecifyKeypads and parseInfo supply empty or zero defaults for
 * subclasses to override.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

public abstract class Question implements IQuestion {
    protected EducationManager educationManager;
    private IFeedback feedback;

    public void setEducationManager(EducationManager educationManager) {
        this.educationManager = educationManager;
    }

    @Override
    public boolean start() {
        // Without a manager, nothing is started and the call reports false.
        if (educationManager != null)
            return educationManager.start();

        return false;
    }

    @Override
    public boolean start(IFeedback feedback) {
        // The feedback is stored before the manager starts, so it is already in place when
        // starting begins.
        this.feedback = feedback;
        return start();
    }

    @Override
    public boolean stopInput() {
        if (educationManager != null)
            return educationManager.stopInput();

        return false;
    }

    @Override
    public boolean stop() {
        if (educationManager != null)
            return educationManager.stop();

        return false;
    }

    @Override
    public IQuestion setFeedback(IFeedback feedback) {
        this.feedback = feedback;
        return this;
    }

    @Override
    public IFeedback getFeedback() {
        return this.feedback;
    }

    @Override
    public String stopValue() {
        return "0";
    }

    @Override
    public String getSpecifyKeypads() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Ignores replies by default; subclasses that expect answers override this.
     */
    @Override
    public void parseInfo(Keypad keypad, String value) {

    }
}
