/*
 * Picks a reference range for one monitoring reading and flags whether the reading lies above or
 * below that range. The instance holds dictionary lists: age bands, seasons, time divisions, and
 * public and resident habits. The five-list constructor validates these lists and works out the
 * current season once, while the no-argument constructor defers both steps to each monitorProcess
 * call. monitorProcess validates its arguments into a MonitorProcessParam and fills a
 * MonitorProcessResult with the person's sex, the season, the age bands and the caller's part,
 * time and status. It then takes the first reference whose conditions all fit and sets the arrow
 * from that reference's valid bounds.
 */
package com.valrevio.interfaces.utils;

import com.valrevio.domain.core.dictionary.AgeDivisions;
import com.valrevio.domain.regional.dictionary.MonitorReferences;
import com.valrevio.domain.regional.dictionary.PublicHabits;
import com.valrevio.domain.regional.dictionary.SeasonDivisions;
import com.valrevio.domain.regional.dictionary.TimeDivisions;
import com.valrevio.domain.regional.resident.ResidentHabits;
import com.valrevio.exception.MessageException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorProcessor {
	
	/** 年龄字典集合 */
	private List<AgeDivisions> ageDivisionsList;
	/** 季节字典集合 */
	private List<SeasonDivisions> seasonDivisionsList;
	/** 时间点字典集合 */
	private List<TimeDivisions> timeDivisionsList;
	/** 公共习惯集合 */
	private List<PublicHabits> publicHabitsList;
	/** 居民习惯集合 */
	private List<ResidentHabits> residentHabitsList;
	/** 季节字典-季节中文 */
	private String divSeason;
	/**
	 * Set only by the five-list constructor; while it is false, checkParameterByMonitorProcess
	 * validates the dictionaries and recomputes the season on every call. Setters never touch it,
	 * so lists replaced after the five-list constructor are neither checked again nor used to
	 * recompute divSeason.
	 */
	private boolean isNewInstanceByStruture = false;
	
	/**
	 * Leaves every list null, so the dictionary lists must be set through the setters before
	 * monitorProcess; otherwise checkParameterByDictionaryData throws MessageException.
	 */
	public MonitorProcessor() {
		
	}
	
	/**
	 * Throws MessageException if any of the four required lists is null or empty; resident habits
	 * may be null. The season is computed here from today's date and kept in divSeason for the
	 * life of the instance.
	 */
	public MonitorProcessor(List<AgeDivisions> ageDivisionsList, List<SeasonDivisions> seasonDivisionsList, List<TimeDivisions> timeDivisionsList, List<PublicHabits> publicHabitsList, List<ResidentHabits> residentHabitsList) throws MessageException {
		this.ageDivisionsList = ageDivisionsList;
		this.seasonDivisionsList = seasonDivisionsList;
		this.timeDivisionsList = timeDivisionsList;
		this.publicHabitsList = publicHabitsList;
		this.residentHabitsList = residentHabitsList;
		isNewInstanceByStruture = true;
		//实例接口时，对4个参数进行检查
		checkParameterByDictionaryData();
		//对季节进行计算
		getDivisionsSeason();
		//对实时点进行计算
		getDivisionsTime();
	}
	
	/**
	 * Returns null rather than a result when no reference matches, so callers must check for it.
	 * The steps must run in this order: getCalculateExtraCondition stores the person's age bands
	 * in param before getMonitorReferences reads them, and the arrow needs the matched reference's
	 * bounds.
	 */
	public MonitorProcessResult monitorProcess(String rawResult, String itemId, String meterCode, Integer gender, Date birthday, List<MonitorReferences> monitorReferencesList, String divPart, String divStatus, String divTime) throws MessageException {
		MonitorProcessParam param = checkParameterByMonitorProcess(rawResult, itemId, meterCode, gender, birthday, monitorReferencesList, divPart, divStatus, divTime);
		MonitorProcessResult result = new MonitorProcessResult();
		getCalculateExtraCondition(result, param);		
		getMonitorReferences(result, param);
		if(result.getMonitorReferences() != null) {
			getMonitorOtherValue(result, param);
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Demonstration run with sample dictionaries and two reference sets. Resident habits are
	 * passed as null, so time points come from the public habits. The age band that matches
	 * depends on the date of the run, because the age is derived from the birthday at run time.
	 */
	public static void main(String[] args) {
		List<AgeDivisions> ageDivisionsList = new ArrayList<AgeDivisions>();
		ageDivisionsList.add(new AgeDivisions("11-65岁", 11, 65));
		ageDivisionsList.add(new AgeDivisions("15-18岁", 15, 18));
		ageDivisionsList.add(new AgeDivisions("16-60岁", 16, 60));
		ageDivisionsList.add(new AgeDivisions("19-65岁", 19, 65));
		ageDivisionsList.add(new AgeDivisions("60岁以上", 60, 120));
		ageDivisionsList.add(new AgeDivisions("65岁以上", 65, 120));
		ageDivisionsList.add(new AgeDivisions("1-2岁", 1, 2));
		ageDivisionsList.add(new AgeDivisions("3-7岁", 3, 7));
		ageDivisionsList.add(new AgeDivisions("7-18岁", 7, 18));
		ageDivisionsList.add(new AgeDivisions("19-60岁", 19, 60));
		ageDivisionsList.add(new AgeDivisions("61岁以上", 61, 120));
		ageDivisionsList.add(new AgeDivisions("0-2岁", 0, 2));
		ageDivisionsList.add(new AgeDivisions("3-10岁", 3, 10));
		List<SeasonDivisions> seasonDivisionsList = new ArrayList<SeasonDivisions>();
		seasonDivisionsList.add(new SeasonDivisions("春季", DateUtil.convertStringToDate("2016-02-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-04-30", "yyyy-MM-dd")));
		seasonDivisionsList.add(new SeasonDivisions("夏季", DateUtil.convertStringToDate("2016-05-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-07-31", "yyyy-MM-dd")));
		seasonDivisionsList.add(new SeasonDivisions("秋季", DateUtil.convertStringToDate("2016-08-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-10-30", "yyyy-MM-dd")));
		seasonDivisionsList.add(new SeasonDivisions("冬季", DateUtil.convertStringToDate("2016-11-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-01-31", "yyyy-MM-dd")));
		List<TimeDivisions> timeDivisionsList = new ArrayList<TimeDivisions>();
		timeDivisionsList.add(new TimeDivisions("凌晨3点", 0, 180, 0, 240));
		timeDivisionsList.add(new TimeDivisions("空腹", 1, 0, 2, 0));
		timeDivisionsList.add(new TimeDivisions("早餐后", 2, 0, 2, 120));
		timeDivisionsList.add(new TimeDivisions("午餐前", 3, -30, 3, 0));
		timeDivisionsList.add(new TimeDivisions("午餐后", 3, 0, 3, 120));
		timeDivisionsList.add(new TimeDivisions("晚餐前", 4, -30, 4, 0));
		timeDivisionsList.add(new TimeDivisions("晚餐后", 4, 0, 4, 120));
		timeDivisionsList.add(new TimeDivisions("睡前", 5, -30, 5, 0));
		List<PublicHabits> publicHabitsList = new ArrayList<PublicHabits>();
		publicHabitsList.add(new PublicHabits(1, DateUtil.convertStringToDate("06:30:00", "HH:mm")));
		publicHabitsList.add(new PublicHabits(2, DateUtil.convertStringToDate("07:30:00", "HH:mm")));
		publicHabitsList.add(new PublicHabits(3, DateUtil.convertStringToDate("12:00:00", "HH:mm")));
		publicHabitsList.add(new PublicHabits(4, DateUtil.convertStringToDate("18:00:00", "HH:mm")));
		publicHabitsList.add(new PublicHabits(5, DateUtil.convertStringToDate("22:00:00", "HH:mm")));
		
		Integer gender = 1;
		Date birthday = DateUtil.convertStringToDate("1949-04-16", "yyyy-MM-dd");
		List<MonitorReferences> monitorReferencesList = new ArrayList<MonitorReferences>();
		monitorReferencesList.add(new MonitorReferences("1", 1, "1", null, "1-2岁", null, null, null, null, null, new BigDecimal(110), new BigDecimal(120), "婴儿脉搏", "110～120"));
		monitorReferencesList.add(new MonitorReferences("1", 2, "1", null, "3-7岁", null, null, null, null, null, new BigDecimal(90), new BigDecimal(110), "儿童脉搏1", "90～110"));
		monitorReferencesList.add(new MonitorReferences("1", 3, "1", null, "7-18岁", null, null, null, null, null, new BigDecimal(70), new BigDecimal(90), "儿童脉搏2", "70～90"));
		monitorReferencesList.add(new MonitorReferences("1", 4, "1", null, "19-60岁", null, null, null, null, null, new BigDecimal(50), new BigDecimal(90), "青年脉搏", "50～90"));
		monitorReferencesList.add(new MonitorReferences("1", 5, "1", null, "61岁以上", null, null, null, null, null, new BigDecimal(50), new BigDecimal(80), "老年脉搏", "50～80"));
		List<MonitorReferences> monitorReferencesList1 = new ArrayList<MonitorReferences>();
		monitorReferencesList1.add(new MonitorReferences("ew1i3390ffc796211e69f52d017c2939", 1, "4", null, "0-2岁", null, null, null, null, null, new BigDecimal(36.4), new BigDecimal(38), "婴儿脉搏", "36.4～38"));
		monitorReferencesList1.add(new MonitorReferences("ew1i3390ffc796211e69f52d017c2939", 2, "4", null, "3-10岁", null, null, null, null, null, new BigDecimal(36.1), new BigDecimal(37.8), "儿童脉搏1", "36.1～37.8"));
		monitorReferencesList1.add(new MonitorReferences("ew1i3390ffc796211e69f52d017c2939", 3, "4", null, "11-65岁", null, null, null, null, null, new BigDecimal(35.9), new BigDecimal(37.6), "脉搏2", "35.9～37.6"));
		monitorReferencesList1.add(new MonitorReferences("ew1i3390ffc796211e69f52d017c2939", 4, "4", null, "65岁以上", null, null, null, null, null, new BigDecimal(35.8), new BigDecimal(37.5), "老年脉搏", "35.8～37.5"));
		
		MonitorProcessor monitorProcessor = new MonitorProcessor(ageDivisionsList, seasonDivisionsList, timeDivisionsList, publicHabitsList, null);
		MonitorProcessResult result = monitorProcessor.monitorProcess("90", "1", "1", gender, birthday, monitorReferencesList, null, null, null);
		System.out.println(result.toString());
		MonitorProcessResult result1 = monitorProcessor.monitorProcess("36", "ew1i3390ffc796211e69f52d017c2939", "4", gender, birthday, monitorReferencesList1, null, null, null);
		System.out.println(result1.toString());
	}
	
	/**
	 * The arrow is 1 when the reading exceeds validMax, -1 when it is below validMin, and 0
	 * otherwise, with both bounds counting as inside. For example, a reading of 90 against 50 to
	 * 90 equals the maximum and gets 0, while 91 gets 1. rawResult must be a decimal string, or
	 * the BigDecimal constructor throws NumberFormatException.
	 */
	private void getMonitorOtherValue(MonitorProcessResult result, MonitorProcessParam param) {
		BigDecimal validMin = result.getMonitorReferences().getValidMin();
		BigDecimal validMax = result.getMonitorReferences().getValidMax();
		BigDecimal rawResult = new BigDecimal(param.getRawResult());
		Integer arrow = 0;
		// BigDecimal.compareTo returns exactly -1, 0 or 1, so these equality tests cover every
		// case. The lower-bound test runs second, so if both tests held, -1 would win.
		if(rawResult.compareTo(validMax) == 1) {//当该指标测量结果高于有效文本值最大值时，则应向上箭头
			arrow = 1;
		}
		if(rawResult.compareTo(validMin) == -1) {
			arrow = -1;
		}
		result.setArrow(arrow);
	}
	
	private void getMonitorReferences(MonitorProcessResult result, MonitorProcessParam param) {

		// The first match wins, so the order of monitorReferencesList decides between references
		// that both fit. For example, a reference with no conditions placed before a more specific
		// one hides it. The item id must match exactly. A blank meter code on a reference accepts
		// any meter; otherwise it must equal the caller's meter code.
		for (MonitorReferences monitorReferences : param.getMonitorReferencesList()) {

			
			if(param.getItemId().equals(monitorReferences.getItemId())) {
				if(!StringUtil.isBlank(monitorReferences.getMeterCode())) {
					if(!monitorReferences.getMeterCode().equals(param.getMeterCode())) {
						continue;
					}
				}
				// 性别
				boolean isChecked0 = this.checkExtraCondition(monitorReferences.getDivSex(), result.getDivSex());
				// 部位
				boolean isChecked1 = this.checkExtraCondition(monitorReferences.getDivPart(), result.getDivPart());
				// 季 节
				boolean isChecked2 = this.checkExtraCondition(monitorReferences.getDivSeason(), result.getDivSeason());
				// 时点
				boolean isChecked3 = this.checkExtraCondition(monitorReferences.getDivTime(), result.getDivTime());
				// 状态
				boolean isChecked4 = this.checkExtraCondition(monitorReferences.getDivStatus(), result.getDivStatus());
				// 年龄分层
				boolean isChecked5 = this.checkExtraConditionByAge(monitorReferences.getDivAge(), param.getAgeDivisionsList());
				// All six checks must pass. On a match, the reference's own age label, not one of
				// the person's bands, is copied into the result, and the scan stops.
				if (isChecked0 && isChecked1 && isChecked2 && isChecked3 && isChecked4 && isChecked5) {
					result.setDivAge(monitorReferences.getDivAge());
					result.setMonitorReferences(monitorReferences);
					result.setSubtitle(monitorReferences.getSubtitle());
					result.setValidText(monitorReferences.getValidText());
					break;
				}
			}
		}
	}
	
	
	
	/**
	 * value1 is the reference's condition and value2 the computed or supplied value. A blank
	 * condition acts as a wildcard; otherwise both are compared after StringUtil.getString. The
	 * arguments are not symmetric: only a blank first argument passes unconditionally.
	 */
	private boolean checkExtraCondition(String value1, String value2) {
		boolean isChecked = false;
		if(StringUtil.isBlank(value1) || StringUtil.getString(value1).equals(StringUtil.getString(value2))) {
			isChecked = true;
		} 
		return isChecked;
	}
	
	
	/**
	 * Passes when the reference names no age band or when the person fell into no band at all.
	 * Otherwise the reference's label must equal the name of one of the person's bands. For
	 * example, with the sample bands, a person aged 62 falls into 11-65岁, 19-65岁, 60岁以上 and 61岁以上,
	 * so a reference labelled 61岁以上 matches and one labelled 19-60岁 does not.
	 */
	private boolean checkExtraConditionByAge(String value1, List<AgeDivisions> ageDivisionsList) {
		boolean isChecked = false;
		if(StringUtil.isBlank(value1) || ageDivisionsList.size() == 0) {
			isChecked = true;
		} else {
			if(StringUtil.isNotBlank(value1) && ageDivisionsList.size() > 0) {
				for (AgeDivisions ageDivisions : ageDivisionsList) {
					isChecked = this.checkExtraCondition(value1, ageDivisions.getName());
					if(isChecked) {
						break;
					}
				}
			}
		}
		return isChecked;
	}
	
	/**
	 * Must run before getMonitorReferences, because it is the only place that fills param's
	 * age-band list, which checkExtraConditionByAge reads. The season comes from the cached
	 * divSeason. Part, time point and status are copied from the caller's arguments unchanged, so
	 * the result's time point is the one passed in, not one computed from the clock.
	 */
	private void getCalculateExtraCondition(MonitorProcessResult result, MonitorProcessParam param) {
		// 性别字典
		result.setDivSex(this.getDivisionsSex(param.getGender()));
		// 季节字典
		result.setDivSeason(this.getDivSeason());
		// 年龄分层字典
		param.setAgeDivisionsList(this.getDivisionsAge(param.getBirthday()));
		// 部位字典
		result.setDivPart(param.getDivPart());
		// 时点字典
		result.setDivTime(param.getDivTime());
		// 状态字典
		result.setDivStatus(param.getDivStatus());
		
	}
	
	/**
	 * Collects every band whose inclusive min..max contains the age, so overlapping bands all
	 * count. If no band contains the age, bands are ranked by min: an age below the smallest min
	 * takes the band with that min, and an age above the largest min takes the band with the
	 * largest min. An age in a gap between bands leaves the list empty. For bands 0-2 and 5-10,
	 * age 12 gives 5-10, while age 3 gives an empty list, which checkExtraConditionByAge treats as
	 * matching every age label.
	 */
	private List<AgeDivisions> getDivisionsAge(Date birthday) {
		int age = IdcardInfoExtractor.getAge(birthday);
		List<AgeDivisions> ageDivisionsList1 = new ArrayList<AgeDivisions>();
		Map<Integer, AgeDivisions> mapItem = new HashMap<Integer, AgeDivisions>();
		Integer[] items = new Integer[this.getAgeDivisionsList().size()];
		int i = 0;
		for (AgeDivisions ageDivisions : this.getAgeDivisionsList()) {
			if(age >= ageDivisions.getMin() && age <= ageDivisions.getMax()) {
				ageDivisionsList1.add(ageDivisions);
			}
			items[i] = ageDivisions.getMin();
			// Bands that share a min overwrite each other here, so the fallback can only return
			// the band put last for that min. For example, with 19-65岁 listed before 19-60岁, it
			// returns 19-60岁.
			mapItem.put(ageDivisions.getMin(), ageDivisions);
			i++;
		}
		//如果未找到分层，则对分层中最大及最小边界进行关联
		if(ageDivisionsList1.size() == 0){
			Arrays.sort(items);
			if(age < items[0]) {
				ageDivisionsList1.add(mapItem.get(items[0]));
			}
			if(age > items[items.length-1]) {
				ageDivisionsList1.add(mapItem.get(items[items.length-1]));
			}
		} 
		
		return ageDivisionsList1;
	}
	
	/**
	 * Uses the current wall-clock time.
	 */
	public String getDivisionsTime() {
		return this.getDivisionsTime(new Date());
	}
	
	/**
	 * calculationDivisionsTime fills mapTimeDivisions, keyed by each division's start time, and
	 * the key it returns selects the division whose name is given back.
	 */
	public String getDivisionsTime(Date now) {
		Map<String, TimeDivisions> mapTimeDivisions = new HashMap<String, TimeDivisions>();
		String time = calculationDivisionsTime(now, mapTimeDivisions);
		return mapTimeDivisions.get(time).getName();
	}
	
	/**
	 * Element 0 is the chosen division's start as "HH:mm" and element 1 is its name.
	 */
	public String[] getDivisionsTimeAndPoint(Date now) {
		Map<String, TimeDivisions> mapTimeDivisions = new HashMap<String, TimeDivisions>();
		String time = calculationDivisionsTime(now, mapTimeDivisions);
		return new String[] {time, mapTimeDivisions.get(time).getName()};
	}
	
	/**
	 * Each division starts at the habit time for its minDatum point kind plus minOffset minutes; a
	 * kind with no habit time starts from 00:00. A non-empty resident list replaces the public
	 * habits entirely, so a kind missing from it gets no public time. The division chosen is the
	 * one with the latest start not after now. For example, with habit kind 3 at 12:00 and
	 * divisions starting at 11:30 (offset -30) and 12:00, a time of 11:45 selects the 11:30
	 * division.
	 */
	private String calculationDivisionsTime(Date now, Map<String, TimeDivisions> mapTimeDivisions) {

		Map<Integer, String> mapPoint = new HashMap<Integer, String>();
		
		if(this.getResidentHabitsList() != null && this.getResidentHabitsList().size() > 0) {
			for (ResidentHabits residentHabits : this.getResidentHabitsList()) {
				mapPoint.put(residentHabits.getPointKind(), DateUtil.convertDateToString(residentHabits.getPointTime(), "HH:mm"));
			}
		} else {
			for (PublicHabits publicHabits : this.getPublicHabitsList()) {
				mapPoint.put(publicHabits.getPointKind(), DateUtil.convertDateToString(publicHabits.getPointTime(), "HH:mm"));
			}
		}
		String[] items = new String[this.getTimeDivisionsList().size()];
		int i = 0;
		for (TimeDivisions timeDivisions : this.getTimeDivisionsList()) {
			String time = mapPoint.get(timeDivisions.getMinDatum());
			if(time == null) time = "00:00";
			items[i] = DateUtil.convertDateToString(
				DateUtil.dateAdd(DateUtil.convertStringToDate(time, "HH:mm"), Calendar.MINUTE, timeDivisions.getMinOffset()), 
				"HH:mm"
			);
			// Divisions that work out to the same start overwrite each other in the map, leaving
			// only the later one selectable.
			mapTimeDivisions.put(items[i], timeDivisions);
			
			i++;
		}
		// Zero-padded "HH:mm" strings sort and compare in time order, so plain string comparison
		// serves as time comparison here and below.
		Arrays.sort(items);
		String currTime = DateUtil.convertDateToString(now, "HH:mm");
		String time = "";
		// Keeps the last start at or before the current time and stops at the first later start
		// once one has been found. A current time equal to a start selects that division.
		for(int j = 0; j < items.length; j++) {
			String item = items[j];
			if(!time.equals("") && currTime.compareTo(item) < 0) break;
			if(currTime.compareTo(item) >= 0) {
				time = item; 
			} 
		}
		
		// Reached only when the current time precedes every start. In that case the condition
		// below selects the latest start, treating the day's last division as running past
		// midnight. For example, with starts from 03:00 to 21:30, a time of 01:00 selects the
		// 21:30 division.
		if(time.equals("")) {
			time = items[0];
			TimeDivisions timeDivisions0 = mapTimeDivisions.get(time);
			String point1 = mapPoint.get(timeDivisions0.getMaxDatum());
			String time0 = point1 == null ? "00:00":point1;
			String time1 = DateUtil.convertDateToString(
				DateUtil.dateAdd(DateUtil.convertStringToDate(time0, "HH:mm"), Calendar.MINUTE, timeDivisions0.getMaxOffset()), 
				"HH:mm"
			);
			if(currTime.compareTo(time) < 0 || currTime.compareTo(time1) >= 0) {
				time = items[items.length-1]; 
			} 
		}
		return time;
	}
	
	
	/**
	 * Uses the same latest-start search as the time points, over each season's start written as
	 * "MM-dd" and compared with today's date. The year of each start and all end dates are
	 * ignored. With starts 02-01, 05-01, 08-01 and 11-01, the date 06-10 selects the 05-01 season.
	 * The date 01-15 falls before every start, so the latest start, 11-01, is taken as the season
	 * spanning the year end.
	 */
	private void getDivisionsSeason() {
		Map<String, SeasonDivisions> mapSeasonDivisions = new HashMap<String, SeasonDivisions>();

		String[] items = new String[this.getSeasonDivisionsList().size()];
		int i = 0;
		for (SeasonDivisions seasonDivisions : this.getSeasonDivisionsList()) {
			items[i] = DateUtil.convertDateToString(seasonDivisions.getMin(), "MM-dd");
			// Seasons that share a start day overwrite each other, so only the later one can be
			// chosen.
			mapSeasonDivisions.put(items[i], seasonDivisions);
			i++;
		}
		Arrays.sort(items);
		String currDate = DateUtil.convertDateToString(new Date(), "MM-dd");
		String time = "";
		for(int j = 0; j < items.length; j++) {
			String item = items[j];
			if(!time.equals("") && currDate.compareTo(item) < 0) break;
			if(currDate.compareTo(item) >= 0) {
				time = item; 
			} 
		}
		time = time.equals("") ? items[items.length-1]:time;
		SeasonDivisions season = mapSeasonDivisions.get(time);
		this.setDivSeason(season.getName());
	}
	
	/**
	 * Code 1 maps to 男 and code 2 to 女; any other code gives an empty string. sex is non-null here
	 * because checkParameterByMonitorProcess rejects a null gender first.
	 */
	private String getDivisionsSex(Integer sex) {
		String str = "";
		if(sex.equals(1)) {
			str = "男";
		} else if(sex.equals(2)) {
			str = "女";
		}
		return str;
	}
	
	/**
	 * 对参数进行检查及整理后返回
	 * @param rawResult
	 * @param itemId
	 * @param meterCode
	 * @param gender
	 * @param birthday
	 * @param monitorReferencesList
	 * @param divPart
	 * @param divStatus
	 * @param divTime
	 * @return
	 */
	private MonitorProcessParam checkParameterByMonitorProcess(String rawResult, String itemId, String meterCode, Integer gender, Date birthday, List<MonitorReferences> monitorReferencesList, String divPart, String divStatus, String divTime) {
		// MessageException is thrown here without a throws clause, so it is unchecked, and the
		// first failing check decides the message. meterCode, divPart, divStatus and divTime may
		// be null. For an instance built with the no-argument constructor, the dictionaries are
		// validated and the season recomputed here on every call.
		if(StringUtil.isBlank(rawResult)) throw new MessageException("检测错误,未获得监测结果", "参数错误！rawResult为空");
		if(StringUtil.isBlank(itemId)) throw new MessageException("检测错误,未获得监测指标", "参数错误！itemId为空");
		if(gender == null) throw new MessageException("检测错误,未知的性别", "参数错误！gender为空");
		if(birthday == null) throw new MessageException("检测错误,未获的出生日期", "参数错误！birthday为空");
		if(monitorReferencesList == null || monitorReferencesList.size() == 0) throw new MessageException("检测错误,未获得监测参考值", "参数错误！monitorReferencesList为空");

		if(!isNewInstanceByStruture){
			//实例接口时，对4个参数进行检查
			checkParameterByDictionaryData();
			//对季节进行计算
			getDivisionsSeason();
			//对实时点进行计算
			getDivisionsTime();
		}
		return new MonitorProcessParam(rawResult, itemId, meterCode, gender, birthday, monitorReferencesList, divPart, divStatus, divTime);
	}
	
	/**
	 * Resident habits are not checked. Public habits are required even when resident habits will
	 * replace them in the time-point lookup.
	 */
	private void checkParameterByDictionaryData() {
		if(ageDivisionsList == null || ageDivisionsList.size() == 0) throw new MessageException("参数错误！ageDivisionsList为空");
		if(seasonDivisionsList == null || seasonDivisionsList.size() == 0) throw new MessageException("参数错误！seasonDivisionsList为空");
		if(timeDivisionsList == null || timeDivisionsList.size() == 0) throw new MessageException("参数错误！timeDivisionsList为空");
		if(publicHabitsList == null || publicHabitsList.size() == 0) throw new MessageException("参数错误！publicHabitsList为空");
	}

	public List<AgeDivisions> getAgeDivisionsList() {
		return ageDivisionsList;
	}

	public void setAgeDivisionsList(List<AgeDivisions> ageDivisionsList) {
		this.ageDivisionsList = ageDivisionsList;
	}

	public List<SeasonDivisions> getSeasonDivisionsList() {
		return seasonDivisionsList;
	}

	public void setSeasonDivisionsList(List<SeasonDivisions> seasonDivisionsList) {
		this.seasonDivisionsList = seasonDivisionsList;
	}

	public List<TimeDivisions> getTimeDivisionsList() {
		return timeDivisionsList;
	}

	public void setTimeDivisionsList(List<TimeDivisions> timeDivisionsList) {
		this.timeDivisionsList = timeDivisionsList;
	}

	public List<PublicHabits> getPublicHabitsList() {
		return publicHabitsList;
	}

	public void setPublicHabitsList(List<PublicHabits> publicHabitsList) {
		this.publicHabitsList = publicHabitsList;
	}

	public List<ResidentHabits> getResidentHabitsList() {
		return residentHabitsList;
	}

	public void setResidentHabitsList(List<ResidentHabits> residentHabitsList) {
		this.residentHabitsList = residentHabitsList;
	}

	public String getDivSeason() {
		return divSeason;
	}

	public void setDivSeason(String divSeason) {
		this.divSeason = divSeason;
	}
	
	/**
	 * 监测结果处理结果类
	 *
	 */
	public class MonitorProcessResult {
		/**
		 * subtitle and validText are copied from the matched reference by getMonitorReferences.
		 */
		private String subtitle;
		private String validText;

		/** 匹配到的监测参考值   */
		private MonitorReferences monitorReferences;
		/** 向上或下的箭头  0无， 1向上， -1向下*/
		private Integer arrow;
		/** 性别字典-值	 */
		private String divSex;
		/** 年龄字典-值 */
		private String divAge;
		/** 部位字典-值 */
		private String divPart;
		/** 季节字典-值 */
		private String divSeason;
		/** 时点字典-值 */
		private String divTime;
		/** 状态字典-值 */
		private String divStatus;
        
		/**
		 * As a non-static inner class, it can only be created through an enclosing
		 * MonitorProcessor instance.
		 */
		public MonitorProcessResult() {
			
		}
		
		/**
		 * Leaves subtitle and validText null.
		 */
		public MonitorProcessResult(MonitorReferences monitorReferences, Integer arrow, String divSex, String divAge, String divPart, String divSeason, String divTime, String divStatus) {
			this.monitorReferences = monitorReferences;
			this.arrow = arrow;
			this.divSex = divSex;
			this.divAge = divAge;
			this.divPart = divPart;
			this.divSeason = divSeason;
			this.divTime = divTime;
			this.divStatus = divStatus;
		}
		
		public MonitorReferences getMonitorReferences() {
			return monitorReferences;
		}
		public void setMonitorReferences(MonitorReferences monitorReferences) {
			this.monitorReferences = monitorReferences;
		}
		public Integer getArrow() {
			return arrow;
		}
		public void setArrow(Integer arrow) {
			this.arrow = arrow;
		}
		public String getDivSex() {
			return divSex;
		}
		public void setDivSex(String divSex) {
			this.divSex = divSex;
		}
		public String getDivAge() {
			return divAge;
		}
		public void setDivAge(String divAge) {
			this.divAge = divAge;
		}
		public String getDivPart() {
			return divPart;
		}
		public void setDivPart(String divPart) {
			this.divPart = divPart;
		}
		public String getDivSeason() {
			return divSeason;
		}
		public void setDivSeason(String divSeason) {
			this.divSeason = divSeason;
		}
		public String getDivTime() {
			return divTime;
		}
		public void setDivTime(String divTime) {
			this.divTime = divTime;
		}
		public String getDivStatus() {
			return divStatus;
		}
		public void setDivStatus(String divStatus) {
			this.divStatus = divStatus;
		}
		
		public String getSubtitle() {
			return subtitle;
		}
		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}
		public String getValidText() {
			return validText;
		}
		public void setValidText(String validText) {
			this.validText = validText;
		}

		@Override
		public String toString() {
			return "MonitorProcessResult [monitorReferences="
					+ monitorReferences + ", arrow=" + arrow + ", subtitle="
					+ subtitle + ", validText=" + validText + ", divSex="
					+ divSex + ", divAge=" + divAge + ", divPart=" + divPart
					+ ", divSeason=" + divSeason + ", divTime=" + divTime
					+ ", divStatus=" + divStatus + "]";
		}
		
		
		
	}
	
	/**
	 * 监测结果处理参数类
	 *
	 */
	public class MonitorProcessParam {
		
		/**
		 * Also a non-static inner class, so each instance belongs to an enclosing
		 * MonitorProcessor.
		 */
		private String rawResult;
		private String itemId;
		private String meterCode;
		private Integer gender;
		private Date birthday;
		private List<MonitorReferences> monitorReferencesList;
		private String divPart;
		private String divStatus;
		private String divTime;
		/**
		 * Not set by the constructor. getCalculateExtraCondition fills it with the person's age
		 * bands before references are matched, so it is null until then.
		 */
		private List<AgeDivisions> ageDivisionsList;
		
		public MonitorProcessParam() {
			
		}
		
		public MonitorProcessParam(String rawResult, String itemId, String meterCode, Integer gender, Date birthday, List<MonitorReferences> monitorReferencesList,
				String divPart, String divStatus, String divTime) {
			this.rawResult = rawResult;
			this.itemId = itemId;
			this.meterCode = meterCode;
			this.gender = gender;
			this.birthday = birthday;
			this.monitorReferencesList = monitorReferencesList;
			this.divPart = divPart;
			this.divStatus = divStatus;
			this.divTime = divTime;
		}
		
		public String getRawResult() {
			return rawResult;
		}
		public void setRawResult(String rawResult) {
			this.rawResult = rawResult;
		}
		public String getItemId() {
			return itemId;
		}
		public void setItemId(String itemId) {
			this.itemId = itemId;
		}
		
		public String getMeterCode() {
			return meterCode;
		}

		public void setMeterCode(String meterCode) {
			this.meterCode = meterCode;
		}

		public Integer getGender() {
			return gender;
		}
		public void setGender(Integer gender) {
			this.gender = gender;
		}
		public Date getBirthday() {
			return birthday;
		}
		public void setBirthday(Date birthday) {
			this.birthday = birthday;
		}
		public List<MonitorReferences> getMonitorReferencesList() {
			return monitorReferencesList;
		}
		public void setMonitorReferencesList(List<MonitorReferences> monitorReferencesList) {
			this.monitorReferencesList = monitorReferencesList;
		}
		public String getDivPart() {
			return divPart;
		}
		public void setDivPart(String divPart) {
			this.divPart = divPart;
		}
		public String getDivStatus() {
			return divStatus;
		}
		public void setDivStatus(String divStatus) {
			this.divStatus = divStatus;
		}

		public List<AgeDivisions> getAgeDivisionsList() {
			return ageDivisionsList;
		}

		public void setAgeDivisionsList(List<AgeDivisions> ageDivisionsList) {
			this.ageDivisionsList = ageDivisionsList;
		}

		public String getDivTime() {
			return divTime;
		}

		public void setDivTime(String divTime) {
			this.divTime = divTime;
		}

		@Override
		public String toString() {
			return "MonitorProcessParam [rawResult=" + rawResult + ", itemId="
					+ itemId + ", meterCode=" + meterCode + ", gender=" + gender
					+ ", birthday=" + birthday + ", monitorReferencesList="
					+ monitorReferencesList + ", divPart=" + divPart
					+ ", divStatus=" + divStatus + ", divTime=" + divTime
					+ ", ageDivisionsList=" + ageDivisionsList + "]";
		}

		
	}
}
