/*
 * Type-15 question whose start payload is always the empty string.
 */
package com.jaltemex.sdk.business.education;

public class HomeworkQuestion extends Question {
    @Override
    public String toValue() {
        return "";
    }

    @Override
    public int getType() {
        return 15;
    }
}
