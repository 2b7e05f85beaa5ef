/*
 * Generic serializable holder for one list; the setter stores the given list itself and the getter
 * returns it, null until set.
 */
package com.valrevio.param;

import java.io.Serializable;
import java.util.List;

/**
 * 列表参数：携带一组对象，子类可在列表旁增加字段
 */
public class CustomList<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

}
