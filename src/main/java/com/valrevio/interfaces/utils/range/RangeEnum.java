/*
 * Enumerates client sides, each with a code equal to its constant name and a display message, and
 * offers lookup by code plus list helpers over all constants.
 */
package com.valrevio.interfaces.utils.range;

import java.util.ArrayList;
import java.util.List;

public enum  RangeEnum {

    INSIDE("INSIDE","内部方法"), // 标识内部方法
    DOCTOR("DOCTOR" ,"医生端"),
    RESIDENT("RESIDENT" ,"居民端"),
    ASSISTANT("ASSISTANT", "助理端"),
    MANAGER("MANAGER","管理端");

    private final String code;
    private final String message;

    private RangeEnum(String code, String message){
        this.code = code;
        this.message = message;
    }

    public String getCode(){
        return this.code;
    }

    public String getMessage(){
        return this.message;
    }

    //取值枚举
    public String code(){
        return code;
    }

    public String message(){
        return message;
    }


    //取某个枚举对象
    public static RangeEnum getByCode(String code){
        // Scans all constants in declaration order and returns null when no code matches,
        // including for null input, because equals against null is false.
        for(RangeEnum re : values()){
            if(re.getCode().equals(code)){
                return re;
            }
        }
        return null;
    }

    //获取所有枚举对象
    public List<RangeEnum> getAllEnum(){
        // Both list helpers ignore the receiver constant and return a fresh list in declaration
        // order, so the codes come back as INSIDE, DOCTOR, RESIDENT, ASSISTANT, MANAGER.
        List<RangeEnum> list = new ArrayList<RangeEnum>();
        RangeEnum[] res = values();
        for(RangeEnum re : res){
            list.add(re);
        }
        return list;
    }

    //获取所有枚举编码
    public List<String> getAllEnumCode(){
        List<String> list = new ArrayList<String>();
        RangeEnum[] res = values();
        for(RangeEnum re : res){
            list.add(re.code());
        }
        return list;
    }

}
