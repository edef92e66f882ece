package com.jaltemex.sdk.util;

import android.util.Log;

import java.util.Arrays;

/**
 * The SDK's log: info, debug and error lines under the caller's tag; raw bytes are logged as a
 * byte list.
 */
public class LogUtil {
    /**
     * Only static methods; no instances.
     */
    private LogUtil() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void i(String tag, String message, byte[] data) {
        // Arrays.toString prints each byte signed, e.g. [1, -1], and a null array prints "null".
        Log.i(tag, message + ",data=" + Arrays.toString(data));
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, Throwable e) {
        // A throwable without a message logs the text "null" as its message.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
