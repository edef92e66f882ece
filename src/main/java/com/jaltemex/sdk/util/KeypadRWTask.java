/*
 * Bundles a function mode, a keypad, a data string and a payload for one keypad operation; only
 * the keypad has a setter.
 */
package com.jaltemex.sdk.util;

import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.keypad.IKeypadRWFeedBack;

public class KeypadRWTask<T> {
    int functionMode = -1;
    Keypad keypad;
    String data;
    T obj;

    public KeypadRWTask(int functionMode, Keypad keypad, String data, T obj){
        this.functionMode = functionMode;
        this.keypad = keypad;
        this.data = data;
        this.obj = obj;
    }
    public int getFunctionMode(){
        return functionMode;
    }
    public void setKeypad(Keypad keypad){
        this.keypad = keypad;
    }
    public Keypad getKeypad(){
        return keypad;
    }

    public T getObj(){
        return obj;
    }

    public String getData(){
        return data;
    }
    /**
     * Passes the result to the payload, which must implement IKeypadRWFeedBack or the cast throws
     * ClassCastException; a null payload is skipped.
     */
    public void onFeedBack(int retCode, String message) {
        if (obj != null) {
            ((IKeypadRWFeedBack) obj).onFeedBack(retCode, message);
        }
    }

}
