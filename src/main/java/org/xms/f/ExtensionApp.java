/*
 * Wraps platform objects in an XBox through the XObject constructor; equality, casting and type
 * checks throw a RuntimeException whenever they are called.
 */
package org.xms.f;

import org.xms.g.utils.XBox;
import org.xms.g.utils.XObject;

public class ExtensionApp extends XObject {

	public ExtensionApp (XBox xbox) {
		super(xbox);
	}
	
	@Override
	public boolean equals (Object object) {
		throw new RuntimeException("Not Supported");
    }
	
	public static ExtensionApp dynamicCast (Object o) {
		throw new RuntimeException("Not Supported");
    }
	
	public static boolean isInstance (Object o) {
		throw new RuntimeException("Not Supported");
    }

}
