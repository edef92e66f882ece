/*
 * Checked exception base that carries two platform-specific objects, read back through the
 * XGettable getters. The XBox constructor copies both from the box, and every other constructor
 * leaves them null until the setters run.
 */
package org.xms.f;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;

public class ExtensionException extends Exception implements XGettable {

	public ExtensionException(XBox xbox) {
		super();
		
		// A null box leaves both instances null instead of throwing, so subclasses can pass (XBox)
		// null and then fill one instance themselves.
		if (xbox == null) return;
		
		setGInstance(xbox.getGInstance());
		setHInstance(xbox.getHInstance());
	}
	
	public ExtensionException(String message) {
		super();
	}
	
	public ExtensionException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public ExtensionException() {
		super();
	}

	public Object gInstance ;

	public Object hInstance ;

	public void setGInstance(Object o) {
		this.gInstance = o;
	}

	public void setHInstance(Object o) {
		this.hInstance = o;
	}

	@Override
	public Object getGInstance() {
		return gInstance;
	}

	@Override
	public Object getHInstance() {
		return hInstance;
	}

	public static ExtensionException dynamicCast (Object o) {
		throw new RuntimeException("Not Supported");
    }

	public static boolean isInstance (Object o) {
		throw new RuntimeException("Not Supported");
    }

}
