/*
 * Serializable base bean that turns the whole object into JSON with a new Gson instance on each
 * call.
 */
package cn.org.bjca.sdk.core.inner.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public BaseBean() {
        super();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
