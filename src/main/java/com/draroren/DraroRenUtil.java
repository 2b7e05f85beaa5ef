/*
 * Finds one USB device by fixed vendor and product IDs, opens it, sends it a setup sequence and
 * streams its interrupt-endpoint input to a DraroRenEvent listener. start() must run first: it
 * gets the UsbManager and registers mUsbReceiver, which handles permission replies, attach and
 * detach. FindDvice() then either connects at once or asks for permission. setDevice() opens the
 * connection and starts a background reader that groups incoming bytes into 20-byte chunks. Events
 * are posted as Messages to handler, whose what codes (0 connected, 1 detached, 3 data, 4 error)
 * go to usbhidevent on the thread that built the object.
 */
package com.draroren;

import android.annotation.SuppressLint;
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
import android.hardware.usb.UsbRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DraroRenUtil {

	/**
	 * The same action string builds pendingIntent and the receiver's filter, so the permission
	 * reply comes back to mUsbReceiver.
	 */
	private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
	private UsbManager usbManager = null;
	private UsbDevice usbDevice = null;
	/**
	 * Holds the current connection; it is replaced on each successful setDevice and set to null if
	 * opening or claiming fails.
	 */
	private UsbDeviceConnection mConnection;
	private PendingIntent pendingIntent = null;
	private Context context;
	private UsbEndpoint mEndpointIntr;
	private UsbEndpoint outpoint;

	private Thread mDemon_thread;
	/**
	 * Only devices whose vendor and product IDs equal vid and pid are matched on lookup, attach
	 * and detach.
	 */
	private int vid = 0x10c4;
	private int pid = 0xea60;

	/**
	 * May be null, in which case handler receives events but calls nothing.
	 */
	public DraroRenEvent usbhidevent = null;
	/**
	 * 处理主线程用
	 */
	private Handler handler;

	/**
	 * 将数据送到主线程
	 * 
	 * @param list
	 */
	private void PrintValue(final List<Byte> list) {
		Message msg = new Message();
		try {
			// The list is copied into a new array because the caller clears it right after this
			// returns, while the message is still pending.
			byte[] tmp = new byte[list.size()];
			for (int i = 0; i < list.size(); i++) {
				tmp[i] = list.get(i);
			}
			String ret = new String(tmp, "UTF-8");
			DataObject xx = new DataObject();
			{
				xx.setData(ret);
				xx.setList(tmp);
			}
			msg.what = 3;
			msg.obj = xx;
			handler.sendMessage(msg);
		} catch (final Exception ex) {
			msg.what = 4;
			msg.obj = ex.getMessage();
			handler.sendMessage(msg);
		}
	}

	/**
	 * 通过广播处理开启USB事件
	 */
	@SuppressLint("NewApi")
	private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ACTION_USB_PERMISSION.equals(action)) {
				synchronized (this) {
					// usbDevice is overwritten from the reply; only a granted reply that carries a
					// device goes on to setDevice.
					usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
						if (usbDevice != null) {
							setDevice(usbDevice);
						}
					} else {
						Message msg = new Message();
						msg.what = 4;
						msg.obj = "permission denied for device";
						handler.sendMessage(msg);
					}
				}
			}
			if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
				UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				if (device != null) {
					if (device.getVendorId() == vid && device.getProductId() == pid) {
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
				}
			}
			if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
				UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				if (device != null) {
					if (device.getVendorId() == vid && device.getProductId() == pid) {
						// A matching attach reruns the lookup, which either connects or asks for
						// permission.
						FindDvice();
					}
				}
			}
		}
	};

	public DraroRenUtil(Context context) {
		this.context = context;
		// The no-argument Handler binds to the Looper of the constructing thread, so listener
		// callbacks run there, and that thread must have a Looper.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:// 连接成功
					if (usbhidevent != null) {
						usbhidevent.connected();
					}
					break;
				case 1:// 断开设备
					if (usbhidevent != null) {
						usbhidevent.disconnect();
					}
					break;
				case 3:// 数据返回
					DataObject dx = (DataObject) msg.obj;
					if (usbhidevent != null) {
						usbhidevent.recive(dx.getList(), dx.getData());
					}
					break;
				case 4:// 处理异常
					if (usbhidevent != null) {
						usbhidevent.exception(String.valueOf(msg.obj));
					}
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * 设置USB参数
	 * 
	 * @param device
	 */
	@SuppressLint("NewApi")
	private void setDevice(UsbDevice device) {

		UsbInterface intf = null;
		UsbInterface mExploreInterface;
		// Only a device with exactly one interface, whose endpoints 0 and 1 are both interrupt
		// endpoints, is accepted; any other layout returns without connecting or notifying.
		if (device.getInterfaceCount() != 1) {
			return;
		}
		mExploreInterface = device.getInterface(0);
		if (mExploreInterface.getEndpointCount() < 2) {
			return;
		}

		mEndpointIntr = mExploreInterface.getEndpoint(0);
		if (mEndpointIntr.getType() != UsbConstants.USB_ENDPOINT_XFER_INT) {
			return;
		}

		outpoint = mExploreInterface.getEndpoint(1);
		if (outpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_INT) {
			return;
		}

		intf = mExploreInterface;

		if (device != null) {
			if (mConnection != null) {
				// The previous connection is closed before a new one is opened, so only one stays
				// open.
				mConnection.close();
			}
			UsbDeviceConnection connection = usbManager.openDevice(device);
			if (connection != null && connection.claimInterface(intf, true)) {
				mConnection = connection;
			} else {
				mConnection = null;
				return;
			}
		} else {
			return;
		}

		// 设备初始化
		byte[] buffer1 = new byte[514];
		// This fixed control-transfer sequence is sent once per connection, before the reader
		// thread starts.
		mConnection.controlTransfer(0x80, 0x06, 0x0303, 0x0904, buffer1, buffer1.length, 1000);
		buffer1 = new byte[64];
		mConnection.controlTransfer(0xA1, 0x01, 0x0346, 0, buffer1, 64, 1000);
		buffer1 = new byte[] { 0x41, 0x01 };
		mConnection.controlTransfer(0x21, 0x09, 0x0341, 0, buffer1, buffer1.length, 1000);
		buffer1 = new byte[] { 0x50, 0x00, 0x00, 0x25, (byte) (0x80), 0x00, 0x00, 0x03, 0x00 };
		mConnection.controlTransfer(0x21, 0x09, 0x0350, 0, buffer1, buffer1.length, 1000);

		// Any reader from an earlier connection is interrupted before a new one starts.
		if (mDemon_thread != null) {
			mDemon_thread.interrupt();
			mDemon_thread = null;
		}
		// The thread reads through this captured connection rather than the field, so a later
		// setDevice cannot swap the connection under a running read.
		final UsbDeviceConnection conn = mConnection;
		// 读取设备数据，每满20个字节送到主线程
		mDemon_thread = new Thread(new Runnable() {
			public void run() {
				try {
					Looper.prepare();
					int want;
					want = mEndpointIntr.getMaxPacketSize();
					ByteBuffer buffer = ByteBuffer.allocate(want);
					UsbRequest request = new UsbRequest();
					request.initialize(conn, mEndpointIntr);
					int _types = 0;
					List<Byte> _tmp = new ArrayList<Byte>();
					while (!Thread.currentThread().isInterrupted()) {
						try {
							request.queue(buffer, want);
							// If requestWait returns null or a different request, the loop and the
							// thread end.
							if (conn.requestWait() != request) {
								break;
							}
							// The first byte of each report gives how many payload bytes follow
							// it, read from index 1 onward; a count of 0 skips the report.
							int retval = Integer.parseInt(HexDump.toHexString(buffer.get(0)), 16);
							if (retval > 0) {
								for (int i = 1; i <= retval; i++) {
									// _types counts the bytes in the current group; while the
									// group is empty, negative bytes (high bit set) are dropped,
									// so each group starts on a value from 0x00 to 0x7F.
									if (_types == 0) {
										if (buffer.get(i) >= 0) {
											_tmp.add(buffer.get(i));
											_types++;
										}
									} else {
										_tmp.add(buffer.get(i));
										_types++;
									}
									// Each full group of 20 bytes is sent and a new one begins;
									// for example, with 18 bytes held and a count of 4, two bytes
									// complete the group and the last two start the next one.
									if (_tmp.size() == 20) {
										PrintValue(_tmp);
										_types = 0;
										_tmp.clear();
										_types = 0;
									}
								}
							}
						} catch (final Exception ex) {
							// An error in one read is reported and polling continues.
							Message msg = new Message();
							msg.what = 4;
							msg.obj = ex.getMessage();
							handler.sendMessage(msg);
						}
					}
				} catch (final Exception ex) {
					// Errors during setup, such as request initialisation, are reported and end
					// the thread.
					Message msg = new Message();
					msg.what = 4;
					msg.obj = ex.getMessage();
					handler.sendMessage(msg);
				}
			}
		});
		mDemon_thread.start();

		// Connected is reported only once the reader is running; the early returns above send
		// nothing.
		Message msg = new Message();
		msg.what = 0;
		handler.sendMessage(msg);
	}

	/**
	 * 查询设备
	 */
	@SuppressLint("NewApi")
	public void FindDvice() {
		// Nothing happens until start() has set usbManager.
		if (usbManager == null) {
		} else {
			try {
				HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
				// usbDevice is reset first, so if nothing matches it stays null and nothing
				// connects; otherwise the first match is used.
				usbDevice = null;
				for (UsbDevice xx : usbDeviceList.values()) {
					if (vid == xx.getVendorId() && pid == xx.getProductId()) {
						usbDevice = xx;
						break;
					}
				}
				if (usbDevice != null) {
					if (usbManager.hasPermission(usbDevice)) {
						setDevice(usbDevice);
					} else {
						// The answer arrives later as an ACTION_USB_PERMISSION broadcast handled
						// by mUsbReceiver.
						usbManager.requestPermission(usbDevice, pendingIntent);
					}
				}
			} catch (final Exception ex) {
				Message msg = new Message();
				msg.what = 4;
				msg.obj = ex.getMessage();
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * 注销USB广播
	 */
	public void destory() {
		// Unregisters the receiver, stops the reader and closes the connection; exceptions are
		// swallowed, so a call before start() returns quietly.
		try {
			if (context != null && mUsbReceiver != null) {
				context.unregisterReceiver(mUsbReceiver);
			}
			if (mDemon_thread != null) {
				mDemon_thread.interrupt();
			}
			if (mConnection != null) {
				mConnection.close();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * 注册USB广播
	 */
	public void start() {
		// Must run before FindDvice; the same receiver is registered once per action, so it gets
		// permission, detach and attach broadcasts.
		usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

		pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
		IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
		context.registerReceiver(mUsbReceiver, filter);

		IntentFilter fs1 = new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED);// 设备拔出
		context.registerReceiver(mUsbReceiver, fs1);

		IntentFilter fs2 = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);// 设备接入
		context.registerReceiver(mUsbReceiver, fs2);

	}
	
	/**
	 * Sends the bytes to endpoint 1 with a one-second timeout and returns bulkTransfer's result,
	 * the byte count or a negative value on failure; if the call throws, for example before any
	 * connection exists, 0 is returned.
	 */
	@SuppressLint("NewApi")
	public int write(byte[] xx) {
		int result = 0;
		try {
			result= mConnection.bulkTransfer(outpoint, xx, xx.length, 1000);
		} catch (Exception ex) {

		}
		return result;
	}

}
