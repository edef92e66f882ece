/*
 * Holds one keypad event as plain mutable fields whose getters and setters store and return values
 * exactly as given, with no checks or copying. Anything never set keeps its Java default: 0 for
 * the ints, 0f for time and volt, and null for the strings, audioAttr and operationType.
 */
package com.jaltemex.sdk.business;

import com.jaltemex.sdk.SDKOperationType;
import com.jaltemex.sdk.business.education.AudioAttr;

/**
 * One keypad event: which keypad (base station, key ID, serial number) sent what value, in which
 * mode; filled in by the SDK from the base station callbacks.
 */
public class Keypad {
    private int baseId;
    private int keyId;
    private String keySn;
    private int mode;
    private String value;
    private float time;
    private float volt;
    private String questionSeq;
    /**
     * Null unless setAudioAttr was called, so code reading getAudioAttr must allow for an event
     * that carries no audio.
     */
    private AudioAttr audioAttr;
    /**
     * Either SDKOperationType.Read or Write once set; it stays null for an event where nothing
     * assigned it.
     */
    private SDKOperationType operationType;

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getKeySn() {
        return keySn;
    }

    public void setKeySn(String keySn) {
        this.keySn = keySn;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public float getVolt() {
        return volt;
    }

    public void setVolt(float volt) {
        this.volt = volt;
    }

    public String getQuestionSeq() {
        return questionSeq;
    }

    public void setQuestionSeq(String questionSeq) {
        this.questionSeq = questionSeq;
    }

    public AudioAttr getAudioAttr() {
        return audioAttr;
    }

    /**
     * The given AudioAttr is kept by reference, not copied, so later changes made through its
     * setters also show through this keypad.
     */
    public void setAudioAttr(AudioAttr audioAttr) {
        this.audioAttr = audioAttr;
    }

    public SDKOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(SDKOperationType operationType) {
        this.operationType = operationType;
    }
}
