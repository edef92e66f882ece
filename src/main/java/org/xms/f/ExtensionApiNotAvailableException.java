/*
 * Exception subclass whose two constructors both go through the XBox constructor of
 * ExtensionException, the message one with a null box; its static cast and type check always
 * throw.
 */
package org.xms.f;

import org.xms.g.utils.XBox;

public class ExtensionApiNotAvailableException extends ExtensionException   {

	public ExtensionApiNotAvailableException(XBox xbox) {
		super(xbox);
	}
	
	public ExtensionApiNotAvailableException(String message) {
		super((XBox) null);
	}
	
	public static ExtensionApiNotAvailableException dynamicCast (Object o) {
		throw new RuntimeException("Not Supported");
    }
	
	public static boolean isInstance (Object o) {
		throw new RuntimeException("Not Supported");
    }

}
