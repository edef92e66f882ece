/*
 * Too-many-requests exception that wraps an XBox as given or, from a message, builds a Firebase
 * too-many-requests exception as the G instance when GlobalEnvSetting.isHms() is false; isInstance
 * tests that G instance's type.
 */
package org.xms.f;

import org.xms.g.utils.GlobalEnvSetting;
import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;

public class ExtensionTooManyRequestsException extends ExtensionException  {

	public ExtensionTooManyRequestsException(String message) {
		super((XBox) null);
		if (GlobalEnvSetting.isHms()) 	setHInstance(null);	 else 	setGInstance(new ExtensionTooManyRequestsException.GImpl(message));
		wrapper = false;
	}
	
	public ExtensionTooManyRequestsException(XBox xbox) {
		super(xbox);
		wrapper = true;
	}
	
	private boolean wrapper = true;
	
	private class GImpl extends com.google.firebase.FirebaseTooManyRequestsException {
	
		public GImpl(String message) {
			super(message);
		}
    }
	
	public static ExtensionTooManyRequestsException dynamicCast (Object o) {
		return (ExtensionTooManyRequestsException) o;
    }
	
	/**
	 * Non-XGettable objects, including null, return false before the mode check; otherwise it
	 * throws when isHms() is true, and the G instance's type decides.
	 */
	public static boolean isInstance (Object o) {
		if (!(o instanceof XGettable))	return false;
		
		if (GlobalEnvSetting.isHms()) {
			throw new RuntimeException("AppGallery-connect does not support this API.");
		} else {
			return ((XGettable) o).getGInstance() instanceof com.google.firebase.FirebaseTooManyRequestsException;
		}
    }

}
