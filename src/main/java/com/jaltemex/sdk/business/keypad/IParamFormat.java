/*
 * Contract for an object that renders itself as a string.
 */
package com.jaltemex.sdk.business.keypad;

public interface IParamFormat {
    public String format();
}
