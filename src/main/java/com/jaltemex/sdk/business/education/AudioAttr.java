/*
 * Carries the format of a block of keypad audio and its PCM bytes. The fields can only be written
 * here, one at a time through setters that perform no checks.
 */
package com.jaltemex.sdk.business.education;

/**
 * The audio a keypad streams: its format and one block of PCM data.
 */
public class AudioAttr {
    private int sampleRate;
    private int bits;
    private int channel;
    /**
     * The array is stored by reference. dataLen is set on its own, and nothing here ties it to
     * data.length.
     */
    private byte[] data;
    private int dataLen;
    private boolean realTime;
    private boolean end;

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setBits(int bits) {
        this.bits = bits;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
