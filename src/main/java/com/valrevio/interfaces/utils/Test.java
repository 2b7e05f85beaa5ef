/*
 * Three static harnesses exercise the monitoring dictionaries and time-of-day lookups, printing
 * everything to standard output. main assembles age, season, time-of-day and habit dictionaries,
 * hands them to a MonitorProcessor and prints the outcome of one monitorProcess call. main2 and
 * main1 work through a lookup by hand: sort time or day strings, pick the latest point not after a
 * given value, and fall back to the last point when the value comes before all of them. The
 * methods share no state, each builds its own data, and only main is a JVM entry point.
 */
package com.valrevio.interfaces.utils;

import com.valrevio.domain.core.dictionary.AgeDivisions;
import com.valrevio.domain.regional.dictionary.MonitorReferences;
import com.valrevio.domain.regional.dictionary.PublicHabits;
import com.valrevio.domain.regional.dictionary.SeasonDivisions;
import com.valrevio.domain.regional.dictionary.TimeDivisions;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Test {
	
	/**
	 * Builds every dictionary the MonitorProcessor constructor takes, then runs one sample
	 * measurement through it.
	 */
	public static void main(String[] args) {
				
        // The bands overlap, so one age can fall inside several of them; an age of 18, for
        // example, lies within 11-65, 15-18, 16-60 and 7-18.
        List<AgeDivisions> divisionsList = new ArrayList<AgeDivisions>();
        divisionsList.add(new AgeDivisions("11-65岁",11,65));
        divisionsList.add(new AgeDivisions("15-18岁",15,18));
        divisionsList.add(new AgeDivisions("16-60岁",16,60));
        divisionsList.add(new AgeDivisions("19-65岁",19,65));
        divisionsList.add(new AgeDivisions("60岁以上",60,120));
        divisionsList.add(new AgeDivisions("65岁以上",65,120));
        
        divisionsList.add(new AgeDivisions("1-2岁",1,2));
        divisionsList.add(new AgeDivisions("3-7岁",3,7));
        divisionsList.add(new AgeDivisions("7-18岁",7,18));
        divisionsList.add(new AgeDivisions("19-60岁",19,60));
        divisionsList.add(new AgeDivisions("61岁以上",61,120));
        
        divisionsList.add(new AgeDivisions("0-2岁",0,2));
        divisionsList.add(new AgeDivisions("3-10岁",3,10));

       
        // Each season has a label and a start and end date, both parsed with the pattern
        // yyyy-MM-dd.
        List<SeasonDivisions> seasons = new ArrayList<SeasonDivisions>();
        seasons.add(new SeasonDivisions("春季", DateUtil.convertStringToDate("2016-02-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-04-30", "yyyy-MM-dd")));
        seasons.add(new SeasonDivisions("夏季", DateUtil.convertStringToDate("2016-05-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-07-31", "yyyy-MM-dd")));
        seasons.add(new SeasonDivisions("秋季", DateUtil.convertStringToDate("2016-08-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-10-30", "yyyy-MM-dd")));
        seasons.add(new SeasonDivisions("冬季", DateUtil.convertStringToDate("2016-11-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-01-31", "yyyy-MM-dd")));
        
        // The datums match the habit keys 1 to 5 below, and datum 0 has no habit. The offsets are
        // minutes added to that habit time.
        List<TimeDivisions> divisions = new ArrayList<TimeDivisions>(); 
        divisions.add(new TimeDivisions("凌晨3点",0,180,0,240));
        divisions.add(new TimeDivisions("空腹",1,0,2,0));
        divisions.add(new TimeDivisions("早餐后",2,0,2,120));
        divisions.add(new TimeDivisions("午餐前",3,-30,3,0));
        divisions.add(new TimeDivisions("午餐后",3,0,3,120));
        divisions.add(new TimeDivisions("晚餐前",4,-30,4,0));
        divisions.add(new TimeDivisions("晚餐后",4,0,4,120));
        divisions.add(new TimeDivisions("睡前",5,-30,5,0));
        
        // Keys 1 to 5 are the datums that the time divisions refer to.
        List<PublicHabits> habits = new ArrayList<PublicHabits>();        
        habits.add(new PublicHabits(1,DateUtil.convertStringToDate("06:30:00","HH:mm")));
        habits.add(new PublicHabits(2,DateUtil.convertStringToDate("07:30:00","HH:mm")));
        habits.add(new PublicHabits(3,DateUtil.convertStringToDate("12:00:00","HH:mm")));
        habits.add(new PublicHabits(4,DateUtil.convertStringToDate("18:00:00","HH:mm")));
        habits.add(new PublicHabits(5,DateUtil.convertStringToDate("22:00:00","HH:mm")));
        
        MonitorProcessor processor = new MonitorProcessor(divisionsList,seasons,divisions,habits,null);
        
        String duration="30";
        
        String monitorId = "e696277f521b11e6bbd8d017c2939671";
        Integer serviceEventId = 1;
        Date measureTime = DateUtil.convertStringToDate("1949-04-16", "yyyy-MM-dd");
        List<MonitorReferences> defRefList = new ArrayList<MonitorReferences>();
        // There is a single default reference, carrying the same id as monitorId, with BigDecimal
        // bounds 8 and 40 that match its display text.
        defRefList.add(new MonitorReferences("e696277f521b11e6bbd8d017c2939671", 1, null, null, null, null, null, null, null, null, new BigDecimal(8.0), new BigDecimal(40.0), null, "8～40"));
        
 
        MonitorProcessor.MonitorProcessResult result=null;
        // Only the duration, monitor id, service event id, measure time and default reference list
        // are supplied; every other argument is null.
        result = processor.monitorProcess(duration, monitorId, null, serviceEventId, measureTime, defRefList,null,null,null);		
        
        System.out.println(result.toString());
        


	} 

	
	public static void main2(String[] args) {
		
		// Habit times are stored as HH:mm strings, so the points built from them can be compared
		// as text.
		Map<Integer,String> publicHabits = new HashMap<Integer,String>();
		publicHabits.put(1, DateUtil.convertDateToString(DateUtil.convertStringToDate("6:30", "HH:mm"),"HH:mm"));
		publicHabits.put(2, DateUtil.convertDateToString(DateUtil.convertStringToDate("7:30", "HH:mm"),"HH:mm"));
		publicHabits.put(3, DateUtil.convertDateToString(DateUtil.convertStringToDate("12:00", "HH:mm"),"HH:mm"));
		publicHabits.put(4, DateUtil.convertDateToString(DateUtil.convertStringToDate("18:00", "HH:mm"),"HH:mm"));
		publicHabits.put(5, DateUtil.convertDateToString(DateUtil.convertStringToDate("22:00", "HH:mm"),"HH:mm"));
		
		
		List<TimeDivisions> divisions = new ArrayList<TimeDivisions>(); 
        TimeDivisions threeD = new TimeDivisions("凌晨3点",0,180,0,240);
        TimeDivisions emptyD = new TimeDivisions("空腹",1,0,2,0);
        TimeDivisions breakfestD = new TimeDivisions("早餐后",2,0,2,120);
        TimeDivisions beforeLunchD = new TimeDivisions("午餐前",3,-30,3,0);
        TimeDivisions lunchD = new TimeDivisions("午餐后",3,0,3,120);
        TimeDivisions beforeDinnerD = new TimeDivisions("晚餐前",4,-30,4,0);
        TimeDivisions dinnerD = new TimeDivisions("晚餐后",4,0,4,120);
        TimeDivisions beforeSleepD = new TimeDivisions("睡前",5,-30,5,0);
        
        divisions.add(threeD);
        divisions.add(emptyD);
        divisions.add(breakfestD);
        divisions.add(beforeLunchD);
        divisions.add(lunchD);
        divisions.add(beforeDinnerD);
        divisions.add(dinnerD);
        divisions.add(beforeSleepD);
        
		// dmap maps each computed point back to its division. Two divisions landing on the same
		// point would leave only the later one in the map, but the eight here all give distinct
		// points.
		Map<String,TimeDivisions> dmap = new HashMap<String,TimeDivisions>();
		String[] timepoint = new String[divisions.size()];
        int i=0;

        // Each start point is the habit time for the division's minimum datum plus its minimum
        // offset, with 00:00 used when no habit exists. For example, 凌晨3点 gives 00:00 + 180 =
        // 03:00, 午餐前 gives 12:00 − 30 = 11:30, and 睡前 gives 22:00 − 30 = 21:30.
        for(TimeDivisions d:divisions) {
        	String t = publicHabits.get(d.getMinDatum());
        	String min = null;
        	if(t==null)
        		min = "00:00";
        	else
        		min = t;
        	
        	String tp  = DateUtil.convertDateToString(DateUtil.dateAdd(DateUtil.convertStringToDate(min,"HH:mm"), Calendar.MINUTE, d.getMinOffset()),"HH:mm");
        	dmap.put(tp, d);
        	timepoint[i]=tp;
        	i++;
        }
        
        
        // Because the points are HH:mm strings, sorting them as text puts them in clock order:
        // 03:00, 06:30, 07:30, 11:30, 12:00, 17:30, 18:00, 21:30.
        Arrays.sort(timepoint);
       
        String s="2016-09-13 3:45";
        
        // Only the clock part of the sample timestamp is kept, which gives 03:45.
        String now = DateUtil.convertDateToString(DateUtil.convertStringToDate(s,"yyyy-MM-dd HH:mm"),"HH:mm");
        
        
        // latest time point not after now
        String dt="";
        // The loop breaks at the first later point only after a match exists, and the sort
        // guarantees that every point after that is later as well. For 03:45 it keeps 03:00 and
        // breaks at 06:30.
        for(i=0;i<timepoint.length;i++) {
        	System.out.println(timepoint[i]);
        	String t = timepoint[i];
        	if (!dt.equals("") && now.compareTo(t)<0 )
            	break;
        	
        	if (now.compareTo(t)>=0 )
        		dt=t;        		
        }
        // dt stays empty only when now precedes the first point. The first division's end is then
        // computed as 00:00 + 240 = 04:00. Since now is already before dt, the condition holds and
        // the last point, 21:30, is chosen, so 01:00 resolves to 睡前.
        if(dt.equals("")) {
        	dt=timepoint[0];
        	TimeDivisions d = dmap.get(dt);
        	
        	String t = publicHabits.get(d.getMinDatum());
        	String min = null;
        	if(t==null)
        		min = "00:00";
        	else
        		min = t;
        	
        	String tp  = DateUtil.convertDateToString(DateUtil.dateAdd(DateUtil.convertStringToDate(min,"HH:mm"), Calendar.MINUTE, d.getMaxOffset()),"HH:mm");
        	if (now.compareTo(dt)<0 || now.compareTo(tp)>=0)        	
        		dt=timepoint[timepoint.length-1];  
        }
        
        
        // For the sample 03:45, this prints 凌晨3点.
        String dn = dmap.get(dt).getName();
        System.out.println(dn);


	}

	/**
	 * Prints today's date and time, then runs the same latest-point lookup on fixed month-day and
	 * clock strings.
	 */
	public static void main1(String[] args) {
		
		Date now = new Date();
		String day = new SimpleDateFormat("MM-dd").format(now);
		System.out.println(day);
		// String compareTo returns a character difference rather than just -1, 0 or 1, so only its
		// sign shows whether today sorts before 09-12.
		System.out.println(day.compareTo("09-12"));
		String time = new SimpleDateFormat("HH:mm").format(now);
		System.out.println(time);
		
		List<SeasonDivisions> seasons = new ArrayList<SeasonDivisions>();
        SeasonDivisions spring = new SeasonDivisions("春季", DateUtil.convertStringToDate("2016-02-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-04-30", "yyyy-MM-dd"));
        SeasonDivisions summer = new SeasonDivisions("夏季", DateUtil.convertStringToDate("2016-05-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-07-31", "yyyy-MM-dd"));
        SeasonDivisions autumn = new SeasonDivisions("秋季", DateUtil.convertStringToDate("2016-08-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-10-30", "yyyy-MM-dd"));
        SeasonDivisions winter = new SeasonDivisions("冬季", DateUtil.convertStringToDate("2016-11-01", "yyyy-MM-dd"), DateUtil.convertStringToDate("2016-01-31", "yyyy-MM-dd"));
        
        seasons.add(spring);
        seasons.add(summer);
        seasons.add(autumn);
        seasons.add(winter);
        
        String[] points = new String[4];
        int i=0;
        points[0]="05-01";
        points[1]="11-01";
        points[2]="02-01";
        points[3]="08-01";
        
        // The season starts sort to 02-01, 05-01, 08-01, 11-01, because MM-dd strings order like
        // dates within one year.
        Arrays.sort(points);
        for(int j=0;j<points.length;j++) {
        	System.out.println(points[j]);
        }
        
        // latest point not after the given day
        String dc1="";
        // 09-12 passes 02-01, 05-01 and 08-01 and stops at 11-01, so dc1 is 08-01.
        for(int j=0;j<points.length;j++) {
        	String t = points[j];
        	if (!dc1.equals("") && "09-12".compareTo(t)<0 )
            	break;
        	
        	if ("09-12".compareTo(t)>=0 )
        		dc1=t;
        }
        System.out.println("d=09-12;dc1="+dc1);
        
        // 01-12 precedes every point, so dc stays empty and the fallback yields 11-01, the season
        // that spans the year end.
        String dc="";
        for(int j=0;j<points.length;j++) {
        	String t = points[j];
        	if (!dc.equals("") && "01-12".compareTo(t)<0 )
            	break;
        	
        	if ("01-12".compareTo(t)>=0 )
        		dc=t;
        }
        // before the first point the last one still applies
        String dc2 = dc.equals("") ? points[points.length-1] : dc;
        System.out.println("d=01-12;dc2="+dc2);
        
        // The same array is reused for clock points, which sort to 02:00, 06:30, 07:30, 11:30.
        points[0]="02:00";
        points[1]="06:30";
        points[2]="11:30";
        points[3]="07:30";
        
        Arrays.sort(points);
        for(int j=0;j<points.length;j++) {
        	System.out.println(points[j]);
        }
        
        String dt1="";
        // i is still 0 from its declaration, because the earlier loops used j. For 07:00 the loop
        // keeps 02:00, then 06:30, and breaks at 07:30, so dt1 is 06:30.
        for(;i<points.length;i++) {
        	String t = points[i];
        	if (!dt1.equals("") && "07:00".compareTo(t)<0 )
            	break;
        	
        	if ("07:00".compareTo(t)>=0 )
        		dt1=t;
        }
        System.out.println("d=07:00;dt1="+dt1);
	}
}
