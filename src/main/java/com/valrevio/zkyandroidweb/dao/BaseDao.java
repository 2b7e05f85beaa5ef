/*
 * Builds SQLite queries against a named table for subclass data-access objects. Each query method
 * returns null for an empty table name. Otherwise it asks DatabaseHelper.getInstance(context) for
 * a readable database and returns an open Cursor, which the caller closes. Where clauses are built
 * from "column=?" fragments and the values are bound as arguments, while column names and order
 * clauses go in as raw SQL text. Two static helpers read nullable integer and decimal columns from
 * a cursor.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 
* <p>Description: 数据库操作的基本类。保存打开的数据库引用</p>  
 */
abstract public class BaseDao<T> {
	/**
	 * Each query method overwrites this with the database it just opened; tableExists uses its own
	 * local instead.
	 */
	private SQLiteDatabase database;

	/**
	 * 供子类覆盖的空方法
	 */
	protected void onInit(){
		
	}
	
	/**
	 * 表查询
	 * @param tableName  表名
	 * @return  查询后的cursor。一般为select
	 */
	public Cursor queryTable(Context context,String tableName){
		
		if(TextUtils.isEmpty(tableName)){
			return null;
		}
		
		// Passing nulls for every clause selects all columns and all rows with no ordering.
		database = DatabaseHelper.getInstance(context).getReadableDatabase();
		return database.query(tableName, null, null, null, null, null, null);
	}
	
	/**
	 * 排序查询
	 * @param tableName 表名
	 * @param orderClause order by 排序语句（不带order by,如id desc）
	 */
	public Cursor queryOrdered(Context context,String tableName,String orderClause){
		if(TextUtils.isEmpty(tableName)){
			return null;
		}
		
		database = DatabaseHelper.getInstance(context).getReadableDatabase();
		// An empty order clause becomes null, so the query has no ORDER BY.
		return database.query(tableName, null, null, null, null, null, TextUtils.isEmpty(orderClause)?null:orderClause);
		
	}
	
	
	/**
	 * 条件查询，相当于where。由map定义
	 * @param columnConditions 列名和列值匹配（仅支持= and）
	 */
	public Cursor queryByConditions(Context context,String tableName,Map<String,String> columnConditions,String orderClause){
		// A null or empty map returns null instead of querying the whole table.
		if(TextUtils.isEmpty(tableName) || columnConditions==null || columnConditions.size()==0){
			return null;
		}
		
		String whereClause = "";
		
		String[] whereArgs = new String[columnConditions.size()];
		int argIndex = 0;
		for(Entry<String, String> entry:columnConditions.entrySet()){
			// Placeholders and arguments come from the same loop, so they line up. For {a=1, b=2},
			// the clause is "a=? and b=? and ", trimmed to "a=? and b=? ", with arguments
			// ["1","2"] in the map's iteration order.
			whereClause+= entry.getKey()+"=? and ";
			// String.valueOf turns a null value into the text "null", which is bound as a string
			// and not as SQL NULL.
			whereArgs[argIndex++] = String.valueOf(entry.getValue());
		}
		
		if(whereClause.endsWith("and ")){
			whereClause = whereClause.substring(0, whereClause.length()-4);
		}
		
		database = DatabaseHelper.getInstance(context).getReadableDatabase();
		return database.query(tableName, null, whereClause, whereArgs, null, null, TextUtils.isEmpty(orderClause)?null:orderClause);
		
	}
	
	/**
	 * where多匹配条件（column=? or column=? ...）
	 */
	public Cursor queryWhereAnyOf(Context context,String tableName,String column,String orderClause,String[] valueList){
		if(TextUtils.isEmpty(tableName) || column==null || valueList.length==0){
			return null;
		}
		
		String whereClause = "";
		
		String[] whereArgs = new String[valueList.length];
		int argIndex = 0;
		for(String val:valueList){
			// For column id and values ["3","5"], the clause is "id=? or id=? or ", and cutting
			// three characters leaves "id=? or id=? ".
			whereClause+= column+"=? or ";
			whereArgs[argIndex++] = String.valueOf(val);
		}
		
		if(whereClause.endsWith("or ")){
			whereClause = whereClause.substring(0, whereClause.length()-3);
		}
		
		database = DatabaseHelper.getInstance(context).getReadableDatabase();
		return database.query(tableName, null, whereClause, whereArgs, null, null, TextUtils.isEmpty(orderClause)?null:orderClause);
	}
	
	/**
	 * 查询表是否存在
	 */
	public boolean tableExists(Context context,String tableName){
		// Counts the matching sqlite_master rows and closes that cursor before returning. A null
		// table name is bound as the text "null".
		SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();
		String sql = "SELECT tbl_name FROM sqlite_master WHERE type='table' AND tbl_name = ?";
		Cursor ck = database.rawQuery(sql, new String[]{String.valueOf(tableName)});
		int cc = ck.getCount();
		ck.close();
		return cc > 0;
	}

	/**
	 * Integer value of a column, null when the column holds NULL.
	 */
	protected static Integer getInteger(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		// Testing isNull first keeps a NULL column from being read as a number.
		return cursor.isNull(index) ? null : cursor.getInt(index);
	}

	/**
	 * Decimal value of a column, null when the column holds NULL or is blank.
	 */
	protected static BigDecimal getDecimal(Cursor cursor, String column) {
		String value = cursor.getString(cursor.getColumnIndex(column));
		// Text that is not numeric makes the BigDecimal constructor throw NumberFormatException.
		return TextUtils.isEmpty(value) ? null : new BigDecimal(value);
	}
}
