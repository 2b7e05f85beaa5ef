/*
 * Static date helpers built on Calendar, with a new SimpleDateFormat created on every call so that
 * each call applies its own pattern.
 */
package com.valrevio.rpc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 日期运算
     *
     * @param date         日期
     * @param calendarType 类型：DAY_OF_MONTH(日)、MINUTE(分钟)、SECOND(秒)...
     * @param amount       加减数量
     */
    public static Date dateAdd(Date date, int calendarType, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into larger fields, so adding -1 to DAY_OF_MONTH on the 1st gives
        // the last day of the previous month.
        calendar.add(calendarType, amount);
        return calendar.getTime();
    }

    public static Date convertStringToDate(String strDate, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern); //用SimpleDateFormat实例化DateFormat
        Date date = null;
        try {
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            // A parse failure is rethrown unchecked, so callers need not handle ParseException.
            throw new RuntimeException("转换时间错误");
        }
        return date;
    }

    /**
     * 日期转换为字符串
     */
    public static String convertDateToString(Date date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern); //用SimpleDateFormat实例化DateFormat
        return formatter.format(date);
    }

}
