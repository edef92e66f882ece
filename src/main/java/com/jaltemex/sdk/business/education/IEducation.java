package com.jaltemex.sdk.business.education;

/**
 * Receives uplink callbacks from the keypads.
 */
public interface IEducation {

    /** Keypad 上行数据
     *
     * @param type                  cmd 类型
     * @param keyCode               keyCode
     * @param value                 value
     * @param volt
     * @param sn
     */
    void onKeyEventCallBack(int type,
                            int keyCode,
                            String sn,
                            int volt,
                            float voltPer100,
                            String value);

    /**
     * @param seq       包序号,用于连包处理，序号从1开始；
     * @param sn        keypadSN; 字符串类型，使用String的对象进行处理； SN长度小于32字节；
     * @param count     Audio Stream count
     * @param bits       bits/sample
     * @param nSampleTimes  frames
     * @param pAudioStreamPcm  pcm 数据,原始数据，通常情况下不做处理，保存和上传；
     * @param nPcmStreamSize  pcm 数据总大小，单位Byte
     * @param byteStreamPerFrame  原始数据块大小，通常是40/60bytes;
     */
    void onAudioStreamCallBack(int seq,
                               String sn,
                               int count,
                               int bits,
                               int nSampleTimes,
                               byte[] pAudioStreamPcm,
                               int nPcmStreamSize,
                               int byteStreamPerFrame);
    /**
     * @param type  cmd 名称
     * @param value 接受包序号 和 总包数
     * @param seq   接受包序号
     */
    void onVoteEventCallBack(int type,
                             int value,
                             String seq);
}
