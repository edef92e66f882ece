/*
 * Reads or writes the gold value of one keypad. start queues the task with the manager and issues
 * the device call, and the manager's callback later reaches onFeedBack, which reports through the
 * event. setKeypad must be called first, or start returns false without queuing anything.
 */
package com.jaltemex.sdk.business.keypad;

import cn.zenvetro.sdk.ZenveTro;

import com.jaltemex.sdk.SDKOperationType;
import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.util.KeypadRWEvent;
import com.jaltemex.sdk.util.KeypadRWTask;

/***
 * 面向对象的遥控器读写
 */
public class KeypadRWGold extends KeypadOperation{
    int golds=0;

    public KeypadRWGold() {
        task =new KeypadRWTask(80,null,"",this);
    }

    public void setGolds(int golds) {
        this.golds=golds;
    }

    public boolean start(KeypadRWEvent<KeypadRWGold> event){
        this.event=event;
        Keypad keypad = task.getKeypad();
        preStart();
        if (keypad!=null){
            BasestationManager basestationManager = JaltemexSDK.getInstance().getBasestationManager();
            if (basestationManager.getIdentificationMode().equals(BasestationManager.KeyPadIdentificationMode.SN)){
                // In SN mode the key id is set to 0xFFFF on the caller's keypad object.
                keypad.setKeyId(0xFFFF);
            }
            // The task is queued before the device call so that the callback can find it at the
            // head.
            keypadManager.addTask(task);
            if (operationType == SDKOperationType.Read){
                ZenveTro.readKeypadParam(keypad.getBaseId(),keypad.getKeyId(),keypad.getKeySn(),task.getFunctionMode(),task.getData());
            }else {
                ZenveTro.writeKeypadParam(keypad.getBaseId(),keypad.getKeyId(),keypad.getKeySn(),task.getFunctionMode(),""+golds);
            }
            // True means the request was sent, not that it succeeded.
            return true;
        }
        return false;
    }

    @Override
    public void onFeedBack(int functionMode,String value) {
        if (event !=null){
            if ("FAIL".equals(value)){
                event.onFail(this);
            }else {
                Keypad keypad = task.getKeypad();
                keypad.setValue(value);
                event.onSuccess(this);
            }
        }
    }
}
