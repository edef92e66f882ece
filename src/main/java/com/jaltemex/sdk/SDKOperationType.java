package com.jaltemex.sdk;

/**
 * Whether a keypad operation reads from or writes to the keypad.
 */
public enum SDKOperationType {
    /**
     * Keypad holds one of these; it is null there until setOperationType is called.
     */
    Read,
    Write
}
