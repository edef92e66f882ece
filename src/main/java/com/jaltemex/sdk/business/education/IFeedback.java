/*
 * Callback that Question stores and returns; it is handed one Keypad per call.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

public interface IFeedback {
    void onFeedback(Keypad keypad);
}
