/*
 * Contract every question type fulfils: start, stopInput and stop for the lifecycle, toValue and
 * stopValue for the command payloads, feedback and manager wiring, and parseInfo to fill a Keypad
 * from a reply string.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

public interface IQuestion {
    boolean start(IFeedback feedback);
    boolean start();
    boolean stopInput();
    boolean stop();

    String toValue();
    String stopValue();

    String getTitle();
    String getSpecifyKeypads();

    void setEducationManager(EducationManager educationManager);

    IQuestion setFeedback(IFeedback feedback);
    IFeedback getFeedback();

    void parseInfo(Keypad keypad, String value);
    int getType();
}
