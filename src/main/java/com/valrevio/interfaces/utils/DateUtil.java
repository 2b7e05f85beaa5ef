/*
 * Static helpers that format and parse dates with a caller-supplied SimpleDateFormat pattern and
 * shift a date by a Calendar field.
 */
package com.valrevio.interfaces.utils;

import com.valrevio.exception.MessageException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	
	public static String convertDateToString(Date date, String format){
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
	public static Date convertStringToDate(String date,String format){
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			return sdf.parse(date);
		} catch (ParseException e) {
			// Parse failures surface as the unchecked MessageException, carrying the parser's
			// message.
			throw new MessageException(e.getMessage());
		}
	}
	
	public static Date dateAdd(Date date,int type,int amount){
		Calendar c=Calendar.getInstance();
		c.setTime(date);
		// type is a Calendar field constant, e.g. Calendar.DAY_OF_MONTH with -1 gives the previous
		// day.
		c.add(type, amount);
		return c.getTime();
	}
	
	
}
