/*
 * Bridges Java callers to a native library through JNI. Public static wrappers turn String
 * arguments into zero-terminated GBK byte arrays and pass them, with integer item, vote and
 * connection codes, to private native methods. Events go the other way: the private static
 * callback methods log what they receive, decode byte arrays back into Strings with GBK, and
 * forward them to the one registered listener. The static initializer loads the library and calls
 * init() before any wrapper or callback can run, and every callback reads the same shared listener
 * field.
 */
package cn.zenvetro.sdk;

import com.jaltemex.sdk.util.ByteUtils;
import com.jaltemex.sdk.util.LogUtil;

import java.nio.charset.Charset;
import java.util.Arrays;

public class ZenveTro {
    /**
     * Log tag for every LogUtil call in this class.
     */
    public static final String TAG = ZenveTro.class.getSimpleName();

    /**
     * Vote type codes are not contiguous: within 0–16 the values 3, 6, 7 and 8 are unused, and
     * Election, KeyPadMatch, Continue, SubmitAndContinue and MultiLevel sit well above the rest.
     */
    public static final int VoteType_Free = 0;// 无主题投票
    public static final int VoteType_Signin = 1;// 签到
    public static final int VoteType_Vote = 2;// 普通投票（有主题）
    public static final int VoteType_Number = 4;// 百分数
    public static final int VoteType_TrueFalse = 5;// 是非题
    public static final int VoteType_KeyPadTest = 9;// 键盘测试
    public static final int VoteType_Sequence = 11;// 投票，自动轮流切换上升沿
    public static final int VoteType_FillBlanks = 12;// 填空
    public static final int VoteType_Examination = 14;// 考试
    public static final int VoteType_Homework = 15;// 作业
    public static final int VoteType_Voice = 16;// 语音采集
    public static final int VoteType_KeyPadMatch = 40;// 键盘配对
    public static final int VoteType_Quiz = 13;// 抢答
    public static final int VoteType_Choice = 10;// 选择
    public static final int VoteType_Continue = 100; //连续投票，不关闭投票
    public static final int VoteType_SubmitAndContinue = 101; // 提交并连续投票
    public static final int VoteType_MultiLevel = 200; // 非网格同步考试

    public static final int VoteType_Election = 22; // 投票


    //基站参数
    public static final int BaseStation_RFPower = 1;// WriteInt,ReadInt(保存)
    public static final int BaseStation_Channel = 2;// WriteInt,ReadInt（保存）
    public static final int BaseStation_CommunicationChannels = 3;// WriteByte,ReadInt （保存）
    public static final int BaseStation_IP = 4;// WriteByte,ReadInt
    public static final int BaseStation_MAC = 5;// WriteByte,ReadInt(保存)
    public static final int BaseStation_SubnetMask = 6;// WriteByte,ReadInt(保存)
    public static final int BaseStation_Gateway = 7;// WriteByte,ReadInt(保存)
    public static final int BaseStation_Title = 8;//WriteString,ReadString(不保存,保存到Flash中)
    public static final int BaseStation_ID = 9;//ReadInt（随机生成）
    public static final int BaseStation_SN = 10;//ReadByte（基站SN）
    public static final int BaseStation_Version = 11;//ReadString（基站版本）
    public static final int BaseStation_MatchCode = 12;// 基站匹配码（基站只读,接收器可修改）

    //软加密锁
    public static final int SoftwareDongle_VerifyPWD = 13;//ReadOnly,String,验证库的密码
    public static final int SoftwareDongle_A_PWD = 14;//ReadWrite,String,A库密码
    public static final int SoftwareDongle_A_Zone = 15;//ReadWrite,String,A库
    public static final int SoftwareDongle_B_Zone = 16;//ReadWrite,String,B库

    //加密锁2
    public static final int SoftwareDongle_C_Zone = 43;
    public static final int SoftwareDongle_D_Zone = 44;

    /**
     * Whitelist operations take four consecutive codes, 64–67, one each for add, remove, check and
     * clear.
     */
    public static final int BaseStation_WhiteListAdd = 64;
    public static final int BaseStation_WhiteListRemove = 65;
    public static final int BaseStation_WhiteListCheck = 66;
    public static final int BaseStation_WhiteListClear = 67;

    //键盘参数
    public static final int KeyPad_Config = 17;//ReadWrite  位域 ArrowKeysMode(方向键模式，1 byte) + MouseControlMode(鼠标控制模式，1byte) + reserved(两个bytes）
    public static final int KeyPad_WorkingMode = 18;//ReadWrite,应该是全局设置了
    public static final int KeyPad_IdentificationMode = 19;//兼容老的键盘
    public static final int KeyPad_ID = 20;//ReadWrite
    public static final int KeyPad_UserID = 21;//ReadWrite,应该是全局设置了,一个字节
    public static final int KeyPad_SN = 22;//ReadOnly
    public static final int KeyPad_Version = 23;//ReadOnly
    public static final int KeyPad_MatchCode = 24;//WriteOnly  对于接口参数来说是接收器的编码，用于自动配对；对于键盘来说是写到键盘里

    //关于Wi-Fi
    public static final int WiFi_SSID = 25;//ReadWrite,键盘,接收器
    public static final int WiFi_WorkMode = 26;//ReadWrite
    public static final int WiFi_Password = 27;//ReadOnly,显示在屏幕上的密码
    public static final int Background_SignIn = 28;//WriteOnly,   SignIn:1byte  0表示吸入，1表示吸出

    public static final int BaseStation_UID = 45;//ReadOnly UID:14 bytes
    public static final int BaseStation_OEM = 46;//ReadOnly OEM:16 bytes
    public static final int Keypad_OEM = 47;//ReadOnly TODO 是基站还是键盘的
    public static final int BaseStation_WhiteList = 48;//WriteOnly WhiteList: PASSWORD:3 bytes; SN_Identifier: 4 bytes; 1 × WhiteListNum/32 bytes(Align up)
    public static final int BaseStation_KeyEventSNAndID = 49;
    /**
     * KeyResult codes 1–16 reuse the same numbers as the base-station and dongle item codes, so a
     * value like 5 means different things depending on which call or callback carries it.
     */
    public static final int KeyResult_info = 0x01; // 基站信息
    public static final int KeyResult_status = 0x02; // 签到/匹配/赐分
    public static final int KeyResult_loginInfo = 0x03; // 键盘登录信息
    public static final int KeyResult_remoteControlAnswer = 4; // 遥控器答案
    public static final int KeyResult_match = 5; // 配码/交卷
    /**
     * The KeyeResult spelling is part of the constant's name and has to be kept exactly as written
     * wherever it is referenced.
     */
    public static final int KeyeResult_attendance = 6;
    public static final int KeyeResult_keyCode = 7;
    public static final int KeyResult_voice = 8; // 语音信息
    public static final int KeyResult_voice_speed = 9; // 语音流量
    public static final int KeyResult_wav_file = 10; // 显示录音波形
    public static final int KeyResult_voice_stream = 11; // 语音流
    public static final int KeyResult_nfc = 12; // 键盘nfc信息
    public static final int KeyResult_uncommited = 13; // 未提交答题卡
    public static final int KeyResult_nfc_data = 14; // NFC信息
    public static final int KeyResult_redPacket = 15; // 获取红包测试信息
    public static final int KeyResult_quiz = 16; // 获取抢答测试信息
    //上报固件更新结果
    public static final int KeyResult_firmUpdate = 400; // 固件更新结果信息
    //消息
    public static final int KeyResult_sendAnswerResult = 200; // 发送答案结果
    /**
     * KeyResult_photo has the same value, 300, as BaseStation_SetTitleAndSns, so the number alone
     * cannot tell the two apart.
     */
    public static final int KeyResult_photo = 300;
    public static final int KeyResult_photo_percent = 301;
    //数据库下载模式
    public static final int Keypad_DataDownloadMode = 0x3c;
    public static final int Keypad_DataDownloadProgress = 0x3d;
    //鼠标抓屏
    public static final int Keypad_AuthorizeByID = 0x1d; // 数字授权
    public static final int Keypad_AuthorizeBySN = 0x1e; // SN授权
    //键盘密码
    public static final int BaseStation_MatchPassword = 40; // 写操作时，传入键盘通信密码
    public static final int Keypad_MonitorEnable = 36;
    public static final int Keypad_KeepPowerOn = 37;
    public static final int Keypad_SignalFrequence = 38; // 基站信号
    public static final int Keypad_SignalPower = 39; // 基站信号
    public static final int BaseStation_Time = 41;//校正基站时间
    public static final int BaseStation_AttendanceRepeatFilter = 42;//重复签到过滤
    //接收器电平
    public static final int BaseStation_ChannelInterference = 31;//信道受干扰程度
    public static final int BaseStation_AutoChangeChannel = 32;//接收器自动切换(跳频)信道   int类型用1表示开始，0表示停止
    //智能商铺
    public static final int KeyPad_Model = 34;//对应的键盘型号
    public static final int BaseStation_Model = 33;//基站型号
    public static final int KeyPad_UserName = 35;//此接口只用来发送,16个字节
    public static final int Keypad_Gold = 80;//大金额
    /**
     * Keypad_ClearGold has the same value, 301, as KeyResult_photo_percent; which one is meant
     * depends on whether it is used as a keypad item or a result code.
     */
    public static final int Keypad_ClearGold = 301;//清除大金额
    public static final int Keypad_UserName8 = 0x12e; //6个汉字+4个数字

    public static final int Device_FirmUpdateMode = 50; //升级刷卡器进入升级模式
    public static final int Device_FirmSendProgress = 51;//推送进度
    public static final int Device_firmUpdateError = 52;//推送进度失败
    public static final int Device_FirmUpdateProgress = 53;//升级进度

    public static final int Keypad_FirmUpdateMode = 54;//升级模式
    public static final int Keypad_FirmUpdateProgress = 55;//升级进度,发送升级包的进度。
    public static final int Keypad_firmUpdateError = 56;//升级进度,升级失败

    public static final int Keypad_Shareholder = 57;//设置股东
    public static final int Keypad_Shares = 58;//设置股份
    public static final int Keypad_SharesShow = 59;//股份显示模式
    //键盘大尺寸显示
    public static final int Keypad_DisplayBigID = 0x51;//键盘大尺寸显示
    public static final int Keypad_DisplayFlash = 0x52;//键盘闪烁倒计时显示
    public static final int Keypad_FeedBackConfig = 0x53;//键盘反馈配置
    public static final int Keypad_FeedBackKeyInfo = 0x54; //键盘反馈按键信息
    public static final int Keypad_HomewordEnable = 62;
    public static final int BaseStation_FreeMatchSnModeConfig = 63;//免登陆配码基站可配置接受器
    public static final int Keypad_BTMAC = 0x55;
    public static final int BaseStation_LowPowerMatch = 0x56;
    //RBF文件校验码
    public static final int BaseStation_CRC = 0xe7;
    public static final int BaseStation_BootLoaderMode = 0xc9;
    //握手配置
    public static final int BaseStation_SetTitleAndSns = (int) 300;  //设置接收卡支持键盘的SN列表
    /**
     * These codes are written as binary literals; the cast has no effect on their value.
     */
    public static final int BaseStation_ShowPoints = (int) 0b0000000100101111;


    public static final int BaseStation_SpecialKeypads = (int) 0b0000000011101000;
    public static final int BaseStation_UpdateNFCUserInfo = (int) 0b0000000011110001;
    //电量上传
    public static final int Keypad_UpdateVoltInfo = 0xf2; //键盘开机信息，包含电池电量

    public static final int KeyPad_UserInfo = 0xf0;//用户上传数据
    public static final int KeyPad_PowerOff = 0xde;//关机
    public static final int KeyPad_WriteMultiLevelAnswer = 0xe6;//选择键盘开始上传多级答案

    private static final Charset UTF8 = Charset.forName("UTF8");
    /**
     * GBK is the only charset used by stringToBytes and bytesToString, so text sent to and read
     * from the native layer uses the same encoding. It is a static field declared before the
     * static block, so it is set up before init() runs.
     */
    private static final Charset GBK = Charset.forName("GBK");

    /**
     * Holds the single listener that every forwarding callback shares. It starts as null, and
     * while it is null all events are only logged or dropped.
     */
    private static ICSDKListener icsdkListener = null;

    static {
        // Static initializers run in textual order, so TAG, GBK and the listener field exist
        // before the library loads. If the library cannot be found, loading throws, class
        // initialization fails and the class cannot be used.
        System.loadLibrary("JalteMexSDK");
        // The status returned by init() is ignored.
        init();
    }

    /**
     * Replaces any earlier listener, because only one is kept. Passing null turns forwarding off
     * for every callback.
     */
    public static void setIcsdkListener(ICSDKListener icsdkListener) {
        ZenveTro.icsdkListener = icsdkListener;
    }

    // 以下回调由 native 层按名称调用
    private static void onConnectEventCallBack(int baseId, int mode, byte[] data) {
        // Logging happens before the listener check, so events are recorded even when no listener
        // is set.
        LogUtil.i(TAG, "onConnectEventCallBack,baseid=" + baseId + ",mode=" + mode, data);
        // The field is copied to a local, so the null check and the call use the same reference
        // even if setIcsdkListener runs in between.
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            // The try block contains the GBK decoding as well as the listener call. A null data
            // array or an exception from the listener is caught and logged here, so nothing
            // propagates back into the native caller.
            try {
                listener.onConnectEventCallBack(baseId, mode, bytesToString(data));
            } catch (Exception e) {
                LogUtil.e(TAG, "onConnectEventCallBack", e);
            }
        }
    }

    private static void onHDParamCallBack(int baseId, int mode, byte[] data) {
        LogUtil.i(TAG, "onHDParamCallBack,baseid=" + baseId + ",mode=" + mode, data);
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            try {
                // baseId is passed as the listener's connectType argument and mode as its code
                // argument.
                listener.onHDParamCallBack(baseId, mode, bytesToString(data));
            } catch (Exception e) {
                LogUtil.e(TAG, "onHDParamCallBack", e);
            }
        }
    }

    private static void onHDParamBySnCallBack(byte[] keySn, int mode, byte[] data) {
        // keySn is logged as a bit string, but the listener receives it decoded with GBK.
        LogUtil.i(TAG, "onHDParamBySnCallBack,keysn=" + ByteUtils.bytesToBitString(keySn) + ",mode=" + mode, data);
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            try {
                listener.onHDParamBySnCallBack(bytesToString(keySn), mode, bytesToString(data));
            } catch (Exception e) {
                LogUtil.e(TAG, "onHDParamBySnCallBack", e);
            }
        }
    }

    /**
     * Unlike the other callbacks this one is public, so Java code can also call it to deliver a
     * keypad event.
     */
    public static void onKeypadParamCallBack(int baseId, int keyId, byte[] keySn, int mode, byte[] data) {
        LogUtil.i(TAG,
                "onKeypadParamCallBack,baseid=" + baseId + ",keyId=" + keyId + ",keysn=" + ByteUtils.bytesToBitString(keySn)
                + ",mode=" + mode, data);
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            try {
                // Arguments are reordered into the interface's names: keyId goes to the listener's
                // code parameter, and mode goes to pamaType.
                listener.onKeypadParamCallBack(baseId, keyId, bytesToString(keySn), mode, bytesToString(data));
            } catch (Exception e) {
                LogUtil.e(TAG, "onKeypadParamCallBack", e);
            }
        }
    }

    private static void onVoteEventCallBack(int baseId, int mode, byte[] data) {
        LogUtil.i(TAG, "onVoteEventCallBack,baseid=" + baseId + ",mode=" + mode, data);
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            try {
                listener.onVoteEventCallBack(baseId, mode, bytesToString(data));
            } catch (Exception e) {
                LogUtil.e(TAG, "onVoteEventCallBack", e);
            }
        }
    }

    /**
     * Sta events are only logged; the listener is never told about them.
     */
    private static void onStaEventCallBack(byte[] data) {
        LogUtil.i(TAG, "onStaEventCallBack ", data);
    }

    /**
     * This callback logs nothing itself and passes number through unchanged as a float. Only keySn
     * and message are decoded.
     */
    private static void onKeyEventCallBack(int baseId, int code, byte[] keySn, int codeId, float number, byte[] message) {
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            try {
                listener.onKeyEventCallBack(baseId, code, bytesToString(keySn), codeId, number, bytesToString(message));
            } catch (Exception e) {
                LogUtil.e(TAG, "onKeyEventCallBack", e);
            }
        }
    }

    /**
     * Log text is decoded and logged only. The decode is not inside a try, so a null log array
     * throws back to the caller.
     */
    private static void onLogEventCallBack(byte[] log) {
        LogUtil.i(TAG, bytesToString(log));
    }

    /**
     * The buffer is forwarded as raw bytes with its tag, without any charset conversion.
     */
    private static void onDataTxEventCallBack(byte[] buf, int tag) {
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            try {
                listener.onDataTxEventCallBack(buf, tag);
            } catch (Exception e) {
                LogUtil.e(TAG, "onDataTxEventCallBack", e);
            }
        }
    }

    private static void onVoiceStreamCallBack(int keyId, byte[] keySn, int flag, int format, int tag, byte[] data, int len, int what) {
        // keySn is decoded here for the log line, outside the try, so a null keySn throws before
        // the listener is reached.
        LogUtil.i(TAG, "onVoiceStreamCallBack,keyId=" + keyId + ",keySn=" + bytesToString(keySn));
        ICSDKListener listener = ZenveTro.icsdkListener;
        if (listener != null) {
            try {
                // Only keySn is decoded. The audio data array and len are forwarded untouched, so
                // len is not checked against data.length here.
                listener.onVoiceStreamCallBack(keyId, bytesToString(keySn), flag, format, tag, data, len, what);
            } catch (Exception e) {
                LogUtil.e(TAG, "onVoiceStreamCallBack", e);
            }
        }
    }

    /**
     * Called exactly once, from the static initializer.
     */
    private static native int init();

    private static native int StopTaskAndFree0();

    private static native String getVersion0();

    private static native int setAudioFormat0(int rate);

    /**
     * This native method is public and has no wrapper, because it takes only integers and needs no
     * string encoding.
     */
    public static native int setItemTimeout0(int VoteType, int itemId, int timeout);

    private static native int setArchiveDir0(byte[] dir);

    private static native int checkBaseConnection0();

    private static native int connect0(int connectType, byte[] param);

    private static native int disconnect0(int connectType);

    private static native int writeHDParamBySn0(byte[] keySn, int itemType, byte[] data);

    private static native int writeHDParam0(int connectType, int itemType, byte[] data);

    private static native int setLogOn0(int on);

    /**
     * @param connectType 0-网卡连接；1-串口直连；2-UDP；3-WebSocket
     * @param param       0-网卡ID；1-串口号，如COM1；2-UDP端口号；3-WebSocket终端号
     */
    public static int connect(int connectType, String param) {
        // param is encoded as zero-terminated GBK bytes; for example "COM1" becomes the 5 bytes C,
        // O, M, 1, 0. A null param throws inside stringToBytes.
        byte[] paramByte = stringToBytes(param);
        return connect0(connectType, paramByte);
    }

    public static int disconnect(int connectType) {
        return disconnect0(connectType);
    }

    public static int checkBaseConnection() {
        return checkBaseConnection0();
    }

    /**
     * The native return code is dropped, so this call gives the caller no status.
     */
    public static void writeHDParam(int connectType, int itemType, String data) {
        byte[] dataByte = stringToBytes(data);
        writeHDParam0(connectType, itemType, dataByte);
    }

    private static native int readHDParam0(int connectType, int itemType);

    /**
     * Returns void and discards the native result.
     */
    public static void readHDParam(int connectType, int itemType) {
        readHDParam0(connectType, itemType);
    }

    /**
     * keySn and data are encoded separately, each with its own terminating zero byte. The native
     * status is discarded.
     */
    public static void WriteHDParamBySn(String keySn, int itemType, String data) {
        byte[] keySnByte = stringToBytes(keySn);
        byte[] dataByte = stringToBytes(data);
        writeHDParamBySn0(keySnByte, itemType, dataByte);
    }

    private static native int readHDParamBySn0(byte[] keySn, int itemType);

    public static void ReadHDParamBySn(String keySn, int itemType) {
        byte[] keySnByte = stringToBytes(keySn);
        readHDParamBySn0(keySnByte, itemType);
    }

    private static native int writeKeypadParam0(
            int connectType, int itemType, byte[] keySn,
            int voteItemType, byte[] data);

    /**
     * keySn and data must be non-null, because stringToBytes does not handle null.
     */
    public static void writeKeypadParam(int connectType, int itemType, String keySn, int voteItemType, String data) {
        byte[] keySnByte = stringToBytes(keySn);
        byte[] dataByte = stringToBytes(data);
        writeKeypadParam0(connectType, itemType, keySnByte, voteItemType, dataByte);
    }

    private static native int readKeypadParam0(
            int connectType, int itemType, byte[] keySn,
            int voteItemType, byte[] data);

    /**
     * data is encoded and sent along with the read request, in the same way as on the write path.
     */
    public static void readKeypadParam(int connectType, int itemType, String keySn, int voteItemType, String data) {
        byte[] keySnByte = stringToBytes(keySn);
        byte[] dataByte = stringToBytes(data);
        readKeypadParam0(connectType, itemType, keySnByte, voteItemType, dataByte);
    }

    /**
     * Only keySn is converted. buff is passed as raw bytes, and length is forwarded as given
     * without being compared to buff.length.
     */
    public static int WriteKeypadShareholder(
            int connectType, int itemType, String keySn, int timeout, byte[] buff, int length) {
        return writeKeypadShareholder0(connectType, itemType, stringToBytes(keySn), timeout, buff, length);
    }

    private static native int writeKeypadShareholder0(
            int connectType, int itemType, byte[] keySn, int timeout, byte[] buff, int length);

    /**
     * shares is passed as a plain int, and only keySn is encoded.
     */
    public static int WriteKeypadShares(int connectType, int itemType, String keySn, int timeout, int shares) {
        return writeKeypadShares0(connectType, itemType, stringToBytes(keySn), timeout, shares);
    }

    private static native int readHDParam20(int connectType, int itemType, byte[] data);

    /**
     * Same as readHDParam, except that an extra encoded data string is sent with the request; the
     * native status is discarded.
     */
    public static void readHDParam2(int connectType, int itemType, String data) {
        byte[] dataBytes = stringToBytes(data);
        readHDParam20(connectType, itemType, dataBytes);
    }

    private static native int writeKeypadShares0(int connectType, int itemType, byte[] keyCode, int timeout, int shares);

    /**
     * Both keySn and userInfo are GBK encoded and zero-terminated; startIndex and timeout pass
     * through unchanged.
     */
    public static int WriteKeypadDataTable(int connectType, int itemType, String keySn, int timeout, int startIndex, String userInfo) {
        return writeKeypadDataTable0(connectType, itemType, stringToBytes(keySn), timeout, startIndex, stringToBytes(userInfo));
    }

    private static native int writeKeypadDataTable0(int connectType, int itemType, byte[] keySn, int timeout, int startIndex, byte[] userInfo);

    public static int exitGetResult() {
        return exitGetResult0();
    }

    /**
     * Variants whose names end in 2 take a connectType as well; the plain variants take none.
     */
    public static int exitGetResult2(int connectType) {
        return exitGetResult20(connectType);
    }

    private static native int exitGetResult0();

    private static native int exitGetResult20(int connectType);

    private static native int voteStart0(int voteType, byte[] message);

    private static native int voteStart20(int connectType, int voteType, byte[] message);

    private static native int voteStartExt0(int type, int quizType, byte[] strNumber, byte[] strChoice, byte[] strFormatAnswer);

    private static native int setTitleAndSns0(int connectType, byte[] title, byte[] sns);

    private static native int voteStop0();

    private static native int voteStop20(int connectType);

    private static native int voteStopByMsg0(byte[] message);

    private static native int voteStopByMsg20(int connectType, byte[] message);

    private static native int getMultiResultByID0(byte[] id, int size, int itemType);

    private static native int getMultiResultByID20(int connectType, byte[] id, int size, int itemType);

    private static native int getResultBySN0(byte[] id, int size, int itemType);

    private static native int getResultBySN20(int connectType, byte[] id, int size, int itemType);

    private static native int keypadFirmwareUpdate0(int connectType, byte[] keySn, byte[] jsonParam, int startAddress, int fileDataSize, byte[] firmWarePath);

    private static native int deviceFirmwareUpdate0(int connectType, byte[] jsonParam, int fileDataSize, byte[] firmWarePath);

    private static native int getStaIP0();

    private static native int setDemoMode0(int connectType, byte[] reserved, int firmWarePath);

    private static native int license0(int connectType, byte[] reserved);

    private static native int stopDownload0(int connectType);

    private static native int DataRx0(byte[] buf, int len);

    /**
     * A null message is replaced with "", so the native side gets a one-byte array holding only
     * the terminator instead of a NullPointerException being thrown.
     */
    public static int voteStart(int voteType, String message) {
        if (message != null) {
            return voteStart0(voteType, stringToBytes(message));
        } else {
            return voteStart0(voteType, stringToBytes(""));
        }
    }

    /**
     * Handles null the same way as voteStart, but returns void and drops the native result.
     */
    public static void voteStart2(int connectType, int voteType, String message) {
        if (message != null) {
            voteStart20(connectType, voteType, stringToBytes(message));
        } else {
            voteStart20(connectType, voteType, stringToBytes(""));
        }
    }

    /**
     * Each of the three strings is replaced with "" independently when it is null, so any of them
     * may be omitted.
     */
    public static int voteStartExt(int type, int quizType, String strNumber, String strChoice, String strFormatAnswer) {
        return voteStartExt0(type, quizType, strNumber == null ? stringToBytes("") : stringToBytes(strNumber),
                strChoice == null ? stringToBytes("") : stringToBytes(strChoice),
                strFormatAnswer == null ? stringToBytes("") : stringToBytes(strFormatAnswer));
    }

    public static String getVersion() {
        return getVersion0();
    }

    public static int setAudioFormat(int rate) {
        return setAudioFormat0(rate);
    }

    /**
     * reserved is encoded as a string, but firmWarePath is passed as a plain int.
     */
    public static int setDemoMode(int connectType, String reserved, int firmWarePath) {
        return setDemoMode0(connectType, stringToBytes(reserved), firmWarePath);
    }

    public static int setLogOn(int on) {
        return setLogOn0(on);
    }

    /**
     * The license text is GBK encoded and zero-terminated before it is passed on.
     */
    public static int license(int connectType, String lisense) {
        return license0(connectType, stringToBytes(lisense));
    }

    public static int stopDownload(int connectType) {
        return stopDownload0(connectType);
    }

    /**
     * buf and len go to the native side as given, with no encoding and no length check, in
     * contrast to the String wrappers.
     */
    public static int dataRx(byte[] buf, int len) {
        return DataRx0(buf, len);
    }

    /**
     * dir is encoded with GBK, so a path with Chinese characters uses two bytes per character plus
     * the terminator.
     */
    public static int setArchiveDir(String dir) {
        return setArchiveDir0(stringToBytes(dir));
    }

    /**
     * @param id       如果是查询一条消息，id就是消息号，否则就是0
     * @param size     返回结果的条数，0表示全部，-1表示改变的
     * @param itemType 0（抢答）；2（投票）；4（百分数题）；
     *                 5（是非题）；10（选择题）；12（填空题）；15（作业）；23（选举票）
     */
    public static int getMultiResultByID(String id, int size, int itemType) {
        // id is passed as text; for example "0" becomes the bytes '0', 0 rather than a numeric
        // zero.
        return getMultiResultByID0(stringToBytes(id), size, itemType);
    }

    public static int getMultiResultByID2(int connectType, String id, int size, int itemType) {
        return getMultiResultByID20(connectType, stringToBytes(id), size, itemType);
    }

    public static int getResultBySN(String id, int size, int itemType) {
        return getResultBySN0(stringToBytes(id), size, itemType);
    }

    public static int getResultBySN2(int connectType, String id, int size, int itemType) {
        return getResultBySN20(connectType, stringToBytes(id), size, itemType);
    }


    /**
     * Every string argument is encoded; startAddress and fileDataSize pass through as given.
     */
    public static int KeypadFirmwareUpdate(
            int connectType,
            String keySn,
            String jsonParam,
            int startAddress,
            int fileDataSize,
            String firmWarePath) {
        return keypadFirmwareUpdate0(connectType, stringToBytes(keySn), stringToBytes(jsonParam), startAddress, fileDataSize, stringToBytes(firmWarePath));
    }

    /**
     * Same as KeypadFirmwareUpdate, but without a keypad SN or a start address.
     */
    public static int DeviceFirmwareUpdate(
            int connectType,
            String jsonParam,
            int fileDataSize,
            String firmWarePath) {
        return deviceFirmwareUpdate0(connectType, stringToBytes(jsonParam), fileDataSize, stringToBytes(firmWarePath));
    }

    /**
     * title and sns are encoded separately, and each gets its own zero terminator.
     */
    public static int setTitleAndSns(int connectType, String title, String sns) {
        return setTitleAndSns0(connectType, stringToBytes(title), stringToBytes(sns));
    }


    public static int getStaIP() {
        return getStaIP0();
    }

    public static int voteStop() {
        return voteStop0();
    }

    public static int voteStop2(int connectType) {
        return voteStop20(connectType);
    }

    /**
     * Unlike voteStart, this does not replace a null message, so null throws inside stringToBytes.
     */
    public static int voteStopByMsg(String message) {
        byte[] message_bytes = stringToBytes(message);
        return voteStopByMsg0(message_bytes);
    }

    public static int voteStopByMsg2(int connectType, String message) {
        byte[] message_bytes = stringToBytes(message);
        return voteStopByMsg20(connectType, message_bytes);
    }

    private static native int sendExamMultiAnswer0(byte[] strAnswer);

    /**
     * The answer text is GBK encoded and zero-terminated before the native call.
     */
    public static int sendExamMultiAnswer(String message) {
        byte[] message_bytes = stringToBytes(message);
        return sendExamMultiAnswer0(message_bytes);
    }

    private static native int sendExamMultiAnswer20(int connectType, byte[] strAnswer);

    public static int sendExamMultiAnswer2(int connectType, String message) {
        byte[] message_bytes = stringToBytes(message);
        return sendExamMultiAnswer20(connectType, message_bytes);
    }

    private static native int SendExamChoiceAnswer1000(int index, byte[] strAnswer);

    // GBK 编码并追加结尾的 0 字节
    private static final byte[] stringToBytes(String str) {
        byte[] bb = str.getBytes(GBK);
        bb = Arrays.copyOf(bb, bb.length + 1);
        return bb;
    }

    /**
     * Decodes the whole array with GBK and strips nothing, so a trailing zero byte in buff stays
     * in the String as a NUL character. A null buff throws.
     */
    private static final String bytesToString(byte[] buff) {
        return new String(buff, GBK);
    }

    /**
     * Callers implement this to receive events. All byte data has already been decoded with GBK
     * except the buf argument of onDataTxEventCallBack and the data argument of
     * onVoiceStreamCallBack.
     */
    public interface ICSDKListener {

        void onConnectEventCallBack(int connectType, int connectState, String message);

        void onHDParamCallBack(int connectType, int code, String message);

        void onHDParamBySnCallBack(String keySn, int code, String message);

        /**
         * The onKeypadParamCallBack callback passes keyId as code and mode as pamaType.
         */
        void onKeypadParamCallBack(int connectType, int code, String keySn,
                                   int pamaType, String message);

        void onVoteEventCallBack(int connectType, int code, String message);

        /**
         * The callback passes baseId here as connectType.
         */
        void onKeyEventCallBack(int connectType, int code, String keysn, int codeId, float number, String message);

        void onDataTxEventCallBack(byte[] buf, int tag);

        /**
         * The callback passes keyId as seq and the decoded keySn as strID.
         */
        void onVoiceStreamCallBack(int seq, String strID, int flag, int format, int tag, byte[] data, int len, int what);
    }
}
