/*
 * Wraps a Play Games auth credential for two backends and picks one on each call through
 * GlobalEnvSetting.isHms(). In the HMS case the H instance is read as an AGConnectAuthCredential;
 * otherwise the G instance is read as Firebase's PlayGamesAuthCredential. Only getProvider is
 * routed this way, while the sign-in method and the Parcelable members throw "Not Supported".
 * dynamicCast and isInstance inspect wrapped objects through XGettable.
 */
package org.xms.f.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.agconnect.auth.AGConnectAuthCredential;

import org.xms.g.utils.GlobalEnvSetting;
import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;
import org.xms.g.utils.XmsLog;

public class PlayGamesAuthCredential extends AuthCredential {
    public PlayGamesAuthCredential(XBox param) {
        super(param);
    }

    @Override
    public String getProvider() {
        try {
            if (GlobalEnvSetting.isHms()) {
                XmsLog.d("XMSRouter", "org.xms.f.auth.PlayGamesAuthCredential.getProvider()");
                // String.valueOf turns a null provider into the text "null" instead of passing
                // null back.
                return String.valueOf(((AGConnectAuthCredential) this.getHInstance()).getProvider());
            }
            XmsLog.d("XMSRouter", "((com.google.firebase.auth.PlayGamesAuthCredential) this.getGInstance()).getProvider()");
            return ((com.google.firebase.auth.PlayGamesAuthCredential) this.getGInstance()).getProvider();
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public String getSignInMethod() {
        throw new RuntimeException("Not Supported");
    }

    @Override
    public void writeToParcel(Parcel param, int param1) {
        throw new RuntimeException("Not Supported");
    }

    @Override
    public int describeContents() {
        throw new RuntimeException("Not Supported");
    }

    /**
     * Both creator methods throw, so this type cannot be rebuilt from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public PlayGamesAuthCredential createFromParcel(Parcel p) {
            throw new RuntimeException("Not Supported");
        }

        @Override
        public PlayGamesAuthCredential[] newArray(int size) {
            throw new RuntimeException("Not Supported");
        }
    };

    /**
     * Returns the argument itself when it already is this wrapper, and any other XGettable ends in
     * an exception. Everything else is cast directly, so null gives null and other types throw
     * ClassCastException.
     */
    public static PlayGamesAuthCredential dynamicCast(Object param) {
        if (param instanceof PlayGamesAuthCredential) {
            return (PlayGamesAuthCredential) param;
        }
        if (param instanceof XGettable) {
            // the cast rejects wrapped instances of any other type before the unsupported error
            com.google.firebase.auth.PlayGamesAuthCredential gInstance = (com.google.firebase.auth.PlayGamesAuthCredential) (((XGettable) param).getGInstance());
            throw new RuntimeException("AppGallery-connect does not support this API.");
        }
        return (PlayGamesAuthCredential) param;
    }

    public static boolean isInstance(Object param) {
        if (!(param instanceof XGettable)) {
            return false;
        }
        // Under HMS the check throws instead of answering false.
        if (GlobalEnvSetting.isHms()) {
            throw new RuntimeException("AppGallery-connect does not support this API.");
        }
        return ((XGettable) param).getGInstance() instanceof com.google.firebase.auth.PlayGamesAuthCredential;
    }
}
