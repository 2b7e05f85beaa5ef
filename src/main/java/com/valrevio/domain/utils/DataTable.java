/*
 * Builds an in-memory table from a JDBC ResultSet. fill reads the column metadata into a
 * lowercased name-to-position map and stores each record twice: as a DataRow that shares that map,
 * and as a name-to-value map in rowData. Rows are read by position and columns looked up by name.
 * merge appends another table only when its column map is identical. The objTag value serves as a
 * version number when it holds digits.
 */
package com.valrevio.domain.utils;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DataTable实体类
 */
public class DataTable implements Serializable {
	
	private static final long serialVersionUID = 2001250593795651038L;
   
	private Object objTag;
    
    protected String tableCode;
    
    protected String tableName;
    
    protected List<Object> _rows;
    
    /**
     * Maps each column name to its zero-based position as an Integer; DataRow instances hold this
     * same map object.
     */
    protected Map<String, Object> _columns;
    
    /**
     * One map per record, keyed by column name, filled by fill only and in the same order as
     * _rows.
     */
    private List<Map<String, Object>> rowData;
    
    /**
     * 默认构造方法
     */
    public DataTable() {
        this("Table1");
    }
    
    /**
     * 构造方法
     */
    public DataTable(String tableCode) {
        this.setTableCode(tableCode);
        _rows = new ArrayList<Object>();
        _columns = new HashMap<String, Object>();
        rowData = new ArrayList<Map<String, Object>>();
    }
    
    /**
     * 构造方法
     */
    public DataTable(String tableCode,String tableName,String objTag) {
        this.setTableCode(tableCode);
        this.setTableName(tableName);
        this.setObjTag(objTag);
        _rows = new ArrayList<Object>();
        _columns = new HashMap<String, Object>();
        rowData = new ArrayList<Map<String, Object>>();
        
    }
    /**
     * 向表中添加一个列
     */
    public void addColumn(String name, int index) {
        // getIndex lowercases the name it searches for, so a name added here is found by name only
        // if it is already lowercase.
        _columns.put(name, new Integer(index));
    }
    
    /**
     * <b>说明</b><br>
     * 向当前表中增加一个行(行数据)
     * @param row
     *            要增加的DataRow对象
     */
    public void addRow(DataRow row) {
        if(_rows == null) {
            _rows = new ArrayList<Object>();
        }
        _rows.add(row);
    }
    
    /**
     * 填充DataTable实体的方法，将执行SQL得到的结果集返回的所有列以及他们的每一行数据填充到DataTable实体中
     */
    public final void fill(ResultSet result) throws Exception {
        if(result == null) return;
        //获取列名，并且按照列的计数去顺序创建实体的列名
        ResultSetMetaData mdata = result.getMetaData();
        int count = mdata.getColumnCount();
        // Clearing reuses the map instead of replacing it, so rows built by an earlier fill see
        // the new columns.
        _columns.clear();
        Map<Integer, String> _columnNames=new HashMap<Integer, String>();
        for(int i = 1; i<=count; i++) {
            String colName = mdata.getColumnName(i);
            // A repeated name gets its 1-based column number appended before lowercasing, e.g.
            // columns "ID" and "id" at JDBC positions 1 and 2 become "id" and "id2".
            if(colName != null && _columns.containsKey(colName.toLowerCase())) {
                colName = colName.toString() + i;
            }
            if(colName != null) {
                colName = colName.toString().toLowerCase();
            }
            // Positions are zero-based while JDBC columns are one-based, hence i-1.
            _columns.put(colName, new Integer(i-1));
            // Reverse map so each value can be filed under its resolved name in rowData.
            _columnNames.put(new Integer(i-1), colName);
        }
        
        //获取所有列对应的数据
        _rows.clear();
        rowData.clear();
        while(result.next()) {
            // The row is created after the column map is complete, so its set calls pad it to the
            // full column count.
            DataRow row = new DataRow(this);
            Map<String, Object> map=new HashMap<String, Object>();
            for(int i=0; i<count; i++) {
                Object obj = null;
                try {
                    obj = result.getObject(i + 1);
                } catch(Exception e) {
                    throw new Exception("生成各个行的数据:" + e.getMessage());
                }
                // String values are trimmed in the DataRow but put into the rowData map exactly as
                // read.
                row.set(i, obj);
                map.put(_columnNames.get(i), obj);
            }
            _rows.add(row);
            rowData.add(map);
        }
    }
    
    /**
     * 获取指定索引的数据行
     * 
     * @return 指定索引的数据行
     */
    public DataRow get(int index) {
        // Throws IndexOutOfBoundsException for positions outside 0 to getRowsCount()-1.
        return (DataRow)_rows.get(index);
    }
    /**
     * 返回该表的所有列对应的字段名和索引的Map
     * @return 返回该表的所有列对应的字段名和索引的Map
     */
    Map<String, Object> getCols() {
    	// Returns the live map, not a copy; DataRow relies on this to share it.
    	return _columns;
    }
    /**
     * <b>说明</b><br>
     * 获取列的名称和处于数据组中的位置对应关系的Map
     * @return 列的名称和处于数据组中的位置对应关系的Map
    */
    public HashMap<String, Object> getColumnNameMap() {
       HashMap<String, Object> hsmap = null;
        if(_columns != null){
            hsmap = new HashMap<String, Object>();
            // The cast returns the table's own map, so edits to the result change the table's
            // columns.
            hsmap = (HashMap<String, Object>) _columns;
        }
        return hsmap; 
    }
    /**
     * <b>说明</b><br>
     * 获取列的名称的数组，此数组处于数据组中对应的位置
     * @return 列的名称的数组，此数组处于数据组中对应的位置
     */
    public String[] getColumnNames() {
        String[] colNames = null;
        if(_columns != null) {
            colNames = new String[_columns.size()];
            Object[] keys = _columns.keySet().toArray();
            for(int i=0; i<keys.length; i++) {
                Object colNameTemp = keys[i];
                String colName = "";
                if(colNameTemp != null) {
                    colName = colNameTemp.toString();
                }
                // Each name is written at its stored position, so the array follows column order,
                // e.g. {"name"=1,"id"=0} gives ["id","name"]; this assumes positions run from 0 to
                // size-1 without gaps.
                colNames[((Integer)_columns.get(colName)).intValue()] = colName;
            }
        }
        return colNames;
    }
    /**
     * <b>说明</b><br>
     * 获取当前表中列的个数
     * @return 当前表中列的个数
     */
    public int getColumnsCount() {
        return _columns.size();
    }
    
    /**
     * <b>说明</b><br>
     * 根据指定列名获取其在数据组中的位置
     * @param strColName
     *            列名
     * @return 位置(下标)，如果列信息为空则返回-1
     */
    public int getIndex(String strColName) throws Exception {
        int index = -1;
        if(_columns == null) {
            index = -1;
        } else {
        	 try {
                 index = (Integer)_columns.get(strColName.toLowerCase());
             } catch(Exception err) {
                 throw new Exception("请求的列不存在:" + strColName);
             }            
        }
        return index;
    }
    
    
    /**
     * 返回私有的objTag.<br>
     * 
     * @return objTag 返回的objTag.
     */
    public Object getObjTag() {
        return objTag;
    }
    
    
    
    public List<Map<String, Object>> getRowData() {
        return rowData;
    }

    /**
     * <b>说明</b><br>
     * 获取当前表中的所有行数据
     * @return 当前表中的所有行数据
     */
    public List<Object> getRows() {
        return _rows;
    }
    
    /**
     * <b>说明</b><br>
     * 获取当前表中的行的个数
     * @return 当前表中的行的个数
     */
    public int getRowsCount() {
        return _rows.size();
    }
    
    
    
    /**
     * 返回私有的tableCode.<br>
     * 
     * @return tableCode 返回的tableCode.
     */
    public String getTableCode() {
        return tableCode;
    }
    
    /**
     * 返回私有的tableName.<br>
     * 
     * @return tableName 返回的tableName.
     */
    public String getTableName() {
        return tableName;
    }
    
    /**
     * 获取当前数组的版本
     * 
     * @return 数组的版本
     */
    public Long getVersion() {
        if(this.getObjTag() != null) {
            // A non-numeric objTag makes Long.parseLong throw NumberFormatException; a missing one
            // yields -1.
            return Long.valueOf(Long.parseLong(this.getObjTag().toString()));
        } else {
            return Long.valueOf(-1);
        }
    }

    /**
     * <b>说明</b><br>
     * 合并当前DataTable和指定的DataTable对象(按照纵向合并)
     * @param table
     *            要合并的DataTable对象
     * @return 是否成功合并(true-成功，false-失败)
     */
    public boolean merge(DataTable table) {
    	
        boolean merged = true;
        // When this table has no rows, it takes over the other table's code, column map and row
        // list by reference; if both are empty the result is false.
        if(this == null || this._rows.size() == 0) {
            if(table == null || table._rows.size() == 0) {
                merged = false;
            } else {
                this.tableCode = table.tableCode;
                this._columns = table._columns;
                this._rows = table._rows;
                merged = true;
            }
            return merged;
        }
        // A null or empty argument leaves this table unchanged and still counts as success.
        if(table == null || table._rows.size() == 0) {
            return merged;
        }

        // Map equality requires the same names at the same positions; otherwise nothing is
        // appended.
        if(!this._columns.equals(table._columns)) {
        	merged = false;
        	return merged;
        }
        
        for(int i = 0; i < table._rows.size(); i++) {
            // Rows are appended by reference and rowData is not extended, so getRowData does not
            // cover the merged rows.
            this.addRow(table.get(i));
        }
            return merged;
    }


    
    /**
     * 设置私有的objTag.<br>
     * 
     * @param objTag 要设置的objTag.
     */
    public void setObjTag(Object objTag) {
        this.objTag = objTag;
    }


    public void setRowData(List<Map<String, Object>> rowData) {
        this.rowData = rowData;
    }

    /**
     * 设置私有的tableCode.<br>
     * 
     * @param tableCode 要设置的tableCode.
     */
    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    /**
     * 设置私有的tableName.<br>
     * 
     * @param tableName 要设置的tableName.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
