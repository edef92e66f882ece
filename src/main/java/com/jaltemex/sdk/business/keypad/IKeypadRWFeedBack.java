/*
 * Callback through which a keypad read or write result is delivered.
 */
package com.jaltemex.sdk.business.keypad;

public  interface IKeypadRWFeedBack {
    public void onFeedBack(int functionMode,String value);
}
