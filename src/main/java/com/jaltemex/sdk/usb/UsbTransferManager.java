/*
 * Finds an attached USB device matching one of three vendor/product ID pairs, gets permission for
 * it, opens its first interface and offers bulk send and receive on it. The connection work runs
 * as three Runnables on one HandlerThread, so they never overlap. usbConnectInit scans and asks
 * for permission, and usbConnect opens the device and tells the listener.
 * usbConnectionReceiverTask then polls each second that the device is still attached, and restarts
 * the cycle when it is gone. setUsbManager and setContext must be called before startWork, because
 * the scan does nothing without a UsbManager and the permission request needs the Context.
 */
package com.jaltemex.sdk.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.jaltemex.sdk.util.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class UsbTransferManager {
	public static final String TAG = UsbTransferManager.class.getSimpleName();
	/**
	 * Both scans accept only these three pairs; the second and third pairs share a product ID.
	 */
	private static final int VendorID = 1003;
	private static final int ProductID = 25089;
	private static final int VendorID_2 = 3468;
	private static final int ProductID_2 = 59920;
	private static final int VendorID_3 = 12144;
	private static final int ProductID_3 = 59920;
	private static UsbTransferManager instance;
	private UsbManager usbManager;
	private UsbDevice mUsbDevice;
	private UsbInterface mUsbInterface;
	private UsbDeviceConnection mUsbConnection;
	private UsbEndpoint epIn; // 用来读数据的端点
	private UsbEndpoint epOut; // 用来写数据的端点
	private Context mContext;
	private OnUsbConnectListener onUsbConnectListener;
	/**
	 * Started once in the constructor; every task is posted to its looper, so connection state
	 * changes only one task at a time.
	 */
	private HandlerThread workThread = new HandlerThread("usb workThread");
	private Handler workHandler = null;
	/**
	 * Starts true, so nothing reschedules until startWork clears it.
	 */
	private boolean stop = true;
	private UsbPermissionReceiver usbPermissionReceiver;

	public void setOnUsbConnectListener(
			OnUsbConnectListener onUsbConnectListener) {
		this.onUsbConnectListener = onUsbConnectListener;
	}

	/**
	 * Called with true after a successful open, and with false on stopWork or a failed send; this
	 * class ignores the returned value.
	 */
	public interface OnUsbConnectListener {
		  boolean onConnect(boolean bConnect);
	}

	/**
	 * Each write becomes exactly one bulk transfer, and the transfer result is dropped, so a
	 * failed send never throws here.
	 */
	public class UsbOutputStream extends OutputStream {
		@Override
		public void write(int oneByte) throws IOException {
			sendDataBulkTransfer(new byte[] { (byte) oneByte });
		}

		@Override
		public void write(byte[] buffer) throws IOException {
			sendDataBulkTransfer(buffer);
		}

		@Override
		public void write(byte[] buffer, int offset, int count)
				throws IOException {
			// The slice is copied because sendDataBulkTransfer sends its whole array; for example,
			// offset 2 and count 3 sends bytes 2 to 4 only.
			byte[] _buffer = new byte[count];
			System.arraycopy(buffer, offset, _buffer, 0, count);
			sendDataBulkTransfer(_buffer);
		}
	}

	private UsbTransferManager() {
		workThread.start();
		workHandler = new Handler(workThread.getLooper());
	}

	/**
	 * The second null check, inside the class lock, stops two racing first callers from each
	 * building a manager.
	 */
	public static UsbTransferManager getInstance() {
		if (instance == null) {
			synchronized (UsbTransferManager.class) {
				if (instance == null) {
					instance = new UsbTransferManager();
				}
			}
		}

		return instance;
	}

	public void startWork() {
		LogUtil.i(TAG, "USB 启动监测工作！");
		// stop is cleared before posting, so usbConnectInit may reschedule itself.
		stop = false;
		workHandler.post(usbConnectInit);
	}

	/**
	 * Can run on the work thread too, since the watchdog calls it. mUsbInterface is left set and
	 * is replaced on the next open.
	 */
	public void stopWork() {
		LogUtil.i(TAG, "USB 停止监测工作！");
		if (onUsbConnectListener != null) {
			onUsbConnectListener.onConnect(false);
		}
		if (mUsbConnection != null) {
			mUsbConnection.releaseInterface(mUsbInterface);
			mUsbConnection.close();
		}
		mUsbDevice = null;
		mUsbConnection = null;
		epIn = null;
		epOut = null;

		// Removes only queued tasks; a task that is already running still finishes.
		workHandler.removeCallbacks(usbConnectInit);
		workHandler.removeCallbacks(usbConnect);
		workHandler.removeCallbacks(usbConnectionReceiverTask);

		stop = true;
	}

	public boolean isWork() {
		return !stop;
	}

	/**
	 * Watchdog: while a matching device is listed, it re-posts itself every second; otherwise it
	 * restarts the cycle with stopWork and startWork.
	 */
	private Runnable usbConnectionReceiverTask = new Runnable() {

		@Override
		public void run() {
			if (usbManager == null) {
				return;
			}

			boolean flag = false;
			HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
			for (UsbDevice device : deviceList.values()) {
				if ((device.getVendorId() == VendorID && device.getProductId() == ProductID)
						|| (device.getVendorId() == VendorID_2 && device
								.getProductId() == ProductID_2)
						|| (device.getVendorId() == VendorID_3 && device
								.getProductId() == ProductID_3)) {
					flag = true;
					LogUtil.d(TAG, "守护：发现VOX433设备！");
					workHandler.postDelayed(usbConnectionReceiverTask, 1000);
					break;
				}
			}

			if (flag == false) {
				LogUtil.d(TAG, "守护：没有找到VOX433设备！");
				// The listener gets onConnect(false), and then a fresh scan is queued.
				stopWork();
				startWork();
			}
		}
	};
	//监测USB插拔
	private Runnable usbConnectInit = new Runnable() {

		@Override
		public void run() {
			LogUtil.i(TAG, "发起USB初始化!----------------------------------");

			// Stops the watchdog while a new connection is being set up.
			workHandler.removeCallbacks(usbConnectionReceiverTask);

			boolean flag = false;
			if (usbManager != null) {
				HashMap<String, UsbDevice> deviceList = usbManager
						.getDeviceList();
				for (UsbDevice device : deviceList.values()) {

					LogUtil.d(TAG,
							"连接：找到基站: Vid:" + device.getVendorId() + "  Pid:"
									+ device.getProductId());

					if ((device.getVendorId() == VendorID && device
							.getProductId() == ProductID)
							|| (device.getVendorId() == VendorID_2 && device
									.getProductId() == ProductID_2)
							|| (device.getVendorId() == VendorID_3 && device
									.getProductId() == ProductID_3)) {
						LogUtil.i(TAG,
								"连接：发现模块!----------------------------------------------------");
						mUsbDevice = device;
						flag = true;

						// Without permission, the receiver is registered and the system is asked.
						// The 20 second retry rescans if no grant broadcast acts first.
						if (!usbManager.hasPermission(mUsbDevice)) {
							LogUtil.i(TAG, "申请权限!");
							if (usbPermissionReceiver == null) {
								usbPermissionReceiver = new UsbPermissionReceiver();
							}
							Intent intent = new Intent(ACTION_USB_PERMISSION);
							// The intent is limited to this app's package, so the broadcast
							// reaches this app's receiver.
							intent.setPackage(mContext.getPackageName());
							PendingIntent mPermissionIntent = PendingIntent
									.getBroadcast(mContext, 0, intent, 0);
							IntentFilter filter = new IntentFilter(
									ACTION_USB_PERMISSION);
							mContext.registerReceiver(usbPermissionReceiver,
									filter);
							usbManager.requestPermission(mUsbDevice,
									mPermissionIntent);
							if (!stop) {
								workHandler.postDelayed(usbConnectInit, 20000);
							}
						} else {// 已经有USB权限
							if (!stop) {
								// Permission is already held, so the open is handed straight to
								// usbConnect.
								workHandler.postDelayed(usbConnect, 10);
							}
						}
					}

				}
			}

			// No match: rescan every 2 seconds while working.
			if (flag == false) {
				LogUtil.i(TAG, "连接：找不到VOX433设备！");
				workHandler.removeCallbacks(usbConnectInit);
				if (!stop) {
					workHandler.postDelayed(usbConnectInit, 2000);
				}
			}
		}
	};
	//通过打不开标识判断设备是否正常
	private Runnable usbConnect = new Runnable() {

		@Override
		public void run() {
			LogUtil.i(TAG, "发起USB键盘连接!");

			if (openUsbDevice()) {
				LogUtil.i(TAG, "打开USB成功!");

				if (onUsbConnectListener != null) {
					onUsbConnectListener.onConnect(true);
				}
				workHandler.postDelayed(usbConnectionReceiverTask, 2000);
			} else {
				LogUtil.i(TAG, "打开USB失败!");

				workHandler.postDelayed(usbConnectInit, 1000);
			}
		}
	};

	// 打开设备
	private boolean openUsbDevice() {
		// 打开USB
		if (mUsbDevice == null) {
			return false;
		}
		if (mUsbDevice.getInterfaceCount() == 0) {
			return false;
		}

		// Any earlier connection is released and closed first, so repeated calls replace the
		// connection instead of stacking new ones.
		try {
			if (mUsbConnection != null) {
				mUsbConnection.releaseInterface(mUsbInterface);
				mUsbConnection.close();
				mUsbConnection = null;
			}
			// Only interface 0 is used. Endpoints are set before the device is opened, so epIn and
			// epOut are set even when opening fails.
			mUsbInterface = mUsbDevice.getInterface(0);
			setEndpoint(mUsbInterface);
			mUsbConnection = usbManager.openDevice(mUsbDevice);

			LogUtil.i(TAG, "打开USB连接");

			if (mUsbConnection != null) {
				// force=true lets Android detach a kernel driver holding the interface; the claim
				// result becomes the result of the open.
				boolean result = mUsbConnection.claimInterface(mUsbInterface,
						true);
				if (!result) {
					mUsbConnection.releaseInterface(mUsbInterface);
					mUsbConnection.close();
				}
				return result;
			} else {
				return false;
			}
		} catch (Throwable e) {
			LogUtil.e(TAG, e);
			return false;
		}
	}

	// 发送信号函数(用Bulk的方式去传递数据)
	public int sendDataBulkTransfer(byte[] data) {

		// -100 means not connected, which callers can tell apart from the negative result of a
		// failed transfer.
		int error = -100;
		int length = data.length;
		// Not connected: the listener hears false, and the watchdog runs at once, either to keep
		// polling or to restart the cycle.
		if (epOut == null || mUsbConnection == null) {
			LogUtil.d(TAG, "未连接：" + error);

			if (onUsbConnectListener != null) {
				onUsbConnectListener.onConnect(false);
			}

			workHandler.removeCallbacks(usbConnectionReceiverTask);
			workHandler.post(usbConnectionReceiverTask);

			return error;
		}

		// 100 ms timeout; the whole array is sent, so callers must pass exactly the bytes they
		// mean to send.
		int out = mUsbConnection.bulkTransfer(epOut, data, length, 100);
		mUsbConnection.claimInterface(mUsbInterface, true);
		LogUtil.d(TAG, "USB发送数据成功有：" + (out < 0 ? out : out) + ", length="
				+ length);

		// A failed transfer triggers a reopen; queued copies are removed first, so only one
		// usbConnect is pending.
		if (out < 0) {
			LogUtil.d(TAG, "USB发送数据失败！断开连接");
			if (onUsbConnectListener != null) {
				onUsbConnectListener.onConnect(false);
			}
			workHandler.removeCallbacks(usbConnectionReceiverTask);
			workHandler.removeCallbacks(usbConnect);
			workHandler.post(usbConnect);
		}

		return out < 0 ? out : out;
	}


	// 接受并返回数据: 读取端点号数据
	public byte[] receiveUsbRequestData() {

		// Returns null when not connected, when the endpoint is neither bulk nor interrupt, or
		// when nothing arrives within 500 ms.
		byte[] datain = null;
		if (epIn == null || mUsbConnection == null) {
			return datain;
		}

		if (epIn.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {

			int size = epIn.getMaxPacketSize();

			byte[] buffer = new byte[size];

			if (mUsbConnection != null) {
				// Reads at most one packet and returns the whole buffer, so the caller cannot see
				// the count. For example, a max packet of 64 with 10 bytes read returns 64 bytes,
				// of which the last 54 are zero.
				int ret = mUsbConnection.bulkTransfer(epIn, buffer, size, 500);
				if (ret > 0) {
					datain = buffer;
				}
			}
		} else if (epIn.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {

			int size = epIn.getMaxPacketSize();

			byte[] buffer = new byte[size];

			if (mUsbConnection != null) {
				// Interrupt endpoints are read through bulkTransfer as well, with the same packet
				// size and timeout.
				int ret = mUsbConnection.bulkTransfer(epIn, buffer, size, 500);
				if (ret > 0) {
					datain = buffer;
				}
			}
		}

		return datain;
	}

	/**
	 * Endpoints are chosen by direction, and the last one in each direction wins. A direction the
	 * interface lacks keeps its earlier endpoint.
	 */
	private void setEndpoint(UsbInterface usbInterface) {

		if (usbInterface == null) {
			return;
		}

		for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
			UsbEndpoint endpoint = usbInterface.getEndpoint(i);
			if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
				epIn = endpoint;
			} else if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
				epOut = endpoint;
			}
		}
	}

	private Lock lock = new ReentrantLock();
	private Condition empty = lock.newCondition();
	/**
	 * Time of the last grant acted on, used to ignore repeat grants within one second.
	 */
	private long lastOpenTime;

	private class UsbPermissionReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
				synchronized (this) {
					UsbDevice device = (UsbDevice) intent
							.getParcelableExtra(UsbManager.EXTRA_DEVICE);

					// Ignores broadcasts that arrive before a device is chosen or after stopWork
					// has cleared it.
					if (device == null || mUsbDevice == null) {
						return;
					}

					if (device.getDeviceName().equals(
							mUsbDevice.getDeviceName())) {

						if (intent.getBooleanExtra(
								UsbManager.EXTRA_PERMISSION_GRANTED, false)
								&& usbManager != null
								&& usbManager.hasPermission(device)) {

							long nowTime = System.currentTimeMillis();

							// Debounce: with grants at 0 ms and 600 ms, the second is ignored; a
							// grant at 1500 ms is accepted.
							if (nowTime - lastOpenTime > 1000) {
								lastOpenTime = nowTime;
								// The pending 20 second rescan is cancelled, so the grant leads
								// straight to opening the device.
								workHandler.removeCallbacks(usbConnectInit);
								workHandler.removeCallbacks(usbConnect);
								if (!stop) {
									workHandler.postDelayed(usbConnect, 0);
								}
							}
						} else {
							// Denied or not held: ask again through a rescan in 20 seconds.
							workHandler.removeCallbacks(usbConnectInit);
							if (!stop) {
								workHandler.postDelayed(usbConnectInit, 20000);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The same action is used for both the permission intent and the receiver filter, so they must
	 * match.
	 */
	private final String ACTION_USB_PERMISSION = "com.hhd.USB_PERMISSION";

	/**
	 * Must be set before startWork; without it every scan and watchdog pass does nothing.
	 */
	public void setUsbManager(UsbManager usbManager) {
		this.usbManager = usbManager;
	}

	public void setContext(Context context) {
		mContext = context;
	}
}
