/*
 * Keypad test command, type 9, that always sends the fixed payload "1,1,0,0,4,1".
 */
package com.jaltemex.sdk.business.education;

public class KeyPadTest extends Question {
    @Override
    public int getType() {
        return 9;
    }

    @Override
    public String toValue() {
        return "1,1,0,0,4,1";
    }
}
