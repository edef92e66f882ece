/*
 * Keeps a FIFO queue of pending keypad read and write tasks and routes each device parameter
 * callback to the task at its head. The builders from userInfo and keypadRWGold share this manager
 * and enqueue their tasks through addTask, and onKeypadParamCallBack matches, notifies and
 * dequeues them. Only the head is examined, so a callback that does not match it is dropped and
 * the head stays queued.
 */
package com.jaltemex.sdk.business.keypad;

import cn.zenvetro.sdk.ZenveTro;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.util.KeypadRWTask;

import java.util.concurrent.LinkedBlockingQueue;

public class KeypadManager {
    public final String FAIL = "FAIL";
    private LinkedBlockingQueue<KeypadRWTask> taskQueue=new LinkedBlockingQueue<>();
    private BasestationManager basestationManager;

    public void setBasestationManager(BasestationManager basestationManager) {
        this.basestationManager = basestationManager;
    }

    public void powerOff(){
        ZenveTro.writeKeypadParam(0, 0, "", 222, "");
    }

    public void readKeypad(Keypad keypad){
        ZenveTro.readKeypadParam(keypad.getBaseId(),keypad.getKeyId(),keypad.getKeySn(),keypad.getMode(),keypad.getValue());
    }

    public void writeKeypad(Keypad keypad){
        ZenveTro.writeKeypadParam(keypad.getBaseId(),keypad.getKeyId(),keypad.getKeySn(),keypad.getMode(),keypad.getValue());
    }

    /**
     * The head matches on key id in ID mode or on key SN otherwise, plus the function mode in both
     * cases; a head with no keypad matches anything. Example: a head with id 5 and mode 80 against
     * a callback with id 5 and mode 35 gives null.
     */
    KeypadRWTask peekTask(int keyId,String keySn ,int functionMode){
        KeypadRWTask task = taskQueue.peek();
       if (task ==null||task.getKeypad() ==null){
           return task;
       }
        BasestationManager.KeyPadIdentificationMode currentMode = JaltemexSDK.getInstance().getBasestationManager().getIdentificationMode();
        if (currentMode == BasestationManager.KeyPadIdentificationMode.ID){
            if (task.getKeypad().getKeyId() != keyId || task.getFunctionMode() != functionMode) task = null;
        }else{
            if (!keySn.equals(task.getKeypad().getKeySn()) || task.getFunctionMode() != functionMode) task = null;
        }
        return task;
    }

    public void onKeypadParamCallBack(int baseId, int keyId, String keySn, int functionMode, String value) {
        KeypadRWTask task=peekTask(keyId,keySn,functionMode);
        if (task!=null){
            // The task is dequeued only after its feedback returns.
            task.onFeedBack(functionMode,value);
            taskQueue.poll();
        }
    }

    public UserInfo userInfo(){
        UserInfo userInfo = new UserInfo();
        userInfo.setKeypadManager(this);
        return userInfo;
    }

    public KeypadRWGold keypadRWGold(){
       KeypadRWGold keypadRWGold = new KeypadRWGold();
       keypadRWGold.setKeypadManager(this);
       return keypadRWGold;
    }

    public void addTask(KeypadRWTask task){
        // A task that is already queued, by the task's equals, is not added a second time.
        if (!taskQueue.contains(task)){
            taskQueue.offer(task);
        }
    }

}
