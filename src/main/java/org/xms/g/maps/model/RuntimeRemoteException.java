/*
 * Carries a maps RuntimeRemoteException from either the Google or the Huawei maps library, held as
 * the G or H instance. The constructor that takes a RemoteException builds only the one chosen by
 * GlobalEnvSetting.isHms() and leaves the other null.
 */
package org.xms.g.maps.model;

import android.os.RemoteException;

import org.xms.g.utils.GlobalEnvSetting;
import org.xms.g.utils.XBox;
import org.xms.g.utils.XGettable;

public final class RuntimeRemoteException extends RuntimeException implements XGettable {

	public Object gInstance = null;

	public Object hInstance = null;

	public RuntimeRemoteException(XBox xBox) {
		// A null box leaves both instances null instead of throwing.
		if (xBox == null) {
			return;
		}

		setGInstance(xBox.getGInstance());
		setHInstance(xBox.getHInstance());
	}

	public RuntimeRemoteException(RemoteException remoteException) {
		if (org.xms.g.utils.GlobalEnvSetting.isHms()) {
			setHInstance(new com.huawei.hms.maps.model.RuntimeRemoteException(remoteException));
		} else {
			setGInstance(new com.google.android.gms.maps.model.RuntimeRemoteException(remoteException));
		}

	}

	public void setGInstance(Object instance) {
		gInstance = instance;
	}

	public void setHInstance(Object instance) {
		hInstance = instance;
	}

	@Override
	public Object getGInstance() {
		return gInstance;
	}

	@Override
	public Object getHInstance() {
		return hInstance;
	}

	/**
	 * A plain cast: null returns null, and an object of another type throws ClassCastException.
	 */
	public static RuntimeRemoteException dynamicCast(Object o) {
		return (RuntimeRemoteException) o;
	}

	public static boolean isInstance(Object o) {

		if (!(o instanceof XGettable)) {
			return false;
		}

		// Only the active backend's instance is checked, so a wrapper that holds just the other
		// one answers false.
		if (org.xms.g.utils.GlobalEnvSetting.isHms()) {
			return (((XGettable) o).getHInstance() instanceof com.huawei.hms.maps.model.RuntimeRemoteException);
		} else {
			return (((XGettable) o).getGInstance() instanceof com.google.android.gms.maps.model.RuntimeRemoteException);
		}
	}
}
