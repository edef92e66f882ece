/*
 * Generic callback that reports success or failure with a T payload.
 */
package com.jaltemex.sdk.util;

public interface KeypadRWEvent<T>{
    void onSuccess(T obj);
    void onFail(T obj);
}
