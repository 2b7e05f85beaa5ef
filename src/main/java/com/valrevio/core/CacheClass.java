/*
 * Holds Apply objects in a concurrent map keyed by string id; each stored entry can be fetched
 * only once.
 */
package com.valrevio.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据缓存，将Js函数对应的Class缓存到本地。从而实现可以调用到正确的Class
 */
public class CacheClass {
    //重启应用则消失。同理优化可将Class存放到cache目录
    private final Map<String, Apply> MAP = new ConcurrentHashMap<>();
    public void putClass(String id, Apply apply){
        MAP.put(id, apply);
    }

    /**
     * The entry is removed right after it is read, so a second lookup for the same id, or a lookup
     * for an unknown id, returns null.
     */
    public Apply getClass(String id){
        Apply apply = MAP.get(id);
        MAP.remove(id);
        return apply;
    }
}
