/*
 * Computes a lowercase MD5 hex digest of a string's default-charset bytes, optionally cut down to
 * its middle part.
 */
package com.valrevio.rpc.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtil {

	public static String MD5(String key, boolean halfSub) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");// 创建一个提供信息摘要算法的对象，初始化为md5算法对象  
			md.update(key.getBytes());// 传入待摘要的字节  

			byte[] bytes = md.digest();
			// 把数组每一字节换成16进制连成md5字符串  
			StringBuffer hex = new StringBuffer("");
			int temp = 0;
			for (int i = 0; i < bytes.length; i++) {
				temp = bytes[i];
				// Maps the signed byte to 0–255 and pads single digits, so -1 becomes "ff" and 5
				// becomes "05".
				if (temp < 0)
					temp += 256;
				if (temp < 16)
					hex.append("0");
				hex.append(Integer.toHexString(temp));
			}
			key = new String(hex);
			if (halfSub)
				key = key.substring(8, 16 + 8);// 取32位中间的16位
		} catch (NoSuchAlgorithmException e) {
			key = "";
		}

		return key;
	}

}
