/*
 * Loads every row of the monitor_references table into MonitorReferencesDO objects through one
 * lazily created instance. getInstance builds that instance once and keeps the context from the
 * first call. findAll runs the base full-table query with that stored context, copies each named
 * column into a new object, and closes the cursor.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.monitor.domain.MonitorReferencesDO;

import java.util.ArrayList;
import java.util.List;

public class MonitorReferencesDao extends BaseDao<MonitorReferencesDO> {
	
	private static MonitorReferencesDao instance;
	/**
	 * Only the context from the first getInstance call is stored, and later callers' contexts are
	 * ignored.
	 */
	private Context context;
	
	private MonitorReferencesDao(Context context){
		this.context = context;
	}
	
	public static MonitorReferencesDao getInstance(Context context){
		// The outer check skips locking once the instance exists, and the inner check under the
		// class lock stops two threads from both constructing it.
		if(instance ==null){
			synchronized (MonitorReferencesDao.class) {
				if(instance==null){
					instance = new MonitorReferencesDao(context);
				}
			}
		}
		
		return instance;
	}
	
	
	public List<MonitorReferencesDO> findAll(){
		Cursor cursor = super.queryTable(context, "monitor_references");
		List<MonitorReferencesDO> lst = new ArrayList<MonitorReferencesDO>();
		
		if(cursor.getCount()>0){
			// The cursor starts before the first row, so moveToNext visits each row once.
			while(cursor.moveToNext()){
				MonitorReferencesDO temp = new MonitorReferencesDO();
				temp.setId(cursor.getString(cursor.getColumnIndex("id")));
				temp.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
				// seq_no is the only column read as an int, and all the others are read as
				// strings.
				temp.setSeqNo(cursor.getInt(cursor.getColumnIndex("seq_no")));
				temp.setMeterCode(cursor.getString(cursor.getColumnIndex("meter_code")));
				temp.setDivSex(cursor.getString(cursor.getColumnIndex("div_sex")));
				temp.setDivAge(cursor.getString(cursor.getColumnIndex("div_age")));
				temp.setDivPart(cursor.getString(cursor.getColumnIndex("div_part")));
				temp.setDivTense(cursor.getString(cursor.getColumnIndex("div_tense")));
				temp.setValidText(cursor.getString(cursor.getColumnIndex("valid_text")));
				temp.setAccording(cursor.getString(cursor.getColumnIndex("according")));
				lst.add(temp);
			}
		}
		
		cursor.close();
		// An empty table yields null instead of an empty list, so callers must check for null.
		return lst.size()>0?lst:null;
	}
	
}
