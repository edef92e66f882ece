/*
 * Keeps a local copy of one base station's settings and connection state, filled in from the
 * callbacks of the inner basestationListener. When a connect event reports "1", the listener asks
 * ZenveTro for a fixed set of parameters. Each reply arrives in onHDParamCallBack, which stores it
 * in a field and then notifies every registered info listener. A USB connect can be requested
 * before a JaltemexService exists: connectAction remembers it and setJaltemexService carries it
 * out. Writes such as setChannel or setBaseName leave the local fields alone; those fields change
 * only when the base reports the parameter back.
 */
package com.jaltemex.sdk.business.basestation;

import cn.zenvetro.sdk.ZenveTro;

import com.jaltemex.sdk.JaltemexService;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.education.IFeedback;

import java.util.ArrayList;
import java.util.List;

public class BasestationManager {
    public static final String ConnectEvent = "ConnectEvent";
    /**
     * Target base id for the parameter reads and writes and for the vote start in startMatch.
     * Starts at 0 and is replaced by connectByUsb(int) and by the id carried in connect events and
     * parameter 9 replies.
     */
    private int baseId;
    private String name; //基站名称
    private String model;// 基站型号
    private String ssid;
    private String matchCode; // 匹配码
    private String serialNumber; //序列号
    private String ip;
    private String hardwareVersion;
    private String softwareVersion;
    private String channel; //工作信道
    /**
     * Last vote type reported by the hardware. EducationManager compares it with a question's type
     * to decide whether a key event belongs to the running question.
     */
    private int voteMode;//基站投票模式
    @Deprecated
    private int authenticationMode;
    @Deprecated
    private int netMode;
    /**
     * Receives NFC key interactions and the outcome of parameter 241 writes; while null, both
     * kinds of event are dropped.
     */
    private INFCEvent nfcEvent;
    private KeyPadIdentificationMode identificationMode; //遥控器识别模式
    private boolean connectState;

    private IFeedback feedback;

    /**
     * The caller's listener from the connect methods. It sees only connect events, and gets them
     * before this manager updates its own state.
     */
    private IBasestationListener connectListener;
    /**
     * Iteration, removal and clearing all lock on this list itself.
     */
    private List<BasestationInfoChanagerListener> basestationInfoChanagerListenerList;
    private JaltemexService jaltemexService;
    /**
     * Set by connectByUsb(int) and cleared by disconnect. If it is still set when
     * setJaltemexService runs, a USB connect is started then.
     */
    private boolean connectAction;

    private IBasestationListener basestationListener = new IBasestationListener() {
        @Override
        public void onConnectEventCallBack(int baseId, int bID, String value) {
            BasestationManager.this.baseId = baseId;
            // Forwarded before connectState changes, so a connect listener that calls
            // isConnectState() still sees the previous state.
            if(connectListener != null){
                connectListener.onConnectEventCallBack(baseId, bID, value);
            }
            // Any value other than exactly "1", null included, counts as disconnected.
            connectState = "1".equals(value);
            // On connect, requests the versions (11), match code (12), model (33), serial number
            // (10), channel (2), name (8), identification mode (19) and base id (9). SSID (25) and
            // IP (4) are not requested here.
            if(connectState) {
                ZenveTro.readHDParam(baseId, 11);
                ZenveTro.readHDParam(baseId, 12);
                ZenveTro.readHDParam(baseId, 33);

                ZenveTro.readHDParam(baseId, 10);

                ZenveTro.readHDParam(baseId, 2);

                ZenveTro.readHDParam(baseId, 8);

                //遥控器识别模式
                ZenveTro.readHDParam(baseId, 19);

                //基站ID
                ZenveTro.readHDParam(baseId, 9);

            }
            // Info listeners get source "ConnectEvent" on connects and disconnects alike, with the
            // status id and the raw value.
            synchronized(basestationInfoChanagerListenerList){
                for(BasestationInfoChanagerListener b : basestationInfoChanagerListenerList)
                {
                    if(b != null)
                    {
                        b.onBasetationInfoChanager("ConnectEvent", bID, value);
                    }
                }
            }

        }

        @Override
        public void onHDParamCallBack(int baseId, int ID, String value) {
            // Each recognised ID overwrites one field. IDs with no branch here still reach the
            // info listeners below, except 241.
            if(ID == 25){
                BasestationManager.this.ssid = value;
            }
            if(ID == 4){
                BasestationManager.this.ip = value;
            }
            if(ID == 9){
                BasestationManager.this.baseId = baseId;
            }
            if(ID == 33){
                BasestationManager.this.model = value;
            }
            if(ID == 12){
                BasestationManager.this.matchCode = value;
            }
            if(ID == 10){
                BasestationManager.this.serialNumber = value;
            }
            if(ID == 8){
                BasestationManager.this.name = value;
            }
            if(ID == 2){
                BasestationManager.this.channel = value;
            }
            if(ID == 19){//遥控器标识：1：SN 0：ID
                if("1".equals(value)){
                    identificationMode = KeyPadIdentificationMode.SN;
                }else{
                    identificationMode = KeyPadIdentificationMode.ID;
                }
            }
            if(ID == 11){
                if(value != null){
                    // The value holds the hardware version, then the software version, separated
                    // by a comma: "H2,S5" gives hardwareVersion "H2" and softwareVersion "S5".
                    // "H2" alone updates only hardwareVersion and keeps the old software version.
                    String [] items = value.split(",");
                    if(items != null && items.length > 0){
                        hardwareVersion = items[0];
                    }
                    if(items != null && items.length > 1){
                        softwareVersion = items[1];
                    }
                }
            }

            // ID 241 answers an updateNFCInfo write: "OK" is success and anything else is failure.
            // The return keeps it from the info listeners.
            if(ID == 241) {
                if(nfcEvent != null) {
                    if("OK".equals(value)) {
                        nfcEvent.onUpdateSuccess();
                    }else {
                        nfcEvent.onUpdateFail();
                    }
                }
                return;
            }

            // Listeners are told after the field is set, so getters called from inside the
            // callback already return the new value.
            synchronized(basestationInfoChanagerListenerList){
                for(BasestationInfoChanagerListener b : basestationInfoChanagerListenerList){
                    if(b != null){
                        b.onBasetationInfoChanager("BasestationInfo", ID, value);
                    }
                }
            }
        }

        @Override
        public void onVoteEventCallBack(int baseId, int voteType, String string) {
            // Every vote event replaces voteMode. Listeners get source "VoteEvent" with the vote
            // type as the ID.
            BasestationManager.this.voteMode = voteType;
            synchronized(basestationInfoChanagerListenerList) {
                for (BasestationInfoChanagerListener b : basestationInfoChanagerListenerList) {
                    if (b != null) {
                        b.onBasetationInfoChanager("VoteEvent", voteType, string);
                    }
                }
            }
        }

        @Override
        public void onKeyEvent(int baseId, int keyPadID, String keySN, int netMode, float rssi, String value) {
            // Net modes 12 and 14 are NFC interactions handled only by nfcEvent. They never reach
            // feedback, even when nfcEvent is null.
            if(netMode == 12
                    || netMode == 14
                    || netMode == 12) {
                if(nfcEvent != null) {
                    // The fields are card id, code and type, in that order: "A1,B2,3" gives cID
                    // "A1", code "B2" and type 3. Missing fields stay null or -1, and a
                    // non-integer third field makes parseInt throw out of this callback.
                    String [] values = value.split(",");
                    String cID = null;
                    if(values.length > 0) {
                        cID = values[0];
                    }
                    String code = null;
                    if(values.length > 1) {
                        code = values[1];
                    }
                    int type = -1;
                    if(values.length > 2) {
                        type = Integer.parseInt(values[2]);
                    }
                    nfcEvent.onInteractive(keyPadID, keySN, cID, code, type);
                }
                return;
            }
            if(feedback != null){
                // Other key events become a Keypad carrying the id, the serial number and the
                // rssi, which is stored through setTime. A blank value leaves the Keypad's value
                // unset.
                Keypad keypad = new Keypad();
                keypad.setKeyId(keyPadID);
                keypad.setKeySn(keySN);
                keypad.setTime(rssi);

                if(value != null && !"".equals(value.trim())){
                    keypad.setValue(value);
                }
                feedback.onFeedback(keypad);
            }
        }

    };

	public BasestationManager(){
        // Created here because every callback locks on this list, so it must exist before the
        // first hardware event.
        basestationInfoChanagerListenerList = new ArrayList<BasestationInfoChanagerListener>();
        baseId = 0;
        connectAction = false;
        connectState = false;
    }
    public interface BasestationInfoChanagerListener {
        void onBasetationInfoChanager(String source, int ID, String value);
    }

    public INFCEvent getNfcEvent() {
        return nfcEvent;
    }
    public void setNfcEvent(INFCEvent nfcEvent) {
        this.nfcEvent = nfcEvent;
    }

    /**
     * Builds "swVer[,extraInfo][,cmdID]" and writes it as parameter 241 to base 0, not to baseId.
     * For example "2.1", null, 7 gives "2.1,7", and a cmdID of -1 leaves the id out.
     */
    public void updateNFCInfo(String swVer, String extraInfo, int cmdID) {
        String data = swVer;
        if(extraInfo != null) {
            data += "," + extraInfo;
        }
        if(cmdID != -1) {
            data += "," + cmdID;
        }
        ZenveTro.writeHDParam(0, 241, data);
    }

    public void registerBasestationInfoChanagerListener(BasestationInfoChanagerListener b) {
        // Duplicates are not filtered, so a listener added twice is called twice per event; each
        // remove takes out one occurrence.
        basestationInfoChanagerListenerList.add(b);
    }

    public void unRegisterBasestationInfoChanagerListener(BasestationInfoChanagerListener b) {
        synchronized(basestationInfoChanagerListenerList) {
            basestationInfoChanagerListenerList.remove(b);
        }
    }

    public void unRegisterBasestationInfoChanagerListenerAll() {
        synchronized(basestationInfoChanagerListenerList) {
            basestationInfoChanagerListenerList.clear();
        }
    }

    public IBasestationListener getBasestationListener() {
        return basestationListener;
    }

    public void setJaltemexService(JaltemexService jaltemexService) {
        this.jaltemexService = jaltemexService;
        // Replays a deferred request through connectByUsb(), which resets baseId to 0 even if a
        // different id was asked for earlier.
        if(connectAction) {
            connectByUsb();
        }
    }

    public void connectByUsb(){
        connectByUsb(0);
    }

    public void connectByUsb(IBasestationListener connectListener){
        connectByUsb(0, connectListener);
    }

	/**
	 * Clears connectAction so a later setJaltemexService does not reconnect.
	 */
	public void disconnect(){
	    connectAction = false;
        if(jaltemexService != null) {
            jaltemexService.disconnect();
        }
    }

    /**
     * Only records the request when no service is set yet; setJaltemexService finishes the connect
     * later.
     */
    public void connectByUsb(int baseId){
	    this.baseId = baseId;
        connectAction = true;
        if(jaltemexService != null) {
            jaltemexService.connectByUsb();
        }
    }

	public void connectByUsb(int baseId, IBasestationListener connectListener){
		connectByUsb(baseId);
		this.connectListener = connectListener;
    }

	public void connectByTcp(String ip){
        connectByTcp(ip, 4000);
    }
	
	public void connectByTcp(String ip, int port){
		connectByTcp(ip, port, null);
    }
	
	/**
	 * Needs jaltemexService to be set; unlike the USB path, nothing is deferred.
	 */
	public void connectByTcp(String ip, int port, IBasestationListener connectListener){
		this.connectListener = connectListener;
        jaltemexService.connectByTcp(ip, port);
    }

    public void setChannel(String channel){
        // Written to the current baseId; getChannel changes only when the base reports parameter 2
        // back.
        ZenveTro.writeHDParam(baseId, 2, channel);
    }

    public void setFeedback(IFeedback feedback){
        this.feedback = feedback;
    }

    public KeyPadIdentificationMode getIdentificationMode() {
        return identificationMode;
    }

    @Deprecated
    public int getAuthenticationMode() {
        return authenticationMode;
    }

    public int getBaseId() {
        return baseId;
    }

    public String getSsid() {
        return ssid;
    }

    @Deprecated
    public int getNetMode() {
        return netMode;
    }

    public String getIp() {
        return ip;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getVoteMode(){
        return voteMode;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public boolean isConnectState() {
        return connectState;
    }

    /**
     * 启动自动配对模式
     */
    public void startMatch(){
        // Passes null, which also clears any feedback set earlier, so key events during matching
        // reach no feedback.
        startMatch(null);
    }

    /**
     * 启动自动配对模式
     * @param feedback
     */
    public void startMatch(IFeedback feedback){
        this.feedback = feedback;
        // Replaces the shared feedback used for key events, then starts vote type 40 on the
        // current base.
        ZenveTro.voteStart2(baseId, 40, "1,0");
    }

    /**
     * 停止自动配对模式
     */
    public void stopMatch(){
        ZenveTro.voteStop();
    }

    /**
     * 设置基站ID
     */
    public void setBaseId(int bID) {
        // Written to the base under its current id; the baseId field changes only on a parameter 9
        // reply or a connect event.
        ZenveTro.writeHDParam(baseId, 9, "" + bID);
    }

    /**
     * 设置基站名称
     */
    public void setBaseName(String value) {
        ZenveTro.writeHDParam(baseId, 8, value);
    }

    /**
     * 设置基站配对码
     */
    public void setBaseMatchCode(String value) {
        ZenveTro.writeHDParam(baseId, 12, value);
    }

    public enum KeyPadIdentificationMode{
        ID("0"),
        SN("1");
        private String des;

        KeyPadIdentificationMode(String des){
            this.des = des;
        }
    }

    public interface INFCEvent{
        public void onInteractive(int keyPadID, String keySN, String cID, String code, int type);
        public void onUpdateSuccess();
        public void onUpdateFail();
    }
}
