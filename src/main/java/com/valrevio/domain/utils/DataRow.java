/*
 * Holds one row's values as a list indexed by column position, using the column-name-to-position
 * map taken from its owning DataTable. The name-based get and set look up the lowercased name in
 * that map and then call the index-based versions. The map is the table's own object, so the row
 * sees any later change to the table's columns.
 */
package com.valrevio.domain.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <b>说明</b><br>
 * &nbsp;&nbsp;&nbsp;&nbsp;此类用于操作表中行的数据，需要在DataTable中使用。
 * @see DataTable
 */

public class DataRow implements Serializable {
    
	private static final long serialVersionUID = -4944353037293065728L;
	
	/**
     * 数据行中的各个列的数据
     */
    protected List<Object> _data;
    
    /**
     * 获取行中所有列对应的名称和在数据组中的位置
     */
    protected Map<String, Object> _columns;
    
    /**
     * 构造方法，使用指定表的列信息
     */
    public DataRow(DataTable table) {
        if(table != null) {
            _columns = table.getCols();
            // The list starts empty with only capacity reserved; positions are filled lazily by
            // set, so get returns null until a value is stored.
            _data = new ArrayList<Object>(_columns.size());
        } else {
            // With no table, both fields stay null: getIndex returns -1, get then returns null and
            // set does nothing.
            _data = null;
        }
    }
    
    /**
     * <b>说明</b><br>
     * 根据指定列名获取其在数据组中的位置
     * @param strColName
     *            列名
     * @return 位置(下标)，如果列信息为空则返回-1
     */
    private int getIndex(String strColName) throws Exception {
        int index = -1;
        if(_columns == null) {
            index = -1;
        } else {
        	 try {
                 // A missing name yields null from the map, and unboxing it throws, which is
                 // turned into the "column not found" exception below.
                 index = (Integer)_columns.get(strColName.toLowerCase());
             } catch(Exception err) {
                 throw new Exception("请求的列不存在:" + strColName);
             }            
        }
        return index;
    }
    
    /**
     * 从数据组列中取出指定索引的值
     * @return 制定索引的值，如果数据组不存在则返回null
     */
    public Object get(int index) {
        return (_data == null || index >= _data.size()) ? null : _data.get(index);
    }
    
    /**
     * 根据字段名从数据组列中取出指定字段的值
     * @return 制定索引的值，如果数据组不存在则返回null
     */
    public Object get(String strColName) throws Exception {
        return get(this.getIndex(strColName));
    }
    
    /**
     * 对指定索引的值进行赋值
     * @param index
     *            制定行的索引
     * @param value
     *            对应行的值
     */
    public void set(int index, Object value) {
        if(_data != null) {
            if(index < _columns.size()) {
                if(value != null){
                    // String values are stored trimmed, so " a " is saved as "a".
                    if(value instanceof String){
                        String aa = value.toString();
                        aa = aa.trim();
                        value = aa;
                    }
                }
                //当_data的长度小于columns的长度时，先将不对应的位置处补null
                if(_data.size() < _columns.size()) {
                    // Example: with 3 columns and an empty list, set(2, x) first pads the list to
                    // three nulls, then replaces position 2.
                    int nullSize = _columns.size() - _data.size();
                    for(int i=0;i<nullSize;i++) {
                        _data.add(null);
                    }
                }
                //覆盖对应位置的值
                _data.set(index, value);
            }
        }
    }
    
    /**
     * 根据字段名对数据组列进行赋值
     * @param strColName
     *            字段名
     * @param value
     *            对应行的值
     */
    public void set(String strColName, Object value) throws Exception {
        this.set(this.getIndex(strColName), value);
    }
}
