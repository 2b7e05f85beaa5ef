/*
 * Pairs an id with a payload, unwrapping a map's nested "data" entry when one is present.
 */
package com.valrevio.core;

import java.util.Map;

public class Parameter {
    private String id;
    private Object data = new Object();
    public Parameter(String id, Map<String, Object> data){
        this.id = id;
        setData(data);
    }
    public Parameter(Map<String, Object> data){
        this.id = "";
        setData(data);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getData() {
        return data;
    }

    /**
     * A Map with key "data" is replaced by that value, e.g. {"data": 5, "x": 1} stores 5 and drops
     * x. Other maps and non-map values are stored as given.
     */
    public void setData(Object data) {
        if(data instanceof Map){
            Map<String, Object> _data = (Map<String, Object>)data;
            if(_data.containsKey("data")){
                this.data = _data.get("data");
            }else{
                this.data = data;
            }
        }else{
            this.data = data;
        }
    }
}
