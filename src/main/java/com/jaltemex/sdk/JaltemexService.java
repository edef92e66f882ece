/*
 * Bridge between the native ZenveTro SDK and the two managers. connectByUsb or connectByTcp
 * records the link type and asks ZenveTro to connect. For USB it also starts UsbTransferManager,
 * and each time the link reports up it starts a thread that feeds received bytes to
 * ZenveTro.dataRx. Connection, parameter, vote and key callbacks go to the base station listener,
 * and vote, key and voice events go to the education side. disconnect undoes whichever link
 * connectType records.
 */
package com.jaltemex.sdk;

import android.content.Context;
import android.hardware.usb.UsbManager;

import cn.zenvetro.sdk.ZenveTro;

import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.business.education.EducationManager;
import com.jaltemex.sdk.usb.UsbTransferManager;

/**
 * Links the native SDK (ZenveTro) to the managers: its callbacks go to the base station and
 * education listeners, the bytes it sends go out over USB and the bytes read from USB go back in.
 */
public class JaltemexService implements ZenveTro.ICSDKListener {
    private static final int CONNECT_USB = 0;
    private static final int CONNECT_TCP = 1;

    private final Context context;
    private final BasestationManager basestationManager;
    private final EducationManager educationManager;
    /**
     * -1 means no link. disconnect checks it to decide whether to stop USB and whether ZenveTro
     * needs a disconnect call.
     */
    private int connectType = -1;
    /**
     * volatile because the USB listener writes it while the reading thread polls it in its loop.
     */
    private volatile boolean usbConnected;

    JaltemexService(Context context, BasestationManager basestationManager, EducationManager educationManager) {
        this.context = context;
        this.basestationManager = basestationManager;
        this.educationManager = educationManager;
    }

    public void connectByUsb() {
        UsbTransferManager usb = UsbTransferManager.getInstance();
        usb.setContext(context);
        usb.setUsbManager((UsbManager) context.getSystemService(Context.USB_SERVICE));
        // A reader is started only on a connected report. A disconnected report clears the flag,
        // which ends the running reader loop.
        usb.setOnUsbConnectListener(connected -> {
            usbConnected = connected;
            if (connected) {
                startReading();
            }
            return true;
        });
        usb.startWork();
        connectType = CONNECT_USB;
        // USB passes an empty address, while connectByTcp joins ip and port with a colon.
        ZenveTro.connect(CONNECT_USB, "");
    }

    public void connectByTcp(String ip, int port) {
        connectType = CONNECT_TCP;
        ZenveTro.connect(CONNECT_TCP, ip + ":" + port);
    }

    public void disconnect() {
        if (connectType == CONNECT_USB) {
            UsbTransferManager.getInstance().stopWork();
        }
        if (connectType != -1) {
            ZenveTro.disconnect(connectType);
        }
        // Reset even when nothing was connected, so a second disconnect call does nothing.
        connectType = -1;
    }

    // Hands what the base station sends over USB to the native side, while the USB link is up.
    private void startReading() {
        new Thread(() -> {
            UsbTransferManager usb = UsbTransferManager.getInstance();
            // Loops until either the USB flag drops or the transfer manager stops working. A null
            // read is skipped and polled again.
            while (usbConnected && usb.isWork()) {
                byte[] data = usb.receiveUsbRequestData();
                if (data != null) {
                    // The length passed is the whole array, so ZenveTro gets every byte of this
                    // read.
                    ZenveTro.dataRx(data, data.length);
                }
            }
        }, "jaltemex usb read").start();
    }

    @Override
    public void onConnectEventCallBack(int connectType, int connectState, String message) {
        basestationManager.getBasestationListener().onConnectEventCallBack(connectType, connectState, message);
    }

    @Override
    public void onHDParamCallBack(int connectType, int code, String message) {
        basestationManager.getBasestationListener().onHDParamCallBack(connectType, code, message);
    }

    @Override
    public void onHDParamBySnCallBack(String keySn, int code, String message) {
    }

    @Override
    public void onKeypadParamCallBack(int connectType, int code, String keySn, int pamaType, String message) {
    }

    @Override
    public void onVoteEventCallBack(int connectType, int code, String message) {
        basestationManager.getBasestationListener().onVoteEventCallBack(connectType, code, message);
        // Vote and key events go to both listeners, the base station one first.
        educationManager.getEducation().onVoteEventCallBack(connectType, code, message);
    }

    @Override
    public void onKeyEventCallBack(int connectType, int code, String keysn, int codeId, float number, String message) {
        basestationManager.getBasestationListener().onKeyEvent(connectType, code, keysn, codeId, number, message);
        educationManager.getEducation().onKeyEventCallBack(connectType, code, keysn, codeId, number, message);
    }

    @Override
    public void onDataTxEventCallBack(byte[] buf, int tag) {
        // The tag argument is not used; the buffer goes out as one bulk transfer.
        UsbTransferManager.getInstance().sendDataBulkTransfer(buf);
    }

    @Override
    public void onVoiceStreamCallBack(int seq, String strID, int flag, int format, int tag, byte[] data, int len, int what) {
        // Voice data goes only to the education side, with its arguments passed unchanged.
        educationManager.getEducation().onAudioStreamCallBack(seq, strID, flag, format, tag, data, len, what);
    }
}
