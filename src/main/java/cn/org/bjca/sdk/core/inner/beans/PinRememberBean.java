/*
 * Keeps a remembered PIN with the time it was saved and a keep period in days. saveTime stamps the
 * current time, and pinValid later decides whether the PIN is still inside its window. When the
 * window has passed, pinValid also clears the stored PIN keys from PrefsStore. getGson serializes
 * the bean with Gson, which leaves out the static and transient fields and keeps pinSafe, pin,
 * saveTime and keepDay.
 */
package cn.org.bjca.sdk.core.inner.beans;

import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.utils.CommUtils;
import cn.org.bjca.sdk.core.utils.Logs;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class PinRememberBean implements Serializable {
	@Expose
	private static final long serialVersionUID = -1790695686836165932L;

	private String pinSafe;
	private String pin;

	private String saveTime; // 记录保存时间
	/**
	 * Transient, so Gson leaves these constants and DATE_FORMAT out of the JSON that getGson
	 * produces.
	 */
	public final transient int DAY_ONE = 1;
	public final transient int DAY_SEVEN = 7;

	private final transient String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Counted in whole days; pinValid multiplies it by 24 to get the allowed number of hours.
	 */
	private int keepDay = DAY_ONE;

	public PinRememberBean() {

	}

	public String getPinSafe() {
		return pinSafe;
	}

	public void setPinSafe(String pinSafe) {
		this.pinSafe = pinSafe;
	}

	public String getPin() {
		if (TextUtils.isEmpty(pin) && !TextUtils.isEmpty(getPinSafe())) {
			// Decodes pinSafe from Base64 only when pin is empty, and caches the result in pin, so
			// later calls return the cached value even if pinSafe changes.
			pin = new String(Base64.decode(getPinSafe(), Base64.DEFAULT));
		}
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
	}

	public void setKeepDay(int keepDay) {

		this.keepDay = keepDay;
	}

	public String getGson() {

		return new Gson().toJson(this);
	}

	public boolean pinValid() {
		if (TextUtils.isEmpty(getPin())) {
			return false;
		}
		long begin;
		long end;
		try {
			// saveTime has to be in DATE_FORMAT, as written by saveTime(). If it is null or
			// unparsable, the catch below returns false without clearing any stored keys.
			Date timeBegin = CommUtils.getDate(DATE_FORMAT, getSaveTime());
			Date timeEnd = new Date();
			end = timeEnd.getTime();
			begin = timeBegin.getTime();
		} catch (Exception e) {
			Logs.e("pinValid", e);
			return false;
		}
		// Whole hours since saving, with the division truncating. With keepDay 7 the limit is 168
		// hours: 167.9 hours gives 167 and the PIN is valid, while 168 hours fails.
		long between = (end - begin) / (1000 * 60 * 60);
		if (between < keepDay * 24 && between >= 0) {
			return true;
		}
		// Reached when the window has passed or the saved time lies in the future (a negative
		// between). Both remembered PIN keys are then removed, the same keys
		// CertManage.resetLocalState clears.
		PrefsStore.removeKey("savePin");
		PrefsStore.removeKey("savePinSafe");
		return false;

	}

	public void saveTime() {
		this.setSaveTime(CommUtils.getSysTime(DATE_FORMAT));
	}

}
