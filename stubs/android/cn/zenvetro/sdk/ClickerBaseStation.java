// Stand-in for the clicker USB base station and its native library (libJalteMexSDK): there is no
// device and no native code here, so ZenveTro's native methods are routed to this class (under
// Robolectric by a shadow), and it answers as the station does, through ZenveTro's own callbacks:
// the connection, the station's parameters, the running vote and the keys pressed on keypads.
package cn.zenvetro.sdk;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public final class ClickerBaseStation {
    public static final int BASE_ID = 1;
    private static final Charset GBK = Charset.forName("GBK");
    // Station parameters by ID: 2 channel, 8 name, 9 ID, 10 SN, 11 "hardware,software",
    // 12 match code, 19 keypad identification (0 ID, 1 SN), 33 model.
    private static final Map<Integer, String> params = new HashMap<>();
    private static boolean connected;
    private static int voteType;

    static {
        params.put(2, "21");
        params.put(8, "Classroom station");
        params.put(9, "" + BASE_ID);
        params.put(10, "SN0001");
        params.put(11, "H1.0,S1.0");
        params.put(12, "0001");
        params.put(19, "0");
        params.put(33, "USB-RX");
    }

    private ClickerBaseStation() {
    }

    /** The station reports itself connected a moment later, as the USB handshake does. */
    public static int connect(int connectType, byte[] param) {
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> callback("onConnectEventCallBack", BASE_ID, 1, bytes("1")));
        return 0;
    }

    public static int disconnect(int connectType) {
        if (connected) {
            connected = false;
            voteType = 0;
            callback("onConnectEventCallBack", BASE_ID, 0, bytes("0"));
        }
        return 0;
    }

    public static int readHDParam(int baseId, int id) {
        String value = params.get(id);
        if (connected && value != null) {
            callback("onHDParamCallBack", BASE_ID, id, bytes(value));
        }
        return 0;
    }

    public static int writeHDParam(int baseId, int id, byte[] data) {
        params.put(id, text(data));
        return readHDParam(baseId, id);
    }

    /** A vote (question, sign-in or keypad match) starts: the station reports its vote type. */
    public static int voteStart(int type, byte[] message) {
        if (!connected) {
            return -1;
        }
        voteType = type;
        callback("onVoteEventCallBack", BASE_ID, type, message);
        return 0;
    }

    public static int voteStop() {
        voteType = 0;
        if (connected) {
            callback("onVoteEventCallBack", BASE_ID, 0, bytes(""));
        }
        return 0;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static int getVoteType() {
        return voteType;
    }

    /**
     * A student presses value (e.g. "1" true, "A" or "AC" for choices) on keypad keyId with
     * serial keySn; the station passes it on while a vote runs.
     */
    public static void press(int keyId, String keySn, String value) {
        if (connected && voteType != 0) {
            callback("onKeyEventCallBack", BASE_ID, keyId, bytes(keySn), 4, 0f, bytes(value));
        }
    }

    // The native library calls ZenveTro's private static callbacks; so does the stand-in.
    private static void callback(String name, Object... args) {
        for (Method method : ZenveTro.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    method.invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
                return;
            }
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(GBK);
    }

    private static String text(byte[] data) {
        int length = data.length;
        while (length > 0 && data[length - 1] == 0) {
            length--;
        }
        return new String(data, 0, length, GBK);
    }
}
