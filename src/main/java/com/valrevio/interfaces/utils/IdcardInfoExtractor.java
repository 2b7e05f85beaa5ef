/*
 * Derives province, gender, birth date, age and star sign from a Chinese resident identity number.
 * The constructor checks the number with IdcardValidator, converts a 15-character number to 18
 * characters through it, then reads fixed character positions. The static getAge and
 * getConstellation do the date arithmetic and can be called on their own.
 */
package com.valrevio.interfaces.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * <br>
 * 说明：身份证信息提取器
 */

public class IdcardInfoExtractor {
	// 省、直辖市代码表
		private Map<String, String> cityCodeMap = new HashMap<String, String>() {
			// Two-character province codes mapped to region names; the constructor reads this
			// table.
			private static final long serialVersionUID = 1L;
			{
				put("11", "北京");
				put("12", "天津");
				put("13", "河北");
				put("14", "山西");
				put("15", "内蒙古");
				put("21", "辽宁");
				put("22", "吉林");
				put("23", "黑龙江");
				put("31", "上海");
				put("32", "江苏");
				put("33", "浙江");
				put("34", "安徽");
				put("35", "福建");
				put("36", "江西");
				put("37", "山东");
				put("41", "河南");
				put("42", "湖北");
				put("43", "湖南");
				put("44", "广东");
				put("45", "广西");
				put("46", "海南");
				put("50", "重庆");
				put("51", "四川");
				put("52", "贵州");
				put("53", "云南");
				put("54", "西藏");
				put("61", "陕西");
				put("62", "甘肃");
				put("63", "青海");
				put("64", "宁夏");
				put("65", "新疆");
				put("71", "台湾");
				put("81", "香港");
				put("82", "澳门");
				put("91", "国外");
			}
		};

		private IdcardValidator validator = null;
		private String province;
		// '男' or '女'
		private String gender;
		// 年
		private int year;
		// 月
		private int month;
		// 日 
		private int day;
		// 生日，格式:1988-5-5
		private String birthday;
		//市
		private String city;
		//区/县
		private String region;
		//年龄
		private int age;
		//星座
		private String xz;
		
		public IdcardInfoExtractor(String idcard) {
			try {
				validator = new IdcardValidator();
				// An invalid number, or any exception while parsing, leaves every field at null or
				// 0; the exception is only printed.
				if (validator.isValidatedAllIdcard(idcard)) {
					if (idcard.length() == 15) {
						idcard = validator.convertIdcarBy15bit(idcard);
					}
				
					// The first two characters are the province code; a code missing from the
					// table leaves province null.
					String proCode = idcard.substring(0, 2);
					for (String proKey : cityCodeMap.keySet()) {
						if (proKey.equals(proCode)) {
							this.province = cityCodeMap.get(proKey);
							break;
						}
					}
				
					// The 17th character decides gender: odd means male, even means female.
					int sex = Integer.parseInt(idcard.substring(16, 17));
					if (sex % 2 != 0) {
						this.gender = "男";
					} else {
						this.gender = "女";
					}
				
					// Characters 7 to 14 hold the birth date as yyyyMMdd.
					String birthdayStr = idcard.substring(6, 14);
					Date birthdayDate = new SimpleDateFormat("yyyyMMdd").parse(birthdayStr);
					GregorianCalendar currentDay = new GregorianCalendar();
					currentDay.setTime(birthdayDate);
					this.year = currentDay.get(Calendar.YEAR);
					this.month = currentDay.get(Calendar.MONTH) + 1;
					this.day = currentDay.get(Calendar.DAY_OF_MONTH);
					this.birthday = String.valueOf(this.year) + '-' + String.valueOf(this.month) + '-' + String.valueOf(this.day);
					this.age = getAge(birthdayDate);
					this.xz = getConstellation(this.month, this.day);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public static int getAge(Date birthDay) {

			Calendar cal = Calendar.getInstance();
			if (cal.getTime().before(birthDay)) { // 出生日期晚于当前时间，无法计算
				throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
			}
			int yearNow = cal.get(Calendar.YEAR); // 当前年份
			int monthNow = cal.get(Calendar.MONTH) + 1; // 当前月份
			int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期
			cal.setTime(birthDay);
			int yearBirth = cal.get(Calendar.YEAR);
			int monthBirth = cal.get(Calendar.MONTH) + 1;
			int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
			int age = yearNow - yearBirth; // 计算整岁数
			// Age is the year difference, reduced by one when this year's birthday has not yet
			// come, e.g. birth month 8 day 15 checked on month 8 day 14 with a year difference of
			// 34 gives 33, while on day 15 it stays 34.
			if (monthNow <= monthBirth) {
				if (monthNow == monthBirth) {
					if (dayOfMonthNow < dayOfMonthBirth) {
						age--; // 当前日期在生日之前，年龄减一
					} else {
					}
				} else {
					age--; // 当前月份在生日之前，年龄减一
				}
			} else {
			}
			return age;
		}
		/**
		 * 根据月份和日期判断星座
		 * @param month
		 * @param day
		 * @return
		 */
		public static String getConstellation(int month, int day){
	        String xz=null;
	        String[] constellations = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"}; 
	        // Each entry is the first day of the next sign in that month; the 13th sign name lets
	        // December days from 22 onward map to index 12.
	        int[] days = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22}; 
	        
	        // month must be 1 to 12, or the array lookup throws; e.g. month 3 day 21 is not below
	        // 21, so it yields constellations[3], 白羊座, while month 1 day 19 yields 摩羯座.
	        if(day < days[month-1]){ 
	            //若小于临界日期，计入本月 
	            xz = constellations[month-1]; 
	        } else{ 
	            //若大于临界日期，计入下月 
	            xz = constellations[month]; 
	        } 
	        return xz;
		}
		public static void main(String[] args) {
			IdcardInfoExtractor ie = new IdcardInfoExtractor("460026197808013615");
			System.out.println(ie.toString());
		}
	
	    public int getAge() {
			return age;
		}

		public String getBirthday() {
			return birthday;
		}

		public String getCity() {
			return city;
		}

		public int getDay() {
			return day;
		}

		public String getGender() {
			return gender;
		}

		public int getMonth() {
			return month;
		}

		public String getProvince() {
			return province;
		}

		public String getRegion() {
			return region;
		}

		public String getXz() {
			return xz;
		}

		public int getYear() {
			return year;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public void setXz(String xz) {
			this.xz = xz;
		}
		
		@Override
		public String toString() {
			return "省份："+this.province+",性别："+this.gender+",出生日期："+this.birthday+",年龄："+this.age+",星座："+this.xz;
		}
}
