/*
 * Builds a batch of user-info writes for one keypad (name, id, gold, clearing gold, or all at
 * once) and sends them. Each setter appends a task to taskList. start writes every task to the
 * device and queues it with the manager, whose callback reaches onFeedBack. onFeedBack removes the
 * first task of that function mode, records a result code in mode, and calls the event's success
 * or fail method.
 */
package com.jaltemex.sdk.business.keypad;

import cn.zenvetro.sdk.ZenveTro;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.util.KeypadRWEvent;
import com.jaltemex.sdk.util.KeypadRWTask;

import java.util.ArrayList;
import java.util.List;

/***
 * 面向对象,用户信息读写
 */
public class UserInfo implements IKeypadRWFeedBack {
    private KeypadManager keypadManager;
    private static final String FAIL = "FAIL";
    //事件返回，表明写用户信息动作完成
    private KeypadRWEvent<UserInfo> usereInfoSetting;
    //任务列表 可多次加入设置任务
    private List<KeypadRWTask>  taskList=new ArrayList<>();
    private String name=null;
    private String id=null;
    /**
     * A value of -1 means no gold; setGold with a negative value sends empty data.
     */
    private int gold=-1;
    private Keypad keypad;
    private int mode=0;

    public void setKeypadManager(KeypadManager keypadManager) {
        this.keypadManager = keypadManager;
    }

    public KeypadRWEvent<UserInfo> getUsereInfoSetting() {
        return usereInfoSetting;
    }

    public UserInfo setUsereInfoSetting(KeypadRWEvent<UserInfo> usereInfoSetting) {
        this.usereInfoSetting = usereInfoSetting;
        return this;
    }

    public UserInfo setName(String name) {
        this.name=name;
        // Each call appends another task, so calling setName twice sends two writes.
        KeypadRWTask task =new KeypadRWTask(35,null,name,this);
        taskList.add(task);
        return this;
    }

    public UserInfo setId(String id) {
        this.id=id;
        KeypadRWTask task =new KeypadRWTask(21,null,id,this);
        taskList.add(task);
        return this;
    }

    public UserInfo setGold(int gold) {
        this.gold=gold;
        String s="";
        // Example: 12 sends "12", and -1 sends an empty string.
        if (gold>=0){
            s=""+gold;
        }
        KeypadRWTask task =new KeypadRWTask(80,null,s,this);
        taskList.add(task);
        return this;
    }

    public int getGold() {
        return gold;
    }

    /**
     * This queues a mode 80 task with empty data and then a mode 301 task; both report through
     * result codes 5 and 6.
     */
    public UserInfo clearGlod() {
        setGold(-1);
        KeypadRWTask keypadRWTask =new KeypadRWTask(301,null,"",this);
        taskList.add(keypadRWTask);
        return this;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Keypad getKeypad() {
        return keypad;
    }

    /***
     * 获取最近一次反馈的操作模式
     * @return 1名称写入成功,2名称写入失败,3ID写入成功,4ID写入失败,5分数写入或清除成功,6分数写入或清除失败,7一次写入用户信息成功,8一次写入用户信息失败,0其他
     */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
    /***
     * 设置连接的设备
     */
    public UserInfo setKeypad(Keypad keypad){
        this.keypad=keypad;
        return this;
    }

    /**
     * A keypad is required. Each write is sent before its task gets the keypad and is queued.
     * taskList is not cleared here, so calling start again resends tasks that have had no feedback
     * yet, while addTask skips ones still queued. The result is false on every path, including an
     * empty list.
     */
    public boolean start(){
        BasestationManager basestationManager = JaltemexSDK.getInstance().getBasestationManager();
        if (basestationManager.getIdentificationMode().equals(BasestationManager.KeyPadIdentificationMode.SN)){
            // This overwrites the key id on the caller's keypad object.
            if (keypad!=null) keypad.setKeyId(0xFFFF);
        }
        for (KeypadRWTask task:taskList){
            if (keypad !=null){
                ZenveTro.writeKeypadParam(keypad.getBaseId(),keypad.getKeyId(),keypad.getKeySn(),task.getFunctionMode(),task.getData());
                task.setKeypad(keypad);
                keypadManager.addTask(task);
            }else {
                return false;
            }
        }
        return false;
    }
    /***
     * 设置事件回调后开始写入
     */
    public boolean start(KeypadRWEvent<UserInfo> event) {
        this.usereInfoSetting=event;
        return start();
    }
    /***
     * 设置遥控器后开始写入
     */
    public boolean start(Keypad keypad) {
        this.keypad=keypad;
        return start();
    }
    /***
     * 同时将用户信息写入一包数据
     */
    public UserInfo setUserInfoOnce(String name,String id,int gold){
        // A null name queues nothing and leaves the fields unchanged.
        if (name ==null){
            return this;
        }
        this.name=name;
        this.id=id;
        this.gold=gold;
        String val=name;
        // Example: ("A","7",30) gives "A,7,30", ("A",null,30) gives "A,30", and ("A","",-1) gives
        // "A".
        if (id!=null&&!id.isEmpty()){
            val=name+","+id;
        }
        if (gold>=0){
            val=val+","+gold;
        }
        KeypadRWTask task =new KeypadRWTask(240,null,val,this);
        taskList.add(task);
        return this;
    }
    /***
     *
     * @param functionMode  35 名称,21 电子身份证,80 分数,240 一次写入用户信息,301 清除分数
     * @param value 返回值,"FAIL"表示失败
     */
    @Override
    public void onFeedBack(int functionMode, String value) {
        // The task is removed before the listener runs, so the listener sees only the remaining
        // tasks. The listener is called without a null check, so an event must be set before any
        // feedback arrives.
        deleteTask(functionMode);
        if (FAIL.equals(value)){
            // Modes 80 and 301 share result codes, so a gold write and a gold clear cannot be told
            // apart by mode.
            if (functionMode == 301 || functionMode == 80){
                mode = 6;
                getUsereInfoSetting().onFail(this);
            }else if (functionMode == 35){
                mode = 2;
                getUsereInfoSetting().onFail(this);
            }else if (functionMode == 21){
                mode = 4;
                getUsereInfoSetting().onFail(this);
            }else if (functionMode == 240){
                // A failed mode 240 write calls onFail with mode 8.
                mode = 8;
                getUsereInfoSetting().onFail(this);
            }else{
                mode = 0;
                getUsereInfoSetting().onFail(this);
            }
        }else{
            if (functionMode == 301 || functionMode == 80){
                mode = 5;
                getUsereInfoSetting().onSuccess(this);
            }else if (functionMode == 35){
                mode = 1;
                getUsereInfoSetting().onSuccess(this);
            }else if (functionMode == 21){
                mode = 3;
                getUsereInfoSetting().onSuccess(this);
            }else if (functionMode == 240){
                mode = 7;
                getUsereInfoSetting().onSuccess(this);
            }else{
                mode = 0;
                getUsereInfoSetting().onSuccess(this);
            }
        }
    }

    /**
     * Only the first task with that mode is removed; the break ends the for-each right after
     * removal, which avoids a ConcurrentModificationException.
     */
    private void deleteTask(int functionMode){
        for (KeypadRWTask task:taskList){
            if (task.getFunctionMode() == functionMode){
                taskList.remove(task);
                break;
            }
        }
    }

}
