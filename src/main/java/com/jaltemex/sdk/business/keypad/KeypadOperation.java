/*
 * Base for object-style keypad operations: it holds the read or write type, the queued task, the
 * result event and the manager, which subclasses fill in. Subclasses create the task in their
 * constructor, because setKeypad and preStart rely on it.
 */
package com.jaltemex.sdk.business.keypad;

import com.jaltemex.sdk.SDKOperationType;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.util.KeypadRWEvent;
import com.jaltemex.sdk.util.KeypadRWTask;

public class KeypadOperation implements IKeypadRWFeedBack {
    SDKOperationType operationType;

    KeypadRWTask task =null;
    KeypadRWEvent<KeypadRWGold> event =null;
    KeypadManager keypadManager=null;

    public KeypadManager getKeypadManager() {
        return keypadManager;
    }

    public void setKeypadManager(KeypadManager keypadManager) {
        this.keypadManager = keypadManager;
    }

    public SDKOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(SDKOperationType operationType) {
        this.operationType = operationType;
    }

    public void setKeypad(Keypad keypad){
        // This is ignored while no task exists; otherwise the keypad's mode is forced to 80 before
        // it is attached.
        if (task !=null){
            keypad.setMode(80);
            task.setKeypad(keypad);
        }
    }
    public Keypad getKeypad(){
        return   (task !=null)?task.getKeypad():null;
    }

    public void preStart() {
        if (task.getKeypad()!=null){
            //用于事件反馈,标识这是读还是写操作
            task.getKeypad().setOperationType(operationType);
        }
    }

    /**
     * No-op default; subclasses override it to report results.
     */
    @Override
    public void onFeedBack(int functionMode, String value) {

    }
}
