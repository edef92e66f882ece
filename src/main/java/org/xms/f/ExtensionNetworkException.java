/*
 * Network-failure exception that either wraps an existing XBox or, from a message, creates its own
 * Firebase network exception as the G instance when GlobalEnvSetting.isHms() is false; isInstance
 * checks the wrapped G instance type.
 */
package org.xms.f;

import org.xms.g.utils.GlobalEnvSetting;
import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;

public class ExtensionNetworkException extends ExtensionException  {

	public ExtensionNetworkException(String message) {
		super((XBox) null);
		if (GlobalEnvSetting.isHms()) 	setHInstance(null);	 else 	setGInstance(new ExtensionNetworkException.GImpl(message));
		// Field initializers run after super() but before this body, so this assignment overrides
		// the true default.
		wrapper = false;
	}
	
	public ExtensionNetworkException(XBox xbox) {
		super(xbox);
		wrapper = true;
	}
	
	private boolean wrapper = true;
	
	private class GImpl extends com.google.firebase.FirebaseNetworkException {
	
		public GImpl(String message) {
			super(message);
		}
    }
	
	public static ExtensionNetworkException dynamicCast (Object o) {
		return (ExtensionNetworkException) o;
    }
	
	public static boolean isInstance (Object o) {
		if (!(o instanceof XGettable))	return false;
		
		if (GlobalEnvSetting.isHms()) {
			throw new RuntimeException("AppGallery-connect does not support this API.");
		} else {
			return ((XGettable) o).getGInstance() instanceof com.google.firebase.FirebaseNetworkException;
		}
    }

}
