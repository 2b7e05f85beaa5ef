/*
 * Checks resident ID numbers of 15 or 18 characters and upgrades valid 15-digit ones to 18. Both
 * paths need digits and a real, non-future birth date; 18-character numbers must also match a
 * check character computed from the first 17 digits.
 */
package com.valrevio.interfaces.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验：15位与18位（GB 11643 校验码）
 */
public class IdcardValidator {

	// 18位号码前17位的加权因子
	private static final int[] POWER = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	// 加权和模11对应的校验码
	private static final char[] VERIFY_CODE = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * 15位或18位号码是否有效
	 */
	public boolean isValidatedAllIdcard(String idcard) {
		if (idcard == null) {
			return false;
		}
		if (idcard.length() == 15) {
			return isValidate15Idcard(idcard);
		}
		// Any length other than 15, including empty, lands here and fails the length check.
		return isValidate18Idcard(idcard);
	}

	/**
	 * 15位号码转为18位：年份补“19”并加上校验码
	 */
	public String convertIdcarBy15bit(String idcard) {
		if (!isValidate15Idcard(idcard)) {
			return null;
		}
		String body = idcard.substring(0, 6) + "19" + idcard.substring(6);
		return body + getVerifyCode(body);
	}

	private boolean isValidate15Idcard(String idcard) {
		return idcard.length() == 15 && isDigits(idcard) && isDate("19" + idcard.substring(6, 12));
	}

	private boolean isValidate18Idcard(String idcard) {
		if (idcard.length() != 18) {
			return false;
		}
		String body = idcard.substring(0, 17);
		if (!isDigits(body) || !isDate(idcard.substring(6, 14))) {
			return false;
		}
		// Lowercase x is accepted because the last character is upper-cased before comparing.
		return Character.toUpperCase(idcard.charAt(17)) == getVerifyCode(body);
	}

	private char getVerifyCode(String body) {
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (body.charAt(i) - '0') * POWER[i];
		}
		// For example, a weighted sum of 167 gives 167 % 11 = 2, so the check character is 'X'.
		return VERIFY_CODE[sum % 11];
	}

	private boolean isDigits(String value) {
		for (int i = 0; i < value.length(); i++) {
			if (value.charAt(i) < '0' || value.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}

	private boolean isDate(String yyyyMMdd) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		try {
			Date date = format.parse(yyyyMMdd);
			// Strict parsing rejects impossible dates such as 19990230, and a birth date after now
			// also fails.
			return !date.after(new Date());
		} catch (ParseException e) {
			return false;
		}
	}

}
